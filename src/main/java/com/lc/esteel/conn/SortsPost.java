/*
 * Request bound by HttpInlet to sorts.php with one id field; parser maps the JSON reply onto a
 * SortsBean through Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.SortsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("sorts.php")
public class SortsPost extends BaseAsyPost<SortsBean> {
    /**
     * Unlike the sibling requests, id has no initializer and stays null until set.
     */
    public String id;

    public SortsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected SortsBean parser(JSONObject jsonObject) {
        //json转换成bean类
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), SortsBean.class);
    }
}
