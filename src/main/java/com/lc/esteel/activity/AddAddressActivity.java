/*
 * Collects a new delivery address and submits it. The map row starts AMapActivity with request
 * code 100, and its result fills the location fields of the shared AddAddressPost along with the
 * area and detail views. The default row toggles isDefault and its icon. The confirm button checks
 * four inputs in order, then copies name, phone, detail text and the default flag into the same
 * request object and executes it. On status "1", the address list is asked to refresh and this
 * screen closes.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.conn.AddAddressPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class AddAddressActivity extends BaseActivity {
    @Bind(R.id.titleView)
    TitleView titleView;
    @Bind(R.id.name_edittext)
    EditText nameEdittext;
    @Bind(R.id.tel_edittext)
    EditText telEdittext;
    @Bind(R.id.map_linearlayout)
    LinearLayout mapLinearlayout;
    @Bind(R.id.map_textview)
    TextView mapTextview;
    @Bind(R.id.detail_edittext)
    EditText detailEdittext;
    @Bind(R.id.choose_imageview)
    ImageView chooseImageview;

    /**
     * Starts unselected, so a submission that never touches the default row sends lc_zt "0".
     */
    private boolean isDefault = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleView.setTitle("新增收货地址");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
            }
        });
    }

    @OnClick({R.id.map_linearlayout, R.id.sure, R.id.choose_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_linearlayout:
                Intent intent = new Intent(activity, AMapActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.choose_linearlayout:
                isDefault = !isDefault;
                if (isDefault) {
                    chooseImageview.setImageResource(R.mipmap.dz_choose_on);
                } else {
                    chooseImageview.setImageResource(R.mipmap.dz_choose_off);
                }
                break;
            case R.id.sure:

                // The checks stop at the first empty field, so each tap shows at most one toast;
                // for example, with name and phone filled but no area chosen, only the area prompt
                // appears. The area check reads the text view that onActivityResult fills, so it
                // passes only once text has been set there.
                if (nameEdittext.getText().toString().equals("")) {
                    UtilToast.show("请输入收货人姓名");
                } else if (telEdittext.getText().toString().equals("")) {
                    UtilToast.show("请输入手机号");
                } else if (mapTextview.getText().toString().equals("")) {
                    UtilToast.show("请选择省市区");
                } else if (detailEdittext.getText().toString().equals("")) {
                    UtilToast.show("请输入详细地址");
                } else {
                    addAddressPost.lc_name = nameEdittext.getText().toString();
                    addAddressPost.lc_phone = telEdittext.getText().toString();
                    // This overwrites the snippet copied in onActivityResult, so whatever is in
                    // the detail box at submit time is what gets sent, including user edits.
                    addAddressPost.dz = detailEdittext.getText().toString();
                    if (isDefault) {
                        addAddressPost.lc_zt = "1";
                    } else {
                        addAddressPost.lc_zt = "0";
                    }
                    addAddressPost.execute();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data intent is used, so returning from the map screen without one leaves
        // every field and view as it was.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    addAddressPost.jwd = data.getStringExtra("jwd");
                    addAddressPost.s_province = data.getStringExtra("province");
                    addAddressPost.s_city = data.getStringExtra("city");
                    addAddressPost.s_county = data.getStringExtra("county");
                    addAddressPost.dz = data.getStringExtra("snippet");
                    // Joins the three area names with 、 for display, for example A、B、C; this text
                    // is what the confirm check later tests for emptiness.
                    String address = data.getStringExtra("province") +
                            "、" + data.getStringExtra("city") +
                            "、" + data.getStringExtra("county");
                    mapTextview.setText(address);
                    detailEdittext.setText(data.getStringExtra("snippet"));
                    break;
            }
        }
    }

    /**
     * Created as a field initializer, so it exists before onCreate and is the same object across
     * map results and submissions; values set by onActivityResult stay on it until the next
     * execute.
     */
    AddAddressPost addAddressPost = new AddAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String status) throws Exception {
            super.onSuccess(toast, type, status);
            UtilToast.show(toast);
            // Any other status only shows the server's toast and keeps the screen open for another
            // try.
            if (status.equals("1")) {
                try {
                    // Any exception from looking up or calling the list screen's callback is
                    // swallowed, so the screen still finishes after a successful save.
                    AddressListActivity.CallBack callBack = getAppCallBack(AddressListActivity.class);
                    callBack.onDateChange();
                } catch (Exception e) {

                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

}
