package com.lc.esteel.util;

import android.app.Activity;
import android.view.View;

import com.lc.esteel.view.TitleView;

/**
 * Title的创建
 */
public class TitleBuilder {
    TitleView titleView;
    Activity activity;
    String title, rightText, color;
    int rightId;
    TitleView.OnTitleItemClickListener onTitleItemClickListener;

    /**
     * Defaults: the left item finishes the activity, the right item does nothing, the title starts
     * as a non-null empty string and the right text as null.
     */
    public TitleBuilder(Activity activity, TitleView titleView) {
        this.activity = activity;
        this.titleView = titleView;
        // TitleView skips only null, so the empty title is still set in create(), while a right
        // text that was never set leaves a right icon showing.
        this.title = "";
        this.rightText = null;
        onTitleItemClickListener = new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                activity.finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        };
    }

    /**
     * 标题名称
     */
    public TitleBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 最右侧icon
     *
     * @param rightId R.drawable
     */
    public TitleBuilder setRightIcon(int rightId) {
        this.rightId = rightId;
        return this;
    }

    /**
     * 最右侧文字
     */
    public TitleBuilder setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * 背景颜色
     *
     * @param color 字符串
     */
    public TitleBuilder setBackColor(String color) {
        this.color = color;
        return this;
    }

    /**
     * 监听
     */
    public TitleBuilder setOnTitleItemClickListener(TitleView.OnTitleItemClickListener onTitleItemClickListener) {
        this.onTitleItemClickListener = onTitleItemClickListener;
        return this;
    }

    /**
     * 创建
     */
    public TitleView create() {
        // setRightText runs after setRightIcon. While rightText is non-null, the text is shown and
        // the icon hidden; only a null right text leaves the icon showing.
        titleView.setTitle(title);
        titleView.setRightIcon(rightId);
        titleView.setRightText(rightText);
        // The back item is always visible.
        titleView.setLeftVisibility(View.VISIBLE);
        titleView.setOnTitleItemClickListener(onTitleItemClickListener);
        return titleView;
    }
}
