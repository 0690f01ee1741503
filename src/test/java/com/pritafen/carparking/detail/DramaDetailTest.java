/*
 * Drives the drama detail activity end to end under Robolectric. Each test starts ServerStandIn,
 * opens the player activity on video 101 and waits for its first page. It then taps the drama
 * title and builds the detail activity from the intent that tap started. Assertions read the
 * screen through view ids and compare it with the server's api answers, which ask fetches straight
 * over HTTP. Player and detail share static state: Jzvd.CURRENT_JZVD, the UuiConvertAnimation
 * instance and CommonUtils.lastClickTime. setUp resets that state before each test and tearDown
 * releases it after.
 */
package com.pritafen.carparking.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.db.UuiConvertAnimation;
import com.pritafen.carparking.ui.UuiInstanceProtocol;
import com.pritafen.carparking.ui.UuiPlayerComplement;
import com.pritafen.carparking.util.CommonUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.server.ServerStandIn;

/** The detail page as the player opens it, on drama 101 of the stand-in's catalog. */
@RunWith(RobolectricTestRunner.class)
public class DramaDetailTest {
    private ServerStandIn server;
    private ActivityController<UuiInstanceProtocol> playerController;
    private UuiInstanceProtocol player;
    private ActivityController<UuiPlayerComplement> detailController;
    private UuiPlayerComplement detail;

