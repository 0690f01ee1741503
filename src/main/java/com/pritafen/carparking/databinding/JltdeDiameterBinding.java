/*
 * Exposes a CoordinatorLayout as this view binding's root; getRoot returns the public rootView
 * field, which is null until something assigns it.
 */
package com.pritafen.carparking.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class JltdeDiameterBinding implements ViewBinding {
  public CoordinatorLayout rootView;

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
