package com.pritafen.carparking.widgets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.shadows.ShadowLooper;

/** A thin view at the top of an activity for popups to drop down from, as a screen's top bar would. */
final class PopupHost {
    static View anchorAtTop(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        return anchor;
    }
}
