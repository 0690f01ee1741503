// Stand-in for RWidgetHelper's com.ruffian.library.widget.helper.RTextViewHelper (not served by any registry):
// the background helper plus the text colour; only the members the app calls.
package com.ruffian.library.widget.helper;

import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {

    public RTextViewHelper(TextView view) {
        super(view);
    }

    /** Text colour of the normal state. */
    public RTextViewHelper b0(int color) {
        // One colour is set for every state here; RWidgetHelper builds a per-state colour list.
        mView.setTextColor(color);
        return this;
    }
}
