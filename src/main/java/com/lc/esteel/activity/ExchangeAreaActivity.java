/*
 * Shows a titled screen that lists exchangeable items in a vertical RecyclerView. onCreate binds
 * the views, attaches an adapter over an initially empty list, and only then starts the list
 * request. When the request succeeds, the callback hands the returned list to that adapter.
 * Because the adapter is created before execute runs, the success callback always finds it set.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.ExchangeAreaListAdapter;
import com.lc.esteel.bean.ExchangeAreaBean;
import com.lc.esteel.conn.ExchangeAreaListPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ExchangeAreaActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.exchange_list)
    RecyclerView exchangeList;

    /**
     * Starts empty so the adapter gets a non-null list before any data arrives; the success
     * callback later replaces this reference.
     */
    List<ExchangeAreaBean.DataBean> list = new ArrayList<>();

    ExchangeAreaListAdapter exchangeAreaListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_area);
        ButterKnife.bind(this);
        initTitle(titleView, "兑换专区");
        exchangeList.setLayoutManager(new LinearLayoutManager(this));
        exchangeAreaListAdapter = new ExchangeAreaListAdapter(this, list);
        exchangeList.setAdapter(exchangeAreaListAdapter);
        exchangeAreaListPost.execute();
    }

    /**
     * Built by a field initializer, so it already exists when onCreate calls execute on it.
     */
    ExchangeAreaListPost exchangeAreaListPost = new ExchangeAreaListPost(new AsyCallBack<ExchangeAreaBean>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeAreaBean exchangeAreaBean) throws Exception {
            super.onSuccess(toast, type, exchangeAreaBean);
            // Points the field at the response's list and gives that same list object to the
            // adapter.
            list = exchangeAreaBean.getList();
            exchangeAreaListAdapter.setList(list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
}
