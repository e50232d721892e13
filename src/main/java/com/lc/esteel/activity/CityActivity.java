/*
 * Lists the cities for the category and region passed in the intent and sends the user's choice on
 * to CountyActivity. onCreate sends CityPost with the sorts and id extras, and its reply builds
 * the adapter and the click handler. When CountyActivity comes back under request code 101 with
 * the success text, this screen passes id, sorts, city and county back to its own caller with
 * result code 99 and closes.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.adapter.CityAdapter;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.bean.CityBean;
import com.lc.esteel.conn.CityPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

public class CityActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.all)
    LinearLayout all;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.sorts_recyclerview)
    RecyclerView sortsRecyclerview;

    private CityAdapter cityAdapter;

    private CityPost cityPost = new CityPost(new AsyCallBack<CityBean>() {

        @Override
        public void onSuccess(String toast, int type, final CityBean cityBean) throws Exception {
            // The adapter is created only when the reply arrives, so the list stays empty until
            // then.
            cityAdapter = new CityAdapter(activity, cityBean.getCity());
            for (int i = 0; i < cityBean.getCity().size(); i++) {
                if (cityBean.getCity().get(i).getCity().equals(BaseApplication.basePreferences.getLocationCity())) {

                }
            }
            sortsRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
            sortsRecyclerview.setAdapter(cityAdapter);
            // The click handler captures this reply's cityBean, so position indexes the same list
            // that the adapter shows.
            cityAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    // The id and sorts extras are passed through unchanged, and the tapped city's
                    // name is added.
                    startActivityForResult(new Intent(activity, CountyActivity.class)
                            .putExtra("id", getIntent().getStringExtra("id"))
                            .putExtra("sorts", getIntent().getStringExtra("sorts"))
                            .putExtra("city", cityBean.getCity().get(position).getCity()), 101);
                }
            });
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        // The sorts extra serves as the screen title and is also sent with CityPost.
        initTitle(titleView, getIntent().getStringExtra("sorts"));
        city.setText("定位城市：" + BaseApplication.basePreferences.getLocationCity());
        cityPost.sorts = getIntent().getStringExtra("sorts");
        cityPost.id = getIntent().getStringExtra("id");
        cityPost.execute();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent skips the rest, because && stops before getStringExtra is called.
        // Otherwise the code continues only if the returned "str" equals the success text.
        if (data != null && data.getStringExtra("str").equals("修改成功")) {
            switch (requestCode) {
                case 101:
                    // Result code 99 carries the child's extras across, so the caller receives id,
                    // sorts, city and county exactly as CountyActivity set them.
                    setResult(99, new Intent().putExtra("str", "修改成功")
                            .putExtra("id", data.getStringExtra("id"))
                            .putExtra("sorts", data.getStringExtra("sorts"))
                            .putExtra("city", data.getStringExtra("city"))
                            .putExtra("county", data.getStringExtra("county")));
                    finish();
                    break;
            }
        }
    }
}
