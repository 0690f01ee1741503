/*
 * Wraps an inflated search box whose root is a LinearLayout and exposes its clear button and text
 * input as typed fields. bind resolves both views once, and after that the instance only returns
 * them.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pritafen.carparking.R;

/**
 * View binding of bfwgz_view, the search box that klfmp_super includes.
 */
public final class BfwgzViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton clearSearchTextButton;

  public final EditText searchTextInput;

  private BfwgzViewBinding(LinearLayout rootView, ImageButton clearSearchTextButton,
      EditText searchTextInput) {
    this.rootView = rootView;
    this.clearSearchTextButton = clearSearchTextButton;
    this.searchTextInput = searchTextInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BfwgzViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first. When findViewById returns null, the break leaves the block
    // with id naming the missing view. Reaching the return means both views were found.
    missingId: {
      id = R.id.clearSearchTextButton;
      ImageButton clearSearchTextButton = rootView.findViewById(id);
      if (clearSearchTextButton == null) {
        break missingId;
      }

      id = R.id.searchTextInput;
      EditText searchTextInput = rootView.findViewById(id);
      if (searchTextInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new BfwgzViewBinding((LinearLayout) rootView, clearSearchTextButton, searchTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
