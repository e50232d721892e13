/*
 * Resets a password using a phone number and a verification code. get_code checks the phone number
 * and sends the code request; depending on the reply, the phone field is locked and AuthCodeHelper
 * counts down, or the helper is reset. next_btn checks the inputs in a fixed order and, once all
 * pass, sends the phone, the code and both password entries in the reset request. That request
 * closes the screen on a "1" reply. onDestroy calls the helper's onDestory.
 */
package com.lc.esteel.activity;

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
import com.lc.esteel.conn.ForgetPassPost;
import com.lc.esteel.conn.GetCodePost;
import com.lc.esteel.util.AuthCodeHelper;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppPassword;

public class ForgetPassActivity extends BaseActivity {

    @Bind(R.id.reg_phone)
    EditText regPhone;
    @Bind(R.id.reg_code)
    EditText regCode;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.reg_pass)
    AppPassword regPass;
    @Bind(R.id.reg_passcheck)
    AppPassword regPassCheck;
    @Bind(R.id.next_btn)
    Button nextBtn;
    @Bind(R.id.back_btn)
    LinearLayout backBtn;

    /**
     * Created in onCreate after binding, so getCode is already set when the helper receives it. It
     * stays null if onCreate never reaches that line, which onDestroy checks for.
     */
    AuthCodeHelper authCodeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        ButterKnife.bind(this);
        authCodeHelper = new AuthCodeHelper(this, getCode);
    }

    @OnClick({R.id.get_code, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // Empty input is rejected before isPhoneNum runs, and the same phone check guards
                // next_btn, so a reset is never sent with a number that fails it.
                if (regPhone.getText().toString().equals("") || !isPhoneNum(regPhone.getText().toString())) {
                    UtilToast.show("请输入正确的手机号码");
                } else {
                    getCodePost.mobile = regPhone.getText().toString();
                    getCodePost.execute();
                }
                break;
            case R.id.next_btn:
                // Only the first failing check is shown. For example, a 5-character password with
                // an empty confirmation reports the length rule, not the missing confirmation.
                if (regPhone.getText().toString().equals("") || !isPhoneNum(regPhone.getText().toString())) {
                    UtilToast.show("请输入正确的手机号");
                } else if (regCode.getText().toString().equals("")) {
                    UtilToast.show("请输入验证码");
                } else if (regPass.getText().toString().equals("")) {
                    UtilToast.show("请输入密码");
                } else if (regPass.getText().length() <= 5) {
                    UtilToast.show("密码不能少于6位");
                } else if (regPassCheck.getText().toString().equals("")) {
                    UtilToast.show("请再次输入密码");
                } else if (!regPassCheck.getText().toString().equals(regPass.getText().toString())) {
                    UtilToast.show("两次输入密码不一致");
                } else {
                    try {
                        forgetPassPost.yzm = regCode.getText().toString();
                        forgetPassPost.title = regPhone.getText().toString();
                        forgetPassPost.password = regPass.getTextString(regPassCheck);
                        forgetPassPost.passwords = regPassCheck.getText().toString();
                        forgetPassPost.execute();
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }


    GetCodePost getCodePost = new GetCodePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // "1" starts the countdown and the phone field stops taking input, which keeps the
            // number tied to the code that was sent; any other value resets the button so the
            // user can correct the number and ask again.
            if (s.equals("1")) {
                regPhone.setKeyListener(null);
                authCodeHelper.startAuthCode();
            } else {
                authCodeHelper.initAuthCode();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed request also resets the helper, just as a non-"1" reply does.
            super.onFail(toast, type);
            UtilToast.show(toast);
            authCodeHelper.initAuthCode();
        }
    });

    ForgetPassPost forgetPassPost = new ForgetPassPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // Only a "1" reply closes the screen; the toast shows either way.
            if (s.equals("1")) {
                finish();
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Calls the helper's onDestory before the base teardown. The null check covers an activity
     * destroyed before onCreate created the helper.
     */
    @Override
    protected void onDestroy() {
        if (authCodeHelper != null)
            authCodeHelper.onDestory();
        super.onDestroy();
    }
}
