/*
 * Holds typed handles to the tab screen's nine views plus a slot for the screen's view model. A
 * subclass finds each view in the inflated layout and passes it to the constructor, which stores
 * it once so callers can read the fields directly.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pritafen.carparking.widgets.UUAutomatonView;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The tab screen: a tab strip over the pages, inside a loading view, and the continue-watching bar.
 */
public abstract class OqxhdAlphaBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final ImageView ivCover;

  public final UUAutomatonView loadingView;

  public final RelativeLayout rlPlayHistory;

  public final RecyclerView rvTab;

  public final TextView tvContinue;

  public final TextView tvDesc;

  public final TextView tvTitle;

  public final ViewPager viewPager;

  /**
   * Only setViewModel in the subclass assigns this field. No binding expression reads it, so
   * changing it never changes what is on screen.
   */
  public BaseViewModel mViewModel;

  /**
   * The nine views follow the three base arguments in field order. _localFieldCount is the number
   * of observable fields the layout watches; the subclass passes zero.
   */
  public OqxhdAlphaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCover, UUAutomatonView loadingView, RelativeLayout rlPlayHistory, RecyclerView rvTab, TextView tvContinue, TextView tvDesc, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.loadingView = loadingView;
    this.rlPlayHistory = rlPlayHistory;
    this.rvTab = rvTab;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
