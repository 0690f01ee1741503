// Stand-in for RWidgetHelper's com.ruffian.library.widget.helper.RBaseHelper (not served by any registry):
// keeps a view's background as a rounded solid shape; only the members the app calls.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {
    protected final T mView;
    /**
     * One drawable serves every state here; RWidgetHelper keeps separate normal, pressed, disabled
     * and selected backgrounds.
     */
    private final GradientDrawable mBackground = new GradientDrawable();

    public RBaseHelper(T view) {
        mView = view;
    }

    /** Background colour of the normal state. */
    public RBaseHelper n(int color) {
        mBackground.setColor(color);
        mView.setBackground(mBackground);
        return this;
    }

    /** Corner radius in px, applied to the background. */
    public RBaseHelper s(float radius) {
        mBackground.setCornerRadius(radius);
        mView.setBackground(mBackground);
        return this;
    }
}
