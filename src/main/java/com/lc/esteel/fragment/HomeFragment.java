/*
 * Builds the home page once in onActivityCreated and refreshes it through load. load is called at
 * start-up, after the city picker returns a city, and whenever the fragment becomes visible again.
 * All loads share one IndexPost, whose callback pushes the banner items, the three category lists
 * and the evaluations into their views, replacing the earlier contents. The views and adapters the
 * callback writes to are assigned in onActivityCreated before the first execute, so the first
 * reply finds them set. The category grids and the "more" links use the same category ids "1", "2"
 * and "3".
 */
package com.lc.esteel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.activity.AddressCityActivity;
import com.lc.esteel.activity.GoodsChooseActivity;
import com.lc.esteel.activity.SortsMoreActivity;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.adapter.EvaluateAdapter;
import com.lc.esteel.adapter.Sorts1Adapter;
import com.lc.esteel.adapter.Sorts2Adapter;
import com.lc.esteel.adapter.Sorts3Adapter;
import com.lc.esteel.bean.IndexBean;
import com.lc.esteel.conn.IndexPost;
import com.lc.esteel.view.IndexBannerView;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * Home page for the stored city: banner, the three categories (钢材 "1", 板材 "2", 配件 "3") with a
 * "more" link each, and user evaluations. A category entry opens the goods chooser for that
 * category and brand; the city text opens the city picker.
 */
public class HomeFragment extends AppV4Fragment implements View.OnClickListener {
    private TextView cityTextview;
    private IndexBannerView indexBanner;
    private Sorts1Adapter sorts1Adapter;
    private Sorts2Adapter sorts2Adapter;
    private Sorts3Adapter sorts3Adapter;
    private EvaluateAdapter evaluateAdapter;

    /**
     * A single request object for the whole fragment; each load overwrites its city before
     * executing it again.
     */
    private IndexPost indexPost = new IndexPost(new AsyCallBack<IndexBean>() {
        @Override
        public void onSuccess(String toast, int type, IndexBean indexBean) throws Exception {
            // Each section is overwritten in full, so nothing from a previous city's reply
            // remains.
            indexBanner.setItems(indexBean.getBanner());
            sorts1Adapter.setList(indexBean.getSorts1());
            sorts2Adapter.setList(indexBean.getSorts2());
            sorts3Adapter.setList(indexBean.getSorts3());
            evaluateAdapter.setList(indexBean.getEvaluate());
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        cityTextview = (TextView) view.findViewById(R.id.city_textview);
        indexBanner = (IndexBannerView) view.findViewById(R.id.index_banner);
        // Each grid gets its own adapter and the fixed category id that its taps pass on, "1", "2"
        // and "3" in order.
        initSorts((RecyclerView) view.findViewById(R.id.sorts1_recyclerview), sorts1Adapter = new Sorts1Adapter(getActivity(), new ArrayList()), "1");
        initSorts((RecyclerView) view.findViewById(R.id.sorts2_recyclerview), sorts2Adapter = new Sorts2Adapter(getActivity(), new ArrayList()), "2");
        initSorts((RecyclerView) view.findViewById(R.id.sorts3_recyclerview), sorts3Adapter = new Sorts3Adapter(getActivity(), new ArrayList()), "3");
        RecyclerView evaluateRecyclerview = (RecyclerView) view.findViewById(R.id.evaluate_recyclerview);
        evaluateRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off for the evaluation list, as initSorts does for each
        // category grid.
        evaluateRecyclerview.setNestedScrollingEnabled(false);
        evaluateRecyclerview.setAdapter(evaluateAdapter = new EvaluateAdapter(getActivity(), new ArrayList()));
        cityTextview.setOnClickListener(this);
        view.findViewById(R.id.more_1).setOnClickListener(this);
        view.findViewById(R.id.more_2).setOnClickListener(this);
        view.findViewById(R.id.more_3).setOnClickListener(this);
        // The first load happens only after every view and adapter the callback touches has been
        // assigned.
        load();
    }

    /**
     * A tapped entry opens the goods chooser with the category id and the entry's title as brand.
     */
    private void initSorts(RecyclerView recyclerView, final EAdapter<IndexBean.SortsBean, ?> adapter, final String id) {
        // Four entries per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The id is the one captured for this grid when it was set up, unlike
                // ClassifyFragment, which reads the request's current id.
                startActivity(new Intent(getActivity(), GoodsChooseActivity.class).putExtra("id", id).putExtra("sorts", adapter.get(position).getTitle()));
            }
        });
    }

    /**
     * Reads the stored city each time, so a city picked here or elsewhere is used.
     */
    private void load() {
        indexPost.city = BaseApplication.basePreferences.getUserCity();
        // The label shows the same value the request sends, so the two always match after a load.
        cityTextview.setText(indexPost.city);
        // Runs the shared IndexPost again; its callback then refills every section for this city.
        indexPost.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_textview:
                // 88 is the request code that onActivityResult checks before taking "city" from
                // the reply.
                startActivityForResult(new Intent(getActivity(), AddressCityActivity.class), 88);
                break;
            case R.id.more_1:
                // Each "more" link passes only the category id, with no brand.
                startActivity(new Intent(getActivity(), SortsMoreActivity.class).putExtra("id", "1"));
                break;
            case R.id.more_2:
                startActivity(new Intent(getActivity(), SortsMoreActivity.class).putExtra("id", "2"));
                break;
            case R.id.more_3:
                startActivity(new Intent(getActivity(), SortsMoreActivity.class).putExtra("id", "3"));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker answers 88 with "city"; backing out returns no data and changes nothing.
        if (requestCode == 88 && data != null) {
            // Stored before load runs, because load reads the city from preferences. For example,
            // picking a city saves it, and then both the label and the request use the new value.
            BaseApplication.basePreferences.setUserCity(data.getStringExtra("city"));
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            load();
        }
        super.onHiddenChanged(hidden);
    }
}
