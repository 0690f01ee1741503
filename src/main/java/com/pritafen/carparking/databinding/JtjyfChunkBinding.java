/*
 * Exposes a RelativeLayout rootView as this view binding's root, null until assigned.
 */
package com.pritafen.carparking.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class JtjyfChunkBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
