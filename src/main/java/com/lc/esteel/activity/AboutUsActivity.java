/*
 * Shows the about page inside the activity_become_dealer layout, which must contain the title_view
 * and web ids. onCreate binds the views, sets the title and starts the AboutUsGet request. Its
 * success callback loads the returned about URL and installs two clients that share loadError. The
 * WebViewClient shows and dismisses the Http progress dialog, cancels loads that hit SSL errors
 * and hides the view on failure. The WebChromeClient sets or clears the flag depending on the page
 * title.
 */
package com.lc.esteel.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.bean.AboutUsBean;
import com.lc.esteel.conn.AboutUsGet;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

public class AboutUsActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.web)
    WebView webView;

    /**
     * Shared by both clients: true after an error callback or an "error" title, and read when the
     * page finishes.
     */
    private boolean loadError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_dealer);
        ButterKnife.bind(this);
        initTitle(titleView, "关于E之钢");

        // The request runs asynchronously; the views it touches are already bound by the call
        // above.
        aboutUsGet.execute();
    }

    AboutUsGet aboutUsGet = new AboutUsGet(new AsyCallBack<AboutUsBean>() {
        @Override
        public void onSuccess(String toast, int type, AboutUsBean aboutUsBean) throws Exception {
            super.onSuccess(toast, type, aboutUsBean);

            webView.loadUrl(aboutUsBean.getAbout());

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    Http.getInstance().show(AboutUsActivity.this);
                    // Disabled until onPageFinished confirms that no error was flagged.
                    webView.setEnabled(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Http.getInstance().dismiss();
                    // Network images are allowed again once loading is done.
                    webView.getSettings().setBlockNetworkImage(false);
                    if (!loadError) {
                        webView.setEnabled(true);
                    } else {
                        webView.setEnabled(false);
                        webView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Also makes onPageFinished keep the view disabled and hidden.
                    loadError = true;
                    webView.setVisibility(View.GONE);
                    Http.getInstance().dismiss();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // The page is abandoned when its certificate check fails.
                    handler.cancel();
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    Http.getInstance().dismiss();
                    // The lower-cased test catches "Error" and "ERROR" alike. Any other title, or
                    // an empty title, resets the flag to false.
                    if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                        loadError = true;
                    } else {
                        loadError = false;
                    }
                }
            });
            webView.getSettings().setJavaScriptEnabled(true);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Only the base handling runs, so the view stays without content.
            super.onFail(toast, type);
        }
    });
}
