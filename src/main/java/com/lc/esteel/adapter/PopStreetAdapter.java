/*
 * Shows DistrictsBean names as a plain tappable list with no selection state. A tap on a row's
 * text only forwards that row's position to onItemClickedListener.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.DistrictBean;

import java.util.List;

public class PopStreetAdapter extends EAdapter<DistrictBean.DistrictsBeanX.DistrictsBean, PopStreetAdapter.ViewHolder> {

    public PopStreetAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_street));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.streetText.setText(list.get(position).getName());
        // The new Listener registers itself on the text view, replacing the one left by whatever
        // row this recycled view showed before, so taps report the current position.
        new Listener(position, holder.streetText);
    }

    private class Listener implements View.OnClickListener {
        int position;
        TextView streetText;

        public Listener(int position, TextView streetText) {
            this.position = position;
            this.streetText = streetText;
            this.streetText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.street_text:
                    // When no onItemClickedListener is set the tap is ignored.
                    if (null != onItemClickedListener) {
                        onItemClickedListener.onItemClicked(position);
                    }
                    break;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView streetText;

        public ViewHolder(View itemView) {
            super(itemView);
            streetText = (TextView) itemView.findViewById(R.id.street_text);
        }
    }
}
