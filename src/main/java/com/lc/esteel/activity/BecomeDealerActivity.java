/*
 * Shows the dealer sign-up page in a web view. On creation, one request fetches the page address,
 * and its success handler loads that address. The same handler installs a page client and a chrome
 * client that share the loadError flag. A progress dialog from Http is shown when a page starts
 * and dismissed on finish, error or title. When a page finishes, the view is re-enabled unless
 * loadError is set, in which case it is disabled and hidden.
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
import com.lc.esteel.bean.BecomeDealerBean;
import com.lc.esteel.conn.BecomeDealerGet;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

public class BecomeDealerActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.web)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_dealer);
        ButterKnife.bind(this);
        initTitle(titleView, "我要成为经销商");
        becomeDealerGet.execute();
    }

    BecomeDealerGet becomeDealerGet = new BecomeDealerGet(new AsyCallBack<BecomeDealerBean>() {
        @Override
        public void onSuccess(String toast, int type, BecomeDealerBean becomeDealerBean) throws Exception {
            super.onSuccess(toast, type, becomeDealerBean);
            webView.loadUrl(becomeDealerBean.getJxs());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    Http.getInstance().show(BecomeDealerActivity.this);
                    // Disabling the view blocks interaction until onPageFinished decides whether
                    // to enable it again.
                    webView.setEnabled(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Http.getInstance().dismiss();
                    // Network images are allowed once the page is done, even if the view is about
                    // to be hidden because of a recorded error.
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
                    // Recorded so that the following onPageFinished keeps the view disabled and
                    // hidden.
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
                    handler.cancel();// 证书无效时不继续加载
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    Http.getInstance().dismiss();
                    // The flag is rewritten on every title, so a later title without "error"
                    // clears a flag set by onReceivedError; an error followed by a normal title
                    // leaves the view enabled at finish.
                    if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                        loadError = true;// 判断标题 title 中是否包含有“error”字段，如果包含“error”字段，则设置加载失败
                    } else {
                        loadError = false;
                    }
                }
            });
            webView.getSettings().setJavaScriptEnabled(true);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Shared by both clients and read only in onPageFinished; it starts false, so a page with no
     * error or title signal is shown.
     */
    private boolean loadError = false;

}
