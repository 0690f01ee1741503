/*
 * BottomSheetDialog base that applies a sheet height and full expansion each time the dialog
 * starts, using the ShortCommonDialog style.
 */
package com.pritafen.carparking.shortplayer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pritafen.carparking.R;

/**
 * Base of the player's bottom popups. Subclasses give the sheet height through getHeight; the
 * sheet opens fully expanded at that height.
 */
public class ShortPlayerBottomSheet extends BottomSheetDialog {

    public ShortPlayerBottomSheet(Context context) {
        super(context, R.style.ShortCommonDialog);
    }

    /**
     * The default MATCH_PARENT lets the sheet fill the available height; subclasses return a pixel
     * height instead.
     */
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onStart() {
        super.onStart();
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.getLayoutParams().height = getHeight();
            sheet.requestLayout();
        }
        // Opens the sheet fully instead of at its peek height, even when no container was found.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
