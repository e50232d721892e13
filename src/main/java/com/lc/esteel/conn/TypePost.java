/*
 * Request bound by HttpInlet to type.php carrying id, category, city and county filters; parser
 * maps the JSON reply onto a TypeBean via Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.TypeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("type.php")
public class TypePost extends BaseAsyPost<TypeBean> {
    public String id = "";
    public String sorts = "";    //分类id
    public String city = "";    //城市
    public String county = "";//县城

    public TypePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected TypeBean parser(JSONObject jsonObject) {
        //json转换成bean类
        Gson gson = new Gson();
        // A new Gson is built on each parse, reading the reply reserialized as text.
        return gson.fromJson(jsonObject.toString(), TypeBean.class);
    }
}
