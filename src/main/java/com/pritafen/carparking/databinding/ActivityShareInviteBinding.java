/*
 * Holds the invite screen's QR image and intro list for code to reach, plus the current
 * ShareInviteViewModel; the subclass passes both views in through the constructor.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.ShareInviteViewModel;

/**
 * The invite screen: the QR code image and the list the intro rows are added to.
 */
public abstract class ActivityShareInviteBinding extends ViewDataBinding {
  public final ImageView ivQrCode;

  public final LinearLayout llIntro;

  /**
   * Set by setViewModel and read on each bind pass; may be null.
   */
  public ShareInviteViewModel mViewModel;

  public ActivityShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, LinearLayout llIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llIntro = llIntro;
  }
}
