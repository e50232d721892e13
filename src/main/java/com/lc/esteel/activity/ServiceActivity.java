/*
 * Shows customer service contact details and lets the user call the contact. onCreate binds the
 * views, sets the title and executes contactPost. Only a reply whose status is "1" fills the name
 * and city, stores the number in tel and loads the content URL into the web view, with loading and
 * error handling. loadError is written by the error and title callbacks and read when a page
 * finishes. The phone row dials tel, so a tap before a successful reply dials an empty number.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.bean.ContactBean;
import com.lc.esteel.conn.ContactPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

public class ServiceActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.city_name)
    TextView cityName;
    @Bind(R.id.take_phone)
    LinearLayout takePhone;
    @Bind(R.id.web)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        initTitle(titleView, "联系客服");
        contactPost.execute();
    }

    /**
     * Shared by the web clients below. Becomes true on a load error or an error-like title, and a
     * later clean title resets it.
     */
    private boolean loadError = false;
    /**
     * Stays empty until a status "1" reply arrives. The call handler reads it at tap time.
     */
    private String tel = "";
    /**
     * Although declared below onCreate, this is a field initializer, so it already exists when
     * onCreate executes it.
     */
    private ContactPost contactPost = new ContactPost(new AsyCallBack<ContactBean>() {
        @Override
        public void onSuccess(String toast, int type, ContactBean contactBean) throws Exception {
            // Any other status leaves the labels, tel and the web view untouched, and no toast is
            // shown.
            if (contactBean.getStatus().equals("1")) {
                userName.setText(contactBean.getName());
                cityName.setText(contactBean.getCity());
                tel = contactBean.getTel();
                webView.loadUrl(contactBean.getContent());
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // One of the finish, error or title callbacks dismisses this dialog. The
                        // view is disabled during the load.
                        Http.getInstance().show(ServiceActivity.this);
                        webView.setEnabled(false);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        Http.getInstance().dismiss();
                        webView.getSettings().setBlockNetworkImage(false);
                        // With loadError set, for example by a title like "Error 500", the view is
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
                        // The flag is set before onPageFinished runs, so that callback keeps the
                        // view hidden too.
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
                        // The match ignores case. A null or empty title counts as no error.
                        if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                            loadError = true;
                        } else {
                            loadError = false;
                        }
                    }
                });
                webView.getSettings().setJavaScriptEnabled(true);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @OnClick({R.id.take_phone})
    public void onViewClicked() {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly instead of opening the dialer, which on Android
        // requires the CALL_PHONE permission. Example: a tel of "12345" gives the URI tel:12345.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }
}
