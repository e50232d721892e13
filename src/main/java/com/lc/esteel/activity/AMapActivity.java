/*
 * Three chained district requests fill three lists. Provinces load in onCreate; a province click
 * loads its cities, using the province name as the keyword, and a city click loads its counties
 * the same way. Picking a province or a city clears every pick and list below it, so county stays
 * null until a county in the current chain is clicked. The confirm button sends that county's
 * centre to LatLonGet, and only LatLonGet's answer sets the result and closes the screen.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.adapter.PopAreaAdapter;
import com.lc.esteel.bean.DistrictBean;
import com.lc.esteel.bean.LatLonBean;
import com.lc.esteel.conn.DistrictApiGet;
import com.lc.esteel.conn.LatLonGet;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * Location picker without a map: province, city and county are picked from the district service
 * and the detail address is typed. Returns "province", "city", "county", "snippet" (the detail)
 * and "jwd" (the county's centre, "lng,lat", as the map service gives it, converted by LatLonGet).
 */
public class AMapActivity extends BaseActivity {
    private RecyclerView provinceList, cityList, countyList;
    private EditText snippetEdittext;
    private PopAreaAdapter provinceAdapter, cityAdapter, countyAdapter;
    /**
     * The current picks. Each is null until chosen and is reset whenever a level above changes.
     * jwd holds the county centre as the district data gives it, before any conversion.
     */
    private String province, city, county, jwd;

    /**
     * Starts from the fixed top keyword. Children of the answer's first district are the
     * provinces.
     */
    private DistrictApiGet provinceGet = new DistrictApiGet("中国", new AsyCallBack<DistrictBean>() {
        @Override
        public void onSuccess(String toast, int type, DistrictBean districtBean) throws Exception {
            provinceList.setAdapter(provinceAdapter = new PopAreaAdapter(activity, districtBean.getDistricts().get(0).getDistricts()));
            provinceAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    province = provinceAdapter.get(position).getName();
                    // Clearing the lower levels means a county from an earlier province can never
                    // be confirmed together with this province.
                    city = county = jwd = null;
                    cityList.setAdapter(null);
                    countyList.setAdapter(null);
                    // keywords is written just before execute, so one request object serves every
                    // province click.
                    cityGet.keywords = province;
                    cityGet.execute(activity);
                }
            });
        }
    });

    /**
     * The keyword is empty here and is filled only by a province click, which is the only place
     * this request runs.
     */
    private DistrictApiGet cityGet = new DistrictApiGet("", new AsyCallBack<DistrictBean>() {
        @Override
        public void onSuccess(String toast, int type, DistrictBean districtBean) throws Exception {
            cityList.setAdapter(cityAdapter = new PopAreaAdapter(activity, districtBean.getDistricts().get(0).getDistricts()));
            cityAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    city = cityAdapter.get(position).getName();
                    // Same reset as a province click, one level down: the old county and its
                    // centre are dropped.
                    county = jwd = null;
                    countyList.setAdapter(null);
                    countyGet.keywords = city;
                    countyGet.execute(activity);
                }
            });
        }
    });

    private DistrictApiGet countyGet = new DistrictApiGet("", new AsyCallBack<DistrictBean>() {
        @Override
        public void onSuccess(String toast, int type, DistrictBean districtBean) throws Exception {
            countyList.setAdapter(countyAdapter = new PopAreaAdapter(activity, districtBean.getDistricts().get(0).getDistricts()));
            countyAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    county = countyAdapter.get(position).getName();
                    // Only this click sets jwd, and the confirm button depends on it.
                    jwd = countyAdapter.get(position).getCenter();
                }
            });
        }
    });

    private LatLonGet latLonGet = new LatLonGet(new AsyCallBack<LatLonBean>() {
        @Override
        public void onSuccess(String toast, int type, LatLonBean latLonBean) throws Exception {
            // Only the first converted point is used. It is sent back as "x,y"; for example, x
            // 116.4 and y 39.9 give "116.4,39.9".
            LatLonBean.Point point = latLonBean.getResult().get(0);
            setResult(RESULT_OK, new Intent().putExtra("jwd", point.getX() + "," + point.getY()).putExtra("province", province)
                    .putExtra("city", city).putExtra("county", county).putExtra("snippet", snippetEdittext.getText().toString()));
            finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap);
        initTitle((TitleView) findViewById(R.id.title_view), "选择位置");
        provinceList = (RecyclerView) findViewById(R.id.province_list);
        cityList = (RecyclerView) findViewById(R.id.city_list);
        countyList = (RecyclerView) findViewById(R.id.county_list);
        // A RecyclerView shows no items until it has a layout manager, so each list gets one here.
        provinceList.setLayoutManager(new LinearLayoutManager(activity));
        cityList.setLayoutManager(new LinearLayoutManager(activity));
        countyList.setLayoutManager(new LinearLayoutManager(activity));
        snippetEdittext = (EditText) findViewById(R.id.snippet_edittext);
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every province or city click clears county, and it is set together with jwd, so
                // passing this check also means jwd holds the current county's centre.
                if (county == null) {
                    UtilToast.show("请选择省市区");
                    return;
                }
                latLonGet.coords = jwd;
                latLonGet.execute(activity);
            }
        });
        // Provinces load only once, here; all later requests are started by clicks.
        provinceGet.execute(activity);
    }
}
