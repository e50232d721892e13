/*
 * Shows messages with a title, content and time, plus a per-row check icon used in a selection
 * mode. The status field switches that mode for all rows at once, and each item's ischeck flag
 * picks the checked or unchecked icon. Row taps go to the inherited onItemClickedListener. This
 * adapter never changes ischeck, so new flags only appear after setList or setStatus trigger a
 * redraw. It also holds two request objects whose success callbacks refresh an
 * AddressListActivity.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.activity.AddressListActivity;
import com.lc.esteel.bean.MessageListBean;
import com.lc.esteel.conn.DelAddressPost;
import com.lc.esteel.conn.SetDefaultAddressPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

public class MessageListAdapter extends EAdapter<MessageListBean.DataBean, MessageListAdapter.ViewHolder> {
    /**
     * Starts false, so the check icon stays hidden until setStatus(true) is called.
     */
    private boolean status = false;

    public MessageListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_message));
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Changes the mode for every row; the full redraw is needed because visibility is only applied
     * inside bindView.
     */
    public void setStatus(boolean status) {
        this.status = status;
        notifyDataSetChanged();
    }


    @Override
    public void bindView(ViewHolder holder, int position) {

        holder.title.setText(list.get(position).getLc_title());
        holder.content.setText(list.get(position).getLc_content());
        holder.datetime.setText(list.get(position).getLc_datetime());
        holder.title.setText(list.get(position).getLc_title());

        holder.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });

        // The icon and its visibility are both set on every bind, because a recycled holder keeps
        // whatever the previous item left.
        if (list.get(position).ischeck()) {
            holder.chooseImage.setImageResource(R.mipmap.check_on_message);
        } else {
            holder.chooseImage.setImageResource(R.mipmap.check_off_message);
        }

        if (status) {
            holder.chooseImage.setVisibility(View.VISIBLE);
        } else {
            holder.chooseImage.setVisibility(View.GONE);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout choose;
        TextView title;
        ImageView chooseImage;
        TextView content;
        TextView datetime;

        public ViewHolder(View itemView) {
            super(itemView);
            choose = (LinearLayout) itemView.findViewById(R.id.choose_linearlayout);
            title = (TextView) itemView.findViewById(R.id.title_textview);
            chooseImage = (ImageView) itemView.findViewById(R.id.choose_imageview);
            content = (TextView) itemView.findViewById(R.id.content_textview);
            datetime = (TextView) itemView.findViewById(R.id.datetime_textview);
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


    /**
     * On success, the toast text is shown, then onDateChange is called on the AddressListActivity
     * callback. The cast and lookup sit in a try block with an empty catch. So if activity is not
     * an AddressListActivity or the lookup fails, only the toast happens.
     */
    DelAddressPost delAddressPost = new DelAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);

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
     * Success is handled the same way as the delete request: show the toast, then call
     * onDateChange on the AddressListActivity callback. Any exception from that step is caught and
     * dropped.
     */
    SetDefaultAddressPost setDefaultAddressPost = new SetDefaultAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);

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
}
