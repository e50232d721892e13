/*
 * Shows the user's profile page: avatar, name, a counter built from the price value, per-status
 * order counts and shortcuts to related screens. UserPost fetches the user data, and its success
 * callback fills the bound views and keeps the tel value for the settings screen. The request runs
 * when the activity is created, on every resume and whenever the fragment is shown again; the last
 * two first reload userid from preferences. Taps on all bound rows go through onViewClicked, which
 * opens the matching activity.
 */
package com.lc.esteel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.activity.AddressListActivity;
import com.lc.esteel.activity.MyDataActivity;
import com.lc.esteel.activity.MyEvaluateActivity;
import com.lc.esteel.activity.MyOrderActivity;
import com.lc.esteel.activity.MySteelCoinActivity;
import com.lc.esteel.activity.ServiceActivity;
import com.lc.esteel.activity.SettingsActivity;
import com.lc.esteel.bean.UserBean;
import com.lc.esteel.conn.UserPost;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

public class MyFragment extends AppV4Fragment {
    @Bind(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.gb)
    TextView gb;
    @Bind(R.id.stay_pay_num)
    TextView stayPayNum;
    @Bind(R.id.stay_pay)
    RelativeLayout stayPay;
    @Bind(R.id.stay_send_num)
    TextView staySendNum;
    @Bind(R.id.stay_send)
    RelativeLayout staySend;
    @Bind(R.id.stay_get_num)
    TextView stayGetNum;
    @Bind(R.id.stay_get)
    RelativeLayout stayGet;
    @Bind(R.id.stay_comment_num)
    TextView stayCommentNum;
    @Bind(R.id.stay_comment)
    RelativeLayout stayComment;
    @Bind(R.id.quit_num)
    TextView quitNum;
    @Bind(R.id.quit)
    RelativeLayout quit;
    @Bind(R.id.my_data)
    LinearLayout myData;
    @Bind(R.id.address)
    LinearLayout address;
    @Bind(R.id.contact)
    LinearLayout contact;
    @Bind(R.id.settings)
    LinearLayout settings;
    @Bind(R.id.my_comment)
    LinearLayout myComment;
    @Bind(R.id.my_coin)
    LinearLayout myCoin;

    /**
     * Set from getTitle on each successful user load and passed to SettingsActivity. It stays
     * empty until the first load succeeds.
     */
    private String tel = "";

    /**
     * Built along with the fragment, but its callback writes to bound views, so it must only
     * execute after ButterKnife.bind in onActivityCreated.
     */
    private UserPost userPost = new UserPost(new AsyCallBack<UserBean>() {
        @Override
        public void onSuccess(String toast, int type, UserBean userBean) throws Exception {
            userAvatar.setImageURI(userBean.getPicurl());
            userName.setText(userBean.getName());
            // Appends a counting suffix to the price value.
            gb.setText(userBean.getPrice() + "个");
            // The count labels take getNum0 through getNum4 in order. These match the zt values
            // "0" to "4" that onViewClicked sends when the same rows are tapped.
            stayPayNum.setText(userBean.getNum0());
            staySendNum.setText(userBean.getNum1());
            stayGetNum.setText(userBean.getNum2());
            stayCommentNum.setText(userBean.getNum3());
            quitNum.setText(userBean.getNum4());
            tel = userBean.getTitle();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ButterKnife.bind(this, getView());
        // This first request uses whatever userid userPost already holds. onResume follows right
        // after in the lifecycle and repeats the request with the id from preferences.
        userPost.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.user_avatar, R.id.address, R.id.quit, R.id.my_coin, R.id.stay_pay, R.id.stay_send, R.id.stay_get, R.id.stay_comment, R.id.order, R.id.my_data, R.id.settings, R.id.my_comment, R.id.contact})
    public void onViewClicked(View view) {
        // Each status row opens MyOrderActivity with a zt digit. For example, stay_get sends "2",
        // the same index as the getNum2 count shown on that row; order sends an empty zt.
        switch (view.getId()) {
            case R.id.address:
                startActivity(new Intent(getActivity(), AddressListActivity.class).putExtra("choose", "0"));
                break;
            case R.id.quit:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("zt", "4"));
                break;
            case R.id.my_coin:
                // my_coin, my_data, my_comment and contact go through startVerifyActivity from the
                // base fragment instead of a plain startActivity.
                startVerifyActivity(MySteelCoinActivity.class);
                break;
            case R.id.stay_pay:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("zt", "0"));
                break;
            case R.id.stay_send:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("zt", "1"));
                break;
            case R.id.stay_get:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("zt", "2"));
                break;
            case R.id.stay_comment:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("zt", "3"));
                break;
            case R.id.order:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("zt", ""));
                break;
            case R.id.my_data:
                startVerifyActivity(MyDataActivity.class);
                break;
            case R.id.settings:
                startActivity(new Intent(getActivity(), SettingsActivity.class).putExtra("tel",tel));
                break;
            case R.id.my_comment:
                startVerifyActivity(MyEvaluateActivity.class);
                break;
            case R.id.contact:
                startVerifyActivity(ServiceActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloads userid from preferences before the request, so the page uses the id currently
        // stored there.
        userPost.userid = BaseApplication.basePreferences.getUserID();
        userPost.execute();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {//不与activity的show hide对应，与fragment的show  hide 对应
        if (!hidden) {
            // Showing a hidden fragment does not pass through onResume, so this branch repeats the
            // same userid reload and request.
            userPost.userid = BaseApplication.basePreferences.getUserID();
            userPost.execute();
        }
        super.onHiddenChanged(hidden);
    }
}
