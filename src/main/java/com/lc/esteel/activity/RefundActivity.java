/*
 * Shows the order number, keeps the chosen reason in a field that starts empty, and sends it with
 * the order number only once a reason is set. The dialog is handed the current reason each time it
 * opens, and its button copies the dialog's choice into both the field and the label.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.conn.RefundPost;
import com.lc.esteel.dialog.ChooseRefundDialog;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * Refund request for the order in extra "number": a reason is picked in ChooseRefundDialog and
 * sent with tk.php. On "1" it returns "type" = "success" (what OrderDetailsActivity reads) and
 * closes.
 */
public class RefundActivity extends BaseActivity implements View.OnClickListener {
    private TextView reasonTextview;
    /**
     * "" means no reason chosen yet, and the confirm check tests for exactly this value.
     */
    private String reason = "";

    private RefundPost refundPost = new RefundPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            UtilToast.show(toast);
            // Any answer other than "1" shows its toast and keeps the screen open with the reason
            // intact.
            if (s.equals("1")) {
                setResult(RESULT_OK, new Intent().putExtra("type", "success"));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        initTitle((TitleView) findViewById(R.id.title_view), "申请退款");
        // Set once here and reused by every refund request sent from this screen.
        refundPost.number = getIntent().getStringExtra("number");
        ((TextView) findViewById(R.id.number_textview)).setText("订单编号：" + refundPost.number);
        reasonTextview = (TextView) findViewById(R.id.reason_textview);
        findViewById(R.id.reason_layout).setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reason_layout:
                // Each click builds a fresh dialog, seeded with the reason chosen last.
                final ChooseRefundDialog dialog = new ChooseRefundDialog(activity, reason);
                // show() creates the dialog's views, so its button exists only afterwards.
                dialog.show();
                dialog.getBtnPay().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If getType returns "", the reason stays unset in effect, and confirm
                        // still refuses to send.
                        reason = dialog.getType();
                        reasonTextview.setText(reason);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.sure:
                if (reason.equals("")) {
                    UtilToast.show("请选择退款原因");
                } else {
                    // tk is written right before execute, so the latest pick is always the one
                    // sent.
                    refundPost.tk = reason;
                    refundPost.execute();
                }
                break;
        }
    }
}
