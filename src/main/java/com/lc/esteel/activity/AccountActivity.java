/*
 * Account balance screen: onCreate inflates activity_account, binds the balance text and the
 * btnRecharge and btnTixian buttons, and sets the title. ButterKnife routes clicks on both buttons
 * to onViewClicked.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.view.TitleView;

public class AccountActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.balance_num)
    TextView balanceNum;
    @Bind(R.id.btn_recharge)
    Button btnRecharge;
    @Bind(R.id.btn_tixian)
    Button btnTixian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        initTitle(titleView, "账户余额");

    }

    @OnClick({R.id.btn_recharge, R.id.btn_tixian})
    public void onViewClicked(View view) {
        // One handler serves both buttons, so it branches on the id of the clicked view.
        switch (view.getId()) {


        }
    }
}
