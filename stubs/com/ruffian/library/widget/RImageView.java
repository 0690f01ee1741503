// Stand-in for RWidgetHelper's com.ruffian.library.widget.RImageView (not served by any registry):
// a plain ImageView that layouts can hold.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {

    public RImageView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet reaches only ImageView, so RWidgetHelper's corner, border and state-image
     * attributes are ignored here, unlike the library.
     */
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
