/*
 * Only forwards its two constructors to JumpViewPager and adds no behavior, so all paging comes
 * from that class.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab pager of the home and ranking pages: JumpViewPager, so a tab several pages away is shown without
 * scrolling through the pages between.
 */
public class UUPermutationResponse extends JumpViewPager {
    public UUPermutationResponse(Context context) {
        super(context);
    }

    public UUPermutationResponse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
