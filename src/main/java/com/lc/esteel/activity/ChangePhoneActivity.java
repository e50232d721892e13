/*
 * Changes the phone number bound to the account in two steps: first a verification code is
 * requested for the typed number, then the number is sent along with that code. AuthCodeHelper is
 * created in onCreate around the get-code view and drives the countdown, which the replies from
 * GetCodePost start or reset. When the change succeeds, the push alias for the stored user id is
 * removed, the stored id and name are cleared, the navigation screen's onMy callback is invoked
 * and this screen closes.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.conn.ChangePhonePost;
import com.lc.esteel.conn.GetCodePost;
import com.lc.esteel.util.AuthCodeHelper;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class ChangePhoneActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.tel)
    EditText tel;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.get_code)
    TextView getCode;

    AuthCodeHelper authCodeHelper;


    /**
     * Only a result of "1" counts as success. The user id is read for deleteAlias before it is
     * cleared below. Integer.parseInt throws if the stored id is not numeric, and that skips the
     * rest of this branch.
     */
    ChangePhonePost changePhonePost = new ChangePhonePost(new AsyCallBack<String>(){
        public void onSuccess(String toast, int type, String t) throws Exception {
            super.onSuccess(toast,type,t);
            UtilToast.show(toast);
            if(t.equals("1")){
                JPushInterface.deleteAlias(ChangePhoneActivity.this,Integer.parseInt(BaseApplication.basePreferences.getUserID()));
                JPushInterface.resumePush(ChangePhoneActivity.this);
                BaseApplication.basePreferences.setUserID("");
                BaseApplication.basePreferences.setUserName("");
                // If the navigation screen's callback cannot be reached, the failure is logged and
                // finish() still runs.
                try{
                    ((NavigationActivity.NavigationCallBack)getAppCallBack(NavigationActivity.class)).onMy();
                }catch (Exception e){
                    Log.e("Exception",e.getMessage());
                }
                finish();
            }
        }
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    GetCodePost getCodePost = new GetCodePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // "1" starts the countdown, and the phone field becomes read-only, which keeps the
            // number fixed once a code has been sent. Any other value resets the button so the
            // user can correct the number and request again.
            if (s.equals("1")) {
                tel.setKeyListener(null);
                authCodeHelper.startAuthCode();
            } else {
                authCodeHelper.initAuthCode();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed request also resets the button so that a new code can be requested.
            super.onFail(toast, type);
            UtilToast.show(toast);
            authCodeHelper.initAuthCode();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        initTitle(titleView, "修改绑定手机号");
        // The helper needs the bound getCode view, so it is created after ButterKnife.bind.
        // Replies from GetCodePost rely on it being set.
        authCodeHelper = new AuthCodeHelper(this, getCode);
    }


    @OnClick({R.id.get_code, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // Confirm checks only that both fields are non-empty. The phone format is checked
                // only on the get-code path.
                if (tel.getText().toString().equals("")){
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                if(code.getText().toString().equals("")){
                    UtilToast.show("请输入验证码");
                    return;
                }
                // The new number goes into the post's title field and the code into yzm.
                changePhonePost.title = tel.getText().toString();
                changePhonePost.yzm = code.getText().toString();
                changePhonePost.execute();
                break;
            case R.id.get_code:
                // A number that is empty or fails isPhoneNum is rejected before any request is
                // made, so no code is sent for it.
                if (tel.getText().toString().equals("") || !isPhoneNum(tel.getText().toString())) {
                    UtilToast.show("请输入正确的手机号码");
                    return;
                }
                getCodePost.mobile = tel.getText().toString();
                getCodePost.execute();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (authCodeHelper != null) authCodeHelper.onDestory();
        super.onDestroy();
    }
}
