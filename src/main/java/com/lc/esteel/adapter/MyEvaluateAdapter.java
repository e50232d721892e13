/*
 * Shows reviews, one row per review, with avatar, name, date, star rating, text and a three-column
 * grid of pictures. Each row's picture grid is its own RecyclerView, fed by a
 * MyEvaluateItemAdapter over that review's pic list. setList replaces the list and redraws.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.esteel.R;
import com.lc.esteel.bean.MyEvaluateBean;
import com.lc.esteel.view.EvaluateSmallStarView;

import java.util.List;

public class MyEvaluateAdapter extends EAdapter<MyEvaluateBean.ListBean, MyEvaluateAdapter.ViewHolder> {
    public MyEvaluateAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_my_evaluate));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        // The avatar is set from the userpic string through the SimpleDraweeView image view.
        holder.user_avatar.setImageURI(list.get(position).getUserpic());
        holder.user_name.setText(list.get(position).getUsername());
        // Keeps only the text before the first space, so "a b" becomes "a"; with no space the
        // whole string is kept, and a null value throws.
        holder.user_time.setText(list.get(position).getLc_datetime().split(" ")[0]);
        // The rating string is parsed and lowered by one, so "5" passes 4 and "1" passes 0. A
        // non-numeric value throws NumberFormatException.
        holder.evaluate_star.setSelect(Integer.parseInt(list.get(position).getLc_xj()) - 1);
        holder.user_content.setText(list.get(position).getLc_content());
        // A new layout manager and inner adapter are made on each bind, so a recycled row shows
        // the current review's pictures rather than those of the review it held before.
        holder.pic.setLayoutManager(new GridLayoutManager(activity, 3));
        holder.pic.setAdapter(new MyEvaluateItemAdapter(activity, list.get(position).getPic()));
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView user_avatar;
        TextView user_name;
        TextView user_time;
        EvaluateSmallStarView evaluate_star;
        TextView user_content;
        RecyclerView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            user_avatar = itemView.findViewById(R.id.user_avatar);
            user_name = itemView.findViewById(R.id.user_name);
            user_time = itemView.findViewById(R.id.user_time);
            evaluate_star = itemView.findViewById(R.id.evaluate_star);
            user_content = itemView.findViewById(R.id.user_content);
            pic = itemView.findViewById(R.id.pic);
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
