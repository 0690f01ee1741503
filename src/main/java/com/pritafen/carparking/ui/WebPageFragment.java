/*
 * cleanRow sets up the binding's web view, loads the address from PreferenceStore and wires the
 * progress bar and the back control; every method reaches these views through toolModel. A script
 * bridge lets the page ask to open an address through UrlToastHelper. As a main tab page, the
 * fragment pauses the web view while hidden and resumes it when shown. onDestroyView takes off the
 * clients and the bridge before destroying the web view.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.databinding.XlsezSpaceBinding;
import com.pritafen.carparking.model.WebPageViewModel;
import com.pritafen.carparking.util.UrlToastHelper;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.widgets.MainTabPage;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * As a main tab page, getFragment hands the tab host this same instance.
 */
public class WebPageFragment extends BaseFragment<XlsezSpaceBinding, WebPageViewModel> implements MainTabPage {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.xlsez_space;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void cleanRow() {
        super.cleanRow();
        // The page loads here, once each time the view is created.
        setUpWebView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    public void setUpWebView() {
        //webSettings
        WebSettings webSettings = toolModel.webView.getSettings();
        //允许使用js
        webSettings.setJavaScriptEnabled(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("GBK");
        //设置滚动条
        toolModel.webView.setVerticalScrollbarOverlay(true);
        //支持双击缩放（前提是viewport的user-scalable=yes）
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true);//设置原始缩放比例
        webSettings.setSupportZoom(true);//支持页面放大
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不走缓存
        //隐藏原声缩放控件
        webSettings.setDisplayZoomControls(false);
        // Single-column layout reflows the content to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        // Exposes AndroidtoJs to the page's scripts as the global Netandroid; only its methods
        // marked with @JavascriptInterface can be called.
        toolModel.webView.addJavascriptInterface(new AndroidtoJs(), "Netandroid");

        //webView
        toolModel.webView.setWebViewClient(new WebViewClient());
        //允许混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The address is read from PreferenceStore at setup, so a later change takes effect only
        // when the view is next created.
        toolModel.webView.loadUrl(PreferenceStore.getSpielUrl());
        toolModel.webView.setWebChromeClient(new WebChromeClient() {
            //监听加载进度
            @Override
            public void onProgressChanged(WebView view, final int newProgress) {
                //newProgress 1-100 int型
                if (newProgress == 100) {
                    toolModel.progressBar.setVisibility(View.GONE);//加载完成进度条消失
                } else {
                    toolModel.progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        // Back steps only through the page history; on the first page the tap does nothing and the
        // tab stays.
        toolModel.backView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (toolModel.webView.canGoBack()) {
                    toolModel.webView.goBack();// 返回前一个页面
                }
            }
        });
    }

    /**
     * Left empty, so the tab's menu action has no effect on this page.
     */
    public void onMenuItemClick() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar style once, when the fragment is created, not each time the tab is
        // shown.
        StatusBarUtil.d(getActivity(), true, R.color.white);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clients, scripts and the bridge are taken off before destroy, so no callback or page
        // script reaches this fragment during teardown.
        if (toolModel.webView != null) {
            toolModel.webView.setWebChromeClient(null);
            toolModel.webView.setWebViewClient(null);
            toolModel.webView.getSettings().setJavaScriptEnabled(false);
            toolModel.webView.clearCache(true);
            toolModel.webView.removeJavascriptInterface("Netandroid");
            toolModel.webView.destroy();
        }
    }

    /**
     * 隐藏时暂停WebView，显示时恢复
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (toolModel.webView != null) {
            if (hidden) {
                toolModel.webView.onPause();
            } else {
                toolModel.webView.onResume();
            }
        }
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }


    @Override
    public WebPageViewModel routeLine() {
        // Each call builds a new view model on the application and the shared client.
        return new WebPageViewModel(BaseApplication.getInstance(), ServerClient.getInstance());
    }

    /**
     * An inner class, so that its method can use this fragment's context.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void gotoBrowser(String url) {
            // Script calls arrive on the web view's background thread; a null or empty address is
            // ignored, and any exception while opening is caught, so it never returns to the
            // page's script.
            if (!TextUtils.isEmpty(url)) {
                try {
                    UrlToastHelper.openUrl(getContext(), url);
                } catch (Exception e) {

                }
            }
        }
    }
}
