/*
 * Page-change listener that asks the given ViewPager to redraw during scrolling; selection and
 * state callbacks do nothing.
 */
package com.pritafen.carparking.widgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Redraws the pager on every scroll callback. A null pager is ignored.
 */
public class PagerRedrawListener implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;

    public PagerRedrawListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        if (viewPager != null) {
            // invalidate only marks the pager dirty, so repeated scroll callbacks lead to at most
            // one redraw per frame.
            viewPager.invalidate();
        }
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
