/*
 * Shows the sales contract as a web page. onCreate binds the views, sets the title and executes
 * salesContractGet. On success, the URL from the bean's getHt is loaded, and the web view gets
 * clients that show a loading dialog during page loads and hide the view when loading fails.
 * loadError is shared between these clients: a load error or a page title containing "error" sets
 * it, and onPageFinished reads it to decide whether the view stays usable.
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
import com.lc.esteel.bean.SalesContractBean;
import com.lc.esteel.conn.SalesContractGet;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

public class SalesContractActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.web)
    WebView webView;

    /**
     * Becomes true on a load error or an error-like title. A later title without "error" sets it
     * back to false.
     */
    private boolean loadError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_contract);
        ButterKnife.bind(this);
        initTitle(titleView, "销售合同");
        salesContractGet.execute();
    }

    SalesContractGet salesContractGet = new SalesContractGet(new AsyCallBack<SalesContractBean>() {
        @Override
        public void onSuccess(String toast, int type, SalesContractBean salesContractBean) throws Exception {
            super.onSuccess(toast, type, salesContractBean);
            webView.loadUrl(salesContractBean.getHt());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // onPageFinished, onReceivedError or onReceivedTitle dismisses this dialog,
                    // whichever runs first. The view is disabled meanwhile, so touches during the
                    // load are ignored.
                    Http.getInstance().show(SalesContractActivity.this);
                    webView.setEnabled(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Http.getInstance().dismiss();
                    // Network image loading is allowed again once the page is done.
                    webView.getSettings().setBlockNetworkImage(false);
                    // Example: a page titled "Server Error" sets loadError, so here the view is
                    // disabled and hidden instead of enabled.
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
                    // The view is hidden at once, and onPageFinished also keeps it hidden because
                    // the flag is set.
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
                    // Any certificate error cancels the load instead of proceeding.
                    handler.cancel();
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    Http.getInstance().dismiss();
                    // The match ignores case, so "404 ERROR" and "error page" both count. A null
                    // or empty title clears the flag.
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
            // A failed contract request runs only the base callback and leaves the web view blank.
            super.onFail(toast, type);
        }
    });

}
