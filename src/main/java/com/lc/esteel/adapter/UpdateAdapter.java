/*
 * Lists plain text lines in a RecyclerView through the AppRecyclerAdapter helper. Each UpdataItem
 * holds one content string, and UpdataView shows it in the updata_title text view of the
 * item_update layout.
 */
package com.lc.esteel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.esteel.R;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.bound.BoundView;

import java.io.Serializable;

public class UpdateAdapter extends AppRecyclerAdapter {

    public UpdateAdapter(Context context) {
        super(context);
        // Pairs UpdataItem with UpdataView, the only item and holder pair this adapter registers.
        addItemHolder(UpdataItem.class, UpdataView.class);
    }


    public static class UpdataView extends AppRecyclerAdapter.ViewHolder<UpdataItem> {

        /**
         * This class never assigns title itself, so load depends on it being bound from the view
         * id given here.
         */
        @BoundView(R.id.updata_title)
        private TextView title;


        public UpdataView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_update;
        }

        @Override
        public void load(int position, UpdataItem updataItem) {


            title.setText(updataItem.content);
        }
    }

    public static class UpdataItem extends AppRecyclerAdapter.Item implements Serializable {


        public String content;

        public UpdataItem(String content) {

            this.content = content;
        }

    }

}
