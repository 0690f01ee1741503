// Stand-in for RWidgetHelper's com.ruffian.library.widget.RTextView (not served by any registry):
// a TextView whose helper sets its background shape and text colour.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends TextView {
    private final RTextViewHelper mHelper = new RTextViewHelper(this);

    public RTextView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet reaches only TextView; the helper reads no RWidgetHelper attributes from
     * it, unlike the library.
     */
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
