/*
 * Popup that covers the whole window with the frame animation from the pattern_loading layout. The
 * AnimationDrawable is exposed so the caller controls when it runs.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.pritafen.carparking.R;

/**
 * Full-screen loading popup. Callers show it, then start loadingAnimation, and stop it before
 * dismissing.
 */
public class LoadingPopup extends PopupWindow {
    public AnimationDrawable loadingAnimation;

    public LoadingPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pattern_loading, null);
        // The cast requires iv_loading's drawable to be an AnimationDrawable; any other drawable
        // throws ClassCastException while the popup is built.
        loadingAnimation = (AnimationDrawable) ((ImageView) view.findViewById(R.id.iv_loading)).getDrawable();
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Not focusable, so key events such as back keep going to the window underneath while it
        // shows.
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }
}
