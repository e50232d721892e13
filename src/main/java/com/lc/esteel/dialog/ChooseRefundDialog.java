/*
 * Shows a bottom-anchored dialog for picking one of five refund reasons. onCreate sets the layout
 * through the overridden setContentView, then initView wires the five check views and their row
 * layouts. If the constructor's type matches a reason label, initView replays that row's tap.
 * onClick works in two passes, clearing all five checks and then checking the tapped row and
 * storing its label in type, so one reason is marked at a time. The chosen label is read back with
 * getType, and the pay button is handed out through getBtnPay without a listener here.
 */
package com.lc.esteel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lc.esteel.R;
import com.lc.esteel.view.RefundChoseCheck;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 选择退款原因弹窗
 */
public class ChooseRefundDialog extends Dialog implements View.OnClickListener {
    private RefundChoseCheck check_1, check_2, check_3, check_4, check_5;
    private LinearLayout check_1_layout, check_2_layout, check_3_layout, check_4_layout, check_5_layout;
    private Activity activity;
    private Button btnPay;

    /**
     * Holds the selected reason label; an unmatched initial value leaves every check clear.
     */
    private String type = "";

    /**
     * type must not be null, because initView compares it with equals.
     */
    public ChooseRefundDialog(@NonNull Activity context, String type) {
        super(context, R.style.STDialog);
        this.activity = context;
        setCanceledOnTouchOutside(true);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView, or findViewById would return null and wiring
        // the listeners would fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_refund);
        initView();
    }

    @Override
    public void onClick(View v) {
        // Selection is keyed on the five row layout ids; the clearing cases fall through to
        // default, which only breaks.
        switch (v.getId()) {
            case R.id.check_1_layout:
            case R.id.check_2_layout:
            case R.id.check_3_layout:
            case R.id.check_4_layout:
            case R.id.check_5_layout:
                check_1.setCheck(false);
                check_2.setCheck(false);
                check_3.setCheck(false);
                check_4.setCheck(false);
                check_5.setCheck(false);
            default:
                break;
        }
        switch (v.getId()) {
            // Example: tapping check_3_layout clears all five checks, checks check_3 and sets type
            // to the out-of-stock label.
            case R.id.check_1_layout:
                check_1.setCheck(true);
                type = "多拍/拍错/不想要";
                break;
            case R.id.check_2_layout:
                check_2.setCheck(true);
                type = "协商一致退款";
                break;
            case R.id.check_3_layout:
                check_3.setCheck(true);
                type = "缺货";
                break;
            case R.id.check_4_layout:
                check_4.setCheck(true);
                type = "未按约定时间发货";
                break;
            case R.id.check_5_layout:
                check_5.setCheck(true);
                type = "其他";
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // BOTTOM gravity anchors this dialog to the screen bottom, unlike the centered delivery
        // dialog.
        getWindow().setGravity(Gravity.BOTTOM);
        ViewGroup loadViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null);
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup(loadViewGroup));
    }

    private void initView() {
        check_1 = (RefundChoseCheck) findViewById(R.id.check_1);
        check_1.setOnClickListener(this);
        check_1_layout = (LinearLayout) findViewById(R.id.check_1_layout);
        check_1_layout.setOnClickListener(this);

        check_2 = (RefundChoseCheck) findViewById(R.id.check_2);
        check_2.setOnClickListener(this);
        check_2_layout = (LinearLayout) findViewById(R.id.check_2_layout);
        check_2_layout.setOnClickListener(this);

        check_3 = (RefundChoseCheck) findViewById(R.id.check_3);
        check_3.setOnClickListener(this);
        check_3_layout = (LinearLayout) findViewById(R.id.check_3_layout);
        check_3_layout.setOnClickListener(this);

        check_4 = (RefundChoseCheck) findViewById(R.id.check_4);
        check_4.setOnClickListener(this);
        check_4_layout = (LinearLayout) findViewById(R.id.check_4_layout);
        check_4_layout.setOnClickListener(this);

        check_5 = (RefundChoseCheck) findViewById(R.id.check_5);
        check_5.setOnClickListener(this);
        check_5_layout = (LinearLayout) findViewById(R.id.check_5_layout);
        check_5_layout.setOnClickListener(this);

        btnPay = (Button) findViewById(R.id.btn_pay);
        // Preselection simulates a row tap, so the check shown and type agree just as after a user
        // choice.
        if (type.equals("多拍/拍错/不想要")) {
            onClick(check_1_layout);
        } else if (type.equals("协商一致退款")) {
            onClick(check_2_layout);
        } else if (type.equals("缺货")) {
            onClick(check_3_layout);
        }else if (type.equals("未按约定时间发货")) {
            onClick(check_4_layout);
        }else if (type.equals("其他")) {
            onClick(check_5_layout);
        }
    }

    /**
     * Null until onCreate has run.
     */
    public Button getBtnPay() {
        return btnPay;
    }

    public void setBtnPay(Button btnPay) {
        this.btnPay = btnPay;
    }

    public String getType() {
        return type;
    }

    /**
     * Only stores the value; the checks shown are not changed.
     */
    public void setType(String type) {
        this.type = type;
    }
}
