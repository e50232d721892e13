/*
 * Draws the goods of one confirmation group inside the nested list of an OrderConfirmAdapter row.
 * It is package-private, so only code in this adapter package can build it. Each row shows a
 * 1-based serial number and then the goods fields, using OrderConfirmBean.GoodsBean getters, with
 * ￥ added in front of the unit price and the lc_zprice total.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.OrderConfirmBean;

import java.util.List;

class OrderConfirmItemAdapter extends EAdapter<OrderConfirmBean.GoodsBean, OrderConfirmItemAdapter.ViewHolder> {
    OrderConfirmItemAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_order_confirm_item));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // "" makes a String so setText does not read the int as a resource id; the third item
        // (position 2) shows "3".
        holder.xuhao.setText(position + 1 + "");

        // The first row of views takes sorts through sh, one getter per view in the same order as
        // the layout ids.
        holder.content_1_1.setText(list.get(position).getSorts());
        holder.content_1_2.setText(list.get(position).getC_title());
        holder.content_1_3.setText(list.get(position).getCity());
        holder.content_1_4.setText(list.get(position).getJxs());
        holder.content_1_5.setText(list.get(position).getCz());
        holder.content_1_6.setText(list.get(position).getYs());
        holder.content_1_7.setText(list.get(position).getGg());
        holder.content_1_8.setText(list.get(position).getSh());
        holder.content_2_1.setText(list.get(position).getBh());
        holder.content_2_2.setText(list.get(position).getZz());
        // price and lc_zprice are the only values given the ￥ sign.
        holder.content_2_3.setText("￥" + list.get(position).getPrice());
        holder.content_2_4.setText(list.get(position).getZs());
        holder.content_2_5.setText(list.get(position).getQd());
        holder.content_2_6.setText("￥" + list.get(position).getLc_zprice());
        holder.content_2_7.setText(list.get(position).getBz());


    }


    /**
     * Caches the serial-number view and the two rows of content views from item_order_confirm_item
     * by their matching ids.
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
