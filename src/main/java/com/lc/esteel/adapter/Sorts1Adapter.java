/*
 * Shows IndexBean.SortsBean entries as item_index_sorts rows with a picture, title and ms text.
 * Tapping a row's all layout reports its position through onItemClickedListener. setList swaps the
 * data list and redraws every row.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.IndexBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class Sorts1Adapter extends EAdapter<IndexBean.SortsBean, Sorts1Adapter.ViewHolder> {
    public Sorts1Adapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_index_sorts));
    }

    /**
     * Keeps the passed reference instead of copying it, so later edits to that list appear on the
     * next redraw.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // getPic is handed to GlideLoader, which loads it into the row's ImageView.
        GlideLoader.getInstance().get(list.get(position).getPic(),holder.image);
        holder.title.setText(list.get(position).getTitle());
        holder.ms.setText(list.get(position).getMs());
        // The Listener registers itself on the row's all layout, replacing the listener from any
        // earlier bind of this recycled view.
        new Listener(position, holder.all);
    }

    private class Listener implements View.OnClickListener {
        int position;
        LinearLayout all;

        public Listener(int position, LinearLayout all) {
            this.position = position;
            this.all = all;
            this.all.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only a view with id all is handled, and nothing happens when no listener is set.
            switch (view.getId()) {
                case R.id.all:
                    if (null != onItemClickedListener) {
                        onItemClickedListener.onItemClicked(position);
                    }
                    break;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView ms;
        LinearLayout all;

        public ViewHolder(View itemView) {
            super(itemView);
            image=(ImageView)itemView.findViewById(R.id.image);
            title=(TextView)itemView.findViewById(R.id.title);
            ms=(TextView)itemView.findViewById(R.id.ms);
            all=(LinearLayout)itemView.findViewById(R.id.all);
        }
    }
}
