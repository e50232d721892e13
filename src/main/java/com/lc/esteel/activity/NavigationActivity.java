/*
 * Hosts a bottom bar of five tabs and swaps one fragment per tab inside the main content frame. A
 * tab click, a login result or a call through the inner callback all end in onClick. It first
 * paints every tab as unselected and hides each fragment it holds, then either creates the chosen
 * fragment on its first visit or shows the one it kept. Three tabs need a stored user ID; without
 * one the click opens the login screen with a request code, and onActivityResult replays the click
 * when that screen returns data. The fragment fields are shared state that initView refills after
 * recreation.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.fragment.ClassifyFragment;
import com.lc.esteel.fragment.HomeFragment;
import com.lc.esteel.fragment.MessageFragment;
import com.lc.esteel.fragment.MyFragment;
import com.lc.esteel.fragment.MyOrderFragment;
import com.zcx.helper.app.AppCallBack;

public class NavigationActivity extends BaseActivity implements View.OnClickListener {

    //容器主体
    private FrameLayout mainContent;
    //首页
    private LinearLayout home;
    //分类
    private LinearLayout classify;
    //交流
    private LinearLayout exchange;
    //我的订单
    private LinearLayout myOrder;
    //我的
    private LinearLayout my;

    //相应的fragment
    HomeFragment homeFragment;
    ClassifyFragment classifyFragment;
    MessageFragment messageFragment;
    MyOrderFragment myOrderFragment;
    MyFragment myFragment;
    private FragmentManager fragmentManager;
    /**
     * Holds only the last transaction begun in onClick, the one that adds or shows the chosen tab;
     * each hide uses its own transaction, passed to hideFragment.
     */
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        // The callback is created once here and handed to the base class; its methods switch tabs
        // by going through onClick.
        setAppCallBack(new NavigationCallBack());
        // Opens on the classify tab, which needs no login; initView must run first so that
        // classify and fragmentManager are set.
        onClick(classify);
        // Resumes JPush push delivery for this app.
        JPushInterface.resumePush(this);
    }

    /**
     * Looks up the content frame and the five tab layouts and makes this activity their click
     * listener; onClick tells them apart by view id.
     */
    private void initView() {
        mainContent = (FrameLayout) findViewById(R.id.main_content);
        home = (LinearLayout) findViewById(R.id.home_fragment);
        home.setOnClickListener(this);
        classify = (LinearLayout) findViewById(R.id.classify_fragment);
        classify.setOnClickListener(this);
        exchange = (LinearLayout) findViewById(R.id.exchange_fragment);
        exchange.setOnClickListener(this);
        myOrder = (LinearLayout) findViewById(R.id.my_order_fragment);
        myOrder.setOnClickListener(this);
        my = (LinearLayout) findViewById(R.id.my_fragment);
        my.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();
        // After a recreation the manager has put back the tabs it held; the fields take them
        // again, so they are shown and hidden instead of lying under new ones.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HomeFragment) homeFragment = (HomeFragment) fragment;
            if (fragment instanceof ClassifyFragment) classifyFragment = (ClassifyFragment) fragment;
            if (fragment instanceof MessageFragment) messageFragment = (MessageFragment) fragment;
            if (fragment instanceof MyOrderFragment) myOrderFragment = (MyOrderFragment) fragment;
            if (fragment instanceof MyFragment) myFragment = (MyFragment) fragment;
        }
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the five tabs does nothing.
        switch (v.getId()) {
            case R.id.home_fragment:
                // Passing the tab's own id, which is one of the five listed, makes
                // isInitNavigationBar reset every tab to the white, unselected look before this
                // tab is painted yellow below.
                isInitNavigationBar(R.id.home_fragment, R.id.home_fragment, R.id.classify_fragment, R.id.exchange_fragment, R.id.my_order_fragment, R.id.my_fragment);
                // Each existing fragment, this tab's own included, is hidden in its own committed
                // transaction, and null ones are skipped. The show below is committed after these,
                // so the chosen fragment ends up visible.
                hideFragment(fragmentManager.beginTransaction(), homeFragment);
                hideFragment(fragmentManager.beginTransaction(), classifyFragment);
                hideFragment(fragmentManager.beginTransaction(), messageFragment);
                hideFragment(fragmentManager.beginTransaction(), myOrderFragment);
                hideFragment(fragmentManager.beginTransaction(), myFragment);
                transaction = fragmentManager.beginTransaction();
                setItem(home, R.mipmap.home_2, R.color.theme_yellow);
                // On the first visit the fragment is created, added to the frame and kept in the
                // field, so later visits only show it.
                if (homeFragment == null) {
                    // commitAllowingStateLoss lets the commit run even after the activity's state
                    // has been saved without throwing, but the change may then be lost if that
                    // saved state is restored.
                    transaction.add(R.id.main_content, homeFragment = new HomeFragment()).commitAllowingStateLoss();
                } else {
                    transaction.show(homeFragment).commitAllowingStateLoss();
                }
                break;
            case R.id.classify_fragment:
                isInitNavigationBar(R.id.classify_fragment, R.id.home_fragment, R.id.classify_fragment, R.id.exchange_fragment, R.id.my_order_fragment, R.id.my_fragment);
                hideFragment(fragmentManager.beginTransaction(), homeFragment);
                hideFragment(fragmentManager.beginTransaction(), classifyFragment);
                hideFragment(fragmentManager.beginTransaction(), messageFragment);
                hideFragment(fragmentManager.beginTransaction(), myOrderFragment);
                hideFragment(fragmentManager.beginTransaction(), myFragment);
                transaction = fragmentManager.beginTransaction();
                setItem(classify, R.mipmap.classify_2, R.color.theme_yellow);
                if (classifyFragment == null) {
                    transaction.add(R.id.main_content, classifyFragment = new ClassifyFragment()).commitAllowingStateLoss();
                } else {
                    transaction.show(classifyFragment).commitAllowingStateLoss();
                }
                break;
            case R.id.exchange_fragment:
                //判断是否登录
                if (BaseApplication.basePreferences.getUserID().equals("")){
                    startActivityForResult(new Intent(activity, LoginActivity.class),101);
                    break;
                }
                isInitNavigationBar(R.id.exchange_fragment, R.id.home_fragment, R.id.classify_fragment, R.id.exchange_fragment, R.id.my_order_fragment, R.id.my_fragment);
                hideFragment(fragmentManager.beginTransaction(), homeFragment);
                hideFragment(fragmentManager.beginTransaction(), classifyFragment);
                hideFragment(fragmentManager.beginTransaction(), messageFragment);
                hideFragment(fragmentManager.beginTransaction(), myOrderFragment);
                hideFragment(fragmentManager.beginTransaction(), myFragment);
                transaction = fragmentManager.beginTransaction();
                setItem(exchange, R.mipmap.exchange_2, R.color.theme_yellow);
                if (messageFragment == null) {
                    transaction.add(R.id.main_content, messageFragment = new MessageFragment()).commitAllowingStateLoss();
                } else {
                    transaction.show(messageFragment).commitAllowingStateLoss();
                }
                break;
            case R.id.my_order_fragment:
                // Same login gate as the exchange tab, with request code 102, which
                // onActivityResult maps back to this tab.
                if (BaseApplication.basePreferences.getUserID().equals("")){
                    startActivityForResult(new Intent(activity, LoginActivity.class),102);
                    break;
                }
                isInitNavigationBar(R.id.my_order_fragment, R.id.home_fragment, R.id.classify_fragment, R.id.exchange_fragment, R.id.my_order_fragment, R.id.my_fragment);
                hideFragment(fragmentManager.beginTransaction(), homeFragment);
                hideFragment(fragmentManager.beginTransaction(), classifyFragment);
                hideFragment(fragmentManager.beginTransaction(), messageFragment);
                hideFragment(fragmentManager.beginTransaction(), myOrderFragment);
                hideFragment(fragmentManager.beginTransaction(), myFragment);
                transaction = fragmentManager.beginTransaction();
                setItem(myOrder, R.mipmap.myorder_2, R.color.theme_yellow);
                if (myOrderFragment == null) {
                    transaction.add(R.id.main_content, myOrderFragment = new MyOrderFragment()).commitAllowingStateLoss();
                } else {
                    transaction.show(myOrderFragment).commitAllowingStateLoss();
                }
                break;
            case R.id.my_fragment:
                // Same login gate, with request code 103, which onActivityResult maps back to this
                // tab.
                if (BaseApplication.basePreferences.getUserID().equals("")){
                    startActivityForResult(new Intent(activity, LoginActivity.class),103);
                    break;
                }
                isInitNavigationBar(R.id.my_fragment, R.id.home_fragment, R.id.classify_fragment, R.id.exchange_fragment, R.id.my_order_fragment, R.id.my_fragment);
                hideFragment(fragmentManager.beginTransaction(), homeFragment);
                hideFragment(fragmentManager.beginTransaction(), classifyFragment);
                hideFragment(fragmentManager.beginTransaction(), messageFragment);
                hideFragment(fragmentManager.beginTransaction(), myOrderFragment);
                hideFragment(fragmentManager.beginTransaction(), myFragment);
                transaction = fragmentManager.beginTransaction();
                setItem(my, R.mipmap.my_2, R.color.theme_yellow);
                if (myFragment == null) {
                    transaction.add(R.id.main_content, myFragment = new MyFragment()).commitAllowingStateLoss();
                } else {
                    transaction.show(myFragment).commitAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * Resets all five tabs to their _1 icon and white text whenever id equals any entry of type.
     * Callers pass the tab id plus all five ids, so it matches exactly once and the reset runs
     * once; an id not in the list leaves the bar untouched.
     */
    public void isInitNavigationBar(int id, int... type) {
        for (int i = 0; i < type.length; i++) {
            if (id == type[i]) {
                setItem(home, R.mipmap.home_1, R.color.white);
                setItem(classify, R.mipmap.classify_1, R.color.white);
                setItem(exchange, R.mipmap.exchange_1, R.color.white);
                setItem(myOrder, R.mipmap.myorder_1, R.color.white);
                setItem(my, R.mipmap.my_1, R.color.white);
            }
        }
    }

    /**
     * Commits a hide of the given fragment on the given transaction, or does nothing for a
     * fragment not yet created. The parameter shadows the field of the same name.
     */
    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Paints one tab. The layout's first child must be an ImageView and its second a TextView, or
     * the casts throw. color is a color resource id, resolved through getResources before use.
     */
    public void setItem(LinearLayout linearLayout, int drawId, int color) {
        ImageView imageView = (ImageView) linearLayout.getChildAt(0);
        imageView.setImageResource(drawId);

        TextView textView = (TextView) linearLayout.getChildAt(1);
        textView.setTextColor(getResources().getColor(color));
    }

    /**
     * 接受登录界面返回的请求码返回到主界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null Intent from the login screen replays the click; the result code is not
        // read. If the user ID is still empty, the replayed click opens the login screen again.
        if (data != null) {
            // Request codes match those set in onClick: 101 is the exchange tab, 102 my order, and
            // 103 my.
            switch (requestCode) {
                case 101:
                    //交流
                    onClick(exchange);
                    break;
                case 102:
                    //我的订单
                    onClick(myOrder);
                    break;
                case 103:
                    //我的
                    onClick(my);
                    break;
            }
        }
    }

    /**
     * fragment交互一些页面跳转点击事件
     */
    public class NavigationCallBack implements AppCallBack {
        /**
         * Each method routes through onClick as a tap would, so the login gate and the tab
         * painting both apply; the home tab needs no login.
         */
        public void onHome() {
            onClick(home);
        }

        public void onMyOrder() {
            onClick(myOrder);
        }

        public void onMy() {
            onClick(my);
        }
    }
}
