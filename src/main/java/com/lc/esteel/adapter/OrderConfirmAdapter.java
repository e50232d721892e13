/*
 * Shows the order-confirmation screen as groups, one row per JxsBean. Each row's heading is the
 * jxs value of the group's first goods item, and OrderConfirmItemAdapter draws the group's goods
 * in a nested list.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.OrderConfirmBean;

import java.util.List;

public class OrderConfirmAdapter extends EAdapter<OrderConfirmBean.JxsBean, OrderConfirmAdapter.ViewHolder> {
    public OrderConfirmAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_order_confirm));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        // The heading comes from the group's first goods item, so a group with an empty goods list
        // throws IndexOutOfBoundsException here.
        String jxs_name=list.get(position).getJxs_goods().get(0).getJxs();
        holder.jxs_name.setText(jxs_name);

        // A new nested adapter and layout manager are made on every bind, so a recycled row shows
        // only the current group's goods.
        OrderConfirmItemAdapter orderConfirmItemAdapter = new OrderConfirmItemAdapter(activity, list.get(position).getJxs_goods());
        holder.listView.setLayoutManager(new LinearLayoutManager(activity));
        holder.listView.setAdapter(orderConfirmItemAdapter);

    }


    /**
     * Caches the heading view, a time view and the nested list, looked up by id from
     * item_order_confirm.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

       TextView jxs_name;
       TextView time;
       RecyclerView listView;


        public ViewHolder(View itemView) {
            super(itemView);

            jxs_name = itemView.findViewById(R.id.jxs_name);
            time = itemView.findViewById(R.id.time);
            listView = itemView.findViewById(R.id.list);
        }
    }

    private class Listener implements View.OnClickListener {
        int position;

        public Listener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Replaces the group list and redraws every row.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
