/*
 * Shows the user's profile and lets them pick a new avatar. onCreate sets the layout, binds the
 * views, then starts userMsgPost, whose success callback fills the avatar, name, sex, phone and
 * address views. Tapping the avatar row opens a dialog that starts the camera or album flow of
 * AppV4PictureActivity, with cropping switched on by getCrop. The chosen path comes back through
 * resultPhotoPath, which only logs it.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.R;
import com.lc.esteel.bean.UserMsgBean;
import com.lc.esteel.bean.UserMsgEditBean;
import com.lc.esteel.conn.UserMsgEditPost;
import com.lc.esteel.conn.UserMsgPost;
import com.lc.esteel.dialog.ChoosePictureDialog;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.activity.AppV4PictureActivity;
import com.zcx.helper.entity.AppCrop;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 我的信息
 */

public class UserMessageActivity extends AppV4PictureActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.user_avatar_linearlayout)
    LinearLayout user_avatar_linearlayout;
    @Bind(R.id.user_avatar)
    ImageView user_avatar;
    @Bind(R.id.nickname_linearlayout)
    LinearLayout nickname_linearlayout;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.sex_linearlayout)
    LinearLayout sex_linearlayout;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.phone_linearlayout)
    LinearLayout phone_linearlayout;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.address_linearlayout)
    LinearLayout address_linearlayout;
    @Bind(R.id.address)
    TextView address;

    /**
     * Runs once from onCreate. Its callback writes straight into the bound views, so it relies on
     * ButterKnife.bind having run first.
     */
    private UserMsgPost userMsgPost = new UserMsgPost(new AsyCallBack<UserMsgBean>() {
        @Override
        public void onSuccess(String toast, int type, UserMsgBean userMsgBean) throws Exception {
            GlideLoader.getInstance().get(userMsgBean.getList().getPicurl(), user_avatar);
            nickname.setText(userMsgBean.getList().getLc_name());
            sex.setText(userMsgBean.getList().getLc_sex());
            phone.setText(userMsgBean.getList().getLc_tel());
            // The address is the four parts joined with no separator, so province "A", city "B",
            // county "C" and street "D" show as "ABCD".
            address.setText(userMsgBean.getList().getS_province() + userMsgBean.getList().getS_city() + userMsgBean.getList().getS_county() + userMsgBean.getList().getDz());
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    private UserMsgEditPost userMsgEditPost = new UserMsgEditPost(new AsyCallBack<UserMsgEditBean>() {
        @Override
        public void onSuccess(String toast, int type, UserMsgEditBean userMsgEditBean) throws Exception {
            // Only a status of "1" gives feedback; any other status shows no message.
            if (userMsgEditBean.getStatus().equals("1")) {
                UtilToast.show("修改成功");
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usermsg);
        // bind must follow setContentView, since the binder looks up views in the layout just set.
        // It must also precede the titleView call and the request, whose callback uses the bound
        // views.
        ButterKnife.bind(this);
        titleView.setTitle("我的资料");
        userMsgPost.execute();
    }

    @OnClick(R.id.user_avatar_linearlayout)
    public void onViewClicked(View view) {
        // Only the avatar row is wired to this method, so the switch has one case.
        switch (view.getId()) {
            case R.id.user_avatar_linearlayout:
                // The dialog's two callbacks pick the source: setTake starts the camera and
                // setPicture opens the album, both handled by the base activity.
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
    protected void resultPhotoPath(ImageView imageView, String path) {
        Log.e("resultPhotoPath", path + "= path");
    }

    //得到图片的base64编码
    public static String imageToBase64(String path) {
        // A null or empty path returns null without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // The buffer is sized from available() and filled by one read. Every 3 input bytes become
        // 4 Base64 characters, so a 300-byte file gives 400 characters, and Base64.DEFAULT adds
        // line breaks into that output.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            // On a read error the trace is printed and result stays null, so callers get null for
            // both an empty path and an unreadable file.
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    protected AppCrop getCrop() {
        return new AppCrop().setCrop(true);
    }
}
