/*
 * Shows a single order's details. onCreate reads the order number from the Intent, attaches an
 * adapter over an empty list and sends the details request. The callback replaces the list
 * contents with the one returned order and passes it to the adapter. A result from another screen
 * carrying type "success" closes this screen.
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
import com.lc.esteel.adapter.OrderDetailsAdapter;
import com.lc.esteel.bean.OrderDetailsBean;
import com.lc.esteel.conn.OrderDelPost;
import com.lc.esteel.conn.OrderDetailsPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.order_list)
    RecyclerView order_list;
    OrderDetailsAdapter orderDetailsAdapter;
    /**
     * The adapter is created over this same list object, which the callback clears and refills
     * rather than replacing.
     */
    List<OrderDetailsBean.OrderBean> list=new ArrayList<>();

    private OrderDetailsPost orderDetailsPost = new OrderDetailsPost(new AsyCallBack<OrderDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean orderDetailsBean) throws Exception {
            // Clearing first keeps the list at exactly one entry even if the request runs again.
            list.clear();
            list.add(orderDetailsBean.getDingdan());
            orderDetailsAdapter.setList(list);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        initTitle(titleView, "订单详情");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // The number must be set before execute below, since the request reads it when sent.
        orderDetailsPost.number=getIntent().getStringExtra("number");
        orderDetailsAdapter = new OrderDetailsAdapter(activity, list);
        order_list.setLayoutManager(new LinearLayoutManager(activity));
        order_list.setAdapter(orderDetailsAdapter);

        orderDetailsPost.execute();
    }

    /**
     * Only a returned Intent whose type extra is "success" finishes this screen; a null Intent is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.getStringExtra("type").equals("success")) {
                finish();
            }
        }
    }

    private OrderDelPost orderDelPost = new OrderDelPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

}
