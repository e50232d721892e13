/*
 * Lists the user's saved addresses in a RecyclerView and handles the per-row actions. Each row
 * shows name, phone and address, with an icon marking whether it is the default. Tapping the row
 * reports its position to the item listener, and edit opens ChangeAddressActivity with the row id.
 * Delete and set-default each put the row id into one shared request object and execute it. On
 * success both requests toast the server's message and ask AddressListActivity's registered
 * callback to reload the data.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.activity.AddressListActivity;
import com.lc.esteel.activity.ChangeAddressActivity;
import com.lc.esteel.bean.MapListBean;
import com.lc.esteel.conn.DelAddressPost;
import com.lc.esteel.conn.SetDefaultAddressPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

/**
 * 我的地址
 */

public class AddressListAdapter extends EAdapter<MapListBean.DataBean, AddressListAdapter.ViewHolder> {

    /**
     * One request object serves all rows: each delete click overwrites id just before execute, so
     * the row acted on is the one whose button was clicked last.
     */
    DelAddressPost delAddressPost = new DelAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            UtilToast.show(toast);
            try {
                // The refresh only happens when the adapter was built with an AddressListActivity
                // that has a CallBack registered. Any cast or lookup failure is caught and
                // ignored, leaving the list as it was.
                AddressListActivity.CallBack callBack = (AddressListActivity.CallBack) ((AddressListActivity) activity).getAppCallBack(AddressListActivity.class);
                callBack.onDateChange();
            } catch (Exception e) {

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    SetDefaultAddressPost setDefaultAddressPost = new SetDefaultAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            UtilToast.show(toast);
            try {
                AddressListActivity.CallBack callBack = (AddressListActivity.CallBack) ((AddressListActivity) activity).getAppCallBack(AddressListActivity.class);
                callBack.onDateChange();
            } catch (Exception e) {

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * The raw List is stored unchecked as the adapter's data; its items are expected to be
     * MapListBean.DataBean.
     */
    public AddressListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public AddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressListAdapter.ViewHolder(uiUtil.loadView(R.layout.item_address));
    }

    /**
     * Swaps in the given list reference and redraws all rows, whereas replace in EAdapter clears
     * and refills the current list object.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final AddressListAdapter.ViewHolder holder, final int position) {
        holder.name.setText("姓名：" + list.get(position).getName());
        holder.tel.setText("电话：" + list.get(position).getPhone());
        holder.address.setText("地址：" + list.get(position).getDz());
        // A zt of "1" marks the default address with the on icon; any other value shows the off
        // icon.
        if (list.get(position).getZt().equals("1")) {
            holder.status.setImageResource(R.mipmap.dz_choose_on);
        } else {
            holder.status.setImageResource(R.mipmap.dz_choose_off);
        }
        // Listeners are set again on each bind, replacing those of the recycled view, so each one
        // captures the position of the row now shown.
        holder.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
        holder.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ChangeAddressActivity.class);
                // ChangeAddressActivity receives the row's id under the key lc_id.
                intent.putExtra("lc_id", list.get(position).getId());
                activity.startActivity(intent);
            }
        });
        holder.delAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delAddressPost.id = list.get(position).getId();
                delAddressPost.execute();
            }
        });
        holder.setStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like delete, set-default reuses one request object and sets lc_id just before
                // executing.
                setDefaultAddressPost.lc_id = list.get(position).getId();
                setDefaultAddressPost.execute();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout choose;
        LinearLayout setStatus;
        ImageView status;
        TextView name;
        TextView tel;
        TextView address;
        Button editAddress;
        Button delAddress;

        public ViewHolder(View v) {
            super(v);
            choose = (LinearLayout) v.findViewById(R.id.choose);
            name = (TextView) v.findViewById(R.id.name);
            tel = (TextView) v.findViewById(R.id.tel);
            address = (TextView) v.findViewById(R.id.address);
            setStatus = (LinearLayout) v.findViewById(R.id.set_status);
            status = (ImageView) v.findViewById(R.id.status);
            editAddress = (Button) v.findViewById(R.id.edit_address);
            delAddress = (Button) v.findViewById(R.id.del_address);
        }
    }

    /**
     * Holds a position, but its onClick does nothing; the rows use anonymous listeners instead.
     */
    private class Listener implements View.OnClickListener {
        int position;

        public Listener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
