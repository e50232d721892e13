/*
 * Shows DistrictsBean names as a single-choice list: a row with isChose set gets the background
 * colour, the others white. A tap moves the isChose flag from the previously chosen row to the
 * tapped one, redraws and reports the position to onItemClickedListener.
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

public class PopAreaAdapter extends EAdapter<DistrictBean.DistrictsBeanX.DistrictsBean, PopAreaAdapter.ViewHolder> {

    public PopAreaAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_area));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.areaText.setBackgroundColor(list.get(position).isChose?activity.getResources().getColor(R.color.background):activity.getResources().getColor(R.color.white));
        holder.areaText.setText(list.get(position).getName());
        // The Listener constructor attaches itself to the text view, so creating it is enough. It
        // replaces any listener the recycled view had from an earlier bind.
        new Listener(position, holder.areaText);

    }

    /**
     * Index of the row last marked chosen. It starts at 0, so the first tap clears row 0's flag;
     * rows flagged elsewhere are not cleared here.
     */
    int lastPosition = 0;
    private class Listener implements View.OnClickListener {
        int position;
        TextView areaText;

        public Listener(int position, TextView areaText) {
            this.position = position;
            this.areaText = areaText;
            this.areaText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.area_text:
                    // Highlight changes happen only when a listener is set. With lastPosition 0,
                    // tapping row 3 clears row 0, marks row 3, redraws, stores 3 and then reports
                    // 3.
                    if (null != onItemClickedListener) {
                        list.get(lastPosition).isChose = false;
                        list.get(position).isChose = true;
                        notifyDataSetChanged();
                        lastPosition = position;
                        onItemClickedListener.onItemClicked(position);
                    }
                    break;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView areaText;

        public ViewHolder(View itemView) {
            super(itemView);
            areaText=(TextView)itemView.findViewById(R.id.area_text);
        }
    }
}
