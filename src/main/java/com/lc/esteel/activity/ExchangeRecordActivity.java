/*
 * Shows the exchange records in a vertical RecyclerView under a title bar. onCreate binds the
 * views and calls initData, which sets the title and makes the left title item close the screen.
 * initData then attaches an adapter over an empty list and only after that starts the record
 * request. On success the callback swaps the response list into both the field and the adapter; a
 * failure only runs the base handler.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.ExchangeRecordListAdapter;
import com.lc.esteel.bean.ExchangeRecordBean;
import com.lc.esteel.conn.ExchangeRecordListPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.coin_list)
    RecyclerView coinListView;

    /**
     * Empty until the request succeeds, so the adapter is handed a non-null list from the start.
     */
    List<ExchangeRecordBean.DataBean> list = new ArrayList<>();

    ExchangeRecordListAdapter exchangeRecordListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleView.setTitle("兑换记录");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });

        coinListView.setLayoutManager(new LinearLayoutManager(this));
        exchangeRecordListAdapter = new ExchangeRecordListAdapter(this, list);
        coinListView.setAdapter(exchangeRecordListAdapter);
        // Runs last so the adapter that the success callback updates is already attached.
        exchangeRecordListPost.execute();
    }

    ExchangeRecordListPost exchangeRecordListPost = new ExchangeRecordListPost(new AsyCallBack<ExchangeRecordBean>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeRecordBean exchangeRecordBean) throws Exception {
            super.onSuccess(toast, type, exchangeRecordBean);
            list = exchangeRecordBean.getList();
            exchangeRecordListAdapter.setList(list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
}
