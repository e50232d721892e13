/*
 * Shows a list fetched from the server for filter strings passed in the launching Intent, and
 * forwards the chosen row to the goods detail screen. onCreate inflates the layout, binds views
 * and calls initData, which copies eleven Intent extras into the shared JxsPost request and
 * executes it. The request callback builds the adapter only when the response status is "1".
 * Tapping a row sends a user with an empty stored ID to LoginActivity. Otherwise it opens
 * GoodsDetailActivity with the same eleven extras plus the row's id under "jxs", then closes this
 * screen.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.adapter.JxsListAdapter;
import com.lc.esteel.bean.JxsBean;
import com.lc.esteel.conn.JxsPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

public class JxsListActivity extends BaseActivity {

    @Bind(R.id.titleView)
    TitleView titleView;
    @Bind(R.id.jxs_list)
    RecyclerView jxsList;

    /**
     * Stays null until the first successful response; it is replaced on each success.
     */
    JxsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_jxs);
        // Binding must follow setContentView so the views exist, and initData must follow binding
        // because it uses titleView and jxsList.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleView.setTitle("选择经销商");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            // The right title item has no action on this screen.
            @Override
            public void onRightItemClicked() {

            }
        });

        // A RecyclerView draws nothing without a layout manager, so it is set here, before the
        // adapter arrives asynchronously.
        jxsList.setLayoutManager(new LinearLayoutManager(this));

        // getStringExtra returns null for an absent extra, so any filter the caller did not pass
        // is sent as null.
        jxsPost.id = getIntent().getStringExtra("id");
        jxsPost.sorts = getIntent().getStringExtra("sorts");
        jxsPost.city = getIntent().getStringExtra("city");
        jxsPost.county = getIntent().getStringExtra("county");
        jxsPost.c_id = getIntent().getStringExtra("c_id");
        jxsPost.cz = getIntent().getStringExtra("cz");
        jxsPost.ys = getIntent().getStringExtra("ys");
        jxsPost.gg = getIntent().getStringExtra("gg");
        jxsPost.bh = getIntent().getStringExtra("bh");
        jxsPost.sh = getIntent().getStringExtra("sh");
        jxsPost.qd = getIntent().getStringExtra("qd");
        // The request runs asynchronously, so the list stays empty until onSuccess installs the
        // adapter.
        jxsPost.execute();


    }

    /**
     * Field initializer, so the request object and callback exist before onCreate; the callback
     * only touches views once a response arrives, by which time binding is done.
     */
    JxsPost jxsPost = new JxsPost(new AsyCallBack<JxsBean>() {
        @Override
        public void onSuccess(String toast, int type, JxsBean jxsBean) throws Exception {
            super.onSuccess(toast, type, jxsBean);
            // Any status other than "1" leaves the list without an adapter, and onFail only defers
            // to the base callback.
            if (jxsBean.getStatus().equals("1")) {
                adapter = new JxsListAdapter(activity, jxsBean.getList());
                adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                                                     @Override
                                                     public void onItemClicked(int position) {
                                                         if (BaseApplication.basePreferences.getUserID().equals("")) {
                                                             startVerifyActivity(LoginActivity.class);
                                                         } else {
                                                             // Forwards the launching Intent's filters unchanged,
                                                             // and position indexes the same list that was handed
                                                             // to the adapter.
                                                             startActivity(new Intent(activity, GoodsDetailActivity.class)
                                                                     .putExtra("id", getIntent().getStringExtra("id"))
                                                                     .putExtra("sorts", getIntent().getStringExtra("sorts"))
                                                                     .putExtra("city", getIntent().getStringExtra("city"))
                                                                     .putExtra("county", getIntent().getStringExtra("county"))
                                                                     .putExtra("c_id", getIntent().getStringExtra("c_id"))
                                                                     .putExtra("cz", getIntent().getStringExtra("cz"))
                                                                     .putExtra("ys", getIntent().getStringExtra("ys"))
                                                                     .putExtra("gg", getIntent().getStringExtra("gg"))
                                                                     .putExtra("bh", getIntent().getStringExtra("bh"))
                                                                     .putExtra("sh", getIntent().getStringExtra("sh"))
                                                                     .putExtra("qd", getIntent().getStringExtra("qd"))
                                                                     .putExtra("jxs", jxsBean.getList().get(position).getId()));
                                                             // finish() drops this screen from the back stack, so
                                                             // going back from the detail screen skips the list.
                                                             finish();
                                                         }
                                                     }
                                                 }
                );
                        jxsList.setAdapter(adapter);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
}
