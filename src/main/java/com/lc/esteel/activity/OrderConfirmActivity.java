/*
 * Shows the confirmation page for an order whose number arrives in the launching Intent, then
 * submits it. onCreate loads the address list first. Its callback fills the address header, copies
 * the first address id into both request objects and then requests the order list. That response
 * fills the item list and labels and stores totle, sl and yf, which setPrice combines with the
 * current delivery and invoice text into the displayed total. Picking another address, delivery
 * option or invoice type updates the request fields and recomputes or reloads. Pressing sure sends
 * orderOrderPost and, on status "1", moves to PayModeActivity.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.OrderConfirmAdapter;
import com.lc.esteel.bean.MapListBean;
import com.lc.esteel.bean.OrderConfirmBean;
import com.lc.esteel.bean.OrderOrderBean;
import com.lc.esteel.conn.AddressListPost;
import com.lc.esteel.conn.OrderListPost;
import com.lc.esteel.conn.OrderOrderPost;
import com.lc.esteel.dialog.ChooseDeliverDialog;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderConfirmActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.choose_address)
    LinearLayout choose_address;
    @Bind(R.id.address_name)
    TextView address_name;
    @Bind(R.id.address_tel)
    TextView address_tel;
    @Bind(R.id.address_dz)
    TextView address_dz;
    @Bind(R.id.order_list)
    RecyclerView order_list;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.arrive_time)
    TextView arrive_time;
    @Bind(R.id.ps_linearlayout)
    LinearLayout ps_linearlayout;
    @Bind(R.id.ps_textview)
    TextView ps_textview;
    @Bind(R.id.yh_textview)
    TextView yh_textview;
    @Bind(R.id.yf_textview)
    TextView yf_textview;
    @Bind(R.id.jl_textview)
    TextView jl_textview;
    @Bind(R.id.gb_textview)
    TextView gb_textview;
    @Bind(R.id.sl_linearlayout)
    LinearLayout sl_linearlayout;
    @Bind(R.id.sl_textview)
    TextView sl_textview;
    @Bind(R.id.totle_price)
    TextView totle_price;
    @Bind(R.id.totle_yf)
    TextView totle_yf;
    @Bind(R.id.sure)
    Button sure;
    /**
     * Created in onCreate, which runs before any request is executed. The list callbacks therefore
     * always find it set.
     */
    OrderConfirmAdapter orderConfirmAdapter;

    /**
     * Shared between the order-list callback and setPrice. totle is the order price minus yh, sl
     * is the multiplier applied when an invoice is chosen, and yf is added for 送货上门. All three
     * stay 0 until orderListPost succeeds, so setPrice called earlier shows ￥0.0.
     */
    double totle=0;
    double sl=0;
    double yf=0;

    /**
     * Pattern 0.0 rounds to one decimal place, e.g. 121.0 or 31.0. Labels that append yf directly
     * do not go through it.
     */
    DecimalFormat df = new DecimalFormat("0.0");
    List<OrderConfirmBean.JxsBean> list=new ArrayList<>();
    private OrderListPost orderListPost = new OrderListPost(new AsyCallBack<OrderConfirmBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderConfirmBean orderConfirmBean) throws Exception {
            // The field is replaced by the response's list and handed to the adapter via setList,
            // so the adapter shows the new items.
            list=orderConfirmBean.getDingdan_list();
            orderConfirmAdapter.setList(list);
            price.setText("￥" + orderConfirmBean.getDingdan_price());
            arrive_time.setText("您的货物预计将于" + orderConfirmBean.getSj() + "点前到达");
            yh_textview.setText("-￥" + orderConfirmBean.getYh());
            yf_textview.setText("￥" + orderConfirmBean.getYf());
            totle_yf.setText("(含运费￥" + orderConfirmBean.getYf() + ")");
            jl_textview.setText("(总里程" + orderConfirmBean.getJl() + "公里)");
            gb_textview.setText(orderConfirmBean.getGb() + "钢币");
            // These values arrive as strings. A non-numeric value makes parseDouble throw out of
            // this callback before setPrice runs.
            sl=Double.parseDouble(orderConfirmBean.getSl());
            yf=Double.parseDouble(orderConfirmBean.getYf());
            // Example: dingdan_price "100" and yh "10" give totle 90.0, the base that setPrice
            // builds on.
            totle=Double.parseDouble(orderConfirmBean.getDingdan_price())-Double.parseDouble(orderConfirmBean.getYh());

            // Recomputes immediately so the total reflects whatever delivery and invoice text is
            // already on screen.
            setPrice();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initTitle(titleView, "确认订单");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });


        // The order number for submission comes straight from the Intent. An empty fp_type matches
        // the 不开发票 case chosen in onActivityResult.
        orderOrderPost.number = getIntent().getStringExtra("number");

        orderOrderPost.fp_type = "";


        // The adapter starts with the empty list. orderListPost's callback later swaps in the
        // server list through setList.
        orderConfirmAdapter = new OrderConfirmAdapter(activity, list);
        order_list.setLayoutManager(new LinearLayoutManager(activity));
        order_list.setAdapter(orderConfirmAdapter);


        // Only the address request starts here; the order list is requested from its callback once
        // an address is known.
        addressListPost.execute();
    }

    /**
     * Handles the initial address load. Only this path sets orderListPost.number, so the first
     * order-list request always runs from here.
     */
    AddressListPost addressListPost = new AddressListPost(new AsyCallBack<MapListBean>() {
        @Override
        public void onSuccess(String toast, int type, MapListBean mapListBean) throws Exception {
            super.onSuccess(toast, type, mapListBean);

            // Any status other than "1" stops here, and the order list is then never requested.
            if (mapListBean.getStatus().equals("1")) {
                if (mapListBean.getAddress().size() != 0) {
                    address_name.setText("姓名：" + mapListBean.getAddress().get(0).getName());
                    address_tel.setText("电话：" + mapListBean.getAddress().get(0).getPhone());
                    address_dz.setText("地址：" + mapListBean.getAddress().get(0).getDz());

                    // Both requests share the selected address id. sure later checks
                    // orderOrderPost.address before submitting.
                    orderListPost.address = mapListBean.getAddress().get(0).getId();
                    orderOrderPost.address = mapListBean.getAddress().get(0).getId();
                } else {
                    // With no saved address the header shows a prompt. Neither request's address
                    // is changed, and the order list is still requested below.
                    address_name.setText("请选择收货地址");
                    address_tel.setText("");
                    address_dz.setText("");
                }
                // Set before the first execute; later reloads from onActivityResult reuse this
                // value.
                orderListPost.number=getIntent().getStringExtra("number");
                orderListPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Handles the four views whose click listeners call this method. Request code 100 returns an
     * address and 200 returns invoice data to onActivityResult.
     */
    @OnClick({R.id.sure, R.id.choose_address, R.id.ps_linearlayout, R.id.sl_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // Blocks submission while the address is an empty string and shows a prompt
                // instead.
                if (orderOrderPost.address.equals("")){
                    UtilToast.show("请选择收货地址");
                }else {
                    // The delivery choice is sent as the label text currently shown in
                    // ps_textview.
                    orderOrderPost.ps = ps_textview.getText().toString();
                    orderOrderPost.execute();
                }
                break;
            case R.id.choose_address:
                startActivityForResult(new Intent(activity, AddressListActivity.class).putExtra("choose", "1"), 100);
                break;
            case R.id.ps_linearlayout:
                // The dialog opens with the current label text. Its button copies the chosen type
                // back into ps_textview, closes the dialog and reruns setPrice, so the total
                // follows the new choice.
                final ChooseDeliverDialog dialog = new ChooseDeliverDialog(activity, ps_textview.getText().toString());
                dialog.show();
                dialog.getBtnPay().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ps_textview.setText(dialog.getType());
                        dialog.dismiss();
                        setPrice();
                    }
                });
                break;
            case R.id.sl_linearlayout:
                // Passes the current invoice type and stored invoice fields so InvoiceActivity can
                // start from them.
                startActivityForResult(new Intent(activity, InvoiceActivity.class)
                        .putExtra("type",sl_textview.getText().toString())
                        .putExtra("com_name",orderOrderPost.fp_gsmc)
                        .putExtra("com_id",orderOrderPost.fp_number)
                        .putExtra("com_tel",orderOrderPost.fp_dh)
                        .putExtra("com_address",orderOrderPost.fp_dz)
                        .putExtra("com_bank_name",orderOrderPost.fp_khh)
                        .putExtra("com_bank_code",orderOrderPost.fp_yhzh)
                        .putExtra("per_name",orderOrderPost.fp_name)
                        .putExtra("per_tel",orderOrderPost.fp_tel), 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as when the picked screen returns nothing, leaves everything
        // unchanged.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    address_name.setText("姓名：" + data.getStringExtra("name"));
                    address_tel.setText("电话：" + data.getStringExtra("tel"));
                    address_dz.setText("地址：" + data.getStringExtra("dz"));

                    // The new address goes to both requests, and the order list is reloaded. Its
                    // callback refreshes totle, sl and yf and recomputes the total.
                    orderListPost.address = data.getStringExtra("lc_id");
                    orderOrderPost.address = data.getStringExtra("lc_id");
                    orderListPost.execute();
                    break;
                case 200:
                    sl_textview.setText(data.getStringExtra("type"));
                    // The returned type text selects fp_type: "" for 不开发票, "1" for 企业专用发票 with
                    // company fields, "2" for 个人普通发票 with personal fields.
                    if (data.getStringExtra("type").equals("不开发票")){
                        orderOrderPost.fp_type="";

                    }else if (data.getStringExtra("type").equals("企业专用发票")){
                        orderOrderPost.fp_type="1";
                        orderOrderPost.fp_gsmc = data.getStringExtra("com_name");
                        orderOrderPost.fp_number=data.getStringExtra("com_id");
                        orderOrderPost.fp_dh=data.getStringExtra("com_tel");
                        orderOrderPost.fp_dz = data.getStringExtra("com_address");
                        orderOrderPost.fp_khh = data.getStringExtra("com_bank_name");
                        orderOrderPost.fp_yhzh = data.getStringExtra("com_bank_code");
                        // Company invoices clear the personal fields, so only one kind of invoice
                        // data is sent.
                        orderOrderPost.fp_name = "";
                        orderOrderPost.fp_tel = "";
                    }else if (data.getStringExtra("type").equals("个人普通发票")){
                        orderOrderPost.fp_type="2";

                        // Personal invoices clear the company fields, mirroring the branch above.
                        orderOrderPost.fp_gsmc ="";
                        orderOrderPost.fp_number="";
                        orderOrderPost.fp_dh="";
                        orderOrderPost.fp_dz = "";
                        orderOrderPost.fp_khh = "";
                        orderOrderPost.fp_yhzh = "";
                        orderOrderPost.fp_name=data.getStringExtra("per_name");
                        orderOrderPost.fp_tel=data.getStringExtra("per_tel");
                    }
                    // The invoice choice changes whether sl is applied, so the total is recomputed
                    // here.
                    setPrice();

                    break;
            }
        }
    }
    /**
     * Builds the displayed total from totle, yf and sl, based on the delivery and invoice label
     * text. Example: with totle 90, yf 20 and sl 1.1, 送货上门 plus an invoice gives (90+20)*1.1 =
     * 121.0, and the note shows 31.0 as 121-90. Without 送货上门 it gives 90*1.1 = 99.0 with a note of
     * 9.0. With neither, the total stays 90.0.
     */
    private void setPrice() {

        double temp=totle;
        if (ps_textview.getText().toString().equals("送货上门")){
            temp+=yf;
            // Any invoice text other than 不开发票 applies the multiplier to the base plus yf.
            if (!sl_textview.getText().toString().equals("不开发票")){
                temp*=sl;
                totle_yf.setText("(含运费、发票￥" + df.format(temp-totle) + ")");
                yf_textview.setText("￥" + yf);
            }else {
                totle_yf.setText("(含运费￥" + yf + ")");
                yf_textview.setText("￥" + yf);
            }
        }else {
            if (!sl_textview.getText().toString().equals("不开发票")){
                temp*=sl;
                totle_yf.setText("(含运费、发票￥" + df.format(temp-totle) + ")");
                yf_textview.setText("￥0.00");
            }else {
                totle_yf.setText("(含运费￥0.00)");
                yf_textview.setText("￥0.00");
            }
        }

        // totle is never modified here, so repeated calls always start from the same base.
        totle_price.setText("￥" + df.format(temp));

    }
    /**
     * Handles the order submission response. Status "1" opens the payment screen with the number
     * the server returns and an empty number1, then closes this screen. Other statuses leave the
     * user here.
     */
    OrderOrderPost orderOrderPost=new OrderOrderPost(new AsyCallBack<OrderOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderOrderBean orderOrderBean) throws Exception {
            super.onSuccess(toast, type, orderOrderBean);
            if (orderOrderBean.getStatus().equals("1")){
                startActivity(new Intent(activity, PayModeActivity.class).putExtra("number", orderOrderBean.getNumber()).putExtra("number1",""));
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

}
