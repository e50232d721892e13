/*
 * Shows a read-only list of coin records, each with its item name, time added and amount; rows
 * take no clicks.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.CoinListBean;

import java.util.List;

public class CoinListAdapter extends EAdapter<CoinListBean.DataBean, CoinListAdapter.ViewHolder> {

    public CoinListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_coin_list));
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final CoinListAdapter.ViewHolder holder, final int position) {
        holder.content.setText(list.get(position).getLc_goodsname());
        holder.time.setText(list.get(position).getLc_add_time());
        // The amount is shown with a leading plus, so a price of "5" reads "+5". A value that
        // already has a sign gets a second one, so "-5" shows "+-5".
        holder.number.setText("+" + list.get(position).getLc_price());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView time;
        TextView number;

        public ViewHolder(View v) {
            super(v);
            // The views come from the item_coin_list layout ids item_text, item_time and
            // item_number.
            content = (TextView) v.findViewById(R.id.item_text);
            time = (TextView) v.findViewById(R.id.item_time);
            number = (TextView) v.findViewById(R.id.item_number);
        }
    }

    /**
     * Keeps a position, but its onClick does nothing, and bindView never creates one.
     */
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
