/*
 * Abstract binding base that stores an included line binding, an OK button and four image views
 * handed in by a subclass, plus a UUFixedTask variable. The constructor only calls super and
 * assigns these fields.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.UUFixedTask;

public abstract class HleoqStepBinding extends ViewDataBinding {
  public final JadqwLineBinding lineBinding;

  public final Button okButton;

  public final ImageView oneView;

  public final ImageView twoView;

  public final ImageView threeView;

  public final ImageView fourView;

  /**
   * Not assigned here, so it stays null until other code sets it.
   */
  public UUFixedTask mTask;

  public HleoqStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JadqwLineBinding lineBinding, Button okButton, ImageView oneView, ImageView twoView,
      ImageView threeView, ImageView fourView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBinding = lineBinding;
    this.okButton = okButton;
    this.oneView = oneView;
    this.twoView = twoView;
    this.threeView = threeView;
    this.fourView = fourView;
  }
}
