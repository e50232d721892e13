/*
 * Lists entries with a name, a distance in km and a stock count, and reports which row was tapped.
 * Rows come from item_jxs. bindView fills them and forwards taps on the choose layout to the
 * inherited onItemClickedListener, passing the row position. setList replaces the list and
 * redraws.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.bean.JxsBean;

import java.util.List;

public class JxsListAdapter extends EAdapter<JxsBean.DataBean, JxsListAdapter.ViewHolder> {
    public JxsListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_jxs));
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        holder.name.setText(list.get(position).getName());
        // The distance value is shown between a fixed label and a "km" suffix, with no rounding or
        // unit conversion.
        holder.jl.setText("距离：" + list.get(position).getJl() + "km");
        // A null or empty stock value is shown as 0: an empty value gives the stock label followed
        // by 0, while "12" is shown as given.
        if(list.get(position).getKc() == null || list.get(position).getKc().equals("")){
            holder.kc.setText("库存：0");
        }else{
            holder.kc.setText("库存：" + list.get(position).getKc() );
        }

        // The listener field is read at click time, so a listener registered after binding still
        // gets taps; with none set, a tap does nothing.
        holder.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout choose;
        TextView name;
        TextView jl;
        TextView kc;

        public ViewHolder(View itemView) {
            super(itemView);
            choose = (LinearLayout) itemView.findViewById(R.id.choose);
            name = (TextView) itemView.findViewById(R.id.name);
            jl = (TextView) itemView.findViewById(R.id.jl);
            kc = (TextView) itemView.findViewById(R.id.kc);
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
