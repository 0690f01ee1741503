/*
 * ViewPager subclass that sends every page change through the scroller installed at construction.
 * It switches that scroller's no-duration flag on around jumps of more than one page and off for
 * all other moves.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager whose page changes drop the scroll duration on multi-page jumps.
 */
public class JumpViewPager extends BaseViewPager {
    /**
     * Field initialisers run after the superclass constructor, so the installer swaps in its
     * scroller once the base pager is built.
     */
    public PagerScrollerInstaller burstTask = new PagerScrollerInstaller(this);

    public JumpViewPager(Context context) {
        this(context, null);
    }

    public JumpViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form always asks for a smooth scroll.
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Never null, because the installer creates a scroller even when reflection fails.
        FixedSpeedScroller fixedSpeedScroller = burstTask.getScroller();
        // For example 0 to 3 turns the duration off for this call only and restores it, so
        // adjacent moves keep their animation.
        if (Math.abs(getCurrentItem() - item) > 1) {  // 跨多页跳转时临时打开滚动器的标志
            fixedSpeedScroller.setNoDuration( true);
            super.setCurrentItem(item, smoothScroll);    // 调用super.setCurrentItem
            fixedSpeedScroller.setNoDuration(false);
        } else {
            // Reset explicitly so a flag left on cannot affect a one-page move.
            fixedSpeedScroller.setNoDuration( false);
            super.setCurrentItem(item, smoothScroll);
        }
    }
}
