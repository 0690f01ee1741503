/*
 * Tests ChannelPageFragment, RankPageFragment with its RankListFragment tabs, ShortTopicFragment
 * and TopicVideoFragment. Each one is added to a bare FragmentActivity, and the tests read their
 * package-visible fields directly. setUp writes an enlarged copy of the catalog to a temporary
 * file, serves it from a ServerStandIn on a free port, and points PreferenceStore at that server
 * so the fragments' requests reach it. The local await both advances the looper's fake clock and
 * sleeps for real time: answers arrive on other threads, while posted tasks and animations only
 * move with looper time. openedVideo takes the next intent started from the activity and returns
 * its video id.
 */
package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.util.PreferenceStore;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;


import standin.server.ServerStandIn;

/** The channel, ranking, topic and feed pages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    private ServerStandIn server;
    private FragmentActivity activity;

    /** The stand-in's catalog with 18 more dramas in topics 11 and 21, so that their lists have a second page. */
    @Before
    public void setUp() throws Exception {
        // Parses the catalog file as one JSON object; the videos and channels arrays below are
        // changed in place before the object is written out again.
        JsonObject catalog = JsonParser.parseString(new String(Files.readAllBytes(ServerStandIn.CATALOG), StandardCharsets.UTF_8)).getAsJsonObject();
        // The first video is the template; its deep copies get ids 1001 to 1018.
        JsonObject first = catalog.getAsJsonArray("videos").get(0).getAsJsonObject();
        JsonArray channels = catalog.getAsJsonArray("channels");
        for (int i = 1; i <= 18; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("id", 1000 + i);
            catalog.getAsJsonArray("videos").add(copy);
            // Adds every copy to the first topic of each of the first two channels. This is what
            // lets the tests see a first page of 20 and then more rows after load-more, for
            // example 22 in topic 11.
            for (int c = 0; c < 2; c++) {
                channels.get(c).getAsJsonObject().getAsJsonArray("topics").get(0).getAsJsonObject().getAsJsonArray("videos").add(1000 + i);
            }
        }
        Path file = Files.createTempFile("catalog", ".json");
        Files.write(file, catalog.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port; baseUrl reports the chosen one.
        server = new ServerStandIn(file).start(0);
        PreferenceStore.setBaseUrl(server.baseUrl());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <F extends Fragment> F show(F fragment) {
        // commitNow attaches the fragment synchronously, so its view exists when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private int openedVideo() {
        // Throws if no activity was started, and fails if the started activity was not the player.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UuiInstanceProtocol.class.getName(), intent.getComponent().getClassName());
        // A missing extra yields -1, which fails every id comparison.
        return intent.getIntExtra("netcineVarVideoID", -1);
    }

    private static void settle() {
        // Runs the tasks due within 2 s of fake time, so layout and animations finish and view
        // holders exist before a click.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Runs the main looper, its clock too (animations), until done; at most 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round runs 100 ms of looper time, then sleeps 20 ms of real time so that network
        // threads can deliver their answers.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // A timeout fails here with an assertion instead of a confusing failure later.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void channelPageShowsTopListAndTopicTabs() throws Exception {
        ChannelPageFragment page = show((ChannelPageFragment) ChannelPageFragment.newInstance(0));
        // Two pages in the pager means the topic tabs have arrived.
        await(() -> page.pagerAdapter.getCount() == 2);

        assertEquals("Populares", page.titleView.getText().toString());
        assertEquals(10, page.topListAdapter.getItemCount());
        assertEquals(2, page.tabAdapter.getItemCount());
        // Checks the title of the second tab.
        assertEquals("Novidades", page.tabAdapter.getItem(1).getPtzEncodingFail());
        settle();
        // The most liked drama comes first; its cover opens the player.
        ((ChannelTopViewHolder) page.topRecycler.findViewHolderForAdapterPosition(0)).coverImage.performClick();
        // The first cover belongs to 102, the most liked drama.
        assertEquals(102, openedVideo());
    }

    @Test
    public void rankingShowsRowsAndLoadsMore() throws Exception {
        RankPageFragment page = show((RankPageFragment) RankPageFragment.newInstance(1));
        await(() -> page.tabAdapter.getItemCount() == 2);
        // Takes the fragment behind the first tab.
        RankListFragment tab = (RankListFragment) page.pagerAdapter.getItem(0);
        await(() -> tab.adapter.getCount() == 20);
        settle();
        assertEquals("Amor e CEO", ((TextView) page.tabRecycler.getChildAt(0)).getText().toString());
        tab.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(101, openedVideo());

        // Asks for the next page; the wait also needs loading to stop, so a spinner left running
        // fails the test.
        tab.refreshLayout.autoLoadMore();
        await(() -> tab.adapter.getItemCount() == 21 && !tab.refreshLayout.isLoading());

        // A new view loads the tabs again: the two pages, not two more.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        await(() -> page.tabAdapter.getItemCount() == 2);
        assertEquals(2, page.pagerAdapter.getCount());
    }

    @Test
    public void topicGridLoadsMoreAndOpensTheDrama() throws Exception {
        ShortTopicFragment page = show((ShortTopicFragment) ShortTopicFragment.newInstance(11));
        await(() -> page.adapter.getCount() == 20);
        settle();
        ((ShortTopicViewHolder) page.recyclerView.findViewHolderForAdapterPosition(1)).coverImage.performClick();
        assertEquals(103, openedVideo());

        // 20 rows are shown first and 22 after load-more.
        page.refreshLayout.autoLoadMore();
        await(() -> page.adapter.getItemCount() == 22);
    }

    @Test
    public void aFailedTopicRequestStopsTheSpinner() throws Exception {
        // The server knows no topic 99: its answer is an error.
        ShortTopicFragment page = show((ShortTopicFragment) ShortTopicFragment.newInstance(99));
        // One toast per failed load: the first from the initial load, the second from the manual
        // refresh.
        await(() -> ShadowToast.shownToastCount() == 1);
        page.refreshLayout.autoRefresh();
        await(() -> ShadowToast.shownToastCount() == 2);
        settle();
        // The spinner stops even though the request failed, and the list stays empty.
        assertFalse(page.refreshLayout.isRefreshing());
        assertEquals(0, page.adapter.getCount());
    }

    @Test
    public void okAnswersWithoutAListLeaveTheRankingAndTopicPagesEmpty() throws Exception {
        // Replies from this server carry only a code of 200 and no list.
        com.sun.net.httpserver.HttpServer bare = ServerStandInHelper.answering("{\"code\":200}");
        List<Throwable> failures = new ArrayList<>();
        // Collects any error that RxJava could not deliver, so the check below also catches
        // failures from a missing list rather than missing them.
        RxJavaPlugins.setErrorHandler(failures::add);
        try {
            RankPageFragment ranking = show((RankPageFragment) RankPageFragment.newInstance(1));
            ShortTopicFragment topic = show((ShortTopicFragment) ShortTopicFragment.newInstance(11));
            // Nothing should appear, so there is no condition to wait for; await keeps the looper
            // turning for one real second.
            long until = System.currentTimeMillis() + 1000;
            await(() -> System.currentTimeMillis() > until);
            topic.refreshLayout.autoLoadMore();
            long more = System.currentTimeMillis() + 1000;
            await(() -> System.currentTimeMillis() > more);
            assertTrue(failures.isEmpty());
            assertEquals(0, ranking.tabAdapter.getItemCount());
            assertEquals(0, topic.adapter.getCount());
        } finally {
            // Puts back the default error handler and stops the bare server at once, even when an
            // assertion failed.
            RxJavaPlugins.reset();
            bare.stop(0);
        }
    }

    @Test
    public void feedShowsTheTopicVideos() throws Exception {
        TopicVideoFragment page = show((TopicVideoFragment) TopicVideoFragment.newInstance(12));
        await(() -> page.adapter.getItemCount() > 0);
        settle();
        // Finds row 0 of rv_bottom; settle above has laid it out.
        RecyclerView.ViewHolder row = ((RecyclerView) page.getView().findViewById(com.pritafen.carparking.R.id.rv_bottom)).findViewHolderForAdapterPosition(0);
        assertEquals("Amor em Lisboa", ((TopicVideoViewHolder) row).titleView.getText().toString());
        row.itemView.performClick();
        assertEquals(101, openedVideo());
    }
}
