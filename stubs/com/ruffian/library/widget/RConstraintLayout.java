// Stand-in for RWidgetHelper's com.ruffian.library.widget.RConstraintLayout (not served by any registry):
// a plain ConstraintLayout that layouts can hold.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class RConstraintLayout extends ConstraintLayout {

    public RConstraintLayout(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet reaches only ConstraintLayout, so RWidgetHelper's corner, border and
     * state-background attributes are ignored here, unlike the library.
     */
    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
