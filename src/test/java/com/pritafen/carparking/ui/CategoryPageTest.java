/*
 * Runs CategoryPageFragment inside a bare FragmentActivity under Robolectric, with a fresh server
 * from ServerStandInHelper started before the test and stopped after it. The test checks four
 * things in order. The page builds exactly one tab, whose custom view shows text_tab_classi. Its
 * rv_list fills asynchronously to eight rows. A click on a view found by its position in the tree
 * starts UuiFloatController with the KEY_SHORT_SEARCH_TYPE flag set.
 */
package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

/** The category page CategoryPageFragment: its filter tab, filled from the server stand-in, and its search entry. */
@RunWith(RobolectricTestRunner.class)
public class CategoryPageTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        // Started before the fragment exists, so that the list request made while the page loads
        // has a server to answer it.
        server = ServerStandInHelper.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheFilterTabAndOpensTheShortSearch() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CategoryPageFragment page = new CategoryPageFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null as soon as it
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs the tasks the fragment posted to the main looper while it was created, so the tab
        // layout is filled before it is read.
        ShadowLooper.idleMainLooper();
        TabLayout tabs = page.getView().findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getTabCount());
        assertEquals(activity.getString(R.string.text_tab_classi),
                ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_item_textview)).getText().toString());
        // The list fills asynchronously, so this polls until rv_list exists and holds at least one
        // row; only then is the exact count of eight checked.
        ServerStandInHelper.await(() -> page.getView().findViewById(R.id.rv_list) != null
                && ((RecyclerView) page.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
        assertEquals(8, ((RecyclerView) page.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount());

        // Flushes pending data-binding work so the views and their click handlers are bound before
        // the click.
        DataBindingUtil.getBinding(page.getView()).executePendingBindings();
        ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(1).performClick();
        // Returns null if the click started no activity, and the next line then fails with an
        // exception rather than an assertion.
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UuiFloatController.class.getName(), search.getComponent().getClassName());
        // The default false makes a missing extra fail the test just as a false value would.
        assertTrue(search.getBooleanExtra("KEY_SHORT_SEARCH_TYPE", false));
    }
}
