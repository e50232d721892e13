/*
 * Shows SortsBean.Sorts entries in a RecyclerView, one item_sorts row each with an image, a title
 * and the getMs text. The list, the uiUtil loader and onItemClickedListener come from EAdapter.
 * bindView fills a row and attaches a fresh Listener to its all container, so tapping that
 * container reports the row's position to the listener.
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
import com.lc.esteel.bean.SortsBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class SortsAdapter extends EAdapter<SortsBean.Sorts, SortsAdapter.ViewHolder> {

    public SortsAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new ViewHolder(uiUtil.loadView(R.layout.item_sorts));
    }

    /**
     * Keeps the caller's list itself rather than a copy, then notifyDataSetChanged makes the
     * RecyclerView rebind every visible row.
     */
    public void setList(List list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {

        GlideLoader.getInstance().get(list.get(position).getPic(),holder.image);
        holder.title.setText(list.get(position).getTitle());
        holder.ms.setText(list.get(position).getMs());
        // The constructor registers itself on holder.all and replaces any listener an earlier bind
        // of this recycled holder set, so taps report the newest position.
        new Listener(position, holder.all);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title, ms;
        LinearLayout all;

        public ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            ms = itemView.findViewById(R.id.ms);
            all = itemView.findViewById(R.id.all);
        }
    }

    private class Listener implements View.OnClickListener {

        int position;
        LinearLayout all;

        public Listener(int postion, LinearLayout all) {
            this.position = postion;
            this.all = all;
            this.all.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.all:
                    // With no listener set, taps are ignored.
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(position);
                    }
                    break;
            }
        }
    }


}
