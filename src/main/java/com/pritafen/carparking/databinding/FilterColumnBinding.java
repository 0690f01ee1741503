/*
 * View binding for filter_column: inflate builds the layout, and bind looks up the tv_title text
 * view, failing fast if it is absent.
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
 * View binding of filter_column: one tab title.
 */
public final class FilterColumnBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvTitle;

  private FilterColumnBinding(FrameLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FilterColumnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view itself, so the returned binding's
    // root is the new view, not the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.filter_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterColumnBinding bind(View rootView) {
    int id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root is a FrameLayout; any other root throws ClassCastException.
    return new FilterColumnBinding((FrameLayout) rootView, tvTitle);
  }
}
