// Stand-in for RWidgetHelper's com.ruffian.library.widget.RLinearLayout (not served by any registry):
// a plain LinearLayout that layouts can hold.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet reaches only LinearLayout, so RWidgetHelper's corner, border and background
     * attributes are ignored here, unlike the library.
     */
    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
