/*
 * Lets the user choose one of three invoice modes, no invoice, company special invoice or personal
 * ordinary invoice, and fill in the matching details. onCreate starts invoiceListPost, whose reply
 * fills all eight text fields, and preselects a mode from the "type" extra. onViewClicked keeps
 * the three check marks mutually exclusive and records the chosen label in type. The confirm
 * button checks the fields that mode requires and sends all eight through invoiceAddPost. When the
 * reply is "1", the activity returns the mode and the field texts with result code 99 and closes.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.bean.InvoiceBean;
import com.lc.esteel.conn.InvoiceAddPost;
import com.lc.esteel.conn.InvoiceListPost;
import com.lc.esteel.view.ChoseCheck;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class InvoiceActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.no_linearlayout)
    LinearLayout no_linearlayout;
    @Bind(R.id.no_choosecheck)
    ChoseCheck no_choosecheck;
    @Bind(R.id.com_linearlayout)
    LinearLayout com_linearlayout;
    @Bind(R.id.com_choosecheck)
    ChoseCheck com_choosecheck;
    @Bind(R.id.com_name)
    EditText com_name;
    @Bind(R.id.com_id)
    EditText com_id;
    @Bind(R.id.com_tel)
    EditText com_tel;
    @Bind(R.id.com_address)
    EditText com_address;
    @Bind(R.id.com_bank_name)
    EditText com_bank_name;
    @Bind(R.id.com_bank_code)
    EditText com_bank_code;
    @Bind(R.id.per_linearlayout)
    LinearLayout per_linearlayout;
    @Bind(R.id.per_choosecheck)
    ChoseCheck per_choosecheck;
    @Bind(R.id.per_name)
    EditText per_name;
    @Bind(R.id.per_tel)
    EditText per_tel;

    /**
     * Holds the current mode label and is sent back to the caller. It is compared by exact text in
     * onCreate and onViewClicked, so the three labels must stay identical in all those places.
     */
    String type = "";

    /**
     * Fills both the company and the personal fields whatever mode is chosen. A reply that arrives
     * after the user has started typing replaces their text.
     */
    InvoiceListPost invoiceListPost = new InvoiceListPost(new AsyCallBack<InvoiceBean>() {
        @Override
        public void onSuccess(String toast, int type, InvoiceBean invoiceBean) throws Exception {
            super.onSuccess(toast, type, invoiceBean);

            com_name.setText(invoiceBean.getFp().getLc_fp_gsmc());
            com_id.setText(invoiceBean.getFp().getLc_fp_number());
            com_tel.setText(invoiceBean.getFp().getLc_fp_dh());
            com_address.setText(invoiceBean.getFp().getLc_fp_dz());
            com_bank_name.setText(invoiceBean.getFp().getLc_fp_khh());
            com_bank_code.setText(invoiceBean.getFp().getLc_fp_yhzh());

            per_name.setText(invoiceBean.getFp().getLc_fp_name());
            per_tel.setText(invoiceBean.getFp().getLc_fp_tel());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * The int parameter is named types so that type inside setResult still means the activity's
     * mode field rather than the request's int.
     */
    InvoiceAddPost invoiceAddPost = new InvoiceAddPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int types, String s) throws Exception {
            super.onSuccess(toast, types, s);
            // The toast appears for every successful reply, including those where s is not "1" and
            // the screen stays open.
            UtilToast.show(toast);
            if (s.equals("1")) {
                // The caller must check for result code 99 and read the mode and field texts from
                // the extras, using the same keys as here.
                setResult(99, new Intent()
                                .putExtra("type", type)
                                .putExtra("com_name", com_name.getText().toString())
                                .putExtra("com_id", com_id.getText().toString())
                                .putExtra("com_tel", com_tel.getText().toString())
                                .putExtra("com_address", com_address.getText().toString())
                                .putExtra("com_bank_name", com_bank_name.getText().toString())
                                .putExtra("com_bank_code", com_bank_code.getText().toString())
                                .putExtra("per_name", per_name.getText().toString())
                                .putExtra("per_tel", per_tel.getText().toString())
                );
                finish();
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
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        initTitle(titleView, "发票");
        // Started before type is read from the intent. The callback only writes text fields, so
        // this order does not change the outcome.
        invoiceListPost.execute();
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });

        // The caller's label decides the initial mode. A label other than the three below leaves
        // every check mark unset, and type keeps that label, so the confirm button then sends
        // nothing.
        type = getIntent().getStringExtra("type");

        // For example, a "企业专用发票" extra checks only com_choosecheck, as if the company row had
        // been tapped.
        if (type.equals("不开发票")) {
            no_choosecheck.setCheck(true);
            com_choosecheck.setCheck(false);
            per_choosecheck.setCheck(false);
        } else if (type.equals("企业专用发票")) {
            no_choosecheck.setCheck(false);
            com_choosecheck.setCheck(true);
            per_choosecheck.setCheck(false);
        } else if (type.equals("个人普通发票")) {
            no_choosecheck.setCheck(false);
            com_choosecheck.setCheck(false);
            per_choosecheck.setCheck(true);
        }

    }

    @OnClick({R.id.no_linearlayout, R.id.no_choosecheck, R.id.com_linearlayout,
            R.id.com_choosecheck, R.id.per_linearlayout, R.id.per_choosecheck, R.id.sure_button})
    public void onViewClicked(View view) {
        // Each mode reacts to taps on both its row and its check mark, so two ids share one case.
        switch (view.getId()) {
            case R.id.no_linearlayout:
            case R.id.no_choosecheck:
                type = "不开发票";
                no_choosecheck.setCheck(true);
                com_choosecheck.setCheck(false);
                per_choosecheck.setCheck(false);
                break;
            case R.id.com_linearlayout:
            case R.id.com_choosecheck:
                type = "企业专用发票";
                no_choosecheck.setCheck(false);
                com_choosecheck.setCheck(true);
                per_choosecheck.setCheck(false);
                break;
            case R.id.per_linearlayout:
            case R.id.per_choosecheck:
                type = "个人普通发票";
                no_choosecheck.setCheck(false);
                com_choosecheck.setCheck(false);
                per_choosecheck.setCheck(true);
                break;
            // All three modes send the same eight field texts, including the fields of the mode
            // not chosen. Only the required checks differ between modes.
            case R.id.sure_button:
                // The no-invoice mode has no required fields, so it sends straight away.
                if (type.equals("不开发票")) {
                    invoiceAddPost.fp_gsmc = com_name.getText().toString();
                    invoiceAddPost.fp_number = com_id.getText().toString();
                    invoiceAddPost.fp_dh = com_tel.getText().toString();
                    invoiceAddPost.fp_dz = com_address.getText().toString();
                    invoiceAddPost.fp_khh = com_bank_name.getText().toString();
                    invoiceAddPost.fp_yhzh = com_bank_code.getText().toString();
                    invoiceAddPost.fp_name = per_name.getText().toString();
                    invoiceAddPost.fp_tel = per_tel.getText().toString();
                    invoiceAddPost.execute();
                } else if (type.equals("企业专用发票")) {
                    // The checks run in this order and stop at the first empty field. With both
                    // the name and the phone empty, only the name prompt shows. The personal
                    // fields are not checked in this mode.
                    if (com_name.getText().toString().equals("")) {
                        UtilToast.show("请填写公司全称");
                    } else if (com_id.getText().toString().equals("")) {
                        UtilToast.show("请填写纳税人识别号");
                    } else if (com_tel.getText().toString().equals("")) {
                        UtilToast.show("请填写电话");
                    } else if (com_address.getText().toString().equals("")) {
                        UtilToast.show("请填写您的地址");
                    } else if (com_bank_name.getText().toString().equals("")) {
                        UtilToast.show("请填写您的开户行");
                    } else if (com_bank_code.getText().toString().equals("")) {
                        UtilToast.show("请填写您的银行账号");
                    } else {
                        invoiceAddPost.fp_gsmc = com_name.getText().toString();
                        invoiceAddPost.fp_number = com_id.getText().toString();
                        invoiceAddPost.fp_dh = com_tel.getText().toString();
                        invoiceAddPost.fp_dz = com_address.getText().toString();
                        invoiceAddPost.fp_khh = com_bank_name.getText().toString();
                        invoiceAddPost.fp_yhzh = com_bank_code.getText().toString();
                        invoiceAddPost.fp_name = per_name.getText().toString();
                        invoiceAddPost.fp_tel = per_tel.getText().toString();
                        invoiceAddPost.execute();
                    }
                } else if (type.equals("个人普通发票")) {
                    // Only the name and phone are required here, and the company fields may stay
                    // empty.
                    if (per_name.getText().toString().equals("")) {
                        UtilToast.show("请填写姓名");
                    } else if (per_tel.getText().toString().equals("")) {
                        UtilToast.show("请填写电话");
                    } else {
                        invoiceAddPost.fp_gsmc = com_name.getText().toString();
                        invoiceAddPost.fp_number = com_id.getText().toString();
                        invoiceAddPost.fp_dh = com_tel.getText().toString();
                        invoiceAddPost.fp_dz = com_address.getText().toString();
                        invoiceAddPost.fp_khh = com_bank_name.getText().toString();
                        invoiceAddPost.fp_yhzh = com_bank_code.getText().toString();
                        invoiceAddPost.fp_name = per_name.getText().toString();
                        invoiceAddPost.fp_tel = per_tel.getText().toString();
                        invoiceAddPost.execute();
                    }
                }
                break;
            // Only reached by a view id outside the list in the OnClick annotation.
            default:
                break;
        }
    }
}
