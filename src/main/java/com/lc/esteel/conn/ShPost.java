/*
 * Holds filter fields for a list request bound by HttpInlet to sh_list.php, and parser turns the
 * JSON reply into a ShBean with Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.ShBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("sh_list.php")
public class ShPost extends BaseAsyPost<ShBean> {
    /**
     * Every filter field starts as an empty string, so an unset filter is never null.
     */
    public String id = "";
    public String sorts = "";    //分类id
    public String city = "";    //城市
    public String county = "";//县城
    public String c_id = "";
    public String cz = "";//材质
    public String ys = "";
    public String gg = "";//规格
    public String bh = "";

    public ShPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ShBean parser(JSONObject jsonObject) {
        //json转换成bean类
        Gson gson = new Gson();
        // The JSONObject is turned back into text because Gson reads strings, not org.json
        // objects.
        return gson.fromJson(jsonObject.toString(), ShBean.class);
    }
}
