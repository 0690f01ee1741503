/*
 * Implemented by each tab page so the host can get its BaseFragment and forward menu-entry taps to
 * it.
 */
package com.pritafen.carparking.widgets;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * A top-level page the main screen hosts as a tab: the fragment to show, and what the page does
 * when the host's menu entry is tapped.
 */
public interface MainTabPage {
    BaseFragment getFragment();

    void onMenuItemClick();
}
