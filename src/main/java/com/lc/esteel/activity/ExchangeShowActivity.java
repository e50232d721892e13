/*
 * Confirms the exchange of one item whose id arrives in the launching intent under "id". initData
 * sends that id to the detail request, whose success callback fills the image, title and price
 * from the response. It also fills the contact fields from the address whose lc_zt is "1" and
 * records that address's id. The choose view opens AddressListActivity for a result, and
 * onActivityResult overwrites the same fields and id. The sure view sends the stored address id
 * and the item id in the exchange request, which closes the screen when the reply is "1".
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.bean.ExchangeShowBean;
import com.lc.esteel.conn.AddExchangePost;
import com.lc.esteel.conn.ExchangeShowPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class ExchangeShowActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.item_image)
    ImageView itemImage;
    @Bind(R.id.item_text)
    TextView itemText;
    @Bind(R.id.item_price)
    TextView itemPrice;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.address)
    TextView address;

    /**
     * Id of the chosen address that is sent with the exchange. It stays empty until the detail
     * response or an address pick sets it, and whichever of the two runs later wins.
     */
    private String address_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_show);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleView.setTitle("兑换确认");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // Both requests take the same intent id, so the item confirmed is the item displayed.
        addExchangePost.goodsid = getIntent().getStringExtra("id");
        exchangeShowPost.id = getIntent().getStringExtra("id");
        exchangeShowPost.execute();
    }

    @OnClick({R.id.sure, R.id.choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // Read at click time, so the request carries whichever address was set last.
                addExchangePost.address = address_id;
                addExchangePost.execute();
                break;
            case R.id.choose:
                // Request code 100 pairs with the case 100 branch of onActivityResult, which reads
                // the picked address back.
                startActivityForResult(new Intent(activity, AddressListActivity.class).putExtra("choose", "1"), 100);
                break;
        }
    }

    AddExchangePost addExchangePost = new AddExchangePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // The toast shows for every reply, but only "1" closes the screen; any other value
            // leaves it open.
            if (s.equals("1")) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    ExchangeShowPost exchangeShowPost = new ExchangeShowPost(new AsyCallBack<ExchangeShowBean>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeShowBean exchangeShowBean) throws Exception {
            super.onSuccess(toast, type, exchangeShowBean);
            if (exchangeShowBean.getStatus().equals("1")) {
                GlideLoader.getInstance().get(exchangeShowBean.getList().getPic(), itemImage);
                itemText.setText(exchangeShowBean.getList().getLc_title());
                itemPrice.setText(exchangeShowBean.getList().getLc_price() + "钢币");
                // Runs only when status is "1" and scans every address, filling the contact fields
                // for each one whose lc_zt is "1". If several match, the last one's text and id
                // remain; if none match, the fields and address_id are left unchanged.
                for (int i = 0; i < exchangeShowBean.getAddress().size(); i++) {
                    if (exchangeShowBean.getAddress().get(i).getLc_zt().equals("1")) {
                        name.setText("姓名：" + exchangeShowBean.getAddress().get(i).getLc_name());
                        tel.setText("电话：" + exchangeShowBean.getAddress().get(i).getLc_phone());
                        address.setText("地址：" + exchangeShowBean.getAddress().get(i).getS_province()
                                + exchangeShowBean.getAddress().get(i).getS_city()
                                + exchangeShowBean.getAddress().get(i).getS_county()
                                + exchangeShowBean.getAddress().get(i).getDz());
                        address_id = exchangeShowBean.getAddress().get(i).getLc_id();
                    }
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data intent leaves the current address in place, and any request code
        // other than 100 is ignored.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    name.setText("姓名：" + data.getStringExtra("name"));
                    tel.setText("电话：" + data.getStringExtra("tel"));
                    address.setText("地址：" + data.getStringExtra("dz"));
                    address_id = data.getStringExtra("lc_id");
                    break;
            }
        }
    }
}
