/*
 * Uses reflection on ViewPager's static interpolator and private scroller field. It builds a
 * FixedSpeedScroller with the pager's own interpolator and stores it in that pager, keeping a
 * reference for later flag changes.
 */
package com.pritafen.carparking.widgets;

import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Puts a FixedSpeedScroller in place of the pager's own scroller (ViewPager keeps it in the private field mScroller).
 */
public class PagerScrollerInstaller {
    public FixedSpeedScroller scroller;

    public PagerScrollerInstaller(ViewPager pager) {
        try {
            // The field is static, so get(null) reads it without an instance, and the new scroller
            // keeps the pager's animation curve.
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new FixedSpeedScroller(pager.getContext(), (Interpolator) interpolatorField.get(null));
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(pager, scroller);
        } catch (ReflectiveOperationException e) {
            // The pager keeps its own scroller; this one then only records the flag.
            scroller = new FixedSpeedScroller(pager.getContext(), null);
        }
    }

    /**
     * Never null, because both the success path and the fallback assign a scroller.
     */
    public FixedSpeedScroller getScroller() {
        return scroller;
    }
}
