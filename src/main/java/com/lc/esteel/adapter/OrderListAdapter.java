/*
 * Shows one row per JxsBean, each with a name taken from its first goods entry, a nested list of
 * its goods, a selection image and a summed price. A click on the row's choose area goes to the
 * inherited onItemClickedListener with the row position. The status flag is passed to each nested
 * OrderListItemAdapter and changes only together with the list, through setList.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.activity.FormDetailActivity;
import com.lc.esteel.bean.GwcListBean;

import java.text.DecimalFormat;
import java.util.List;

public class OrderListAdapter extends EAdapter<GwcListBean.JxsBean, OrderListAdapter.ViewHolder> {

    /**
     * Handed to every nested adapter on bind; only setList changes it.
     */
    boolean status = false;

    public OrderListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_order));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // The name and the detail extra both come from the first goods entry, so an empty goods
        // list throws IndexOutOfBoundsException here.
        holder.jxs_name.setText(list.get(position).getJxs_goods().get(0).getJxs());
        OrderListItemAdapter orderListItemAdapter = new OrderListItemAdapter(activity, list.get(position).getJxs_goods(), status);
        holder.listView.setLayoutManager(new LinearLayoutManager(activity));
        holder.listView.setAdapter(orderListItemAdapter);

        // The image only mirrors isChoose; tapping does not flip it here, so it changes only after
        // the owner updates the bean and refreshes.
        if (list.get(position).isChoose()) {
            holder.chooseImage.setImageResource(R.mipmap.check_on_message);
        } else {
            holder.chooseImage.setImageResource(R.mipmap.check_off_message);
        }
        // the listener registers itself on chooseAll
        new Listener(position, holder.chooseAll);

        // Each goods lc_zprice string is parsed and added; a non-numeric value throws
        // NumberFormatException and a null one throws NullPointerException.
        double price = 0;
        for (int i = 0; i < list.get(position).getJxs_goods().size(); i++) {
            price += Double.parseDouble(list.get(position).getJxs_goods().get(i).getLc_zprice());
        }

        // Keeps one decimal place: items of 12.34 and 5.5 sum to 17.84 and show as 17.8.
        DecimalFormat df = new DecimalFormat("0.0");
        holder.price_textview.setText(df.format(price));


        holder.detail_info_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, FormDetailActivity.class)
                        .putExtra("jxs", list.get(position).getJxs_goods().get(0).getJxs()));
            }
        });

    }


    private class Listener implements View.OnClickListener {

        int position;

        RelativeLayout chooseAll;

        public Listener(int position, RelativeLayout chooseAll) {
            // Because the listener registers in its constructor, each bind's new Listener replaces
            // the one the recycled row held, so clicks report the current position.
            this.position = position;
            this.chooseAll = chooseAll;
            this.chooseAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the choose area is matched by id, and it is the only view this listener is
            // attached to.
            switch (view.getId()) {

                case R.id.choose_relativelayout:
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(position);
                    }
                    break;
            }
        }
    }

    public void setList(List list, boolean status) {
        this.list = list;
        this.status = status;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout chooseAll;
        ImageView chooseImage;
        TextView jxs_name;
        RecyclerView listView;
        TextView price_textview;
        Button detail_info_button;

        public ViewHolder(View itemView) {
            super(itemView);

            chooseAll = itemView.findViewById(R.id.choose_relativelayout);
            chooseImage = itemView.findViewById(R.id.choose_imageview);
            jxs_name = itemView.findViewById(R.id.jxs_name);
            listView = itemView.findViewById(R.id.list);
            price_textview = itemView.findViewById(R.id.price_textview);
            detail_info_button = itemView.findViewById(R.id.detail_info_button);
        }
    }

}
