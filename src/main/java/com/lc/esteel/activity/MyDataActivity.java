/*
 * Shows the user's profile, read through UserMsgPost, and reloads it after editing. onCreate binds
 * views, sets the title and the right-hand text, and executes the request. The right item opens
 * MyDataEditActivity with request code 100. When that screen returns a non-null Intent, the same
 * request runs again. onSuccess copies the picture URL, name, sex, phone and address from
 * getList() into the views.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.bean.UserMsgBean;
import com.lc.esteel.conn.UserMsgPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

public class MyDataActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.my_avatar)
    SimpleDraweeView myAvatar;
    @Bind(R.id.real_name)
    TextView realName;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.telephone)
    TextView telephone;
    @Bind(R.id.address)
    TextView address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        ButterKnife.bind(this);
        titleView.setTitle("我的资料");
        titleView.setRightText("编辑");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // Request code 100 is the case matched in onActivityResult.
                startActivityForResult(new Intent(context, MyDataEditActivity.class), 100);
            }
        });

        userMsgPost.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MyDataEditActivity returns an Intent only after a successful save; backing out gives
        // null data, so no reload happens.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    userMsgPost.execute();
                    break;
            }
        }
    }

    /**
     * The same request object serves both the first load and each refresh.
     */
    private UserMsgPost userMsgPost = new UserMsgPost(new AsyCallBack<UserMsgBean>() {

        @Override
        public void onSuccess(String toast, int type, UserMsgBean userMsgBean) throws Exception {
            // SimpleDraweeView loads the picture URL through Fresco.
            myAvatar.setImageURI(userMsgBean.getList().getPicurl());
            realName.setText(userMsgBean.getList().getLc_name());
            sex.setText(userMsgBean.getList().getLc_sex());
            telephone.setText(userMsgBean.getList().getLc_tel());
            address.setText(userMsgBean.getList().getDz());
         }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

    });

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
