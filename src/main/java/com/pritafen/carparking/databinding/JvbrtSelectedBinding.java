/*
 * Wraps a LinearLayout rootView as a view binding root, initially null.
 */
package com.pritafen.carparking.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class JvbrtSelectedBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
