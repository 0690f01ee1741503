// Part of the stand-in for the ad SDK com.wangxiong.sdk (not served by any registry): the plain placeholder ad
// every loader shows, and the full-screen window of interstitial and reward ads.
package com.wangxiong.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

class AdViews {
    static final String TITLE = "Placeholder ad";
    static final int COLOR = Color.rgb(0x44, 0x66, 0x99);

    /** A solid block with the placeholder title; a tap reports a click. */
    static View placeholder(Context context, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(TITLE);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(COLOR);
        view.setOnClickListener(onClick);
        return view;
    }

    /** A corner button with the given text. */
    static TextView cornerButton(FrameLayout parent, String text, View.OnClickListener onClick) {
        TextView button = new TextView(parent.getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.DKGRAY);
        button.setPadding(24, 12, 24, 12);
        button.setOnClickListener(onClick);
        parent.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }

    /** Shows the placeholder full screen with a close button; onClose runs once the window is gone. */
    static Dialog showFullScreen(Activity activity, View.OnClickListener onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(placeholder(activity, onClick));
        cornerButton(root, "×", v -> dialog.dismiss());
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
