/*
 * Loads the order total in onCreate, switches among three pay choices, and sends the payment on
 * confirm. Both requests take the two order numbers from the intent, set once before either runs.
 * The pay code lives only in payPost and is written by choose, which also moves the check marks. A
 * total request answering other than "1" shows its tips instead of a price.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.bean.OrderPayBean;
import com.lc.esteel.conn.OrderPayPost;
import com.lc.esteel.conn.PayPost;
import com.lc.esteel.view.ChoseCheck;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * Pays an order. "number" carries a fresh order from checkout and "number1" an unpaid order from
 * the order lists (the other one is ""); both are sent as given. Pay codes: "1" 支付宝, "2" 微信,
 * "3" 银行卡. The screen closes only when the payment answers "1".
 */
public class PayModeActivity extends BaseActivity implements View.OnClickListener {
    private TextView priceTextview;
    private ChoseCheck alipayCheck, wechatCheck, bankCheck;

    private OrderPayPost orderPayPost = new OrderPayPost(new AsyCallBack<OrderPayBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderPayBean orderPayBean) throws Exception {
            // Any status other than "1" leaves the price text unset and only shows the tips.
            if ("1".equals(orderPayBean.getStatus())) {
                priceTextview.setText("￥" + orderPayBean.getPricez());
            } else {
                UtilToast.show(orderPayBean.getTips());
            }
        }
    });

    private PayPost payPost = new PayPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            // Every answer shows its toast. Any answer other than "1" leaves the screen open, so
            // the user can switch method and confirm again.
            UtilToast.show(toast);
            if (s.equals("1")) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_mode);
        initTitle((TitleView) findViewById(R.id.title_view), "支付方式");
        priceTextview = (TextView) findViewById(R.id.price_textview);
        alipayCheck = (ChoseCheck) findViewById(R.id.alipay_check);
        wechatCheck = (ChoseCheck) findViewById(R.id.wechat_check);
        bankCheck = (ChoseCheck) findViewById(R.id.bank_check);
        findViewById(R.id.alipay_layout).setOnClickListener(this);
        findViewById(R.id.wechat_layout).setOnClickListener(this);
        findViewById(R.id.bank_layout).setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
        // The chained assignment gives both requests the same value. It has to run before either
        // execute.
        orderPayPost.number = payPost.number = getIntent().getStringExtra("number");
        orderPayPost.number1 = payPost.number1 = getIntent().getStringExtra("number1");
        // 支付宝 is preselected.
        choose("1");
        orderPayPost.execute();
    }

    /**
     * Stores the code for the next payment and mirrors it on the marks; for example, choose("2")
     * checks only wechatCheck. A code other than "1", "2" or "3" would clear all three marks.
     */
    private void choose(String pay) {
        payPost.pay = pay;
        alipayCheck.setCheck(pay.equals("1"));
        wechatCheck.setCheck(pay.equals("2"));
        bankCheck.setCheck(pay.equals("3"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alipay_layout:
                choose("1");
                break;
            case R.id.wechat_layout:
                choose("2");
                break;
            case R.id.bank_layout:
                choose("3");
                break;
            case R.id.sure:
                // Sends the code choose last stored. It is never null, because onCreate preselects
                // one.
                payPost.execute();
                break;
        }
    }
}
