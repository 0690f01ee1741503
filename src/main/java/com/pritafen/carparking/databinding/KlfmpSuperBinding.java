/*
 * Abstract data-binding base for a screen built inside a CoordinatorLayout. It holds final
 * references to a card, a header, a back button, several text views, two RecyclerViews, a
 * UuiPluginSubsetController and an included BfwgzViewBinding, plus the BrowserHomeViewModel
 * variable mModelContainer. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and stores every reference unchanged.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.brow.BrowserHomeViewModel;
import com.pritafen.carparking.widgets.UuiPluginSubsetController;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class KlfmpSuperBinding extends ViewDataBinding {
  public final CardView cardView;

  /**
   * A nested binding for an included layout, held as a binding object rather than a view, so its
   * own views are reached through it.
   */
  public final BfwgzViewBinding includedBinding;

  public final RLinearLayout actionsLayout;

  public final AppCompatImageButton backButton;

  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout frameContainer;

  public final View separator;

  public final RRelativeLayout headerLayout;

  public final TextView titleText;

  public final RecyclerView listView;

  public final UuiPluginSubsetController subsetController;

  public final TextView emptyText;

  public final RecyclerView gridView;

  public final TextView footerText;

  public final TextView counterText;

  public final TextView hintText;

  /**
   * The screen's model variable; it is a plain field, so assigning it directly does not by itself
   * trigger a rebind.
   */
  public BrowserHomeViewModel mModelContainer;

  /**
   * Arguments arrive in a fixed order, and each is stored in the field of the same name;
   * _localFieldCount sizes the observable slots the base class tracks.
   */
  public KlfmpSuperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, BfwgzViewBinding includedBinding, RLinearLayout actionsLayout,
      AppCompatImageButton backButton, CoordinatorLayout coordinatorLayout,
      FrameLayout frameContainer, View separator, RRelativeLayout headerLayout, TextView titleText,
      RecyclerView listView, UuiPluginSubsetController subsetController, TextView emptyText,
      RecyclerView gridView, TextView footerText, TextView counterText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.includedBinding = includedBinding;
    this.actionsLayout = actionsLayout;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.frameContainer = frameContainer;
    this.separator = separator;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.listView = listView;
    this.subsetController = subsetController;
    this.emptyText = emptyText;
    this.gridView = gridView;
    this.footerText = footerText;
    this.counterText = counterText;
    this.hintText = hintText;
  }
}
