/*
 * Drives the short-drama player activity UuiInstanceProtocol on drama 101 from ServerStandIn. open
 * builds the activity from an intent and waits for the first page and a current Jzvd. Tests then
 * click views, send events or call player and presenter methods directly. play swaps the current
 * Jzvd's media interface for MediaEngine, which reports a fixed position and duration and records
 * the speed it is given, so progress, history and reports get known numbers. Results are read back
 * from the screen, the server's drama state and reports, the watch history table and
 * PreferenceStore.
 */
package com.pritafen.carparking.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.db.WatchHistoryDao;
import com.pritafen.carparking.db.UuiConvertAnimation;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.rxevent.EpisodeScrollEvent;
import com.pritafen.carparking.rxevent.CollectStateEvent;
import com.pritafen.carparking.ui.ShortVideoPresenter;
import com.pritafen.carparking.ui.UUSidebarOrder;
import com.pritafen.carparking.ui.UuiInstanceProtocol;
import com.pritafen.carparking.util.GsonParser;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.CommonUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.utils.Des;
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

@RunWith(RobolectricTestRunner.class)
public class ShortPlayerTest {
    private ServerStandIn server;
    private ActivityController<UuiInstanceProtocol> controller;
    private UuiInstanceProtocol player;

    @Before
    public void setUp() throws Exception {
        // Before the server starts, any database helper left from a previous test is closed and
        // dropped.
        forgetDatabase();
        // lastClickTime is static, so it is given one value before each test instead of carrying
        // the last test's click time.
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastClickTime", -500L);
        server = ServerStandInHelper.start();
    }

    @After
    public void tearDown() {
        // controller is null when a test failed before calling open, and a player already
        // destroyed is not driven again.
        if (controller != null && !player.isDestroyed()) controller.pause().stop().destroy();
        // Clears statically held players, so Jzvd.CURRENT_JZVD does not point at this test's views
        // during the next one.
        Jzvd.releaseAllVideos();
        forgetDatabase();
        server.stop();
    }

    private static void forgetDatabase() {
        UuiConvertAnimation helper = ReflectionHelpers.getStaticField(UuiConvertAnimation.class, "instance");
        if (helper != null) helper.close();
        ReflectionHelpers.setStaticField(UuiConvertAnimation.class, "instance", null);
    }

    /** Opens the player the way the home and ranking pages do, and waits for the first page. */
    private void open(int videoId) throws Exception {
        Intent intent = new Intent().putExtra("netcineVarVideoID", videoId);
        controller = Robolectric.buildActivity(UuiInstanceProtocol.class, intent).setup();
        player = controller.get();
        // Needs both the first page in the adapter and a current Jzvd, since tests read page views
        // and Jzvd.CURRENT_JZVD right away.
        ServerStandInHelper.await(() -> player.adapter.getItemCount() > 0 && Jzvd.CURRENT_JZVD != null);
        // Runs the tasks posted while loading, so the first page is laid out.
        ShadowLooper.idleMainLooper();
    }

    private View page(int position) {
        RecyclerView pager = player.findViewById(R.id.vpPager);
        // Throws NullPointerException when the position is not laid out, since
        // findViewHolderForAdapterPosition then returns null.
        return pager.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String playingUrl() {
        // String.valueOf gives "null" for a missing URL, so comparisons fail instead of throwing.
        return String.valueOf(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
    }

    /** The media engine reports the video as playing at position of duration (ms). */
    private static MediaEngine play(long position, long duration) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        MediaEngine engine = new MediaEngine(current, position, duration);
        // The engine replaces the media interface of the player already current, so later reads of
        // position, duration or speed reach it.
        current.mediaInterface = engine;
        // onStatePlaying comes after the swap, so the player runs its playing-state code against
        // the engine's values.
        current.onStatePlaying();
        return engine;
    }

    private JsonObject drama(int id) throws Exception {
        // Reads the drama's record straight from the server, not through the app.
        try (InputStream in = new URL(server.baseUrl() + "api/setShortInfo?id=" + id).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("result");
        }
    }

    private boolean reported(String request) {
        // Matches by prefix, so "reportAdEvent" finds any ad report whatever its parameters.
        return server.reports.stream().anyMatch(r -> r.startsWith(request));
    }

    @Test
    public void opensOnTheDramaAndPlaysItsFirstEpisode() throws Exception {
        open(101);

        assertEquals(10, player.adapter.getItemCount());
        View first = page(0);
        assertEquals("Amor em Lisboa", ((TextView) first.findViewById(R.id.tv_vod_name)).getText().toString());
        // Episodes are shown from 1, so the first of ten reads "EP1 / EP10".
        assertEquals("EP1 / EP10", ((TextView) first.findViewById(R.id.bt_skip)).getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.loadingProgress).getVisibility());
        // The current Jzvd must be the one inside page 0.
        assertEquals(first.findViewById(R.id.videoplayer), Jzvd.CURRENT_JZVD);
        assertEquals("https://media.example/short/101/1.mp4", playingUrl());
    }

