/*
 * Abstract data-binding base that keeps final references to a RecyclerView and a TextView and
 * holds the HomePlayAllRowViewModel variable in mSession; JnhuyBranchBindingImpl supplies the
 * views and binds the variable.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.ui.HomePlayAllRowViewModel;

public abstract class JnhuyBranchBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textView;

  public HomePlayAllRowViewModel mSession;

  /**
   * The views are stored exactly as passed; _localFieldCount tells ViewDataBinding how many
   * observable local fields the subclass registers, and the Impl passes 1.
   */
  public JnhuyBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
