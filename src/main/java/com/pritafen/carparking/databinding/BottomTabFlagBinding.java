/*
 * Wraps a tab layout whose FrameLayout root also serves as the tab container and holds a title
 * TextView. inflate builds and binds the layout, while bind only resolves views.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pritafen.carparking.R;

/**
 * View binding of bottom_tab_flag: a tab title inside its container, which is the root.
 */
public final class BottomTabFlagBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout tabContainer;

  public final TextView tvTitle;

  private BottomTabFlagBinding(FrameLayout rootView, FrameLayout tabContainer, TextView tvTitle) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BottomTabFlagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params,
    // and leaves the add to the caller's flag. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_tab_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomTabFlagBinding bind(View rootView) {
    // The container is the root itself, so rootView and tabContainer are one object, and a root of
    // another type throws ClassCastException.
    FrameLayout tabContainer = (FrameLayout) rootView;
    int id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BottomTabFlagBinding((FrameLayout) rootView, tabContainer, tvTitle);
  }
}
