/*
 * Base for the app's activities: it stores itself in activity once created and offers helpers that
 * subclasses call after setContentView and view binding. initTitle builds the title bar through
 * TitleBuilder, initWebView loads a URL with JavaScript off and hides the view on an error,
 * getPage derives a page count, and isPhoneNum checks a mobile number.
 */
package com.lc.esteel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.esteel.util.TitleBuilder;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.activity.AppV4Activity;

public class BaseActivity extends AppV4Activity {

    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    public TitleView initTitle(TitleView title, String... info) {
        TitleBuilder barBuilder = new TitleBuilder(this, title);
        // Case 2 has no break, so two strings set the right text and fall through to set the
        // title. One string sets only the title; none, or more than two, set neither.
        switch (info.length) {
            case 2:
                barBuilder.setRightText(info[1]);
            case 1:
                barBuilder.setTitle(info[0]);
                break;
        }
        return barBuilder.create();
    }


    public void initWebView(WebView mWebView, String url) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(false);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        // A null or empty url loads nothing and installs no client, but the settings after this
        // block still apply.
        if (url != null && !url.equals("")) {
            mWebView.loadUrl(url);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    if (error != null) {
                        view.setVisibility(View.GONE);
                    }
                }

            });
        }

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setFocusable(false);

    }
    public int getPage(int total,int per_page)
    {
        // Both operands are doubles, so the fraction survives: 25 items at 10 per page gives 2.5,
        // rounded up to 3. A per_page of 0 gives Infinity, which the cast turns into
        // Integer.MAX_VALUE, or NaN when total is also 0, which casts to 0.
        return (int) Math.ceil((double)total/(double)per_page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 验证手机格式
     */
    public  boolean isPhoneNum(String mobiles) {
        String telRegex = "[1][123456789]\\d{9}";// "[1]"代表第1位为数字1，"[123456789]"代表第二位为1～9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // A null argument throws NullPointerException here. "13812345678" passes both the length
        // check and the pattern, while "10812345678" fails the second-digit class.
        if (mobiles.length() == 11) {
            return mobiles.matches(telRegex);
        } else {
            return false;
        }
    }

}
