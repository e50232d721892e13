/*
 * Shows the user's saved addresses and, when opened with the extra "choose" set to "1", returns
 * the tapped one to the caller. One AddressListPost, created with the activity, loads the list at
 * creation, on each restart, and whenever the registered CallBack's onDateChange runs, which
 * AddAddressActivity calls after a save. Each successful response with status "1" replaces the
 * adapter's list and redraws it. The add button passes AddAddressActivity to startVerifyActivity.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.AddressListAdapter;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.bean.MapListBean;
import com.lc.esteel.conn.AddressListPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {
    @Bind(R.id.titleView)
    TitleView titleView;
    @Bind(R.id.address_list)
    RecyclerView addressList;
    @Bind(R.id.add_address)
    Button addAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        ButterKnife.bind(this);
        // Registers the callback before the first load, so another screen can request a refresh by
        // looking it up with this class.
        setAppCallBack(new CallBack());
        initData();
    }

    private void initData() {
        titleView.setTitle("选择地址");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
            }
        });
        addressList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty list and is later updated in place by the load
        // callback rather than recreated.
        adapter = new AddressListAdapter(this, list);
        addressList.setAdapter(adapter);
        addressListPost.execute();
    }

    @OnClick(R.id.add_address)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address:
                startVerifyActivity(AddAddressActivity.class);
                break;
        }
    }

    AddressListAdapter adapter;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the user comes back to this screen, so a new address appears even if no
        // refresh callback reached here.
        addressListPost.execute(context);
    }

    AddressListPost addressListPost = new AddressListPost(new AsyCallBack<MapListBean>() {
        @Override
        public void onSuccess(String toast, int type, final MapListBean mapListBean) throws Exception {
            super.onSuccess(toast, type, mapListBean);
            if (mapListBean.getStatus().equals("1")) {
                list = mapListBean.getAddress();
                // Reads the "choose" extra, which may be absent. An item listener is set only in
                // picker mode.
                if ("1".equals(getIntent().getStringExtra("choose"))) {
                    adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                        @Override
                        public void onItemClicked(int position) {
                            Intent intent = new Intent();
                            // Reads from the response captured by this callback, so the position
                            // indexes the same list just given to the adapter; the result goes out
                            // with code 200 and extras lc_id, name, tel and dz.
                            intent.putExtra("lc_id", mapListBean.getAddress().get(position).getId());
                            intent.putExtra("name", mapListBean.getAddress().get(position).getName());
                            intent.putExtra("tel", mapListBean.getAddress().get(position).getPhone());
                            intent.putExtra("dz", mapListBean.getAddress().get(position).getDz());
                            setResult(200, intent);
                            finish();
                        }
                    });
                }
                // A status other than "1" leaves the previous list and listener unchanged.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    List<MapListBean.DataBean> list = new ArrayList<>();

    public class CallBack implements AppCallBack {
        public void onDateChange() {
            addressListPost.execute(context);
        }
    }
}
