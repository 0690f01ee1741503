/*
 * Builds the header's only content in the constructor: a ProgressBar centered in the component. No
 * state or pull callbacks are overridden here, so the spinner looks the same however far the
 * header is pulled and whatever the refresh state.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header: a spinner that the pull reveals above the content.
 */
public class UuiPoolBeta extends SimpleComponent implements RefreshHeader {
    public UuiPoolBeta(Context context) {
        this(context, null);
    }

    public UuiPoolBeta(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UuiPoolBeta(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CENTER_IN_PARENT keeps the spinner centered at whatever height the pull gives the
        // header.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(new ProgressBar(context), params);
    }
}
