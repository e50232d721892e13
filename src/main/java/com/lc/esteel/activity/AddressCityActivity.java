/*
 * Lets the user pick a city in two steps using DistrictApiGet lookups. On creation, the first
 * request asks for the subdivisions under "中国" and fills the left list. Tapping a left entry sets
 * its name as the second request's keyword and runs it, which fills the right list. Tapping a
 * right entry returns its name and center under result code 88 and closes the screen. Both request
 * objects are built before the first one runs, so the listeners can reach either.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.adapter.PopAreaAdapter;
import com.lc.esteel.adapter.PopStreetAdapter;
import com.lc.esteel.bean.DistrictBean;
import com.lc.esteel.conn.DistrictApiGet;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

public class AddressCityActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.area_list)
    RecyclerView areaList;
    @Bind(R.id.street_list)
    RecyclerView streetList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_city);
        ButterKnife.bind(this);
        initTitle(titleView, "选择城市");
        initData();
    }

    private void initData() {
        areaList.setLayoutManager(new LinearLayoutManager(activity));
        streetList.setLayoutManager(new LinearLayoutManager(activity));
        areaGet = new DistrictApiGet("中国", new AsyCallBack<DistrictBean>() {

            @Override
            public void onSuccess(String toast, int type, DistrictBean districtBean) throws Exception {
                super.onSuccess(toast, type, districtBean);
                // Takes the children of the first returned district, so the list shows the level
                // below the keyword; an empty districts list would make get(0) throw.
                areaList.setAdapter(popAreaAdapter = new PopAreaAdapter(activity, districtBean.getDistricts().get(0).getDistricts()));
                popAreaAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // The same streetGet object is reused, so each tap replaces the keyword
                        // and reloads the right list with a new adapter.
                        streetGet.keywords = popAreaAdapter.get(position).getName();
                        streetGet.execute(this);
                    }
                });

            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });

        // Starts with an empty keyword and runs only from a left-list tap, after a keyword has
        // been set.
        streetGet = new DistrictApiGet("", new AsyCallBack<DistrictBean>() {

            @Override
            public void onSuccess(String toast, int type, DistrictBean districtBean) throws Exception {
                super.onSuccess(toast, type, districtBean);
                streetList.setAdapter(popStreetAdapter = new PopStreetAdapter(activity, districtBean.getDistricts().get(0).getDistricts()));
                popStreetAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // Puts the tapped item's name and center into the extras "city" and
                        // "center" before closing.
                        setResult(88, new Intent().putExtra("city", popStreetAdapter.get(position).getName()).putExtra("center", popStreetAdapter.get(position).getCenter()));
                        finish();
                    }
                });
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });
        // Only the first request runs here, after both assignments, since its success listener
        // uses streetGet.
        areaGet.execute(this);
    }

    DistrictApiGet areaGet;
    DistrictApiGet streetGet;
    PopAreaAdapter popAreaAdapter;
    PopStreetAdapter popStreetAdapter;
}
