/*
 * Lists the user's orders under six filter tabs. Every tab change, the starting tab read from the
 * intent extra "zt", and each return to the screen go through setStatus. setStatus recolours the
 * labels, shows one underline, stores the filter in the request's zt field and re-executes the
 * request. A reply with status "1" puts its order list into the adapter; any other reply leaves
 * the displayed orders unchanged. status holds the last filter so onRestart can repeat the same
 * query.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.MyOrderAdapter;
import com.lc.esteel.bean.MyOrderBean;
import com.lc.esteel.conn.MyOrderPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.all_textview)
    TextView all_textview;
    @Bind(R.id.pay_textview)
    TextView pay_textview;
    @Bind(R.id.send_textview)
    TextView send_textview;
    @Bind(R.id.take_textview)
    TextView take_textview;
    @Bind(R.id.evaluate_textview)
    TextView evaluate_textview;
    @Bind(R.id.refund_textview)
    TextView refund_textview;
    @Bind(R.id.all_view)
    View all_view;
    @Bind(R.id.pay_view)
    View pay_view;
    @Bind(R.id.send_view)
    View send_view;
    @Bind(R.id.take_view)
    View take_view;
    @Bind(R.id.evaluate_view)
    View evaluate_view;
    @Bind(R.id.refund_view)
    View refund_view;
    @Bind(R.id.my_order)
    RecyclerView my_order;
    MyOrderAdapter myOrderAdapter;
    /**
     * Last filter applied by setStatus; "" selects the all tab and "0" to "4" the five other tabs.
     */
    private String status="";
    List<MyOrderBean.OrderBean> list=new ArrayList<>();
    private MyOrderPost myOrderPost=new MyOrderPost(new AsyCallBack<MyOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, MyOrderBean myOrderBean) throws Exception {
            // Each reply replaces the whole list, so a switched tab shows only the latest filter's
            // orders, while a non-"1" reply keeps the previous orders on screen.
            if(myOrderBean.getStatus().equals("1")){
                list=myOrderBean.getDingdan();
                myOrderAdapter.setList(list);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        initTitle(titleView, "我的订单");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });

        // The adapter must exist before setStatus runs at the end of onCreate, since the reply
        // handler calls setList on it.
        myOrderAdapter=new MyOrderAdapter(activity,list);
        my_order.setLayoutManager(new LinearLayoutManager(activity));
        my_order.setAdapter(myOrderAdapter);

        setStatus(getIntent().getStringExtra("zt"));
    }

    @OnClick({R.id.all_textview, R.id.pay_textview, R.id.send_textview, R.id.take_textview, R.id.evaluate_textview, R.id.refund_textview})
    public void onViewClicked(View view) {
        // Maps each label to its filter code; for example, tapping send_textview calls
        // setStatus("1"), which highlights that tab and requests with zt "1".
        switch (view.getId()) {
            case R.id.all_textview:
                setStatus("");
                break;
            case R.id.pay_textview:
                setStatus("0");
                break;
            case R.id.send_textview:
                setStatus("1");
                break;
            case R.id.take_textview:
                setStatus("2");
                break;
            case R.id.evaluate_textview:
                setStatus("3");
                break;
            case R.id.refund_textview:
                setStatus("4");
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Coming back to this screen reruns the query for the stored filter, keeping the selected
        // tab and refreshing its orders.
        super.onRestart();
        setStatus(status);
    }

    /**
     * Resets all six labels to the text_6e colour and hides all six underlines first, so one tab
     * ends up highlighted. A code outside "" and "0" to "4" leaves every tab plain but still runs
     * the request with that code.
     */
    private void setStatus(String status) {
        this.status=status;
        all_textview.setTextColor(getResources().getColor(R.color.text_6e));
        pay_textview.setTextColor(getResources().getColor(R.color.text_6e));
        send_textview.setTextColor(getResources().getColor(R.color.text_6e));
        take_textview.setTextColor(getResources().getColor(R.color.text_6e));
        evaluate_textview.setTextColor(getResources().getColor(R.color.text_6e));
        refund_textview.setTextColor(getResources().getColor(R.color.text_6e));

        // INVISIBLE rather than GONE keeps each underline's space, so the tab row does not shift
        // as the highlight moves.
        refund_view.setVisibility(View.INVISIBLE);
        evaluate_view.setVisibility(View.INVISIBLE);
        take_view.setVisibility(View.INVISIBLE);
        send_view.setVisibility(View.INVISIBLE);
        pay_view.setVisibility(View.INVISIBLE);
        all_view.setVisibility(View.INVISIBLE);
        switch (status) {
            case "":
                all_textview.setTextColor(getResources().getColor(R.color.theme_blue));
                all_view.setVisibility(View.VISIBLE);
                break;
            case "0":
                pay_textview.setTextColor(getResources().getColor(R.color.theme_blue));
                pay_view.setVisibility(View.VISIBLE);
                break;
            case "1":
                send_textview.setTextColor(getResources().getColor(R.color.theme_blue));
                send_view.setVisibility(View.VISIBLE);
                break;
            case "2":
                take_textview.setTextColor(getResources().getColor(R.color.theme_blue));
                take_view.setVisibility(View.VISIBLE);
                break;
            case "3":
                evaluate_textview.setTextColor(getResources().getColor(R.color.theme_blue));
                evaluate_view.setVisibility(View.VISIBLE);
                break;
            case "4":
                refund_textview.setTextColor(getResources().getColor(R.color.theme_blue));
                refund_view.setVisibility(View.VISIBLE);
                break;
        }
        // The request object is reused: zt is overwritten before each execute, so the query uses
        // the status just applied.
        myOrderPost.zt=status;
        myOrderPost.execute();
    }
}
