/*
 * Hosts a single ShortFilterFragment directly in the window's content container.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.app.SubscriptionActivity;

/** The short-drama filter screen: hosts the filter page ui/ShortFilterFragment on its first tab. */
public class ShortFilterActivity extends SubscriptionActivity {

    public ShortFilterFragment page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the earlier fragment, so this lookup
        // finds it and no second copy is added; only a first launch creates one with tab 0.
        page = (ShortFilterFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (page == null) {
            page = ShortFilterFragment.newInstance(0);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        }
    }
}
