/*
 * Shows a list of cities and reports the tapped row's position to the listener set on EAdapter.
 * bindView sets the city text and creates a Listener that attaches itself to the row's outer
 * layout.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.CityBean;

import java.util.List;

public class CityAdapter extends EAdapter<CityBean.City, CityAdapter.ViewHolder> {

    public CityAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_city));
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final CityAdapter.ViewHolder holder, final int position) {
        holder.city.setText(list.get(position).getCity());
        // The Listener registers itself in its constructor, so no reference needs keeping. On a
        // recycled row it replaces the old listener and carries the new position.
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
            // Only clicks on the row layout with id all are reported. If no listener has been set,
            // the click is ignored.
            switch (v.getId()) {
                case R.id.all:
                    if (onItemClickedListener != null)
                        onItemClickedListener.onItemClicked(position);
                    break;
            }
        }
    }
}
