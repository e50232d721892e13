/*
 * Shows one numbered row per entry in a BaseBean list. The beans themselves are never read, so
 * only the list's size matters to what appears.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.BaseBean;

import java.util.List;

public class OrderLayoutAdapter extends EAdapter<BaseBean, OrderLayoutAdapter.ViewHolder> {

    public OrderLayoutAdapter(Activity activity, List<BaseBean> list) {
        super(activity, list);
    }

    @Override
    public OrderLayoutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows inflate the same order layout item.
        return new ViewHolder(uiUtil.loadView(R.layout.item_order_layout));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // The label is the 1-based position, so three entries show 1, 2 and 3.
        holder.order_item_no.setText((position + 1) + "");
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_item_no;

        /**
         * Only the number label is looked up.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            order_item_no = itemView.findViewById(R.id.order_item_no);
        }
    }

}
