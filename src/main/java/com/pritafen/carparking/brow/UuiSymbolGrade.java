/*
 * Shows one full-screen WebView with JavaScript and DOM storage on, and passes every request it
 * makes through BrowserHostBlockList.
 */
package com.pritafen.carparking.brow;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritafen.carparking.app.SubscriptionActivity;

/**
 * In-app web page: loads the URL the intent carries as its data. Requests to hosts on the block
 * list (BrowserHostBlockList) get an empty answer; back goes back in the page's history first.
 */
public class UuiSymbolGrade extends SubscriptionActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Called for each request the page makes, off the main thread; returning null lets
                // WebView fetch the resource normally.
                return BrowserHostBlockList.isBlockedUrl(request.getUrl().toString()) ? BrowserHostBlockList.emptyResponse() : null;
            }
        });
        Uri url = getIntent().getData();
        // Without intent data the WebView stays blank.
        if (url != null) webView.loadUrl(url.toString());
    }

    @Override
    public void onBackPressed() {
        // webView is set in onCreate before back can be pressed, so it is non-null here.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
