/*
 * Shows the user's evaluations in a vertical list. onCreate binds the views, builds the adapter
 * over an empty list, attaches it and starts the request. When the reply arrives with status "1",
 * its list replaces the field and is handed to the adapter. The callback reaches
 * myEvaluateAdapter, so the request must be started only after the adapter exists, as onCreate
 * does.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.MyEvaluateAdapter;
import com.lc.esteel.bean.MyEvaluateBean;
import com.lc.esteel.conn.MyEvaluatePost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.evaluate_list)
    RecyclerView evaluate_list;
    MyEvaluateAdapter myEvaluateAdapter;
    List<MyEvaluateBean.ListBean> list = new ArrayList<>();
    private MyEvaluatePost myEvaluatePost = new MyEvaluatePost(new AsyCallBack<MyEvaluateBean>() {
        @Override
        public void onSuccess(String toast, int type, MyEvaluateBean myEvaluateBean) throws Exception {
           // Any status other than "1" leaves the list as it was, which is empty on first load;
           // onEnd does nothing either way.
           if(myEvaluateBean.getStatus().equals("1")){
               list=myEvaluateBean.getList();
               myEvaluateAdapter.setList(list);
           }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate);
        ButterKnife.bind(this);

        initTitle(titleView, "我的评价");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });

        // The adapter starts with the empty list held in the field; the reply later passes a new
        // list through setList rather than filling this one.
        myEvaluateAdapter=new MyEvaluateAdapter(activity,list);
        evaluate_list.setLayoutManager(new LinearLayoutManager(activity));
        evaluate_list.setAdapter(myEvaluateAdapter);

        myEvaluatePost.execute();
    }
}
