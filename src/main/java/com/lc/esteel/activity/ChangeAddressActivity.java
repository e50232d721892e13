/*
 * Edits an existing delivery address. On creation it reads lc_id from the launching intent and
 * fetches the stored address with AddressShowPost, and the reply fills both the private string
 * fields and the form. Picking a point on the map screen (request code 100) overwrites the region
 * and detail values. The confirm button checks the four visible inputs, then sends everything
 * through ChangeAddressPost. The private strings carry state between these steps: name, phone and
 * detail are read from the edit texts, while the region parts, jwd and zt come only from the
 * fields.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.bean.MapShowBean;
import com.lc.esteel.conn.AddressShowPost;
import com.lc.esteel.conn.ChangeAddressPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class ChangeAddressActivity extends BaseActivity {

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
    @Bind(R.id.choose_linearlayout)
    LinearLayout chooseLinearlayout;

    /**
     * These fields start empty. The AddressShowPost reply and the map result overwrite them, and
     * submission reads the region parts, jwd and zt from here.
     */
    private String lc_id ="";
    private String lc_name="";
    private String lc_phone="";
    private String s_province="";
    private String s_city="";
    private String s_county="";
    private String dz="";
    private String jwd="";
    private String zt="";

    /**
     * Save request. Its callback shows the server's message, and only a result of "1" counts as
     * success, which notifies the list screen and closes this one. Any other result leaves the
     * form open for correction.
     */
    ChangeAddressPost changeAddressPost = new ChangeAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            UtilToast.show(toast);
            if(result.equals("1")){

                // The list screen is reached through the shared callback registry. Any failure
                // while notifying it (no list screen open) is swallowed, so finish() still runs
                // after a successful save.
                try{
                    ((AddressListActivity.CallBack) getAppCallBack(AddressListActivity.class)).onDateChange();
                } catch (Exception e){

                }

                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Load request for the address being edited. Its reply is the only place that sets zt, so zt
     * is sent non-empty only if this reply arrives before confirm is tapped.
     */
    AddressShowPost addressShowPost = new AddressShowPost(new AsyCallBack<MapShowBean>() {
        @Override
        public void onSuccess(String toast, int type, MapShowBean mapShowBean) throws Exception {
            super.onSuccess(toast, type, mapShowBean);
            lc_name = mapShowBean.getName();
            lc_phone = mapShowBean.getPhone();
            jwd = mapShowBean.getJwd();
            s_province = mapShowBean.getProvince();
            s_city = mapShowBean.getCity();
            s_county = mapShowBean.getCounty();
            dz = mapShowBean.getDz();
            zt = mapShowBean.getZt();

            nameEdittext.setText(lc_name);
            telEdittext.setText(lc_phone);
            // The region is shown as the three parts joined with no separator: province "A", city
            // "B" and county "C" give "ABC". The confirm check only tests that this text is
            // non-empty.
            mapTextview.setText(s_province + s_city + s_county);
            detailEdittext.setText(dz);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Binding must follow setContentView because the binder looks the views up in the content
        // that was just set, and initData needs the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleView.setTitle("修改收货地址");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // Hides the choose row and then starts the load. The form stays empty until
        // AddressShowPost replies.
        chooseLinearlayout.setVisibility(View.GONE);
            lc_id = getIntent().getStringExtra("lc_id");
            // The same intent extra is read again at submit time, so the id sent with the change
            // matches the one loaded here.
            addressShowPost.id = getIntent().getStringExtra("lc_id");
            addressShowPost.execute();

    }

    @OnClick({R.id.map_linearlayout, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_linearlayout:
                // onActivityResult matches request code 100 to accept the picked location.
                startActivityForResult(new Intent(activity, AMapActivity.class), 100);
                break;
            case R.id.sure:
                // Each check stops at the first empty field and shows a single prompt, so one tap
                // gives at most one message. Text is compared to "" as is, so whitespace-only
                // input passes.
                if (nameEdittext.getText().toString().equals("")) {
                    UtilToast.show("请输入收货人姓名");
                    return;
                }
                if (telEdittext.getText().toString().equals("")) {
                    UtilToast.show("请输入手机号");
                    return;
                }
                if (mapTextview.getText().toString().equals("")) {
                    UtilToast.show("请选择省市区");
                    return;
                }
                if (detailEdittext.getText().toString().equals("")) {
                    UtilToast.show("请输入详细地址");
                    return;
                }
                // Name, phone and detail come from what the user typed. The region parts, jwd and
                // zt come from the held fields, which were last set by the load reply or by the
                // map pick.
                changeAddressPost.lc_name = nameEdittext.getText().toString();
                changeAddressPost.lc_phone = telEdittext.getText().toString();
                changeAddressPost.dz = detailEdittext.getText().toString();
                changeAddressPost.lc_zt = zt;
                changeAddressPost.jwd = jwd;
                changeAddressPost.s_province = s_province;
                changeAddressPost.s_city = s_city;
                changeAddressPost.s_county = s_county;
                changeAddressPost.lc_id = getIntent().getStringExtra("lc_id");
                changeAddressPost.execute();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent changes nothing, so the earlier region and detail stay as they were.
        if(data != null)
            switch (requestCode) {
                case 100:
                    jwd = data.getStringExtra("jwd");
                    s_province = data.getStringExtra("province");
                    s_city = data.getStringExtra("city");
                    s_county = data.getStringExtra("county");
                    // The map's snippet becomes both the held dz and the detail text, which
                    // replaces any detail the user had typed.
                    dz = data.getStringExtra("snippet");

                    mapTextview.setText(s_province + s_city + s_county);
                    detailEdittext.setText(dz);
                    break;
            }
    }
}
