/*
 * Shows the user's orders in a RecyclerView, one row per order with its number, time, totals and a
 * nested list of goods drawn by MyOrderItemAdapter. bindView reads each order's status string and
 * shows only the action buttons that status allows. Each button either opens another screen with
 * the order number as the "number" extra, or runs a network post. The two posts, one for
 * confirming receipt and one for deleting, are shared by all rows and carry their target in a
 * number field. When either post succeeds, its callback removes the matching orders from the list
 * and redraws the whole adapter.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.activity.EvaluateActivity;
import com.lc.esteel.activity.OrderDetailsActivity;
import com.lc.esteel.activity.PayModeActivity;
import com.lc.esteel.activity.RefundDetailsActivity;
import com.lc.esteel.bean.MyOrderBean;
import com.lc.esteel.conn.OrderConfirmPost;
import com.lc.esteel.conn.OrderDelPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

/**
 * Rows are MyOrderBean.OrderBean items; the list, activity and uiUtil members used below come from
 * EAdapter.
 */
public class MyOrderAdapter extends EAdapter<MyOrderBean.OrderBean, MyOrderAdapter.ViewHolder> {
    public MyOrderAdapter(Activity activity, List list) {
        super(activity, list);
    }


    /**
     * One confirm-receipt post per adapter, reused by every row; a row's confirm button writes its
     * order number into number just before execute, and onSuccess matches against that same field.
     */
    private OrderConfirmPost orderConfirmPost = new OrderConfirmPost(new AsyCallBack<String>() {

        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // The toast text is the one handed to the callback, so its wording comes from the
            // post's result rather than from this adapter.
            UtilToast.show(toast);
            // Removes every order whose lc_number equals the confirmed number; for example
            // confirming "A" in [A, B] leaves [B].
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getLc_number().equals(orderConfirmPost.number)) {
                    list.remove(i);
                }
            }
            // A full refresh is used because the removed index is not passed to the RecyclerView.
            notifyDataSetChanged();
        }

        // On failure only the base callback runs, so no toast is shown here and the list is left
        // unchanged.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Delete post, shared by all rows in the same way as the confirm post: number is set per click
     * and read back in onSuccess.
     */
    private OrderDelPost orderDelPost = new OrderDelPost(new AsyCallBack<String>() {

        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // Same removal by lc_number as the confirm callback, so a deleted unpaid order drops
            // out of the list.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getLc_number().equals(orderDelPost.number)) {
                    list.remove(i);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every order row inflates the same item_my_order layout.
        return new ViewHolder(uiUtil.loadView(R.layout.item_my_order));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.status.setText(list.get(position).getZhuangtai());
        holder.order_number.setText("订单编号：" + list.get(position).getLc_number());
        holder.time.setText("下单时间：" + list.get(position).getLc_add_time());

        // A new goods adapter and layout manager are made on every bind, so a recycled row never
        // shows the goods of the order it held before.
        MyOrderItemAdapter myOrderItemAdapter = new MyOrderItemAdapter(activity, list.get(position).getGoods());
        holder.listView.setLayoutManager(new LinearLayoutManager(activity));
        holder.listView.setAdapter(myOrderItemAdapter);

        // num is shown as the item count, pricez as the order total, and lc_price inside the
        // brackets as the shipping fee included in that total.
        holder.goods_number.setText("共" + list.get(position).getNum() + "件商品");
        holder.goods_price.setText("￥" + list.get(position).getPricez());
        holder.yf_price.setText("(含运费￥" + list.get(position).getLc_price() + ")");

        // Tapping the row body opens order details for any status, independent of the buttons
        // below.
        holder.test_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, OrderDetailsActivity.class).putExtra("number", list.get(position).getLc_number()));
            }
        });

        // Holders are recycled, so all seven buttons are hidden first; without this a row could
        // keep buttons and listeners left over from the status of an earlier order.
        holder.order_details_button.setVisibility(View.GONE);
        holder.order_del_button.setVisibility(View.GONE);
        holder.order_refund_button.setVisibility(View.GONE);
        holder.order_pay_button.setVisibility(View.GONE);
        holder.order_confirm_button.setVisibility(View.GONE);
        holder.order_evaluate_button.setVisibility(View.GONE);
        holder.refund_detail_button.setVisibility(View.GONE);

        // Only the matching case makes buttons visible; a status that matches no case leaves every
        // button hidden, and a null status throws NullPointerException, as a Java switch on a
        // String does.
        switch (list.get(position).getZhuangtai()) {
            // Unpaid orders get the delete and pay buttons.
            case "未付款":
                holder.order_del_button.setVisibility(View.VISIBLE);
                holder.order_pay_button.setVisibility(View.VISIBLE);
                holder.order_del_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // number must be set before execute, because the success callback removes
                        // rows by comparing against this field.
                        orderDelPost.number = list.get(position).getLc_number();
                        orderDelPost.execute();

                    }
                });
                holder.order_pay_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pay screen receives an empty "number" and this order's number as
                        // "number1".
                        startActivity(new Intent(activity, PayModeActivity.class)
                                .putExtra("number", "")
                                .putExtra("number1", list.get(position).getLc_number()));
                    }
                });
                break;
            // Orders awaiting shipment offer only the details button, opening the same screen as
            // tapping the row.
            case "待发货":
                holder.order_details_button.setVisibility(View.VISIBLE);
                holder.order_details_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(activity, OrderDetailsActivity.class).putExtra("number", list.get(position).getLc_number()));
                    }
                });
                break;
            // Orders awaiting receipt offer details plus confirm-receipt.
            case "待收货":
                holder.order_details_button.setVisibility(View.VISIBLE);
                holder.order_confirm_button.setVisibility(View.VISIBLE);
                holder.order_details_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(activity, OrderDetailsActivity.class).putExtra("number", list.get(position).getLc_number()));
                    }
                });
                holder.order_confirm_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After a successful confirmation the callback removes this order from the
                        // list.
                        orderConfirmPost.number = list.get(position).getLc_number();
                        orderConfirmPost.execute();
                    }
                });
                break;
            // Orders awaiting evaluation open the evaluate screen for this order.
            case "待评价":
                holder.order_evaluate_button.setVisibility(View.VISIBLE);
                holder.order_evaluate_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(activity, EvaluateActivity.class).putExtra("number", list.get(position).getLc_number()));
                    }
                });
                break;
            // Refunded orders keep all buttons hidden.
            case "已退款":
                break;
            // Orders awaiting a refund open the refund detail screen.
            case "待退款":
                holder.refund_detail_button.setVisibility(View.VISIBLE);
                holder.refund_detail_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("number", list.get(position).getLc_number()));
                    }
                });
                break;
            // Evaluated orders keep all buttons hidden.
            case "已评价":
                break;
        }

    }


    /**
     * Looks up every view of item_my_order once when the holder is created, so bindView only sets
     * text, visibility and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView status;
        TextView order_number;
        TextView time;
        RecyclerView listView;
        TextView goods_number;
        TextView goods_price;
        TextView yf_price;
        Button order_details_button;

        Button order_del_button;
        Button order_refund_button;
        Button order_pay_button;
        Button order_confirm_button;
        Button order_evaluate_button;
        Button refund_detail_button;

        LinearLayout test_linearlayout;


        public ViewHolder(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status);
            order_number = itemView.findViewById(R.id.order_number);
            time = itemView.findViewById(R.id.time);
            // R.id.list is the nested RecyclerView that holds the order's goods.
            listView = itemView.findViewById(R.id.list);
            goods_number = itemView.findViewById(R.id.goods_number);
            goods_price = itemView.findViewById(R.id.goods_price);
            yf_price = itemView.findViewById(R.id.yf_price);
            order_details_button = itemView.findViewById(R.id.order_details_button);
            order_del_button = itemView.findViewById(R.id.order_del_button);
            order_refund_button = itemView.findViewById(R.id.order_refund_button);
            order_pay_button = itemView.findViewById(R.id.order_pay_button);
            order_confirm_button = itemView.findViewById(R.id.order_confirm_button);
            order_evaluate_button = itemView.findViewById(R.id.order_evaluate_button);
            refund_detail_button = itemView.findViewById(R.id.refund_detail_button);
            test_linearlayout = itemView.findViewById(R.id.test_linearlayout);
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
     * Replaces the list reference and redraws everything; the post callbacks read the list field,
     * so later removals act on the new list.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
