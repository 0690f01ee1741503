/*
 * Abstract data-binding base that keeps a final UUMaxImageView reference and the
 * HomeCardItemViewModel variable mViewModel; KdmyvAmountBindingImpl supplies the image view and
 * binds the model to its other views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.background.UUMaxImageView;
import com.pritafen.carparking.ui.HomeCardItemViewModel;

public abstract class KdmyvAmountBinding extends ViewDataBinding {
  public final UUMaxImageView imageView;

  public HomeCardItemViewModel mViewModel;

  public KdmyvAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UUMaxImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