    @Test
    public void aReportWithoutAnEpisodeListAndAPreloadWithoutItsPageAreSkipped() throws Exception {
        open(101);
        // A completion report while a drama is preloaded and the current one has no episode list.
        ShortVideoPresenter presenter = (ShortVideoPresenter) player.controller;
        ShortDrama shown = presenter.currentVideo;
        ShortDrama next = new ShortDrama();
        presenter.pendingVideo = next;
        // A new ShortDrama serves as a current drama with no episode list.
        presenter.currentVideo = new ShortDrama();
        presenter.updateProgress(0, 100, 100, true);
        // The completion report must leave pendingVideo as the same object.
        assertSame(next, presenter.pendingVideo);
        // The real drama is put back, so tearDown and the player see it again.
        presenter.currentVideo = shown;

        // The last episode is current but its page is not laid out: there is no player to prepare.
        player.currentPosition = 9;
        // Page 9 is not laid out, so preloadVideo finds no player and preloadPosition stays -1.
        player.preloadVideo(9, "test");
        assertEquals(-1, player.preloadPosition);
        // Reset so that the current page is the laid-out page 0 again.
        player.currentPosition = 0;
    }

    @Test
    public void theEndOfAnEpisodeScrollsToTheNextOne() throws Exception {
        open(101);

        Jzvd.CURRENT_JZVD.onCompletion();
        // One second of idling lets the delayed scroll to the next page and its start run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(1, player.currentPosition);
        assertEquals("https://media.example/short/101/2.mp4", playingUrl());
        // The current Jzvd has moved to the player inside page 1.
        assertEquals(page(1).findViewById(R.id.videoplayer), Jzvd.CURRENT_JZVD);
    }

