/*
 * Shows a web page full-screen, taking the address from the intent extra "AD_URL". The loading
 * dialog follows each page's start, finish or error. Certificate errors are left to the user in a
 * dialog, and the Back key walks the page history before leaving. The WebView is cleared and
 * destroyed when the activity ends.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

public class ADActivity extends BaseActivity {

    private final String URL_TAG = "AD_URL";
    @BindView(R.id.web_ad)
    WebView webAd;
    private String url = "";

    private void initValues() {
        // Read once, when the page is set up after the views are bound in onCreate.
        url = getIntent().getStringExtra(URL_TAG);

        WebSettings ws = webAd.getSettings();

        // 支持javascript
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        ws.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        ws.setLoadsImagesAutomatically(true); // 支持自动加载图片
        ws.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false

        // 设置编码格式
        ws.setDefaultTextEncodingName("utf-8");
        webAd.setWebViewClient(new WebViewClient() {

            // 网页加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each page start shows the dialog and each finish hides it, so redirects pair up
                // show and hide calls.
                hideLoadingDialog();
            }

            // 网页开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 加载失败
                hideLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // 由用户决定是否继续加载证书有误的页面
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("error ssl");
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handler.cancel();
                            }
                        });
                AlertDialog dialog = builder.create(); //创建dialog
                dialog.show();
            }

        });
        webAd.loadUrl(url);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_ad);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onDestroy() {
        // The null check means a second call, or a view that was never bound, skips the teardown.
        // Blank content and cleared history come before removing the view from its parent and
        // destroying it, and the field is then nulled.
        if (webAd != null) {
            webAd.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webAd.clearHistory();
            ((ViewGroup) webAd.getParent()).removeView(webAd);
            webAd.destroy();
            webAd = null;
        }
        super.onDestroy();
    }

    @Override
    protected void init2() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webAd.canGoBack()) {
            webAd.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }
}
