/*
 * Shows, in a vertical RecyclerView, the goods of the one order group whose jxs matches the value
 * passed in the "jxs" extra. onCreate binds the views and attaches the adapter to the initially
 * empty list. It then reads the extra and starts the list request. The success callback scans
 * every returned group and hands the matching group's goods to the adapter. The adapter has to
 * exist before execute runs, because the callback calls setList on it.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.FormDetailsAdapter;
import com.lc.esteel.bean.GwcListBean;
import com.lc.esteel.conn.GwcListPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FormDetailActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;

    @Bind(R.id.form_detail)
    RecyclerView form_detail;

    FormDetailsAdapter formDetailsAdapter;

    String jxs = "";
    /**
     * Starts empty so the adapter has a list to show before the request returns, and is replaced,
     * not filled, by the callback.
     */
    List<GwcListBean.DataBean> list = new ArrayList<>();

    GwcListPost gwcListPost = new GwcListPost(new AsyCallBack<GwcListBean>() {
        @Override
        public void onSuccess(String toast, int type, GwcListBean gwcListBean) throws Exception {
            super.onSuccess(toast, type, gwcListBean);
            if (gwcListBean.getStatus().equals("1")) {
                for (int i = 0; i < gwcListBean.getDingdan_list().size(); i++) {
                    // Only the first goods entry of each group is compared. When several groups
                    // match, later ones overwrite list, so the last match wins.
                    if (gwcListBean.getDingdan_list().get(i).getJxs_goods().get(0).getJxs().equals(jxs)) {
                        list = gwcListBean.getDingdan_list().get(i).getJxs_goods();
                    }
                }
                // Runs even when no group matched, in which case the adapter gets the unchanged
                // list, initially the empty one.
                formDetailsAdapter.setList(list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }

    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_detail);
        ButterKnife.bind(this);
        initTitle(titleView, "表格详情");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
            }
        });
        formDetailsAdapter = new FormDetailsAdapter(activity, list);
        form_detail.setLayoutManager(new LinearLayoutManager(activity));
        form_detail.setAdapter(formDetailsAdapter);

        // Read before execute so the callback compares against the passed value rather than the
        // initial empty string.
        jxs = getIntent().getStringExtra("jxs");
        gwcListPost.execute();

    }
}
