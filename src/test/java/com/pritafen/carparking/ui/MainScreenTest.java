/*
 * Checks that MainActivity builds one pager page per entry in TABS and one button per entry in
 * ENTRIES. Every button except Recommended is then clicked, and the activity each one starts must
 * be the class that ENTRIES maps to that button's label.
 */
package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.pritafen.carparking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void hostsTheTabsAndOpensEachEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The page count is read from the pager's adapter, so it follows TABS directly and needs
        // no change when a tab is added.
        assertEquals(MainActivity.TABS.size(), ((ViewPager) main.findViewById(R.id.mainPager)).getAdapter().getCount());
        LinearLayout entries = main.findViewById(R.id.mainEntries);
        assertEquals(MainActivity.ENTRIES.size(), entries.getChildCount());
        for (int i = 0; i < entries.getChildCount(); i++) {
            Button entry = (Button) entries.getChildAt(i);
            if (entry.getText().toString().equals("Recommended")) continue; // opens with the server's list: RecommendBannerTest
            entry.performClick();
            // Each click records a started intent, and getNextStartedActivity consumes it, so
            // every pass through the loop sees only its own button's intent.
            assertEquals(MainActivity.ENTRIES.get(entry.getText().toString()).getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
