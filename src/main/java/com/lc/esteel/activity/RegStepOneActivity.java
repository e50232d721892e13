/*
 * First registration step: the user sets an avatar, name, phone, gender and address, and the
 * activity submits them together with credentials carried in from the launching intent.
 * onViewClicked dispatches every bound click by id. The avatar click opens a dialog offering
 * camera or album, and the chosen image arrives in resultPhotoPath, which stores the file and sets
 * hasAvatar. Submission checks the fields in order, fills the shared RegisterOnePost and executes
 * it. The callback closes the screen only when the result is "1".
 */
package com.lc.esteel.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.R;
import com.lc.esteel.conn.RegisterOnePost;
import com.lc.esteel.dialog.ChoosePictureDialog;
import com.zcx.helper.activity.AppV4PictureActivity;
import com.zcx.helper.entity.AppCrop;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;

public class RegStepOneActivity extends AppV4PictureActivity {


    @Bind(R.id.back_btn)
    LinearLayout backBtn;
    @Bind(R.id.set_avatar)
    ImageView setAvatar;
    @Bind(R.id.real_name)
    EditText realName;
    @Bind(R.id.telephone)
    EditText telephone;
    @Bind(R.id.check_man)
    ImageView checkMan;
    @Bind(R.id.check_woman)
    ImageView checkWoman;
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.button)
    Button button;

    /**
     * true means male. After construction only setSex changes it, and the submit branch maps it to
     * the request's sex text.
     */
    private boolean sex = true;
    private File file;
    /**
     * Guards submission: file stays null until resultPhotoPath runs, so when this flag is true
     * picurl will not be null.
     */
    private boolean hasAvatar = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_step1);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_btn, R.id.set_avatar, R.id.man, R.id.woman, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.set_avatar:
                new ChoosePictureDialog(this) {
                    @Override
                    public void setTake() {
                        startCamera();
                    }

                    @Override
                    public void setPicture() {
                        startAlbum();
                    }
                }.show();
                break;
            case R.id.man:
                setSex(true);
                break;
            case R.id.woman:
                setSex(false);
                break;
            case R.id.button:
                // The checks stop at the first failure, each showing a toast and returning without
                // sending. The order is avatar, name, phone, address.
                if (!hasAvatar) {
                    UtilToast.show("请设置头像");
                    return;
                }
                if (realName.getText().toString().equals("")) {
                    UtilToast.show("请输入昵称");
                    return;
                }
                // The empty test only short-circuits; isPhoneNum would reject an empty string
                // anyway, since its length is not 11.
                if (telephone.getText().toString().equals("") || !isPhoneNum(telephone.getText().toString())) {
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                if (address.getText().toString().equals("")) {
                    UtilToast.show("请输入现居住地");
                    return;
                }
                registerOnePost.picurl = file;
                // title, password and passwords are not entered on this screen; they come from the
                // intent that started it.
                registerOnePost.title = getIntent().getStringExtra("title");
                registerOnePost.password = getIntent().getStringExtra("password");
                registerOnePost.passwords = getIntent().getStringExtra("passwords");
                registerOnePost.name = realName.getText().toString();
                registerOnePost.tel = telephone.getText().toString();
                if (sex) {
                    registerOnePost.sex = "男";
                } else {
                    registerOnePost.sex = "女";
                }
                registerOnePost.dz = address.getText().toString();
                registerOnePost.execute();
                break;
        }
    }

    @Override
    protected AppCrop getCrop() {
        return new AppCrop().setCrop(true);
    }

    @Override
    protected void resultPhotoPath(ImageView iv_photo, String path) {
        Log.e("resultPhotoPath", path + "= path");
        // Keeps the file for the upload and shows it in setAvatar. Setting hasAvatar lets the
        // first submit check pass.
        file = new File(path);
        setAvatar.setImageURI(Uri.fromFile(file));
        hasAvatar = true;
    }

    private void setSex(boolean flag) {
        sex = flag;
        // The two check images always show opposite states, so exactly one gender appears selected
        // after any call.
        if (flag) {
            checkMan.setImageResource(R.mipmap.check_on);
            checkWoman.setImageResource(R.mipmap.check_off);
        } else {
            checkMan.setImageResource(R.mipmap.check_off);
            checkWoman.setImageResource(R.mipmap.check_on);
        }
    }

    RegisterOnePost registerOnePost = new RegisterOnePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // Any result other than "1" leaves the user on the form after the toast, so they can
            // correct the input and submit again.
            if (s.equals("1")) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });

    /**
     * 验证手机格式
     */
    private boolean isPhoneNum(String number) {
        // 11位，第一位为1，第二位为1-9
        String telRegex = "[1][123456789]\\d{9}";
        // matches requires the whole string to fit the pattern: 11 digits, starting with 1, with a
        // second digit from 1 to 9. For example, 13812345678 passes, 10812345678 fails on the 0,
        // and a 10-digit number fails the length test.
        if (number.length() == 11 && number.matches(telRegex)) {
            return true;
        } else {
            return false;
        }
    }

}
