/*
 * Horizontally scrolling order card that inflates order_layout into itself and exposes setters for
 * its header and time. The header shows at most one of leftText, orderNumber and blueTitle: each
 * setter makes its own view visible and hides the other two, and all three, plus orderTitle, start
 * invisible. The recycler is given five empty BaseBean items through OrderLayoutAdapter at
 * construction.
 */
package com.lc.esteel.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.adapter.OrderLayoutAdapter;
import com.lc.esteel.bean.BaseBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class OrderLayout extends HorizontalScrollView {
    /**
     * Base View
     */
    //////////////////////////////////////////////////////////起=========================================线

    protected TextView leftText;
    protected TextView orderNumber;
    protected TextView blueTitle;
    protected TextView orderTitle;
    protected TextView orderTime;
    protected RecyclerView orderRecycler;
    protected TextView orderTotalPrice;
    //////////////////////////////////////////////////////////讫=========================================线
    OrderLayoutAdapter orderLayoutAdapter;
    /**
     * Kept for the layout manager and for the adapter, which needs it as an Activity.
     */
    Context context;

    /**
     * Every constructor runs initView, so the card is set up whether built in code or inflated
     * from XML.
     */
    public OrderLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OrderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public OrderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // With this as the root, inflate attaches the layout and returns this view, which makes
        // the cast hold; since a HorizontalScrollView takes only one direct child, order_layout
        // needs a single root.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.order_layout, this));
        setScrollBarSize(0);
        leftText = (TextView) findViewById(R.id.left_text);
        orderNumber = (TextView) findViewById(R.id.order_number);
        blueTitle = (TextView) findViewById(R.id.blue_title);
        orderTitle = (TextView) findViewById(R.id.order_title);
        orderTime = (TextView) findViewById(R.id.order_time);
        orderRecycler = (RecyclerView) findViewById(R.id.order_recycler);
        orderTotalPrice = (TextView) findViewById(R.id.order_total_price);
        // INVISIBLE rather than GONE keeps their space reserved, so switching among the header
        // views doesn't shift the rest of the card.
        leftText.setVisibility(INVISIBLE);
        orderNumber.setVisibility(INVISIBLE);
        blueTitle.setVisibility(INVISIBLE);
        orderTitle.setVisibility(INVISIBLE);
        List<BaseBean> beanList = new ArrayList<>();
        for (int i = 0; i < 5; i++)
            beanList.add(new BaseBean());
        orderRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The cast fails unless the view was created with an Activity context.
        orderLayoutAdapter = new OrderLayoutAdapter((Activity) context, beanList);
        orderRecycler.setAdapter(orderLayoutAdapter);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
        leftText.setVisibility(VISIBLE);
        orderNumber.setVisibility(INVISIBLE);
        blueTitle.setVisibility(INVISIBLE);
    }

    public void setOrderNumber(String number) {
        leftText.setVisibility(INVISIBLE);
        orderNumber.setText(number);
        orderNumber.setVisibility(VISIBLE);
        blueTitle.setVisibility(INVISIBLE);
    }

    /**
     * Only toggles visibility; the blue title's text comes from the layout, as no setter changes
     * it.
     */
    public void setBlueTitle() {
        leftText.setVisibility(INVISIBLE);
        orderNumber.setVisibility(INVISIBLE);
        blueTitle.setVisibility(VISIBLE);
    }

    public void setOrderTime(String time) {
        orderTime.setText(time);
    }
}
