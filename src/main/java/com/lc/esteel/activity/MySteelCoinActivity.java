/*
 * Shows the user's coin balance and a list of coin entries, with links to the rule, exchange area
 * and exchange record screens. onCreate binds the views, and initData wires the adapter to an
 * empty list before running the request. Every reply passes its list to the adapter and its price
 * text to coinNum. onRestart repeats the request, so both refresh when the user returns.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.CoinListAdapter;
import com.lc.esteel.bean.CoinListBean;
import com.lc.esteel.conn.CoinListPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

//
//我的钢币
//
public class MySteelCoinActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.coin_num)
    TextView coinNum;
    @Bind(R.id.coin_circle)
    RelativeLayout coinCircle;
    @Bind(R.id.rule_layout)
    LinearLayout ruleLayout;
    @Bind(R.id.record)
    ImageView record;
    @Bind(R.id.area)
    ImageView area;
    @Bind(R.id.coin_list)
    RecyclerView coinListView;

    List<CoinListBean.DataBean> list = new ArrayList<>();

    CoinListPost coinListPost = new CoinListPost(new AsyCallBack<CoinListBean>() {
        @Override
        public void onSuccess(String toast, int type, CoinListBean coinListBean) throws Exception {
            super.onSuccess(toast, type, coinListBean);
            // The reply is used as received: its list replaces the field and its price becomes the
            // coin count text.
            list = coinListBean.getList();
            coinListAdapter.setList(list);
            coinNum.setText(coinListBean.getPrice());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Declared after coinListPost, but only read inside its callback, which runs after initData
     * has assigned it.
     */
    CoinListAdapter coinListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_steel_coin);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        titleView.setTitle("我的钢币");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                MySteelCoinActivity.this.finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // The layout manager and adapter are set before coinListPost.execute, so the reply finds
        // coinListAdapter ready.
        coinListView.setLayoutManager(new LinearLayoutManager(this));
        coinListAdapter = new CoinListAdapter(this, list);
        coinListView.setAdapter(coinListAdapter);

        coinListPost.execute();
    }

    @OnClick({R.id.rule_layout, R.id.area, R.id.record})
    public void onViewClicked(View view) {
        // Each of the three views opens its own screen through startVerifyActivity; for example,
        // tapping area opens ExchangeAreaActivity.
        switch (view.getId()) {
            case R.id.rule_layout:
                startVerifyActivity(CoinRuleActivity.class);
                break;
            case R.id.area:
                startVerifyActivity(ExchangeAreaActivity.class);
                break;
            case R.id.record:
                startVerifyActivity(ExchangeRecordActivity.class);
                break;
        }
    }

    /**
     * Returning here reloads both the list and the balance with the same request.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        coinListPost.execute();
    }
}
