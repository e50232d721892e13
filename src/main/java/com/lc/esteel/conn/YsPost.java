/*
 * Request bound by HttpInlet to ys_list.php carrying id, category, city, county, c_id and material
 * filters, each defaulting to an empty string; parser maps the reply onto a YsBean via Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.YsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("ys_list.php")
public class YsPost extends BaseAsyPost<YsBean> {
    public String id = "";
    public String sorts = "";    //分类id
    public String city = "";    //城市
    public String county = "";//县城
    public String c_id = "";
    public String cz = "";//材质

    public YsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected YsBean parser(JSONObject jsonObject) {
        //json转换成bean类
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), YsBean.class);
    }
}
