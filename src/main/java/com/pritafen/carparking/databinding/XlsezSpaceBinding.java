/*
 * Holds the web page screen's three id-mapped views, received from the subclass constructor, and a
 * WebPageViewModel field; no binding logic lives here.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.WebPageViewModel;

/**
 * The web page screen: back button, loading progress and the web view.
 */
public abstract class XlsezSpaceBinding extends ViewDataBinding {
  public final ImageView backView;

  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * Written only by setViewModel in the Impl subclass, which raises no dirty bit.
   */
  public WebPageViewModel mViewModel;

  public XlsezSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
