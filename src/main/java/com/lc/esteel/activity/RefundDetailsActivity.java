/*
 * Shows the details of one order's refund. onCreate binds the views, sets the title, copies the
 * order number from the launching intent into the shared OrderDetailsPost, attaches a one-row list
 * adapter and then runs the request. The success callback replaces the adapter's list with the
 * returned order. It then fills the status, time, amount, payment-method, reason and number labels
 * from that same order.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.OrderRefundAdapter;
import com.lc.esteel.bean.OrderDetailsBean;
import com.lc.esteel.conn.OrderDetailsPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailsActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.refund_status)
    TextView refund_status;
    @Bind(R.id.refund_time)
    TextView refund_time;
    @Bind(R.id.refund_price)
    TextView refund_price;
    @Bind(R.id.refund_type)
    TextView refund_type;
    @Bind(R.id.order_list)
    RecyclerView order_list;
    @Bind(R.id.refund_reason)
    TextView refund_reason;
    @Bind(R.id.refund_price_1)
    TextView refund_price_1;
    @Bind(R.id.refund_time_1)
    TextView refund_time_1;
    @Bind(R.id.refund_number)
    TextView refund_number;

    /**
     * Created in onCreate over list. The success callback hands the adapter that same list
     * instance again after refilling it.
     */
    OrderRefundAdapter orderRefundAdapter;

    List<OrderDetailsBean.OrderBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_refund_details);

        ButterKnife.bind(this);

        initTitle(titleView, "申请退款");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
            }
        });

        // Must be set before execute below, which sends the request with this number.
        // orderDetailsPost is already non-null here because field initializers run when the
        // activity is constructed, before onCreate.
        orderDetailsPost.number = getIntent().getStringExtra("number");

        orderRefundAdapter = new OrderRefundAdapter(activity,list);
        order_list.setLayoutManager(new LinearLayoutManager(activity));
        order_list.setAdapter(orderRefundAdapter);

        orderDetailsPost.execute();
    }

    private OrderDetailsPost orderDetailsPost = new OrderDetailsPost(new AsyCallBack<OrderDetailsBean>() {

        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean orderDetailsBean) throws Exception {
            // Clearing and then adding keeps the list at exactly one entry, the returned order,
            // even if the callback runs more than once.
            list.clear();
            list.add(orderDetailsBean.getDingdan());
            orderRefundAdapter.setList(list);

            refund_status.setText(orderDetailsBean.getDingdan().getZhuangtai());
            refund_time.setText(orderDetailsBean.getDingdan().getLc_tk_date());
            refund_price.setText("￥" + orderDetailsBean.getDingdan().getLc_tk_price());
            // Codes other than "1", "2" and "3" match no case, so refund_type keeps whatever text
            // it currently has.
            switch (orderDetailsBean.getDingdan().getLc_pay()) {
                case "1"://（1支付宝2微信3银行卡）
                    refund_type.setText("支付宝");
                    break;
                case "2":
                    refund_type.setText("微信");
                    break;
                case "3":
                    refund_type.setText("银行卡");
                    break;
            }
            // The second group of labels repeats the amount and date shown above, each with a
            // fixed prefix, and adds the reason and the refund number.
            refund_reason.setText("退款原因：" + orderDetailsBean.getDingdan().getLc_tk());
            refund_price_1.setText("退款金额：￥" + orderDetailsBean.getDingdan().getLc_tk_price());
            refund_time_1.setText("申请时间：" + orderDetailsBean.getDingdan().getLc_tk_date());
            refund_number.setText("退款编号：" + orderDetailsBean.getDingdan().getLc_tk_numeber());
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

}
