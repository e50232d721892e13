/*
 * Binds each order detail record to a row showing recipient, status, order number and times, a
 * nested list of goods, delivery and freight or seller address, discount, coin reward and amount
 * paid. The order's status text decides which action buttons show. Delete and confirm go through
 * two request objects shared by all rows: a click writes the order number into the request and
 * executes it, and a successful reply shows the server's message and finishes the hosting
 * activity. Pay and refund clicks open other screens with the order number as an extra, and
 * setList swaps the data and redraws every row.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.activity.PayModeActivity;
import com.lc.esteel.activity.RefundActivity;
import com.lc.esteel.bean.OrderDetailsBean;
import com.lc.esteel.conn.OrderConfirmPost;
import com.lc.esteel.conn.OrderDelPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

public class OrderDetailsAdapter extends EAdapter<OrderDetailsBean.OrderBean, OrderDetailsAdapter.ViewHolder> {

    /**
     * One request object serves every row, and each confirm click overwrites its number field just
     * before execute, so the order sent is the one whose button was pressed last. On success the
     * server's toast text is shown and the hosting activity is finished, so the screen closes
     * after a confirmed receipt; a failure only runs the base callback and leaves the screen open.
     */
    private OrderConfirmPost orderConfirmPost = new OrderConfirmPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            activity.finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Follows the same pattern as the confirm request: each delete click sets number and then
     * executes, and success shows the toast and closes the hosting activity.
     */
    private OrderDelPost orderDelPost = new OrderDelPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            activity.finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    public OrderDetailsAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public OrderDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the order detail layout through the inherited uiUtil; the parent and view type
        // are not used, so all rows share one layout.
        return new ViewHolder(uiUtil.loadView(R.layout.item_order_details));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // Each label is a fixed prefix joined to the bean value by string concatenation, so a null
        // value shows as the text null.
        holder.address_name.setText("姓名：" + list.get(position).getLc_name());
        holder.address_tel.setText("电话：" + list.get(position).getLc_phone());
        holder.address_dz.setText("地址：" + list.get(position).getLc_place());
        holder.status.setText(list.get(position).getZhuangtai());

        holder.order_number.setText("订单编号：" + list.get(position).getLc_number());
        holder.time.setText("下单时间：" + list.get(position).getLc_add_time());

        // A fresh nested adapter and layout manager are built on every bind, so a recycled row
        // never keeps the goods of the order it showed before.
        OrderDetailsItemAdapter orderDetailsItemAdapter = new OrderDetailsItemAdapter(activity, list.get(position).getGoods());
        holder.listView.setLayoutManager(new LinearLayoutManager(activity));
        holder.listView.setAdapter(orderDetailsItemAdapter);
        holder.totle_price.setText("￥" + list.get(position).getDingdan_price());

        holder.ps_textview.setText("配送方式：" + list.get(position).getLc_express_way());
        // equals is called on the returned value, so a null delivery mode throws here. Only "送货上门"
        // shows freight with distance; any other value shows the seller address instead.
        // The other line is hidden, as the row may have shown another order before.
        if (list.get(position).getLc_express_way().equals("送货上门")) {
            // For example, a price value of 12 and a distance value of 30 show as 运费：￥12(总里程30公里).
            holder.yf_textview.setText("运费：￥" + list.get(position).getLc_price() + "(总里程" + list.get(position).getJl() + "公里)");
            holder.yf_textview.setVisibility(View.VISIBLE);
            holder.jxs_address.setVisibility(View.GONE);
        } else {
            holder.jxs_address.setText("商家地址：" + list.get(position).getAddress());
            holder.jxs_address.setVisibility(View.VISIBLE);
            holder.yf_textview.setVisibility(View.GONE);
        }
        // The discount and coin lines are shown whatever the delivery mode.
        holder.yh_textview.setText("每月一号优惠：-￥" + list.get(position).getLc_yh());
        holder.gb_textview.setText("获得钢币：" + list.get(position).getLc_gb() + "钢币");

        holder.pay_price.setText("实付款：￥" + list.get(position).getPricez());

        holder.order_time.setText("下单时间：" + list.get(position).getLc_add_time());
        // The order time reuses lc_add_time, which is also shown above; the paid time comes from
        // the separate lc_add_times value.
        holder.pay_time.setText("付款时间：" + list.get(position).getLc_add_times());

        // Rows are recycled, so every button is hidden first. The status text chooses which
        // buttons appear. A switch on a null String throws NullPointerException. "已退款", "已评价"
        // and any unmatched status set no buttons.
        holder.order_del_button.setVisibility(View.GONE);
        holder.order_refund_button.setVisibility(View.GONE);
        holder.order_pay_button.setVisibility(View.GONE);
        holder.order_confirm_button.setVisibility(View.GONE);
        switch (list.get(position).getZhuangtai()) {
            case "未付款":
                holder.order_del_button.setVisibility(View.VISIBLE);
                holder.order_pay_button.setVisibility(View.VISIBLE);
                // Listeners are set again on each bind and replace those of the order the recycled
                // row showed before. They read the order from the list at click time, using the
                // position captured here.
                holder.order_del_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderDelPost.number = list.get(position).getLc_number();
                        orderDelPost.execute();
                    }
                });
                // The pay screen gets an empty number extra and the order number under number1.
                holder.order_pay_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(activity, PayModeActivity.class)
                                .putExtra("number", "")
                                .putExtra("number1", list.get(position).getLc_number()));
                    }
                });
                break;
            case "待发货":
                holder.order_refund_button.setVisibility(View.VISIBLE);
                holder.order_refund_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This starts the refund screen for result with request code 0 on the
                        // hosting activity, so its outcome comes back to that activity, not to
                        // this adapter.
                        activity.startActivityForResult(new Intent(activity, RefundActivity.class)
                                .putExtra("number", list.get(position).getLc_number()), 0);
                    }
                });
                break;
            case "待收货":
                holder.order_refund_button.setVisibility(View.VISIBLE);
                holder.order_confirm_button.setVisibility(View.VISIBLE);
                holder.order_refund_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.startActivityForResult(new Intent(activity, RefundActivity.class)
                                .putExtra("number", list.get(position).getLc_number()), 0);
                    }
                });
                // Confirm sets the shared request's number just before execute; the request's
                // success callback then closes the screen.
                holder.order_confirm_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderConfirmPost.number = list.get(position).getLc_number();
                        orderConfirmPost.execute();
                    }
                });
                break;
            case "已退款":
            case "已评价":
            default:
                break;
        }


    }


    /**
     * Replaces the list reference rather than its contents and redraws every row, so callers pass
     * the whole new list of orders.
     */
    public void setList(List list) {
        this.list = list;
        this.notifyDataSetChanged();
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

    /**
     * Looks up every child view once when a row is inflated, so bindView only sets text,
     * visibility and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView address_name;
        TextView address_tel;
        TextView address_dz;
        TextView status;
        TextView order_number;
        TextView time;
        RecyclerView listView;
        TextView totle_price;

        TextView ps_textview;
        TextView jxs_address;
        TextView yf_textview;
        TextView yh_textview;
        TextView gb_textview;

        TextView pay_price;

        TextView order_time;
        TextView pay_time;

        Button order_del_button;
        Button order_refund_button;
        Button order_pay_button;
        Button order_confirm_button;

        public ViewHolder(View itemView) {
            super(itemView);
            address_name = itemView.findViewById(R.id.address_name);
            address_tel = itemView.findViewById(R.id.address_tel);
            address_dz = itemView.findViewById(R.id.address_dz);
            status = itemView.findViewById(R.id.status);
            order_number = itemView.findViewById(R.id.order_number);
            time = itemView.findViewById(R.id.time);
            listView = itemView.findViewById(R.id.list);
            totle_price = itemView.findViewById(R.id.totle_price);

            ps_textview = itemView.findViewById(R.id.ps_textview);
            jxs_address = itemView.findViewById(R.id.jxs_address);
            yf_textview = itemView.findViewById(R.id.yf_textview);
            yh_textview = itemView.findViewById(R.id.yh_textview);
            gb_textview = itemView.findViewById(R.id.gb_textview);

            pay_price = itemView.findViewById(R.id.pay_price);

            order_time = itemView.findViewById(R.id.order_time);
            pay_time = itemView.findViewById(R.id.pay_time);

            order_del_button = itemView.findViewById(R.id.order_del_button);
            order_refund_button = itemView.findViewById(R.id.order_refund_button);
            order_pay_button = itemView.findViewById(R.id.order_pay_button);

            order_confirm_button = itemView.findViewById(R.id.order_confirm_button);
        }
    }

}
