/*
 * Lists past exchange records, one row per record. Each row has the goods picture, a fixed status
 * line, a sentence built from the add time and goods name, and the price spent. Rows come from
 * item_exchange_record_list. setList replaces the list and redraws all rows.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.ExchangeRecordBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ExchangeRecordListAdapter extends EAdapter<ExchangeRecordBean.DataBean, ExchangeRecordListAdapter.ViewHolder> {
    public ExchangeRecordListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_exchange_record_list));
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        // GlideLoader loads the goods picture URL into the row image.
        GlideLoader.getInstance().get(list.get(position).getLc_goodspic(), holder.image);

        // Every row shows the same fixed status text; only the picture, time sentence and price
        // line change per record.
        holder.content.setText("兑换成功");
        // The sentence is assembled from two fixed text pieces placed around the record's add time
        // and goods name. The time value is inserted as it comes, with no formatting.
        holder.time.setText("您于" + list.get(position).getLc_add_time() + "兑换" + list.get(position).getLc_goodsname());
        // The price follows a fixed prefix through plain concatenation.
        holder.number.setText("使用钢币" + list.get(position).getLc_price());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView content;
        TextView time;
        TextView number;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_image);
            content = (TextView) itemView.findViewById(R.id.item_text);
            time = (TextView) itemView.findViewById(R.id.item_time);
            number = (TextView) itemView.findViewById(R.id.item_number);

        }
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
}
