/*
 * Sends a versions value to versions.php, bound by HttpInlet, and builds an Info from the reply by
 * hand instead of with Gson.
 */
package com.lc.esteel.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("versions.php")
public class UpdateVersionGet extends BaseAsyGet<UpdateVersionGet.Info> {

    public String versions;

    public UpdateVersionGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) {
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        // Only codes 200 and 401 copy url into data; for any other code, or a missing one that
        // optInt reads as 0, data stays null.
        if (info.code == 200 || info.code == 401) {
            info.data = jsonObject.optString("url");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String data;
        public String message;
    }
}
