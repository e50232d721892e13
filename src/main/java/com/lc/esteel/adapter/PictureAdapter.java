/*
 * Builds a picture strip on the helper library's AppRecyclerAdapter. A ButtonItem row calls the
 * subclass's onPhone when tapped, and PhoneItem rows load an image from a path and offer a delete
 * button. The constructor tells the adapter which holder draws each item class and adds one
 * ButtonItem. Delete taps go to a static listener shared by all instances.
 */
package com.lc.esteel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lc.esteel.R;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.glide.GlideLoader;

public abstract class PictureAdapter extends AppRecyclerAdapter {

    /**
     * Static, so setting it from one screen replaces it for every PictureAdapter; delete taps do
     * nothing while it is null.
     */
    public static onItemDeleteListener onItemDeleteListener;

    public PictureAdapter(Context context) {
        super(context);
        addItemHolder(ButtonItem.class, ButtonView.class);
        addItemHolder(PhoneItem.class, PhoneView.class);

        addItem(new ButtonItem());
    }

    /**
     * Called from ButtonView when the button row is tapped; each subclass decides what that tap
     * does.
     */
    public abstract void onPhone();

    //每项deleteListener
    public static void setOnItemDeleteListener(PictureAdapter.onItemDeleteListener onItemDeleteListener) {
        PictureAdapter.onItemDeleteListener = onItemDeleteListener;
    }

    public interface onItemDeleteListener {
        public void onItemDelete(int position);
    }

    public static class PhoneView extends AppRecyclerAdapter.ViewHolder<PhoneItem> {

        @BoundView(R.id.evaluate_image)
        private ImageView image;
        @BoundView(R.id.evaluate_delete)
        private ImageView delete;

        public PhoneView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_evaluate_phone;
        }

        @Override
        public void load(final int position, PhoneItem item) {
            // item.path is handed to GlideLoader together with the holder's object. The delete tap
            // reports the position given to this load call.
            GlideLoader.getInstance().get(object, item.path, image);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != PictureAdapter.onItemDeleteListener) {
                        PictureAdapter.onItemDeleteListener.onItemDelete(position);
                    }
                }
            });
        }
    }

    public static class PhoneItem extends AppRecyclerAdapter.Item {

        /**
         * Image location for this row, passed to GlideLoader in PhoneView.load.
         */
        public String path;
    }

    public static class ButtonView extends AppRecyclerAdapter.ViewHolder<ButtonItem> {

        public ButtonView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_evaluate_phone_button;
        }

        @Override
        public void load(int position, ButtonItem item) {
            // Tapping anywhere on the button row casts the owning adapter to PictureAdapter and
            // calls its onPhone.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PictureAdapter) adapter).onPhone();
                }
            });
        }
    }

    public static class ButtonItem extends AppRecyclerAdapter.Item {

    }

}