    @Before
    public void setUp() throws Exception {
        // Runs before the server and activities start, so no helper left open by an earlier test
        // is found in the static field.
        forgetDatabase();
        // lastClickTime is static and outlives a test, so it gets the same value before every test
        // instead of whatever click time the previous test left.
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastClickTime", -500L);
        server = ServerStandInHelper.start();
        // The extra carries the drama id the player loads; 101 is the drama every assertion here
        // is about.
        playerController = Robolectric.buildActivity(UuiInstanceProtocol.class, new Intent().putExtra("netcineVarVideoID", 101)).setup();
        player = playerController.get();
        // Both parts are needed: pages can exist before a Jzvd has become current, and later steps
        // read both Jzvd.CURRENT_JZVD and the page views.
        ServerStandInHelper.await(() -> player.adapter.getItemCount() > 0 && Jzvd.CURRENT_JZVD != null);
        // Runs the main-thread tasks the load posted, so the page at currentPosition is laid out
        // before its title is clicked.
        ShadowLooper.idleMainLooper();
        // A person taps the drama's title on the player.
        page().findViewById(R.id.tv_vod_name).performClick();
        // getNextStartedActivity consumes the intent the title click started, so the detail
        // activity receives exactly what the player sent.
        detailController = Robolectric.buildActivity(UuiPlayerComplement.class, shadowOf(player).getNextStartedActivity()).setup();
        detail = detailController.get();
        ServerStandInHelper.await(() -> detail.episodeAdapter.getItemCount() > 0);
        // Idling for 100 ms lets posted and delayed layout work run, so the chip and
        // recommendation cells exist as view holders.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @After
    public void tearDown() {
        // Detail goes first because it was opened on top of the player; the isDestroyed checks
        // keep an activity from being destroyed twice.
        if (!detail.isDestroyed()) detailController.pause().stop().destroy();
        if (!player.isDestroyed()) playerController.pause().stop().destroy();
        // Clears the Jzvd players held statically, which would otherwise outlive this test's
        // activities.
        Jzvd.releaseAllVideos();
        forgetDatabase();
        server.stop();
    }

    /**
     * Closes the UuiConvertAnimation held in its static instance field, if there is one, and then
     * sets the field to null.
     */
    private static void forgetDatabase() {
        UuiConvertAnimation helper = ReflectionHelpers.getStaticField(UuiConvertAnimation.class, "instance");
        if (helper != null) helper.close();
        ReflectionHelpers.setStaticField(UuiConvertAnimation.class, "instance", null);
    }

    private View page() {
        RecyclerView pager = player.findViewById(R.id.vpPager);
        // findViewHolderForAdapterPosition returns null when that position is not laid out, so
        // this then throws NullPointerException rather than returning a view.
        return pager.findViewHolderForAdapterPosition(player.currentPosition).itemView;
    }

    private static View cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonElement ask(String request) throws Exception {
        // The request string goes after "api/" with its query, e.g.
        // "getShortInfoRecommendList?id=101". The answer is read from the server directly, not
        // through the app.
        try (InputStream in = new URL(server.baseUrl() + "api/" + request).openStream()) {
            // Only the "result" member of the JSON object is returned; a reply without it yields
            // null.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("result");
        }
    }

    private static String text(View view, int id) {
        // The view with that id must be a TextView, or the cast throws.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDramaItsEpisodesAndTheStandInsRecommendations() throws Exception {
        assertEquals("Amor em Lisboa", text(detail.getWindow().getDecorView(), R.id.tv_drams_name));
        // Ten episodes, matching the ten chips checked next.
        assertEquals("EP10", text(detail.getWindow().getDecorView(), R.id.tv_short_drama_episode_num));
        RecyclerView chips = detail.findViewById(R.id.rv_detail_set_num_list);
        assertEquals(10, chips.getAdapter().getItemCount());
        // Chips are labelled from 1 while adapter positions count from 0.
        assertEquals("1", text(cell(chips, 0), R.id.tv_set_num));
        // Chip 0 marks the episode playing, since the player opened on the first episode.
        assertEquals(View.VISIBLE, cell(chips, 0).findViewById(R.id.iv_is_play).getVisibility());

        List<String> expected = new ArrayList<>();
        // Titles are collected in the server's order, so the grid must keep that order as well as
        // the same titles.
        ask("getShortInfoRecommendList?id=101").getAsJsonArray().forEach(d -> expected.add(d.getAsJsonObject().get("title").getAsString()));
        RecyclerView grid = detail.findViewById(R.id.rv_detail_recommend_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) shown.add(text(cell(grid, i), R.id.tv_name));
        // Guards the comparison below, since two empty lists would be equal and prove nothing.
        assertFalse(expected.isEmpty());
        assertEquals(expected, shown);

        // An ok answer without a list keeps the recommendations shown.
        com.sun.net.httpserver.HttpServer bare = ServerStandInHelper.answering("{\"code\":200}");
        List<Throwable> failures = new ArrayList<>();
        // Errors RxJava cannot deliver are collected here instead of reaching the default handler,
        // so the assert below sees whether the bare answer broke the stream.
        RxJavaPlugins.setErrorHandler(failures::add);
        detail.presenter.refresh();
        // ServerStandInHelper.await serves as a one-second wait here, because the condition only
        // turns true once that time has passed.
        long until = System.currentTimeMillis() + 1000;
        ServerStandInHelper.await(() -> System.currentTimeMillis() > until);
        // The handler is reset and the bare server stopped before asserting, so a failing assert
        // leaves neither behind for other tests.
        RxJavaPlugins.reset();
        bare.stop(0);
        assertTrue(failures.isEmpty());
        // The grid still holds as many cells as the recommendation list read earlier.
        assertEquals(expected.size(), grid.getAdapter().getItemCount());
    }

    @Test
    public void addingToTheListIsRecordedAndThePlayerFollows() throws Exception {
        detail.findViewById(R.id.cl_list_add).performClick();
        // Waits for the popup the add click shows to close before the server is read.
        ServerStandInHelper.await(() -> !detail.popup.isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        JsonObject drama = ask("setShortInfo?id=101").getAsJsonObject();
        // is_collect of 1 on the server shows the click was sent, not only drawn.
        assertEquals(1, drama.get("is_collect").getAsInt());
        assertEquals("In my list", text(detail.getWindow().getDecorView(), R.id.tv_list_add));
        // The player's current video now has the new collection state and the server's
        // collect_num, so the change reached the activity underneath.
        assertTrue(player.controller.getCurrentVideo().isCollection());
        assertEquals(drama.get("collect_num").getAsInt(), player.controller.getCurrentVideo().getCollectNum());
        View icon = page().findViewById(R.id.iv_Collection);
        // Drawables are compared by constant state, which instances loaded from the same resource
        // share.
        assertEquals(player.getDrawable(R.drawable.wwqom_local).getConstantState(), icon.getBackground().getConstantState());
    }

    @Test
    public void anEpisodeChipPlaysThatEpisodeAndCloses() {
        RecyclerView chips = detail.findViewById(R.id.rv_detail_set_num_list);
        // Chip 4 is the fifth episode; its file name ends in 5 because the files count from 1.
        cell(chips, 4).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(detail.isFinishing());
        assertEquals(4, player.currentPosition);
        // String.valueOf turns a missing URL into "null", so the comparison fails instead of
        // throwing.
        assertEquals("https://media.example/short/101/5.mp4", String.valueOf(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl()));
    }

    @Test
    public void anEpisodePickedInTheSheetPlaysAndCloses() {
        detail.findViewById(R.id.cl_short_drama_episode).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is the latest dialog the click showed; its list has the same id as the
        // player's episode sheet.
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The click goes to rl_click inside the cell, not to the cell itself.
        cell(sheet, 6).findViewById(R.id.rl_click).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(detail.isFinishing());
        // Row 6 moves the player to position 6 and plays the seventh file.
        assertEquals(6, player.currentPosition);
        assertEquals("https://media.example/short/101/7.mp4", String.valueOf(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl()));
    }

    @Test
    public void aRecommendedDramaOpensInThePlayer() throws Exception {
        RecyclerView grid = detail.findViewById(R.id.rv_detail_recommend_list);
        cell(grid, 0).findViewById(R.id.iv_cover).performClick();

        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(UuiInstanceProtocol.class.getName(), opened.getComponent().getClassName());
        // The first recommendation's id comes from the server, so the intent must name the drama
        // the grid shows first.
        int first = ask("getShortInfoRecommendList?id=101").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        assertEquals(first, opened.getIntExtra("netcineVarVideoID", -1));
        // Only the FLAG_ACTIVITY_CLEAR_TOP bit is tested; other flags may be set as well.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tappingTheEpisodePlayingKeepsThePageOpen() {
        RecyclerView chips = detail.findViewById(R.id.rv_detail_set_num_list);
        // Chip 0 is the episode already playing.
        cell(chips, 0).performClick();
        ShadowLooper.idleMainLooper();

        // Tapping the current episode neither closes the page nor moves the player.
        assertFalse(detail.isFinishing());
        assertEquals(0, player.currentPosition);
    }
}
