// Stand-in for RWidgetHelper's com.ruffian.library.widget.RRelativeLayout (not served by any registry):
// a plain RelativeLayout that layouts can hold.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet reaches only RelativeLayout, so RWidgetHelper's corner, border and
     * background attributes are ignored here, unlike the library.
     */
    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
