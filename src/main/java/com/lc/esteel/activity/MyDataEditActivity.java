/*
 * Edits the user's profile. On open it loads the current values through UserMsgPost into editable
 * fields. The user can pick a new avatar from the camera or the album through the
 * AppV4PictureActivity base class. Save sends the trimmed field values, plus any chosen picture
 * file, through UserMsgEditPost. The shared userMsgEditPost field links the steps: resultPhotoPath
 * sets picurl first, and the save click fills the text fields and executes. A successful save
 * returns code 99 with an Intent, which makes MyDataActivity reload, then closes.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.esteel.R;
import com.lc.esteel.bean.UserMsgBean;
import com.lc.esteel.bean.UserMsgEditBean;
import com.lc.esteel.conn.UserMsgEditPost;
import com.lc.esteel.conn.UserMsgPost;
import com.lc.esteel.dialog.ChoosePictureDialog;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.activity.AppV4PictureActivity;
import com.zcx.helper.entity.AppCrop;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;

public class MyDataEditActivity extends AppV4PictureActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.my_avatar)
    SimpleDraweeView myAvatar;
    @Bind(R.id.nick_name)
    EditText nickName;
    @Bind(R.id.sex)
    EditText sex;
    @Bind(R.id.telephone)
    EditText telephone;
    @Bind(R.id.address)
    EditText address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data_edit);
        ButterKnife.bind(this);
        titleView.setTitle("我的资料");
        titleView.setRightText("保存");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // Values are trimmed but not checked, so empty fields are sent as empty strings,
                // unlike the login screen.
                userMsgEditPost.name = nickName.getText().toString().trim();
                userMsgEditPost.sex = sex.getText().toString().trim();
                userMsgEditPost.tel = telephone.getText().toString().trim();
                userMsgEditPost.dz = address.getText().toString().trim();
                userMsgEditPost.execute();
            }
        });

        // Loading the current values first means fields the user leaves alone are resent as
        // loaded.
        userMsgPost.execute();
    }

    private UserMsgPost userMsgPost = new UserMsgPost(new AsyCallBack<UserMsgBean>() {

        @Override
        public void onSuccess(String toast, int type, UserMsgBean userMsgBean) throws Exception {
            myAvatar.setImageURI(userMsgBean.getList().getPicurl());
            nickName.setText(userMsgBean.getList().getLc_name());
            sex.setText(userMsgBean.getList().getLc_sex());
            telephone.setText(userMsgBean.getList().getLc_tel());
            address.setText(userMsgBean.getList().getDz());
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

    });

    /**
     * Called by the picture base class with the file path of the chosen image.
     */
    @Override
    protected void resultPhotoPath(ImageView image, String path) {
        Log.e("resultPhotoPath", path + "= path");
        File file = new File(path);
        myAvatar.setImageURI(Uri.fromFile(file));
        // The file is only stored here and sent at save time; picking again replaces it.
        userMsgEditPost.picurl = file;
    }

    private UserMsgEditPost userMsgEditPost = new UserMsgEditPost(new AsyCallBack<UserMsgEditBean>() {

        @Override
        public void onSuccess(String toast, int type, UserMsgEditBean userMsgEditBean) throws Exception {
            if (userMsgEditBean.getStatus().equals("1")) {
                UtilToast.show("修改成功");
                // A non-null Intent matters, because MyDataActivity reloads only when the returned
                // data is not null.
                setResult(99, new Intent().putExtra("str", "修改成功"));
                finish();
            } else {
                // On failure the screen stays open, so the user can correct the fields and save
                // again.
                UtilToast.show(userMsgEditBean.getTips());
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

    });

    @OnClick(R.id.user_avatar_linearlayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_avatar_linearlayout:
                // The anonymous dialog maps its two choices onto the base class's camera and album
                // launchers.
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
        }
    }

    @Override
    protected AppCrop getCrop() {
        // Turns cropping on for images taken or picked through the base class.
        return new AppCrop().setCrop(true);
    }
}
