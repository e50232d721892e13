/*
 * Collects a phone number and password and sends them through LoginPost. On success it stores the
 * user ID and name in BaseApplication.basePreferences, registers the user ID as a JPush alias,
 * returns result code 99 and closes. Other buttons open the password-recovery or registration
 * screen, or close without logging in.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.bean.LoginBean;
import com.lc.esteel.conn.LoginPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppPassword;

import java.util.Set;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.find_pass)
    TextView findPass;
    @Bind(R.id.register)
    TextView register;
    @Bind(R.id.casual_look)
    Button casualLook;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.password)
    AppPassword password;
    @Bind(R.id.back_btn)
    LinearLayout backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.login_btn, R.id.find_pass, R.id.register, R.id.casual_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // The empty checks use the trimmed text that is sent, so whitespace-only input is
                // caught like empty input.
                if (phone.getText().toString().trim().equals("")) {
                    UtilToast.show("请输入手机号");
                } else if (password.getText().toString().trim().equals("")) {
                    UtilToast.show("请输入密码");
                } else {
                    // loginPost.user keeps this value after execute, and onSuccess reads it back
                    // as the stored user name, so it must be the value that was sent.
                    loginPost.user = phone.getText().toString().trim();
                    loginPost.password = password.getText().toString().trim();
                    loginPost.execute();
                }
                break;
            case R.id.find_pass:
                startVerifyActivity(ForgetPassActivity.class);
                break;
            case R.id.register:
                startVerifyActivity(RegisterActivity.class);
                break;
            case R.id.casual_look:
                // Closing without setResult gives the caller the default canceled result rather
                // than 99.
                finish();
                break;
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * A single request object is reused for every attempt; each login click overwrites its user
     * and password before executing.
     */
    private LoginPost loginPost = new LoginPost(new AsyCallBack<LoginBean>() {


        @Override
        public void onSuccess(String toast, int type, LoginBean loginBean) throws Exception {
            // Only status "1" counts as success; any other status just shows the server's tips and
            // leaves the stored ID untouched.
            if (loginBean.getStatus().equals("1")) {
                BaseApplication.basePreferences.setUserID(loginBean.getUserid());
                //绑定别名,使用极光推送
                JPushInterface.setAlias(LoginActivity.this, Integer.parseInt(loginBean.getUserid()), loginBean.getUserid());
                JPushInterface.resumePush(LoginActivity.this);
                BaseApplication.basePreferences.setUserName(loginPost.user);

                // The result is set before finish() so the calling screen's onActivityResult
                // receives code 99.
                setResult(99, new Intent());
                UtilToast.show(loginBean.getTips());
                finish();
            } else {
                UtilToast.show(loginBean.getTips());
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });


    /**
     * Holds an action code, tags, an alias and a flag; a fresh instance prints as
     * TagAliasBean{action=0, tags=null, alias='null', isAliasAction=false}, with the alias always
     * in single quotes.
     */
    public static class TagAliasBean {
        int action;
        Set<String> tags;
        String alias;
        boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{" +
                    "action=" + action +
                    ", tags=" + tags +
                    ", alias='" + alias + '\'' +
                    ", isAliasAction=" + isAliasAction +
                    '}';
        }
    }

    TagAliasBean tagAliasBean = new TagAliasBean();


}
