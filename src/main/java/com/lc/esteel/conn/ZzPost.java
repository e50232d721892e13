/*
 * Request bound by HttpInlet to zz_list.php carrying eleven string filters, among them material,
 * spec and strength; parser maps the JSON reply onto a ZzBean via Gson.
 */
package com.lc.esteel.conn;

import com.google.gson.Gson;
import com.lc.esteel.bean.ZzBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("zz_list.php")
public class ZzPost extends BaseAsyPost<ZzBean> {
    /**
     * Empty-string defaults mean every filter left unset is still non-null.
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
    public String sh = "";
    public String qd = "";//强度

    public ZzPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ZzBean parser(JSONObject jsonObject) {
        //json转换成bean类
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), ZzBean.class);
    }
}
