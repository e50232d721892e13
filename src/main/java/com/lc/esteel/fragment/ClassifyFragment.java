/*
 * On activity creation the fragment sets the title, wires the three category tabs and the brand
 * list, then calls onClick on the first tab as if it were tapped. Each tab click recolours the
 * tabs, stores the category id on the single shared SortsPost and executes it, and the success
 * callback replaces the adapter's list with the reply. A brand click reads sortsPost.id at the
 * moment of the click, so it pairs the brand with the category most recently requested.
 */
package com.lc.esteel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.activity.GoodsChooseActivity;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.adapter.SortsAdapter;
import com.lc.esteel.bean.SortsBean;
import com.lc.esteel.conn.SortsPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 分类 tab: the three categories 钢材 "1", 板材 "2" and 配件 "3"; the chosen one's brands come from
 * sorts.php and a brand opens the goods chooser.
 */
public class ClassifyFragment extends AppV4Fragment implements View.OnClickListener {
    private SortsAdapter sortsAdapter;

    /**
     * Created with the fragment, so this one request object is reused for every tab. Its callback
     * writes to sortsAdapter, which onActivityCreated assigns before the first execute.
     */
    private SortsPost sortsPost = new SortsPost(new AsyCallBack<SortsBean>() {
        @Override
        public void onSuccess(String toast, int type, SortsBean sortsBean) throws Exception {
            // setList replaces the whole list, so switching tabs shows only the new category's
            // brands.
            sortsAdapter.setList(sortsBean.getSorts());
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        TitleView titleView = (TitleView) view.findViewById(R.id.title_view);
        // The title bar has no back arrow because the left view is hidden.
        titleView.setTitle("分类");
        titleView.setLeftVisibility(View.GONE);
        // The same listener serves all three tabs; onClick tells them apart by view id.
        for (int id : new int[]{R.id.classify_1, R.id.classify_2, R.id.classify_3}) {
            view.findViewById(id).setOnClickListener(this);
        }
        RecyclerView sortsRecyclerview = (RecyclerView) view.findViewById(R.id.sorts_recyclerview);
        sortsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts empty and is filled by the reply to the first sorts request.
        sortsRecyclerview.setAdapter(sortsAdapter = new SortsAdapter(getActivity(), new ArrayList()));
        sortsAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The brand name is passed as "sorts" and the category id as "id", the same extras
                // HomeFragment sends to GoodsChooseActivity.
                startActivity(new Intent(getActivity(), GoodsChooseActivity.class).putExtra("id", sortsPost.id)
                        .putExtra("sorts", sortsAdapter.get(position).getTitle()));
            }
        });
        // Selects the first tab at start-up, which highlights it and fires the first request in
        // one step.
        onClick(view.findViewById(R.id.classify_1));
    }

    @Override
    public void onClick(View v) {
        // The tapped tab turns theme_blue and the other two are reset to text_33, so only one tab
        // is highlighted.
        for (int id : new int[]{R.id.classify_1, R.id.classify_2, R.id.classify_3}) {
            ((TextView) getView().findViewById(id)).setTextColor(getResources().getColor(id == v.getId() ? R.color.theme_blue : R.color.text_33));
        }
        // classify_1 maps to "1", classify_2 maps to "2", and any other id falls through to "3";
        // for example, tapping classify_2 sends id "2".
        sortsPost.id = v.getId() == R.id.classify_1 ? "1" : v.getId() == R.id.classify_2 ? "2" : "3";
        // Re-executing the same object sends whatever id was just stored.
        sortsPost.execute();
    }
}
