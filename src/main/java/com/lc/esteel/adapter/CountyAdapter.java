/*
 * Shows a list of counties and reports the tapped row's position to the listener set on EAdapter,
 * in the same way as CityAdapter but with its own row layout.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.CountyBean;

import java.util.List;

public class CountyAdapter extends EAdapter<CountyBean.County, CountyAdapter.ViewHolder> {

    public CountyAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_county));
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final CountyAdapter.ViewHolder holder, final int position) {
        // The county name goes into the TextView field named city, found by id city in
        // item_county.
        holder.city.setText(list.get(position).getCounty());
        // The new Listener attaches itself to the row layout, replacing the recycled row's
        // listener so the reported position matches the row shown.
        new Listener(position, holder.all);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout all;
        TextView city;

        public ViewHolder(View v) {
            super(v);
            city = (TextView) v.findViewById(R.id.city);
            all = (LinearLayout) v.findViewById(R.id.all);
        }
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
        public void onClick(View v) {
            // A click is reported only when it comes from the view with id all and a listener has
            // been set.
            switch (v.getId()) {
                case R.id.all:
                    if (onItemClickedListener != null)
                        onItemClickedListener.onItemClicked(position);
                    break;
            }
        }
    }
}
