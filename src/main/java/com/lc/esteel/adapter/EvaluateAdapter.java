/*
 * Shows a list of evaluation entries, one row per item, each with a name label and a content text.
 * Rows are inflated from item_evaluate via the inherited uiUtil and filled in bindView. setList
 * swaps in a new list and redraws every row.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.IndexBean;

import java.util.List;

public class EvaluateAdapter extends EAdapter<IndexBean.EvaluateBean, EvaluateAdapter.ViewHolder> {
    public EvaluateAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_index_evaluate));
    }

    /**
     * Stores the caller's list reference as given, then requests a full redraw, because rows only
     * pick up new data when they are bound again.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        // A null name gets a fixed placeholder label instead; without this branch, string
        // concatenation would print "null" in front of the colon.
        if(list.get(position).getName() == null){
            holder.name.setText("未命名:");
        }else{
            holder.name.setText(list.get(position).getName() + ":");
        }
        holder.content.setText(list.get(position).getContent());


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            content = (TextView) itemView.findViewById(R.id.content);

        }
    }


    private class Listener implements View.OnClickListener {

        int position;

        public Listener(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View view) {

        }

    }
}
