/*
 * Abstract binding base holding the tab strip and pager views plus a SearchEntryViewModel field;
 * the constructor stores the two views after initialising ViewDataBinding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.model.SearchEntryViewModel;

/**
 * The tab host: a tab strip with a search button above the pager.
 */
public abstract class HzsxhNextBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Left null by the constructor; the subclass's setViewModel assigns it and schedules a rebind.
   */
  public SearchEntryViewModel mViewModel;

  public HzsxhNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