    @Test
    public void anEpisodePickedInTheSheetStarts() throws Exception {
        open(101);

        // clEpView opens the episode sheet as a dialog.
        page(0).findViewById(R.id.clEpView).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(10, grid.getAdapter().getItemCount());
        // Row 4 is the fifth episode, because the file names count from 1.
        grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rl_click).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, player.currentPosition);
        assertEquals("https://media.example/short/101/5.mp4", playingUrl());
    }

    @Test
    public void theChosenSpeedIsStoredAndApplied() throws Exception {
        open(101);
        // The engine is installed first, so the speed chosen below is handed to it and can be read
        // back.
        MediaEngine engine = play(0, 60000);

        page(0).findViewById(R.id.ll_speed).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Row 3 of the speed list is 1.5x.
        TextView row = rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.speed_text);
        assertEquals("1.5x", row.getText().toString());
        row.performClick();
        ShadowLooper.idleMainLooper();

        // The exact comparisons (delta 0) hold because 1.5 is exact in float.
        assertEquals(1.5f, PreferenceStore.getShortPlayerSeep(), 0f);
        assertEquals(1.5f, engine.speed, 0f);
        // The page label uses a capital X, the sheet's rows a small one.
        assertEquals("1.5X", ((TextView) page(0).findViewById(R.id.tv_speed)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void likeAndCollectReachTheServer() throws Exception {
        open(101);

        page(0).findViewById(R.id.iv_Like).performClick();
        page(0).findViewById(R.id.iv_Collection).performClick();
        // Both clicks go out without waiting. The poll reads the server until both flags are 1 and
        // treats a failed read as not yet.
        ServerStandInHelper.await(() -> {
            try {
                JsonObject d = drama(101);
                return d.get("is_like").getAsInt() == 1 && d.get("is_collect").getAsInt() == 1;
            } catch (Exception e) {
                return false;
            }
        });

        // Lets the list lay out the refreshed icons.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        JsonObject drama = drama(101);
        // These are the counts after both clicks; the like count is one above the 540 shown once
        // the drama is unliked in the next test.
        assertEquals(541, drama.get("like_num").getAsInt());
        assertEquals(89, drama.get("collect_num").getAsInt());
        View icon = page(0).findViewById(R.id.iv_Like);
        // Drawables compare by constant state, which instances from one resource share.
        assertEquals(player.getDrawable(R.drawable.foufs_flag).getConstantState(), icon.getBackground().getConstantState());
    }

    @Test
    public void theCountTextLikesAndTheIconUnlikesAndTheCountFollowsTheServer() throws Exception {
        open(101);

        // The count text likes the drama.
        page(0).findViewById(R.id.tv_Like).performClick();
        assertEquals("541", likesShownOnceTheServerHolds(1));
        // The icon, pressed on a liked drama, unlikes it.
        page(0).findViewById(R.id.iv_Like).performClick();
        assertEquals("540", likesShownOnceTheServerHolds(2));
    }

    /**
     * Waits until the stand-in holds the like state (1 liked, 2 not), then binds the row again (as
     * after scrolling away and back) and reads its count, checked against the stand-in's.
     */
    private String likesShownOnceTheServerHolds(int isLike) throws Exception {
        ServerStandInHelper.await(() -> {
            try {
                return drama(101).get("is_like").getAsInt() == isLike;
            } catch (Exception e) {
                return false;
            }
        });
        // notifyItemChanged rebinds row 0 as scrolling away and back would, and the 100 ms idle
        // lets the list lay it out again.
        player.adapter.notifyItemChanged(0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        String shown = ((TextView) page(0).findViewById(R.id.tv_Like)).getText().toString();
        // The shown count must equal the server's like_num read as text.
        assertEquals(drama(101).get("like_num").getAsString(), shown);
        return shown;
    }

    @Test
    public void leavingSavesTheHistoryAndTheContinuePosition() throws Exception {
        open(101);
        // EpisodeScrollEvent(2) moves the player to index 2, the third episode, before playing
        // starts.
        RxBus.a().b(new EpisodeScrollEvent(2));
        ShadowLooper.idleMainLooper();
        // Position 12000 of 60000 ms is what the history row must record.
        play(12000, 60000);

        // Leaving by back is what writes the history and the continue entry.
        player.onBackPressed();

        assertTrue(player.isFinishing());
        List<WatchHistoryRecord> history = WatchHistoryDao.getInstance().queryHistory();
        assertEquals(1, history.size());
        WatchHistoryRecord row = history.get(0);
        assertEquals(101, row.getId());
        // Type 99 is also what the next test saves and what the stay report sends as type_pid.
        assertEquals(99, row.getType());
        // The name ends with the episode counted from 1, while getEpisode keeps the index 2.
        assertEquals("Amor em Lisboa 3", row.getName());
        assertEquals(2, row.getEpisode());
        assertEquals("https://media.example/short/101/3.mp4", row.getUrl());
        assertEquals(12000, row.getPosition());
        assertEquals(60000, row.getDuration());
        // What the home page's continue banner reads back.
        ShortDrama saved = GsonParser.fromJson(Des.a(PreferenceStore.getShortPlayPos()), ShortDrama.class);
        assertEquals(101, saved.getNjbTitleLanguageDisplayField());
        // getTabModel holds the episode index, 2.
        assertEquals(2, saved.getTabModel());
    }

    @Test
    public void aDramaInTheHistoryContinuesAtItsEpisode() throws Exception {
        // Only id, type and episode are set, and that is enough for the player to open on the
        // saved episode.
        WatchHistoryRecord row = new WatchHistoryRecord();
        row.setId(101);
        row.setType(99);
        row.setEpisode(6);
        WatchHistoryDao.getInstance().save(row);

        open(101);

        // Episode index 6 plays the seventh file.
        assertEquals(6, player.currentPosition);
        assertEquals("https://media.example/short/101/7.mp4", playingUrl());
    }

    @Test
    public void playingAndLeavingSendTheStartAndStayReports() throws Exception {
        open(101);

        play(3000, 60000);
        // Playing is what sends the start report; the wait ends once it reaches the server.
        ServerStandInHelper.await(() -> reported("reportStartPlay"));
        assertTrue(server.reports.stream().anyMatch(r -> r.startsWith("reportStartPlay")
                && r.contains("collection_id=101001") && r.contains("id=101") && r.contains("video_url=https://media.example/short/101/1.mp4")));

        // More than a second of real time passes between playing and pausing.
        Thread.sleep(1100);
        // Pausing and stopping the activity sends the stay report.
        controller.pause().stop();
        ServerStandInHelper.await(() -> reported("requestHomeVideoDetailStayTime"));
        String stay = server.reports.stream().filter(r -> r.startsWith("requestHomeVideoDetailStayTime")).findFirst().get();
        // total_time=60 agrees with the 60000 ms duration given to play; the report itself is the
        // failure message.
        assertTrue(stay, stay.contains("vod_id=101") && stay.contains("collection_id=101001") && stay.contains("total_time=60"));
        assertTrue(stay, stay.contains("type_pid=99"));
    }

    @Test
    public void anEpisodeChosenOnTheDetailPageStarts() throws Exception {
        open(101);

        // Index 3 is the fourth episode, played from the fourth file.
        RxBus.a().b(new EpisodeScrollEvent(3));
        ShadowLooper.idleMainLooper();

        assertEquals(3, player.currentPosition);
        assertEquals("https://media.example/short/101/4.mp4", playingUrl());
    }

    @Test
    public void aCollectChangeOnTheDetailPageShowsOnThePage() throws Exception {
        open(101);

        RxBus.a().b(new CollectStateEvent(1));
        ShadowLooper.idleMainLooper();

        // After CollectStateEvent(1), the current video is collected and shows a collect count of
        // 89, the count the server holds after collecting.
        assertTrue(player.controller.getCurrentVideo().isCollection());
        assertEquals(89, player.controller.getCurrentVideo().getCollectNum());
        View icon = page(0).findViewById(R.id.iv_Collection);
        assertEquals(player.getDrawable(R.drawable.wwqom_local).getConstantState(), icon.getBackground().getConstantState());
    }

    @Test
    public void theTitleOpensTheDetailPageOnTheEpisode() throws Exception {
        open(101);

        page(0).findViewById(R.id.tv_vod_name).performClick();

        Intent opened = shadowOf(player).getNextStartedActivity();
        assertEquals("com.pritafen.carparking.ui.UuiPlayerComplement", opened.getComponent().getClassName());
        // The position extra is the episode index, 0 here.
        assertEquals(0, opened.getIntExtra("netcineVarVideoPos", -1));
        // The drama travels as a string that goes through Des.a before GsonParser reads it.
        ShortDrama bean = GsonParser.fromJson(Des.a(opened.getStringExtra("netcineVarVideoBean")), ShortDrama.class);
        assertEquals(101, bean.getNjbTitleLanguageDisplayField());
    }

    @Test
    public void shareSendsTheDramaTitleAndTheSite() throws Exception {
        // Runs before open, so the config is in place when the page is built.
        remoteConfig();
        open(101);

        page(0).findViewById(R.id.iv_More).performClick();

        Intent chooser = shadowOf(player).getNextStartedActivity();
        // The chooser intent wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text is the drama title, a space, then the site.
        assertEquals("Amor em Lisboa https://app.example", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The remote config and the ad config as the Application loads them from the stand-in: ads from
     * episode 2, two episodes per ad, native (36) first, then interstitial (38).
     */
    private void remoteConfig() throws Exception {
        // passTask is cleared so that the wait only ends once this run's load has set it again.
        UUComplementCharacter.passTask = null;
        UUComplementCharacter.loadHostInfo();
        UUComplementCharacter.loadAdConfig();
        // Two loads are waited for: one sets passTask and the other a positive ad start.
        ServerStandInHelper.await(() -> UUComplementCharacter.passTask != null && PreferenceStore.getShortDramaAdStart() > 0);
    }

    @Test
    public void theAdConfigPutsANativeAdBeforeTheSecondEpisode() throws Exception {
        remoteConfig();
        open(101);
        assertEquals("https://media.example/short/101/1.mp4", playingUrl());

        // Finishing episode 1 reaches the configured ad before episode 2.
        Jzvd.CURRENT_JZVD.onCompletion();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View ads = player.findViewById(R.id.layout_native_adView);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // Paging waits while the ad is up.
        assertFalse(player.layoutManager.canScrollVertically());
        // The native ad's position 36 must be reported with event=2.
        ServerStandInHelper.await(() -> server.reports.stream().anyMatch(r -> r.startsWith("reportAdEvent") && r.contains("ad_position=36") && r.contains("event=2")));

        // The close button shows after the configured delay.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, ads.findViewById(R.id.main_al_native_im_close).getVisibility());
        // The close button is clicked only once it is visible.
        ads.findViewById(R.id.main_al_native_im_close).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, ads.getVisibility());
        // Closing restores paging and moves on to episode 2.
        assertTrue(player.layoutManager.canScrollVertically());
        assertEquals("https://media.example/short/101/2.mp4", playingUrl());
    }

    @Test
    public void anAdLoadedWhileInTheBackgroundIsLoadedAgainLater() throws Exception {
        remoteConfig();
        open(101);
        Jzvd.CURRENT_JZVD.onCompletion();
        // Three seconds let the native ad appear and its close button show.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Closing the ad asks for the ad of episodes 4-5 (interstitial); the app goes to the background before it arrives.
        player.findViewById(R.id.main_al_native_im_close).performClick();
        // Paused right after closing, before the next ad has arrived.
        controller.pause();
        ShadowLooper.idleMainLooper();
        // An ad answer arriving in the background is not kept.
        assertNull(player.readyCache);
        controller.resume();

        // Scrolling to index 3 after resuming makes the player load the ad again.
        RxBus.a().b(new EpisodeScrollEvent(3));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertNotNull(player.readyCache);
        // tvLookAD on page 3 opens the interstitial dialog, which is reported with ad_position=38.
        page(3).findViewById(R.id.tvLookAD).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ServerStandInHelper.await(() -> server.reports.stream().anyMatch(r -> r.startsWith("reportAdEvent") && r.contains("ad_position=38")));
    }

    @Test
    public void aMalformedAdConfigLeavesTheEpisodesWithoutAds() throws Exception {
        // The config is cut off mid-object and cannot be parsed as JSON, while an ad start of 1
        // would put an ad at the very first episode.
        PreferenceStore.setShortVideoAdConfig("[{\"ad_position\":36,");
        PreferenceStore.setShortDramaAdStart(1);

        open(101);

        assertEquals("https://media.example/short/101/1.mp4", playingUrl());
        assertEquals(View.GONE, player.findViewById(R.id.layout_native_adView).getVisibility());
        // No ad report reached the server at all.
        assertFalse(reported("reportAdEvent"));
    }

    /** The media engine of a playing video: fixed position and duration, the speed it was given. */
    private static class MediaEngine extends JZMediaInterface {
        /**
         * Fixed values returned by getCurrentPosition and getDuration.
         */
        final long position;
        final long duration;
        /**
         * Starts at 1 and holds the last speed given to setSpeed.
         */
        float speed = 1f;

        MediaEngine(Jzvd jzvd, long position, long duration) {
            super(jzvd);
            this.position = position;
            this.duration = duration;
        }

        /**
         * The playback calls do nothing, so no real media is opened.
         */
        @Override public void start() { }
        @Override public void prepare() { }
        @Override public void pause() { }
        /**
         * Always reports that it is playing.
         */
        @Override public boolean isPlaying() { return true; }
        @Override public void seekTo(long time) { }
        @Override public void release() { }
        @Override public long getCurrentPosition() { return position; }
        @Override public long getDuration() { return duration; }
        @Override public void setVolume(float left, float right) { }
        @Override public void setSpeed(float speed) { this.speed = speed; }
        @Override public void setSurface(Surface surface) { }
        @Override public void onSurfaceTextureAvailable(android.graphics.SurfaceTexture s, int w, int h) { }
        @Override public void onSurfaceTextureSizeChanged(android.graphics.SurfaceTexture s, int w, int h) { }
        @Override public boolean onSurfaceTextureDestroyed(android.graphics.SurfaceTexture s) { return false; }
        @Override public void onSurfaceTextureUpdated(android.graphics.SurfaceTexture s) { }
    }
}
