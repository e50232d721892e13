/*
 * Shows exchangeable goods, one row per item, with a picture, a title, a price and an exchange
 * button. onCreateViewHolder inflates item_exchange_area_list. bindView fills each row from the
 * current list and wires the button to open ExchangeShowActivity for that item. setList replaces
 * the list and redraws every row.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.activity.ExchangeShowActivity;
import com.lc.esteel.bean.ExchangeAreaBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ExchangeAreaListAdapter extends EAdapter<ExchangeAreaBean.DataBean, ExchangeAreaListAdapter.ViewHolder> {
    public ExchangeAreaListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_exchange_area_list));
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        // The URL from getPic is handed to GlideLoader, which loads the image into the row's
        // ImageView.
        GlideLoader.getInstance().get(list.get(position).getPic(),holder.image);
        holder.content.setText(list.get(position).getLc_title());
        // The price is shown with a fixed unit suffix, joined by string concatenation.
        holder.price.setText(list.get(position).getLc_price() + "钢币");
        // A new listener is set on each bind, replacing the one a recycled row still carries. It
        // reads the list at click time using the position captured here, and passes that item's
        // lc_id as the "id" extra.
        holder.exchange.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, ExchangeShowActivity.class).putExtra("id", list.get(position).getLc_id()));
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView content;
        TextView price;
        ImageView exchange;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_image);
            content = (TextView) itemView.findViewById(R.id.item_text);
            price = (TextView) itemView.findViewById(R.id.item_price);
            exchange = (ImageView) itemView.findViewById(R.id.item_exchange);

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
