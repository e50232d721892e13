/*
 * Shows one picture per list entry and serves as the inner grid adapter for a review row. Each
 * cell inflates item_my_evaluate_pic. bindView loads the entry's lc_pic URL through GlideLoader
 * into the cell's ImageView. setList replaces the list and redraws.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.esteel.R;
import com.lc.esteel.bean.MyEvaluateBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class MyEvaluateItemAdapter extends EAdapter<MyEvaluateBean.PicBean, MyEvaluateItemAdapter.ViewHolder> {

    public MyEvaluateItemAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_my_evaluate_pic));
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // Every cell goes through the instance returned by GlideLoader.getInstance, loading into
        // the ImageView found once in the ViewHolder.
        GlideLoader.getInstance().get(list.get(position).getLc_pic(), holder.image);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }


    private class Listener implements View.OnClickListener {

        public Listener(int position) {

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
        }
        }

    }
}
