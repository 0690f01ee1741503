/*
 * Builds Dialogs whose caller-supplied content sits in a container pinned to the bottom of a
 * freshly inflated, transparent layout. Each call sizes that container with FrameLayout params,
 * creates the Dialog with the BaseDialog style, dims what lies behind it to half, and finally adds
 * the content view. contentView must have no parent yet, since it goes in through addView. The
 * returned dialog is not shown; the caller shows it.
 */
package com.pritafen.carparking.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pritafen.carparking.R;

/**
 * Builders for dialogs pinned to the bottom with equal left, right and bottom margins. The two
 * differ only in the margin dimension.
 */
public class BottomDialogFactory {

    /**
     * 创建贴底并留有边距（dialog_margin）的dialog
     */
    public static Dialog createMarginDialog(Context context, View contentView, boolean cancelable) {
        // Bottom gravity pins the container to the bottom of the full-width layout, and the
        // margins then inset it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // With a null root, the layout has no parent when inflated; the dialog adopts it later
        // through setContentView.
        View layout = LayoutInflater.from(context).inflate(R.layout.mwdok_real, null, false);
        // Color 0 is fully transparent, so only the container's content shows.
        layout.setBackgroundColor(0);
        ViewGroup contentContainer = layout.findViewById(R.id.content_container);

        // getDimension returns pixels as a float, truncated here.
        int margin = (int) context.getResources().getDimension(R.dimen.dialog_margin);

        // Example: a dimension of 16.7 px truncates to 16, so the left, right and bottom sides
        // each get 16 px while the top gets none, which keeps the container resting on the bottom
        // edge.
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.bottomMargin = margin;

        // These params replace any the container got from its XML, so its XML width, height and
        // margins no longer apply.
        contentContainer.setLayoutParams(layoutParams);

        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        // When cancelable is false, the back key does not dismiss the dialog.
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout);

        // getWindow may return null, in which case dim and size stay at the style defaults.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // 0.5 dims whatever lies behind the dialog window to half brightness.
            dialogWindow.setDimAmount(0.5f);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Wrap-content on both axes lets the inflated layout decide the window's size instead
            // of the style.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        //把传进来的view加入布局
        contentContainer.addView(contentView);
        return dialog;
    }

    /**
     * 创建贴底并留有边距（dp_20）的dialog
     */
    public static Dialog createPaddedDialog(Context context, View contentView, boolean cancelable) {
        // Same as createMarginDialog except the margin comes from dp_20.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        View layout = LayoutInflater.from(context).inflate(R.layout.mwdok_real, null, false);
        layout.setBackgroundColor(0);
        ViewGroup contentContainer = layout.findViewById(R.id.content_container);

        // Apart from this dimension, every step copies createMarginDialog, so a change to the
        // shared steps must be made in both builders.
        int margin = (int) context.getResources().getDimension(R.dimen.dp_20);

        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.bottomMargin = margin;

        contentContainer.setLayoutParams(layoutParams);

        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(0.5f);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        //把传进来的view加入布局
        contentContainer.addView(contentView);
        return dialog;
    }

}
