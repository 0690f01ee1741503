/*
 * Tests HomeTabsFragment: tabs from the server, switching pages, saving the current page,
 * rebuilding the view, the continue-watching banner, and the retry state after an empty tab list.
 * show adds the fragment and waits until the pager has an adapter, which only appears once the
 * tabs have loaded, then runs one second of looper time so the tab row is laid out. Every test
 * gets a server from ServerStandInHelper. The retry test starts a second server on a catalog
 * without tabs and then points PreferenceStore back at the first.
 */
package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.util.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.Des;
import standin.server.ServerStandIn;

/** The home tab screen HomeTabsFragment against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private ServerStandIn server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ServerStandInHelper.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HomeTabsFragment show() throws InterruptedException {
        HomeTabsFragment page = new HomeTabsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Waits until view_pager exists and has an adapter.
        ServerStandInHelper.await(() -> page.getView().findViewById(com.pritafen.carparking.R.id.view_pager) != null
                && ((androidx.viewpager.widget.ViewPager) page.getView().findViewById(com.pritafen.carparking.R.id.view_pager)).getAdapter() != null);
        // Lets the tab list lay out its children, so getChildAt returns the tab views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    private static androidx.recyclerview.widget.RecyclerView tabs(HomeTabsFragment page) {
        return page.getView().findViewById(com.pritafen.carparking.R.id.rv_tab);
    }

    private static androidx.viewpager.widget.ViewPager pager(HomeTabsFragment page) {
        return page.getView().findViewById(com.pritafen.carparking.R.id.view_pager);
    }

    @Test
    public void tabsComeFromTheServerAndATapSwitchesThePage() throws Exception {
        HomeTabsFragment page = show();
        assertEquals(4, tabs(page).getAdapter().getItemCount());
        assertEquals(4, pager(page).getAdapter().getCount());
        // Child 1 is the second tab; this relies on all four tabs being laid out.
        assertEquals("Novidades", ((TextView) tabs(page).getChildAt(1)).getText().toString());
        assertTrue(pager(page).getAdapter() instanceof FragmentListPagerAdapter);
        assertTrue(((FragmentListPagerAdapter<?>) pager(page).getAdapter()).getItem(2) instanceof RankPageFragment);

        // Tapping the third tab moves the pager to page 2.
        tabs(page).getChildAt(2).performClick();
        assertEquals(2, pager(page).getCurrentItem());
        Bundle state = new Bundle();
        // The saved state stores the current page under saveLinePosition, here 2.
        page.onSaveInstanceState(state);
        assertEquals(2, state.getInt("saveLinePosition"));

        // A new view loads the tabs again: the pages are the server's four, not four more.
        HomeTabsViewModel tabsModel = new ViewModelProvider(page).get(HomeTabsViewModel.class);
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // Once the view is destroyed the tab data has no observers left, so the new view cannot
        // add a second observer next to an old one.
        assertFalse(tabsModel.tabListData.hasObservers());
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        ServerStandInHelper.await(() -> pager(page).getAdapter() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the reload the pager again has four pages, not eight.
        assertEquals(4, pager(page).getAdapter().getCount());
    }

    @Test
    public void continueWatchingOpensThePlayerAtTheSavedEpisode() throws Exception {
        // The saved position is stored before the fragment is created, so show finds it. Id 104
        // and tabModel 3 become the player's video id and position extras checked below.
        PreferenceStore.setShortPlayPos(Des.b("{\"id\":104,\"title\":\"A Rainha Voltou\",\"blurb\":\"b\",\"tabModel\":3}"));
        HomeTabsFragment page = show();
        View banner = page.getView().findViewById(com.pritafen.carparking.R.id.rl_play_history);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("A Rainha Voltou", ((TextView) banner.findViewById(com.pritafen.carparking.R.id.tv_title)).getText().toString());

        banner.findViewById(com.pritafen.carparking.R.id.tv_continue).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UuiInstanceProtocol.class.getName(), intent.getComponent().getClassName());
        assertEquals(104, intent.getIntExtra("netcineVarVideoID", -1));
        assertEquals(3, intent.getIntExtra("netcineVarVideoPos", -1));
        // After 15 s of looper time the banner is hidden again.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void anEmptyTabListShowsTheRetryStateAndRetryLoadsTheTabs() throws Exception {
        Path catalog = Files.createTempFile("catalog", ".json");
        // Renaming the home_tabs key leaves this server's catalog without tabs, so the tab list it
        // returns is empty.
        Files.write(catalog, new String(Files.readAllBytes(ServerStandIn.CATALOG), "UTF-8").replace("\"home_tabs\"", "\"no_tabs\"").getBytes("UTF-8"));
        ServerStandIn empty = new ServerStandIn(catalog).start(0);
        PreferenceStore.setBaseUrl(empty.baseUrl());
        HomeTabsFragment page = new HomeTabsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        com.pritafen.carparking.widgets.UUAutomatonView loading = page.getView().findViewById(com.pritafen.carparking.R.id.loading_view);
        // The loading view gets an extra child once the empty state is shown.
        ServerStandInHelper.await(() -> loading.getChildCount() > 1);
        // Only the first request needs this server; the retry goes to the full one.
        empty.stop();
        // The last child is the empty state, and child 0 is hidden while it shows.
        View emptyView = loading.getChildAt(loading.getChildCount() - 1);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(View.GONE, loading.getChildAt(0).getVisibility());

        // Repointed before the click, so the retry request reaches the server with the four tabs.
        PreferenceStore.setBaseUrl(server.baseUrl());
        emptyView.performClick();
        // The retry hides the empty state and builds the pager with the server's four pages.
        ServerStandInHelper.await(() -> pager(page).getAdapter() != null);
        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals(4, pager(page).getAdapter().getCount());
    }
}
