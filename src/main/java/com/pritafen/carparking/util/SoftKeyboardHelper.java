/*
 * Shows the soft keyboard for a given view, and hides it for an activity or an EditText, by
 * calling InputMethodManager with the view's window token. One shared instance serves the instance
 * methods.
 */
package com.pritafen.carparking.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class SoftKeyboardHelper {
    private static final SoftKeyboardHelper INSTANCE = new SoftKeyboardHelper();

    public static SoftKeyboardHelper getInstance() {
        return INSTANCE;
    }

    public void showKeyboard(View view) {
        // Focus is requested first because the input method shows only for the view that holds
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window's token, so the hide
            // call has a window to act on.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(EditText editText) {
        // The cast picks the private View overload. Without it, the call would resolve to this
        // same method and recurse.
        hideKeyboard((View) editText);
    }

    private static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags of 0 hide the keyboard whether it was shown implicitly or explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
