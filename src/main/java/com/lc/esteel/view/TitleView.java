/*
 * Reusable title bar that inflates layout_title_view into this RelativeLayout, with a left
 * container, a title, and a right container holding either text or an icon. Clicks on both
 * containers go through onClick to one OnTitleItemClickListener, and nothing happens until one is
 * set. The right-side setters exclude each other: setRightText shows the text and hides the icon,
 * setRightIcon does the reverse, so the last call decides.
 */
package com.lc.esteel.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.esteel.R;

/**
 * 标题
 */
public class TitleView extends RelativeLayout implements View.OnClickListener {

    protected ImageView leftImage;
    protected TextView leftText;
    protected LinearLayout leftContainer;
    protected TextView title;
    protected TextView rightText;
    protected ImageView rightImage;
    protected LinearLayout rightContainer;
    protected RelativeLayout background;

    public TitleView(Context context) {
        super(context);
        initView();
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_title_view, this);
        leftImage = (ImageView) view.findViewById(R.id.left_image);
        leftText = (TextView) view.findViewById(R.id.left_text);
        leftContainer = (LinearLayout) view.findViewById(R.id.left_container);
        title = (TextView) view.findViewById(R.id.title);
        rightText = (TextView) view.findViewById(R.id.right_text);
        rightImage = (ImageView) view.findViewById(R.id.right_image);
        rightContainer = (LinearLayout) view.findViewById(R.id.right_container);
        background = (RelativeLayout) view.findViewById(R.id.background);

        // Both containers use this view as their listener, and onClick tells them apart by view
        // id.
        leftContainer.setOnClickListener(this);
        rightContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are ignored.
        if (onTitleItemClickListener != null) {
            if (v.getId() == R.id.left_container) {
                onTitleItemClickListener.onLeftItemClicked();
            } else if (v.getId() == R.id.right_container) {
                onTitleItemClickListener.onRightItemClicked();
            }
        }
    }

    public void setTitle(String titleNanme) {
        // Null leaves the current title unchanged; an empty string still makes the title visible
        // with no text.
        if (titleNanme != null) {
            title.setVisibility(VISIBLE);
            title.setText(titleNanme);
        }
    }

    public void setRightText(String text) {
        // Null is ignored, so an unset right text leaves a previously shown icon in place.
        if (text != null) {
            rightContainer.setVisibility(VISIBLE);
            rightText.setVisibility(VISIBLE);
            rightImage.setVisibility(GONE);
            rightText.setText(text);
        }
    }

    /**
     * No guard here, so any call hides the text; TitleBuilder calls this before setRightText, so a
     * non-null right text still wins.
     */
    public void setRightIcon(int id) {
        rightContainer.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(id);
    }

    public void setLeftVisibility(int visibility) {
        leftContainer.setVisibility(visibility);
    }

    public void setBackground(String color) {
        // Color.parseColor takes forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on an unknown string, e.g. "#FF0000" gives opaque red.
        background.setBackground(new ColorDrawable(Color.parseColor(color)));
    }

    public void setBackColor(String color) {
        // Same color parsing as setBackground, applied through setBackgroundColor instead of a new
        // drawable.
        background.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Null until setOnTitleItemClickListener is called.
     */
    private OnTitleItemClickListener onTitleItemClickListener;

    public void setOnTitleItemClickListener(OnTitleItemClickListener onTitleItemClickListener) {
        this.onTitleItemClickListener = onTitleItemClickListener;
    }

    /**
     * 内部监听器
     */
    public interface OnTitleItemClickListener {
        void onLeftItemClicked();

        void onRightItemClicked();
    }
}
