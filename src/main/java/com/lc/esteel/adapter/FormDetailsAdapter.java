/*
 * Renders each list entry as one table row. The row holds a 1-based sequence number, then two
 * groups of six fields, whose ids are content_1_* and content_2_*. The ViewHolder looks up all
 * thirteen TextViews once per inflated item_form_details view, so bindView only sets text. setList
 * replaces the list and triggers a full redraw.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.GwcListBean;

import java.util.List;

public class FormDetailsAdapter extends EAdapter<GwcListBean.DataBean, FormDetailsAdapter.ViewHolder> {
    public FormDetailsAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_form_details));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        // Adapter positions start at 0, so position 0 shows "1" and position 4 shows "5".
        // Appending "" turns the int into a String, so the CharSequence overload of setText is
        // used rather than the resource-id one.
        holder.xuhao.setText((position + 1) + "");
        holder.content_1_1.setText(list.get(position).getSorts());
        holder.content_1_2.setText(list.get(position).getTitle());
        holder.content_1_3.setText(list.get(position).getCity());
        holder.content_1_4.setText(list.get(position).getJxs());
        holder.content_1_5.setText(list.get(position).getCz());
        holder.content_1_6.setText(list.get(position).getYs());

        holder.content_2_1.setText(list.get(position).getGg());
        holder.content_2_2.setText(list.get(position).getSh());
        holder.content_2_3.setText(list.get(position).getBh());
        holder.content_2_4.setText(list.get(position).getZz());
        // Only the price field gets a prefix, the ￥ sign; the other eleven fields show the bean
        // values unchanged.
        holder.content_2_5.setText("￥" + list.get(position).getPrice());
        holder.content_2_6.setText(list.get(position).getQd());

    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView xuhao;
        TextView content_1_1;
        TextView content_1_2;
        TextView content_1_3;
        TextView content_1_4;
        TextView content_1_5;
        TextView content_1_6;

        TextView content_2_1;
        TextView content_2_2;
        TextView content_2_3;
        TextView content_2_4;
        TextView content_2_5;
        TextView content_2_6;

        /**
         * Every id must exist in item_form_details. Otherwise findViewById returns null and the
         * first setText on that field in bindView throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            xuhao = (TextView) itemView.findViewById(R.id.xuhao);

            content_1_1 = (TextView) itemView.findViewById(R.id.content_1_1);
            content_1_2 = (TextView) itemView.findViewById(R.id.content_1_2);
            content_1_3 = (TextView) itemView.findViewById(R.id.content_1_3);
            content_1_4 = (TextView) itemView.findViewById(R.id.content_1_4);
            content_1_5 = (TextView) itemView.findViewById(R.id.content_1_5);
            content_1_6 = (TextView) itemView.findViewById(R.id.content_1_6);

            content_2_1 = (TextView) itemView.findViewById(R.id.content_2_1);
            content_2_2 = (TextView) itemView.findViewById(R.id.content_2_2);
            content_2_3 = (TextView) itemView.findViewById(R.id.content_2_3);
            content_2_4 = (TextView) itemView.findViewById(R.id.content_2_4);
            content_2_5 = (TextView) itemView.findViewById(R.id.content_2_5);
            content_2_6 = (TextView) itemView.findViewById(R.id.content_2_6);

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
