/*
 * Abstract data-binding base holding final references to an icon ImageView, a RecyclerView and
 * title and subtitle TextViews, plus the HomeTopicVideosRowViewModel variable mViewModel;
 * JqosdRocketBindingImpl supplies the views from its mapped array and binds the variable.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.ui.HomeTopicVideosRowViewModel;

public abstract class JqosdRocketBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public HomeTopicVideosRowViewModel mViewModel;

  /**
   * Each view is stored as passed, and _localFieldCount is handed to ViewDataBinding as the number
   * of observable fields the subclass registers.
   */
  public JqosdRocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
