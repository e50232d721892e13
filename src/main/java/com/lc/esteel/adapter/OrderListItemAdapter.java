/*
 * Shows each GwcListBean.DataBean as a row with a 1-based index, text fields, two prices and a
 * getZs count, and lets the user delete a row or step its count up or down. A click fills the id
 * (and num) fields of the single shared GwcDelPost or GwcNumberPost and calls execute(). On
 * success, the matching callback finds rows whose getId() equals that same stored id and removes
 * or updates them in the local list. It then redraws the whole list and asks the hosting
 * NavigationActivity's callback to run onMyOrder.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.bean.GwcListBean;
import com.lc.esteel.conn.GwcDelPost;
import com.lc.esteel.conn.GwcNumberPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

class OrderListItemAdapter extends EAdapter<GwcListBean.DataBean, OrderListItemAdapter.ViewHolder> {

    boolean status = false;

    OrderListItemAdapter(Activity activity, List list, boolean status) {
        super(activity, list);
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_order_item));
    }

    /**
     * 删除商品
     */
    private GwcDelPost gwcDelPost = new GwcDelPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            // onSuccess reads gwcDelPost.id, so it depends on the id the delete click wrote before
            // execute(). Rows whose id equals it are removed from the local list, and only then
            // does the single notifyDataSetChanged redraw run.
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            //每删除成功一项里面就会删除一条记录
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(gwcDelPost.id)) {
                    list.remove(i);
                }
            }
            //刷新列表
            notifyDataSetChanged();
            // The cast and callback lookup sit in a try with an empty catch. If the activity is
            // not a NavigationActivity or the lookup fails, the list change still stands and
            // nothing more happens.
            try {
                NavigationActivity.NavigationCallBack callBack = ((NavigationActivity.NavigationCallBack) ((NavigationActivity) activity).getAppCallBack(NavigationActivity.class));
                callBack.onMyOrder();
            } catch (Exception e) {

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * 修改购物车数量
     */
    private GwcNumberPost gwcNumberPost = new GwcNumberPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // Rows whose id equals gwcNumberPost.id take the num string that was sent, so the
            // shown count changes only after the request succeeds, not at click time.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(gwcNumberPost.id))
                    list.get(i).setZs(gwcNumberPost.num);
            }
            notifyDataSetChanged();
            try {
                NavigationActivity.NavigationCallBack callBack = ((NavigationActivity.NavigationCallBack) ((NavigationActivity) activity).getAppCallBack(NavigationActivity.class));
                callBack.onMyOrder();
            } catch (Exception e) {

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // position + 1 gives a 1-based row number, so the first row (position 0) shows "1".
        holder.xuhao.setText(position+1+"");
        holder.content_1.setText(list.get(position).getSorts());
        holder.content_2.setText(list.get(position).getGg());
        holder.content_3.setText(list.get(position).getZz());
        holder.content_4.setText("￥" + list.get(position).getPrice());
        holder.content_5.setText("￥" + list.get(position).getLc_zprice());
        holder.number.setText(list.get(position).getZs());
        // These click listeners capture the position passed to this bind and only call
        // list.get(position) when clicked.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id must be written before execute(), because onSuccess matches rows against
                // this same field.
                gwcDelPost.id = list.get(position).getId();
                gwcDelPost.execute();
            }
        });
        //修改购物车商品数量
        holder.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row whose getZs is "99999" is not increased. Otherwise the string is parsed
                // and incremented, so "4" is sent as num "5". A value that is not a plain integer
                // makes Integer.parseInt throw NumberFormatException.
                if (!list.get(position).getZs().equals("99999")) {
                    gwcNumberPost.id = list.get(position).getId();
                    gwcNumberPost.num = (Integer.parseInt(list.get(position).getZs()) + 1) + "";
                    gwcNumberPost.execute();
                }
            }
        });

        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At "1" nothing is sent, so this button never takes the count below 1. A count of
                // "3" is sent as num "2".
                if (!list.get(position).getZs().equals("1")) {
                    gwcNumberPost.id = list.get(position).getId();
                    gwcNumberPost.num = (Integer.parseInt(list.get(position).getZs()) - 1) + "";
                    gwcNumberPost.execute();
                }
            }
        });
    }

    /**
     * Holds the views of item_order_item so bindView can reach them directly on each bind. plus,
     * minus and del are only click targets, so they are kept as plain View.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView xuhao;
        TextView content_1;
        TextView content_2;
        TextView content_3;
        TextView content_4;
        View plus;
        TextView number;
        View minus;
        TextView content_5;
        View del;

        public ViewHolder(View itemView) {
            super(itemView);
            xuhao=(TextView)itemView.findViewById(R.id.xuhao);
            content_1 = (TextView) itemView.findViewById(R.id.content_1);
            content_2 = (TextView) itemView.findViewById(R.id.content_2);
            content_3 = (TextView) itemView.findViewById(R.id.content_3);
            content_4 = (TextView) itemView.findViewById(R.id.content_4);
            plus = itemView.findViewById(R.id.plus);
            number = (TextView) itemView.findViewById(R.id.number);
            minus = itemView.findViewById(R.id.minus);
            content_5 = (TextView) itemView.findViewById(R.id.content_5);
            del = itemView.findViewById(R.id.del);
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
