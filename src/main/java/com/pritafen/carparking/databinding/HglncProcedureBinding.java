/*
 * Abstract data-binding base that exposes, as public final fields, the views of a screen with an
 * app bar and collapsing toolbar, a refresh layout, three RecyclerViews, two loading images and
 * several text views, plus a CategoryFilterViewModel field. A subclass locates the views and
 * passes them to the constructor, which stores each one after the superclass is initialised.
 * Nothing here reads or updates them.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pritafen.carparking.model.CategoryFilterViewModel;
import com.pritafen.carparking.widgets.UuiPoolBeta;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HglncProcedureBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final RecyclerView sortRecyclerView;

  public final RecyclerView historyRecyclerView;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final UuiPoolBeta header;

  public final ImageView imgLoading;

  public final ImageView imgLoading1;

  public final LinearLayout llTop;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout menuLayout;

  public final RecyclerView tabRecyclerView;

  public final Toolbar sortToolbar;

  public final TextView sortToolbarTitle;

  public final TextView tvEmpty;

  public final TextView tvName;

  /**
   * Not set by the constructor, so it is null until something assigns it.
   */
  public CategoryFilterViewModel viewModel;

  public HglncProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView sortRecyclerView, RecyclerView historyRecyclerView,
      CollapsingToolbarLayout collapsingToolbarLayout, UuiPoolBeta header, ImageView imgLoading,
      ImageView imgLoading1, LinearLayout llTop, SmartRefreshLayout refreshLayout,
      RelativeLayout menuLayout, RecyclerView tabRecyclerView, Toolbar sortToolbar,
      TextView sortToolbarTitle, TextView tvEmpty, TextView tvName) {
    // Views are matched to fields purely by argument position. Three RecyclerViews, two ImageViews
    // and three TextViews share types, so passing two of them swapped would compile and silently
    // wire the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.sortRecyclerView = sortRecyclerView;
    this.historyRecyclerView = historyRecyclerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.header = header;
    this.imgLoading = imgLoading;
    this.imgLoading1 = imgLoading1;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.menuLayout = menuLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.sortToolbar = sortToolbar;
    this.sortToolbarTitle = sortToolbarTitle;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
  }
}
