/*
 * Shows a centered dialog offering two delivery choices, door delivery and self pickup, as a
 * single-choice pair. onCreate inflates the layout through the overridden setContentView, then
 * initView wires the listeners and replays any preselected type through onClick. Each option tap
 * clears both checks, checks the picked one and stores its label in type, which callers read with
 * getType. The pay button is exposed through getBtnPay with no listener set here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.esteel.R;
import com.lc.esteel.view.ChoseCheck;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 选择配送方式弹窗
 */
public class ChooseDeliverDialog extends Dialog implements View.OnClickListener {
    private ImageView close;
    private ChoseCheck shsmCheck, ztCheck;
    private LinearLayout shsmLayout, ztLayout;
    private Activity activity;
    private Button btnPay;

    /**
     * Starts as the constructor's value and is replaced by the label of the last chosen option.
     */
    private String type = "";

    /**
     * type must be non-null, since initView calls equals on it.
     */
    public ChooseDeliverDialog(@NonNull Activity context, String type) {
        super(context, R.style.STDialog);
        this.activity = context;
        setCanceledOnTouchOutside(true);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_invoice);
        initView();
    }

    @Override
    public void onClick(View v) {
        // First pass: any of the four option views clears both checks, so after the second pass
        // exactly one is set.
        switch (v.getId()) {
            case R.id.shsm_check:
            case R.id.zt_check:
            case R.id.shsm_layout:
            case R.id.zt_layout:
                shsmCheck.setCheck(false);
                ztCheck.setCheck(false);
            default:
                break;
        }
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.shsm_check:
            case R.id.shsm_layout:
                shsmCheck.setCheck(true);
                type = "送货上门";
                break;
            case R.id.zt_check:
            case R.id.zt_layout:
                ztCheck.setCheck(true);
                type = "自提";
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
        getWindow().setGravity(Gravity.CENTER);
        // Inflated with a null parent, then passed through the scale helper's loadViewGroup before
        // being placed in the window.
        ViewGroup loadViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null);
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup(loadViewGroup));
    }

    private void initView() {
        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(this);
        shsmCheck = (ChoseCheck) findViewById(R.id.shsm_check);
        shsmCheck.setOnClickListener(this);
        shsmLayout = (LinearLayout) findViewById(R.id.shsm_layout);
        shsmLayout.setOnClickListener(this);
        ztCheck = (ChoseCheck) findViewById(R.id.zt_check);
        ztCheck.setOnClickListener(this);
        ztLayout = (LinearLayout) findViewById(R.id.zt_layout);
        ztLayout.setOnClickListener(this);
        btnPay = (Button) findViewById(R.id.btn_pay);
        // Replays a preselected type by simulating a tap, e.g. the door-delivery label checks
        // shsmCheck; any other value, such as an empty string, leaves both unchecked.
        if (type.equals("送货上门")) {
            onClick(shsmLayout);
        } else if (type.equals("自提")) {
            onClick(ztLayout);
        }
    }

    /**
     * Null until onCreate has run, since initView assigns it.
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
     * Changes only the stored value; the checks shown are not updated.
     */
    public void setType(String type) {
        this.type = type;
    }
}
