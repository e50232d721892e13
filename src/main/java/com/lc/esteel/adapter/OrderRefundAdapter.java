/*
 * Lists OrderDetailsBean.OrderBean orders, one card each, showing the order number, time, total,
 * item count, goods price and a bracketed lc_price label. Each card also holds a vertical nested
 * list of that order's goods. setList swaps in a new data list and redraws.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.OrderDetailsBean;
import com.lc.esteel.conn.OrderDelPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

public class OrderRefundAdapter extends EAdapter<OrderDetailsBean.OrderBean, OrderRefundAdapter.ViewHolder> {
    public OrderRefundAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_order_refund));
    }

    private OrderDelPost orderDelPost = new OrderDelPost(new AsyCallBack<String>() {


        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    @Override
    public void bindView(ViewHolder holder, int position) {
        // Each label is built by joining fixed Chinese text or a ￥ sign with the bean's value. By
        // Java string concatenation, a null getter shows as the text "null" after the prefix.
        holder.order_number.setText("订单编号：" + list.get(position).getLc_number());
        holder.time.setText("下单时间：" + list.get(position).getLc_add_time());
        holder.totle_price.setText("￥" + list.get(position).getDingdan_price());
        holder.goods_number.setText("共" + list.get(position).getNum() + "件商品");
        holder.goods_price.setText("￥" + list.get(position).getPricez());
        holder.yf_price.setText("(含运费￥" + list.get(position).getLc_price() + ")");

        // A fresh OrderDetailsItemAdapter and LinearLayoutManager are attached on every bind, so a
        // recycled card shows only the goods of the order now bound to it.
        OrderDetailsItemAdapter orderDetailsItemAdapter = new OrderDetailsItemAdapter(activity, list.get(position).getGoods());
        holder.listView.setLayoutManager(new LinearLayoutManager(activity));
        holder.listView.setAdapter(orderDetailsItemAdapter);
    }

    /**
     * Holds the card's views; listView is the nested RecyclerView that receives the goods adapter
     * in bindView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_number;
        TextView time;
        RecyclerView listView;
        TextView totle_price;
        TextView goods_number;
        TextView goods_price;
        TextView yf_price;

        public ViewHolder(View itemView) {
            super(itemView);
            order_number = (TextView) itemView.findViewById(R.id.order_number);
            time = (TextView) itemView.findViewById(R.id.time);
            listView = (RecyclerView) itemView.findViewById(R.id.list);
            totle_price = (TextView) itemView.findViewById(R.id.totle_price);
            goods_number = (TextView) itemView.findViewById(R.id.goods_number);
            goods_price = (TextView) itemView.findViewById(R.id.goods_price);
            yf_price = (TextView) itemView.findViewById(R.id.yf_price);
        }
    }

    /**
     * Replaces the list reference instead of copying entries, then redraws every card. Because the
     * reference is kept, later changes to the passed list appear on the next notify.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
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
