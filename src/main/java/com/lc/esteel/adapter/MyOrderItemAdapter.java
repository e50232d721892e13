/*
 * Draws the goods of one order inside the nested RecyclerView of an order row. Each goods row
 * shows a 1-based serial number and then copies the item's fields into two fixed rows of text
 * views, with the two price fields prefixed by a ￥ sign.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.MyOrderBean;

import java.util.List;

/**
 * Rows are MyOrderBean.GoodsBean items, passed in by MyOrderAdapter as one order's goods list.
 */
public class MyOrderItemAdapter extends EAdapter<MyOrderBean.GoodsBean, MyOrderItemAdapter.ViewHolder> {
    public MyOrderItemAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout, item_my_order_item, is used for every goods row.
        return new ViewHolder(uiUtil.loadView(R.layout.item_my_order_item));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // Appending "" turns the number into a String, because setText(int) would treat it as a
        // resource id; at position 0, (0 + 1) + "" gives "1".
        holder.xuhao.setText(position + 1 + "");

        // The first line of text views takes lc_sorts through lc_sh in order, one getter per view.
        holder.content_1_1.setText(list.get(position).getLc_sorts());
        holder.content_1_2.setText(list.get(position).getLc_title());
        holder.content_1_3.setText(list.get(position).getLc_city());
        holder.content_1_4.setText(list.get(position).getLc_jxs());
        holder.content_1_5.setText(list.get(position).getLc_cz());
        holder.content_1_6.setText(list.get(position).getLc_ys());
        holder.content_1_7.setText(list.get(position).getLc_gg());
        holder.content_1_8.setText(list.get(position).getLc_sh());
        // The second line starts at lc_bh.
        holder.content_2_1.setText(list.get(position).getLc_bh());
        holder.content_2_2.setText(list.get(position).getLc_zz());
        // lc_price and, below, lc_prices are the only fields given the ￥ prefix; the rest are
        // shown exactly as the getters return them.
        holder.content_2_3.setText("￥" + list.get(position).getLc_price());
        holder.content_2_4.setText(list.get(position).getLc_zs());
        holder.content_2_5.setText(list.get(position).getLc_qd());
        holder.content_2_6.setText("￥" + list.get(position).getLc_prices());
        holder.content_2_7.setText(list.get(position).getLc_bz());


    }


    /**
     * Holds one text view for the serial number and two numbered rows of content views, looked up
     * once by the matching ids in item_my_order_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView xuhao;
        TextView content_1_1;
        TextView content_1_2;
        TextView content_1_3;
        TextView content_1_4;
        TextView content_1_5;
        TextView content_1_6;
        TextView content_1_7;
        TextView content_1_8;
        TextView content_2_1;
        TextView content_2_2;
        TextView content_2_3;
        TextView content_2_4;
        TextView content_2_5;
        TextView content_2_6;
        TextView content_2_7;
        TextView content_2_8;


        public ViewHolder(View itemView) {
            super(itemView);

            xuhao = itemView.findViewById(R.id.xuhao);
            content_1_1 = itemView.findViewById(R.id.content_1_1);
            content_1_2 = itemView.findViewById(R.id.content_1_2);
            content_1_3 = itemView.findViewById(R.id.content_1_3);
            content_1_4 = itemView.findViewById(R.id.content_1_4);
            content_1_5 = itemView.findViewById(R.id.content_1_5);
            content_1_6 = itemView.findViewById(R.id.content_1_6);
            content_1_7 = itemView.findViewById(R.id.content_1_7);
            content_1_8 = itemView.findViewById(R.id.content_1_8);
            content_2_1 = itemView.findViewById(R.id.content_2_1);
            content_2_2 = itemView.findViewById(R.id.content_2_2);
            content_2_3 = itemView.findViewById(R.id.content_2_3);
            content_2_4 = itemView.findViewById(R.id.content_2_4);
            content_2_5 = itemView.findViewById(R.id.content_2_5);
            content_2_6 = itemView.findViewById(R.id.content_2_6);
            content_2_7 = itemView.findViewById(R.id.content_2_7);
            content_2_8 = itemView.findViewById(R.id.content_2_8);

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
}
