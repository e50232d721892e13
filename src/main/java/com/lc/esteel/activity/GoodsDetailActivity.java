/*
 * Shows one product for ordering and sends it either to the cart or as an immediate order.
 * onCreate binds the views, sets the heading from the "id" extra, copies the intent's extras into
 * goodsPost and runs it together with addressListPost. Their callbacks fill the detail table, set
 * the unit price dj, choose the first address and start jlPost for the dealer distance. A
 * TextWatcher on the quantity field keeps the total in step with dj, and onViewClicked handles the
 * quantity buttons, the contract flag, address picking and the two submit paths. Both submits
 * require check to be true, a non-empty address id held in jlPost and a non-zero quantity, and
 * send the product id stored by goodsPost's callback.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.bean.GoodsBean;
import com.lc.esteel.bean.JlBean;
import com.lc.esteel.bean.MapListBean;
import com.lc.esteel.bean.OrderNumberBean;
import com.lc.esteel.conn.AddressListPost;
import com.lc.esteel.conn.GoodsPost;
import com.lc.esteel.conn.GwcAddPost;
import com.lc.esteel.conn.JlPost;
import com.lc.esteel.conn.OrderSavePost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.text.DecimalFormat;

public class GoodsDetailActivity extends BaseActivity {

    /**
     * Contract acceptance flag: both check views toggle it, and both submit buttons refuse to send
     * while it is false.
     */
    private boolean check = false;
    /**
     * Unit price from the goods response. It stays 0 until that response arrives, so a quantity
     * typed earlier shows a total of 0.0.
     */
    private double dj = 0;
    /**
     * Text of the last total shown. The goods callback sets it from dj, and the quantity watcher
     * replaces it on each non-empty edit.
     */
    private String price = "0.00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Binding has to follow setContentView, because every bound id is looked up as required in
        // this layout and the switch below already uses the bound title views.
        ButterKnife.bind(this);

        // The "id" extra picks the title and header image for ids 1 to 3. goodsPost sends the same
        // value, and its callback uses it to choose the price columns. Any other value keeps the
        // default title.
        switch (getIntent().getStringExtra("id")) {
            case "1":
                initTitle(titleView, "钢材下单");
                titleImageview.setBackgroundResource(R.mipmap.title_1);
                break;
            case "2":
                initTitle(titleView, "板材下单");
                titleImageview.setBackgroundResource(R.mipmap.title_2);
                break;
            case "3":
                initTitle(titleView, "配件下单");
                titleImageview.setBackgroundResource(R.mipmap.title_3);
                break;
            default:
                break;
        }

        number_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText calls from the plus and minus
                // buttons. Example: with dj 12.5 and a quantity of 3, the total is 37.5, formatted
                // with one decimal. Clearing the field shows 0.0 but leaves price holding the last
                // computed total.
                if (!number_edittext.getText().toString().equals("")) {
                    DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                    price = df.format(dj * (Integer.parseInt(number_edittext.getText().toString().trim())));
                    price_textview.setText(price);
                } else {
                    price_textview.setText("0.0");
                }
            }
        });

        // Each filter value comes straight from the intent, so an extra the caller did not supply
        // is set as null. The request runs once, when the screen is created.
        goodsPost.id = getIntent().getStringExtra("id");
        goodsPost.sorts = getIntent().getStringExtra("sorts");
        goodsPost.city = getIntent().getStringExtra("city");
        goodsPost.county = getIntent().getStringExtra("county");
        goodsPost.c_id = getIntent().getStringExtra("c_id");
        goodsPost.cz = getIntent().getStringExtra("cz");
        goodsPost.ys = getIntent().getStringExtra("ys");
        goodsPost.gg = getIntent().getStringExtra("gg");
        goodsPost.bh = getIntent().getStringExtra("bh");
        goodsPost.sh = getIntent().getStringExtra("sh");
        goodsPost.qd = getIntent().getStringExtra("qd");
        goodsPost.jxs = getIntent().getStringExtra("jxs");
        goodsPost.execute();

        // Only the dealer is set here. The address id arrives later from the address list or the
        // picker, and jlPost runs only at that point.
        jlPost.jxs = getIntent().getStringExtra("jxs");

        // The address list request, sent with zt "1", decides the default delivery address shown
        // when the screen opens.
        addressListPost.zt = "1";
        addressListPost.execute();

        // The address-picking row and both divider views start hidden. The click case for
        // choose_address only runs while that row is visible.
        choose_address.setVisibility(View.GONE);
        choose_address_line1.setVisibility(View.GONE);
        choose_address_line2.setVisibility(View.GONE);
    }

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.title_imageview)
    ImageView titleImageview;

    @Bind(R.id.xuhao)
    TextView xuhao;
    @Bind(R.id.content_1_1)
    TextView content_1_1;
    @Bind(R.id.content_1_2)
    TextView content_1_2;
    @Bind(R.id.content_2_1)
    TextView content_2_1;
    @Bind(R.id.content_2_2)
    TextView content_2_2;
    @Bind(R.id.content_3_1)
    TextView content_3_1;
    @Bind(R.id.content_3_2)
    TextView content_3_2;
    @Bind(R.id.content_4_1)
    TextView content_4_1;
    @Bind(R.id.content_4_2)
    TextView content_4_2;
    @Bind(R.id.content_5_1)
    TextView content_5_1;
    @Bind(R.id.content_5_2)
    TextView content_5_2;
    @Bind(R.id.content_6_1)
    TextView content_6_1;
    @Bind(R.id.content_6_2)
    TextView content_6_2;
    @Bind(R.id.number_edittext)
    EditText number_edittext;
    @Bind(R.id.price_textview)
    TextView price_textview;
    @Bind(R.id.mark_textview)
    EditText mark_textview;
    @Bind(R.id.check_imageview)
    ImageView check_imageview;
    @Bind(R.id.address_name)
    TextView address_name;
    @Bind(R.id.address_tel)
    TextView address_tel;
    @Bind(R.id.address_dz)
    TextView address_dz;
    @Bind(R.id.address_jl)
    TextView address_jl;
    @Bind(R.id.choose_address)
    LinearLayout choose_address;
    @Bind(R.id.choose_address_line1)
    View choose_address_line1;
    @Bind(R.id.choose_address_line2)
    View choose_address_line2;
    @Bind(R.id.jxs_name)
    TextView jxs_name;

    /**
     * Single entry point for all nine clickable ids, told apart by view id. Each click arrives
     * through the binder's debouncing listener, so a quick second tap on a submit button is
     * dropped.
     */
    @OnClick({R.id.plus_textview, R.id.minus_textview, R.id.check_imageview, R.id.sales_contract, R.id.check_textview, R.id.choose_address, R.id.back_home, R.id.order_add, R.id.order_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.plus_textview:
                // Adds one to the quantity; an empty field counts as 0. Setting the text fires the
                // watcher, which recomputes the total.
                int jia = number_edittext.getText().toString().equals("") ? 0 : Integer.parseInt(number_edittext.getText().toString());
                jia++;
                number_edittext.setText("" + jia);
                break;
            case R.id.minus_textview:
                int jian = number_edittext.getText().toString().equals("") ? 0 : Integer.parseInt(number_edittext.getText().toString());
                // The button never takes the quantity below 1, and leaves an empty field or a
                // typed 0 as it is. A 0 can still be typed, which is why both submit paths check
                // for zero.
                if (jian > 1) {
                    jian--;
                    number_edittext.setText("" + jian);
                }
                break;
            case R.id.check_textview:
            // The label and the image share one case, so tapping either flips the flag, and the
            // image is swapped to show the new state.
            case R.id.check_imageview:
                check = !check;
                if (check) {
                    check_imageview.setImageResource(R.mipmap.check_on_message);
                } else {
                    check_imageview.setImageResource(R.mipmap.check_off_message);
                }
                break;
            case R.id.sales_contract:
                startVerifyActivity(SalesContractActivity.class);
                break;
            case R.id.choose_address:
                // Opens the address list in choose mode under request code 100, and
                // onActivityResult matches that code to take the chosen address.
                startActivityForResult(new Intent(activity, AddressListActivity.class).putExtra("choose", "1"), 100);
                break;
            case R.id.back_home:
                BaseApplication.INSTANCE.finishAllActivity();
                startVerifyActivity(NavigationActivity.class);
                break;
            case R.id.order_add:
                // Checks run in order and stop at the first failure with its own toast: contract
                // ticked, address chosen, quantity entered, quantity not 0. Only when all pass are
                // the address, remark and quantity copied into gwcAddPost, whose id came from the
                // goods callback. Its callback then shows a toast and closes the screen.
                if (check) {
                    if (jlPost.address_id.equals("")) {
                        UtilToast.show("请选择配送地址");
                    } else if (number_edittext.getText().toString().equals("")) {
                        UtilToast.show("请输入数量");
                    } else if (Integer.parseInt(number_edittext.getText().toString()) == 0) {
                        UtilToast.show("数量不能为0");
                    } else {
                        gwcAddPost.address = jlPost.address_id;
                        gwcAddPost.bz = mark_textview.getText().toString();
                        gwcAddPost.lc_zs = number_edittext.getText().toString();
                        gwcAddPost.execute();
                    }
                } else {
                    UtilToast.show("请签署并同意销售合同");
                }
                break;
            case R.id.order_now:
                // Same checks and fields as the cart path, but sent through gwcAddNowPost, whose
                // callback moves to the order list instead of closing this screen.
                if (check) {
                    if (jlPost.address_id.equals("")) {
                        UtilToast.show("请选择配送地址");
                    } else if (number_edittext.getText().toString().equals("")) {
                        UtilToast.show("请输入数量");
                    } else if (Integer.parseInt(number_edittext.getText().toString()) == 0) {
                        UtilToast.show("数量不能为0");
                    } else {
                        gwcAddNowPost.address = jlPost.address_id;
                        gwcAddNowPost.bz = mark_textview.getText().toString();
                        gwcAddNowPost.lc_zs = number_edittext.getText().toString();
                        gwcAddNowPost.execute();
                    }
                } else {
                    UtilToast.show("请签署并同意销售合同");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, and only request code 100 is handled.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    address_name.setText("姓名：" + data.getStringExtra("name"));
                    address_tel.setText("电话：" + data.getStringExtra("tel"));
                    address_dz.setText("地址：" + data.getStringExtra("dz"));
                    // The chosen id replaces the one both submit paths send, and jlPost runs again
                    // so the distance matches the new address.
                    jlPost.address_id = data.getStringExtra("lc_id");
                    jlPost.execute();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * When the status is "1", fills both columns of the detail table, sets dj and copies the
     * product id into the three submit requests. Any other status leaves the table, dj and those
     * ids untouched.
     */
    GoodsPost goodsPost = new GoodsPost(new AsyCallBack<GoodsBean>() {
        @Override
        public void onSuccess(String toast, int type, GoodsBean bean) throws Exception {
            super.onSuccess(toast, type, bean);

            if (bean.getStatus().equals("1")) {

                xuhao.setText("1");
                gwcAddPost.id = bean.getLc_id();
                gwcAddNowPost.id = bean.getLc_id();
                orderSavePost.id = bean.getLc_id();
                content_1_1.setText(bean.getSorts());
                content_2_1.setText(bean.getC_title());
                content_3_1.setText(bean.getLc_city());
                content_4_1.setText(bean.getLc_jxs());
                jxs_name.setText(bean.getLc_jxs());
                content_5_1.setText(bean.getLc_cz());
                content_6_1.setText(bean.getLc_ys());

                content_1_2.setText(bean.getLc_gg());
                content_2_2.setText(bean.getLc_sh());
                content_3_2.setText(bean.getLc_bh());
                // goodsPost.id is the "id" extra. For "3", the right column shows lc_zprices and
                // lc_qd, and dj comes from lc_zprices. Otherwise it shows lc_zz, lc_zprice and
                // lc_qd, and dj comes from lc_zprice. Example: lc_zprice "12.5" gives dj 12.5, and
                // the total shows "12.5".
                if (!goodsPost.id.equals("3")) {
                    content_4_2.setText(bean.getLc_zz());
                    content_5_2.setText(bean.getLc_zprice());
                    content_6_2.setText(bean.getLc_qd());
                    dj = Double.parseDouble(bean.getLc_zprice());
                    // The total starts as the unit price, as for one item. It is recomputed only
                    // on the next edit of the quantity field, whatever quantity is already
                    // entered.
                    price = "" + dj;
                    price_textview.setText(price);
                } else {
                    content_4_2.setText(bean.getLc_zprices());
                    content_5_2.setText(bean.getLc_qd());
                    dj = Double.parseDouble(bean.getLc_zprices());
                    price = "" + dj;
                    price_textview.setText(price);
                }
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Fills the distance line only when the status is "1", building it from the returned value
     * between a fixed prefix and suffix. Otherwise the line keeps its previous text.
     */
    JlPost jlPost = new JlPost(new AsyCallBack<JlBean>() {
        @Override
        public void onSuccess(String toast, int type, JlBean bean) throws Exception {
            super.onSuccess(toast, type, bean);

            if (bean.getStatus().equals("1")) {
                address_jl.setText("商家距您：" + bean.getJl() + "0公里");
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Takes the first address in the response as the default: its name, phone and address fill the
     * address block, and its id goes into jlPost, which then runs. An empty list shows a prompt
     * and blanks the other three lines, leaving jlPost's address id as it was.
     */
    AddressListPost addressListPost = new AddressListPost(new AsyCallBack<MapListBean>() {
        @Override
        public void onSuccess(String toast, int type, MapListBean bean) throws Exception {
            super.onSuccess(toast, type, bean);

            if (bean.getStatus().equals("1")) {

                if (bean.getAddress().size() != 0) {

                    address_name.setText("姓名：" + bean.getAddress().get(0).getName());
                    address_tel.setText("电话：" + bean.getAddress().get(0).getPhone());
                    address_dz.setText("地址：" + bean.getAddress().get(0).getDz());
                    jlPost.address_id = bean.getAddress().get(0).getId();
                    jlPost.execute();
                } else {
                    address_name.setText("请选择收货地址");
                    address_tel.setText("");
                    address_dz.setText("");
                    address_jl.setText("");
                }

            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Cart request: on success it shows the server's message and closes this screen. A failure
     * only reaches the base handler, and the screen stays open.
     */
    GwcAddPost gwcAddPost = new GwcAddPost(new AsyCallBack<String>() {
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

    /**
     * Immediate-order request: on success it calls retainActivity for the navigation activity and
     * asks that activity's registered callback to switch to the order list. Any exception from the
     * lookup, the cast or the call is caught and logged, so this callback does not throw.
     */
    GwcAddPost gwcAddNowPost = new GwcAddPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);

            BaseApplication.INSTANCE.retainActivity(NavigationActivity.class);

            try {
                ((NavigationActivity.NavigationCallBack) getAppCallBack(NavigationActivity.class)).onMyOrder();//回调布局控制接口
            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Like gwcAddNowPost, but the navigation happens only when the response status is "1".
     */
    OrderSavePost orderSavePost = new OrderSavePost(new AsyCallBack<OrderNumberBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderNumberBean orderNumberBean) throws Exception {
            super.onSuccess(toast, type, orderNumberBean);

            // Any other status leaves the user on this screen without a message from this
            // callback.
            if (orderNumberBean.getStatus().equals("1")) {

                BaseApplication.INSTANCE.retainActivity(NavigationActivity.class);

                try {
                    ((NavigationActivity.NavigationCallBack) getAppCallBack(NavigationActivity.class)).onMyOrder();//回调布局控制接口
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage());
                }

            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

}
