/*
 * Shows the steel-coin rules page in a WebView. onCreate binds the views, sets the title and fires
 * a CoinRuleGet request. On success, the returned URL is loaded and a WebViewClient and
 * WebChromeClient are attached; these show and dismiss the shared Http progress display and toggle
 * the view. The two clients share the loadError flag: the error and title callbacks set it, and
 * the page-finished callback reads it to decide whether the page stays shown.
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
import com.lc.esteel.bean.CoinRuleBean;
import com.lc.esteel.conn.CoinRuleGet;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

//钢币规则
public class CoinRuleActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.web)
    WebView webView;

    /**
     * Set by onReceivedError and by each received title, and read when a page finishes to choose
     * between enabling and hiding the WebView.
     */
    private boolean loadError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_contract);
        ButterKnife.bind(this);
        initTitle(titleView, "钢币规则");
        // The callback is held in the coinRuleGet field, built with the activity, and the views
        // are bound before this request is started.
        coinRuleGet.execute();
    }

    CoinRuleGet coinRuleGet = new CoinRuleGet(new AsyCallBack<CoinRuleBean>() {
        @Override
        public void onSuccess(String toast, int type, CoinRuleBean coinRuleBean) throws Exception {
            super.onSuccess(toast, type, coinRuleBean);
            webView.loadUrl(coinRuleBean.getGb());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    Http.getInstance().show(CoinRuleActivity.this);
                    // Disabled while a page loads, so touches are ignored until onPageFinished
                    // re-enables it.
                    webView.setEnabled(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Http.getInstance().dismiss();
                    webView.getSettings().setBlockNetworkImage(false);
                    // If a callback raised the flag during the load, the view stays disabled and
                    // leaves the layout through GONE; otherwise touches are enabled again.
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
                    loadError = true;
                    webView.setVisibility(View.GONE);
                    Http.getInstance().dismiss();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                //证书无效时不继续加载
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    Http.getInstance().dismiss();
                    // A title that contains error in any case marks the load as failed; for
                    // example, "404 Error" becomes "404 error" and matches. Any other title, or an
                    // empty one, clears the flag.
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
            super.onFail(toast, type);
        }
    });
}
