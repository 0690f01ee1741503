/*
 * Base type for the account form binding. It holds the three text inputs, the two toggle images,
 * the submit button and the current AccountFormViewModel. The subclass supplies each view from its
 * mapped array, and the model is filled in through setViewModel.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.AccountFormViewModel;

/**
 * The account form: three inputs, the two password visibility toggles and the submit button.
 */
public abstract class WdvvqConfigBinding extends ViewDataBinding {
  public final EditText accountInput;

  public final EditText confirmPasswordInput;

  public final ImageView confirmPasswordToggle;

  public final EditText passwordInput;

  public final ImageView passwordToggle;

  public final Button submitButton;

  /**
   * The subclass's inverse listeners read this field on every edit, so while it is null, edits
   * reach no model.
   */
  public AccountFormViewModel mViewModel;

  public WdvvqConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, EditText confirmPasswordInput, ImageView confirmPasswordToggle, EditText passwordInput, ImageView passwordToggle, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordToggle = confirmPasswordToggle;
    this.passwordInput = passwordInput;
    this.passwordToggle = passwordToggle;
    this.submitButton = submitButton;
  }
}
