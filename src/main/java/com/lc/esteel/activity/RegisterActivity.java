/*
 * Collects a phone number, an SMS code, an invite value and a password typed twice, and submits
 * them as a registration request. Tapping the code view checks the number and executes
 * getCodePost, whose reply either locks the phone field and starts the countdown in
 * authCodeHelper, or resets the helper. Tapping next checks the fields in a fixed order, shows a
 * toast for the first problem only, then fills registerPost and executes it. authCodeHelper is
 * created in onCreate after binding and cleaned up in onDestroy.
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

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.conn.GetCodePost;
import com.lc.esteel.conn.RegisterPost;
import com.lc.esteel.util.AuthCodeHelper;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppPassword;

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.reg_phone)
    EditText regPhone;
    @Bind(R.id.reg_code)
    EditText regCode;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.reg_invite)
    EditText reg_invite;
    @Bind(R.id.reg_pass)
    AppPassword regPass;
    @Bind(R.id.reg_passcheck)
    AppPassword regPassCheck;
    @Bind(R.id.next_btn)
    Button nextBtn;
    @Bind(R.id.back_btn)
    LinearLayout backBtn;

    /**
     * Null until onCreate runs, which is why onDestroy checks it before use.
     */
    AuthCodeHelper authCodeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, since getCode is still null before binding.
        authCodeHelper = new AuthCodeHelper(this, getCode);
    }

    /**
     * A field initializer, so the request object exists before onCreate. The same object is filled
     * and executed again on every next tap.
     */
    RegisterPost registerPost = new RegisterPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // Only a result of "1" opens the profile step with the values just sent and closes the
            // screen. The server toast is shown either way.
            if (s.equals("1")) {
                // The "title" extra carries the phone number, because registerPost.title is set
                // from regPhone before execute.
                startActivity(new Intent(activity, RegStepOneActivity.class).putExtra("title", registerPost.title)
                        .putExtra("password", registerPost.password).putExtra("passwords", registerPost.passwords));
                finish();
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure runs only the base callback. Unlike the code request, no toast is shown
            // here.
            super.onFail(toast, type);
        }
    });

    GetCodePost getCodePost = new GetCodePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // "1" starts the countdown, and the phone field stops taking typed input, so the
            // number sent with the code cannot be edited. Any other result resets the code button
            // through initAuthCode and leaves the number editable.
            if (s.equals("1")) {
                regPhone.setKeyListener(null);
                authCodeHelper.startAuthCode();
            } else
                authCodeHelper.initAuthCode();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
            authCodeHelper.initAuthCode();
        }
    });

    @OnClick({R.id.get_code, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // An empty number and one rejected by isPhoneNum get the same toast, and no
                // request is sent.
                if (regPhone.getText().toString().equals("") || !isPhoneNum(regPhone.getText().toString())) {
                    UtilToast.show("请输入正确的手机号码");
                    return;
                }
                // The number is read from the field at tap time, so a retry after a failed reply
                // sends whatever the field holds then.
                getCodePost.mobile = regPhone.getText().toString();
                getCodePost.execute();
                break;
            case R.id.next_btn:
                // Checks stop at the first failure, in this order: phone, code, password present,
                // password length, repeat present, repeat matches.
                if (regPhone.getText().toString().equals("") || !isPhoneNum(regPhone.getText().toString())) {
                    UtilToast.show("请输入正确的手机号");
                    return;
                } else if (regCode.getText().toString().equals("")) {
                    UtilToast.show("请输入验证码");
                    return;
                } else if (regPass.getText().toString().equals("")) {
                    UtilToast.show("请输入密码");
                    return;
                } else if (regPass.getText().length() <= 5) {
                    UtilToast.show("密码不能少于6位");
                    return;
                } else if (regPassCheck.getText().toString().equals("")) {
                    UtilToast.show("请再次输入密码");
                    return;
                } else if (!regPassCheck.getText().toString().equals(regPass.getText().toString())) {
                    UtilToast.show("两次输入密码不一致");
                    return;
                }
                try {
                    registerPost.yzm = regCode.getText().toString();
                    registerPost.title = regPhone.getText().toString();
                    // The invite value is sent as typed, even when empty, because none of the
                    // checks above covers it.
                    registerPost.tjr = reg_invite.getText().toString();
                    registerPost.password = regPass.getTextString(regPassCheck);
                    // passwords holds the repeat entry. Both password values go to the next screen
                    // on a "1" result.
                    registerPost.passwords = regPassCheck.getText().toString();
                    registerPost.execute();

                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Bound to the back view. It closes the screen without sending anything.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The helper's onDestory runs before the base class teardown. The null check covers a
        // destroy that comes before the helper was created.
        if (authCodeHelper != null) authCodeHelper.onDestory();
        super.onDestroy();
    }
}
