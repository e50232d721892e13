/*
 * Shows each order as a compact row holding only its order number, order time and a nested list of
 * its goods, which OrderDetailsItemAdapter renders. Data comes from the inherited list, which
 * setList replaces as a whole before redrawing.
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

public class OrderEvaluateAdapter extends EAdapter<OrderDetailsBean.OrderBean, OrderEvaluateAdapter.ViewHolder> {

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

    public OrderEvaluateAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public OrderEvaluateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same evaluate item layout; the parent and view type are ignored.
        return new ViewHolder(uiUtil.loadView(R.layout.item_order_evaluate));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // Each label is a fixed prefix plus the bean value, so a null number or time shows as the
        // text null.
        holder.order_number.setText("订单编号：" + list.get(position).getLc_number());
        holder.time.setText("下单时间：" + list.get(position).getLc_add_time());

        // The nested adapter and layout manager are rebuilt on every bind, so a recycled row shows
        // only the current order's goods.
        OrderDetailsItemAdapter orderDetailsItemAdapter = new OrderDetailsItemAdapter(activity, list.get(position).getGoods());
        holder.listView.setLayoutManager(new LinearLayoutManager(activity));
        holder.listView.setAdapter(orderDetailsItemAdapter);
    }


    /**
     * Swaps in the new list reference and refreshes all rows at once.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_number;
        TextView time;
        RecyclerView listView;
        /**
         * Finds the three child views once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            order_number = itemView.findViewById(R.id.order_number);
            time = itemView.findViewById(R.id.time);
            listView = itemView.findViewById(R.id.list);
        }
    }

}
