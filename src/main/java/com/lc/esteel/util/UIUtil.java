/*
 * Small Android UI helpers: static methods for dp conversion, screen width, text width and WebView
 * setup, plus instance methods that work through the Activity given to the constructor. That
 * Activity supplies the resources, the layout inflater and the popup context, so every instance
 * method depends on it being set.
 */
package com.lc.esteel.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class UIUtil {
    Activity activity;

    public UIUtil(Activity activity) {
        this.activity = activity;
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating, e.g. 7
        // dp at density 1.5 is 10.5, plus 0.5 gives 11.0, cast to 11, where truncation would give
        // 10.
        return (int) (dpValue * density + 0.5);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Raw pixel width from the resources' display metrics, not the size of any window or view.
        return metrics.widthPixels;
    }

    //加载指定的WebView
    public static WebView initWebView(WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        // The client is attached only for a non-empty url; with null or an empty string the view
        // gets its settings and loads nothing.
        if (url != null && !url.equals("")) {
            webView.loadUrl(url);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loads the clicked link in this same view, then returns the default result of
                    // the base class.
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Any reported error hides the whole view, not just the failed part.
                    if (error != null)
                        view.setVisibility(View.GONE);
                }
            });
        }
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setFocusable(false);//不获取焦点
        return webView;
    }

    /**
     * 得到一个文字的长度
     *
     * @param string 文字字符串
     * @return 文字长度
     */
    public static final float getTextWidth(Context context, String string) {
        Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Width is measured at a fixed 10 dp text size, e.g. 20 px at density 2, so it matches
        // only text drawn at that size.
        mTextPaint.setTextSize(dip2px(context, 10));
        return mTextPaint.measureText(string);
    }

    /**
     * 设置选择按钮图片
     */
    public void setCheckImg(ImageView checkImg, int resId) {
        // Sets the drawable as the view's background, not its image source, so it is stretched to
        // the view bounds.
        checkImg.setBackground(activity.getResources().getDrawable(resId));
    }

    public void setTextColor(TextView textView, int res) {
        textView.setTextColor(activity.getResources().getColor(res));
    }

    public PopupWindow initPopWindow(View popView) {
        // Full-screen and focusable. Color.TRANSPARENT has zero alpha, so only popView's own
        // drawing shows.
        PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.update();
        return popupWindow;
    }


    public View loadView(int rsid) {
        // Inflating with a null parent drops the root's layout_ attributes; the root must be a
        // ViewGroup for the cast, and the scale helper then resizes the whole tree.
        return ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(rsid, null));
    }

}
