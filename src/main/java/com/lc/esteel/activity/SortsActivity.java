/*
 * Picker screen that loads a list of sorts for the category named in the "id" extra and returns
 * the tapped entry's title to the screen that started it. onCreate sets the title and the request
 * id from that extra, then starts the request. The adapter, layout manager and divider are set up
 * only in the success callback.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.adapter.SortsAdapter;
import com.lc.esteel.bean.SortsBean;
import com.lc.esteel.conn.SortsPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

public class SortsActivity extends BaseActivity {
	@Bind(R.id.title_view) TitleView titleView;
	private SortsAdapter sortsAdapter;
	@Bind(R.id.sorts_recyclerview) RecyclerView sortsRecyclerview;

	/**
	 * Runs after the request started in onCreate; until then the recycler view has no adapter.
	 */
	private SortsPost sortsPost = new SortsPost(new AsyCallBack<SortsBean>() {
		@Override
		public void onEnd(String toast, int type) throws Exception {

		}

		@Override
		public void onSuccess(String toast, int type, final SortsBean sortsBean) throws Exception {
			// The adapter is built from the returned sorts and shown in a vertical list with
			// dividers.
			sortsAdapter = new SortsAdapter(activity, sortsBean.getSorts());
			sortsRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
			sortsRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
			sortsRecyclerview.setAdapter(sortsAdapter);
			sortsAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
				@Override
				public void onItemClicked(int position) {
					// Result code 99 carries a message, the original id extra and the chosen
					// title. For example, tapping position 0 returns the title from
					// getSorts().get(0).
					setResult(99,new Intent().putExtra("str","修改成功").putExtra("id",getIntent().getStringExtra("id")).putExtra("sorts",sortsBean.getSorts().get(position).getTitle()));
					finish();
				}
			});
		}
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sorts);
		ButterKnife.bind(this);
		// Only "1", "2" and "3" set a title and a request id. Any other value leaves sortsPost.id
		// as it was, and execute still runs.
		if (getIntent().getStringExtra("id").equals("1")) {
			initTitle(titleView, "钢材品牌列表");
			sortsPost.id = "1";
		} else if (getIntent().getStringExtra("id").equals("2")) {
			initTitle(titleView, "板材品牌列表");
			sortsPost.id = "2";
		} else if (getIntent().getStringExtra("id").equals("3")) {
			initTitle(titleView, "配件列表");
			sortsPost.id = "3";
		}
		sortsPost.execute();
	}

}
