/*
 * Lists the counties for a city and returns the one picked. The caller's id, sorts and city extras
 * are copied onto a CountyPost request, and its response fills a RecyclerView. Tapping a row sends
 * those three extras back with the chosen county name under result code 99, then closes the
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
import com.lc.esteel.R;
import com.lc.esteel.adapter.CountyAdapter;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.bean.CountyBean;
import com.lc.esteel.conn.CountyPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

public class CountyActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.sorts_recyclerview)
    RecyclerView sortsRecyclerview;

    private CountyAdapter countyAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_county);
        ButterKnife.bind(this);
        // The sorts extra also serves as the screen title.
        initTitle(titleView, getIntent().getStringExtra("sorts"));

//参数如下：
//        id-当前城市id
//        city-所属城市
//        sorts-当前选择名称
        countyPost.id = getIntent().getStringExtra("id");
        countyPost.sorts = getIntent().getStringExtra("sorts");
        countyPost.city = getIntent().getStringExtra("city");
        countyPost.execute();

    }

    private CountyPost countyPost = new CountyPost(new AsyCallBack<CountyBean>() {
        @Override
        public void onSuccess(String toast, int type, final CountyBean countyBean) throws Exception {
            // The adapter and layout manager are created only once data arrives, so the list stays
            // empty until the request succeeds.
            countyAdapter = new CountyAdapter(activity, countyBean.getCounty());
            sortsRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
            sortsRecyclerview.setAdapter(countyAdapter);
            countyAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {

                    // The position indexes countyBean.getCounty(), the same list given to the
                    // adapter, so the tapped row and the returned county name match.
                    setResult(99, new Intent().putExtra("str", "修改成功").
                            putExtra("id", getIntent().getStringExtra("id")).
                            putExtra("sorts", getIntent().getStringExtra("sorts")).
                            putExtra("city", getIntent().getStringExtra("city")).putExtra("county", countyBean.getCounty().get(position).getCounty()));
                    finish();
                }
            });
        }

        // Overridden with an empty body, so no end-of-request work runs here.
        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

}
