/*
 * Robolectric tests for the ad flow: splash ad shows are counted and reported, the splash ad opens
 * after the app returns from the background, an older database is upgraded, the update dialog
 * rotates its ad index, and the reward ad controller is driven through a show. Each test starts
 * and ends with the database helper and AdShowCountDao singletons dropped, and with the test
 * server from ServerStandInHelper running, so stored counts never carry from one test to the next.
 * End results are caught by subscribing to FullScreenAdEndedEvent on RxBus before the screen
 * starts, and the subscription is disposed at the end.
 */
package com.pritafen.carparking.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.db.UuiConvertAnimation;
import com.pritafen.carparking.db.AdShowCountDao;
import com.pritafen.carparking.netbean.UpdateResponse;
import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.rxevent.FullScreenAdEndedEvent;
import com.pritafen.carparking.shortplayer.ShortPlayerRewardAd;
import com.pritafen.carparking.shortplayer.UuiSidebarProgress;
import com.pritafen.carparking.ui.MainActivity;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.widgets.AppUpdatePopup;
import com.pritafen.carparking.widgets.LoadingPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.bus.RxBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AdCountersTest {
    /**
     * The HTTP server the app's network calls reach during each test; started fresh in setUp and
     * stopped in tearDown.
     */
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        // Dropped before starting, so a database left open by an earlier test in the same JVM
        // cannot answer with its counts.
        forgetDatabase();
        server = ServerStandInHelper.start();
    }

    @After
    public void tearDown() {
        forgetDatabase();
        server.stop();
    }

    /** Closes the database and drops both singletons, as a new process would find them. */
    private static void forgetDatabase() {
        // The helper is closed before its reference is cleared, since clearing the field alone
        // would leave its connection open.
        UuiConvertAnimation helper = ReflectionHelpers.getStaticField(UuiConvertAnimation.class, "instance");
        if (helper != null) helper.close();
        ReflectionHelpers.setStaticField(UuiConvertAnimation.class, "instance", null);
        ReflectionHelpers.setStaticField(AdShowCountDao.class, "INSTANCE", null);
    }

    /**
     * Builds an ad whose unit id is "unit-" plus the source, so ad(1, 0) gives unit-1 with source
     * 1 and a limit of 0 stored through setHgmGenerateStyle.
     */
    private static AdInfoDetail ad(int source, int limit) {
        AdInfoDetail ad = new AdInfoDetail();
        ad.setMgaProcedureInterval("unit-" + source);
        ad.setModifyPosterCell(source);
        ad.setHgmGenerateStyle(limit);
        return ad;
    }

    @Test
    public void aShownSplashAdIsCountedReportedAndReadBackAfterARestart() throws Exception {
        List<FullScreenAdEndedEvent> ended = new ArrayList<>();
        // Subscribed before the splash starts, so the end event posted later is captured.
        Disposable d = RxBus.a().d(FullScreenAdEndedEvent.class).subscribe(ended::add);
        // The intent UuiInstanceProtocol.startSplashAd starts the splash with.
        Intent intent = new Intent().putExtra("adInfoDetailEntry", ad(1, 0));
        // setup() drives create, start and resume; the idle that follows runs the main-thread work
        // those callbacks queued.
        ActivityController<UuiSidebarProgress> splash = Robolectric.buildActivity(UuiSidebarProgress.class, intent).setup();
        ShadowLooper.idleMainLooper();
        // Polls until the server has recorded an ad event report with event=2; the stored counts
        // are read only after that.
        ServerStandInHelper.await(() -> server.reports.stream().anyMatch(r -> r.startsWith("reportAdEvent") && r.contains("event=2")));

        // Dropping the singletons makes the next getInstance reopen the database file, so the
        // reads below show what was persisted rather than what was held in memory.
        forgetDatabase();
        // Key 1 matches the source value the ad was built with.
        assertEquals(1, AdShowCountDao.getInstance().getNum(1));
        assertEquals(1, AdShowCountDao.getInstance().queryHistory().get(0).getSplashWxNum());
        assertTrue(server.reports.stream().anyMatch(r -> r.startsWith("reportAdEvent") && r.contains("ad_position=30")));

        // The ad closes by itself; the screen ends and tells the player.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Advancing the looper clock by 3 seconds lets the ad close on its own; the screen then
        // finishes and exactly one end event, not marked failed, has been posted.
        assertTrue(splash.get().isFinishing());
        assertEquals(1, ended.size());
        assertFalse(ended.get(0).isFailed());
        // Disposed so the subscription does not collect events from later tests.
        d.dispose();
    }

    @Test
    public void comingBackAfterTheConfiguredTimeOpensTheSplashAd() throws Exception {
        // Cleared first, so the wait below passes only once loadAdConfig has filled it again in
        // this test.
        UUComplementCharacter.passTask = null;
        UUComplementCharacter.loadAdConfig();
        UUComplementCharacter.loadHostInfo();
        // Both the ad config and the background ad time of 30 seconds come from the server and
        // must be present before MainActivity starts.
        ServerStandInHelper.await(() -> UUComplementCharacter.passTask != null && PreferenceStore.getBackgroundAdTime() == 30);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // Away for less than the configured 30 s: nothing opens.
        main.pause().stop();
        // Advances the main looper clock by 29 seconds, one short of the configured time.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        main.restart().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        main.pause().stop();
        // Exactly 30 seconds away is enough to open the splash, so the threshold counts as reached
        // when equal.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        main.restart().resume();
        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(UuiSidebarProgress.class.getName(), splash.getComponent().getClassName());
        // The splash receives the ad under the same extra key the first test starts it with, and
        // its unit comes from the server config.
        assertEquals("sdk-30", ((AdInfoDetail) splash.getSerializableExtra("adInfoDetailEntry")).getMgaProcedureInterval());
    }

    @Test
    public void aDatabaseOfAnOlderVersionGainsTheLaterColumns() {
        // The file is created by hand at version 34 with only an id column, before any helper
        // instance exists, so the helper's first open finds an older version and has to upgrade
        // it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("social_video_net.db"), null);
        old.execSQL("CREATE TABLE video_history (id INTEGER PRIMARY KEY)");
        old.setVersion(34);
        old.close();

        Cursor columns = UuiConvertAnimation.getInstance().getWritableDatabase().rawQuery("PRAGMA table_info(video_history)", null);
        List<String> names = new ArrayList<>();
        while (columns.moveToNext()) names.add(columns.getString(1));
        columns.close();
        // The order shows both columns are appended after id, subtitletype first.
        assertEquals(Arrays.asList("id", "subtitletype", "unlockCurrent"), names);
    }

    @Test
    public void theUpdateDialogRotatesItsAdIndexByTheStoredCounts() {
        // Three configured ads with limits 10, 10 and 3, checked against the count of 5 stored
        // next.
        UUComplementCharacter.passTask.setFormSock(Arrays.asList(ad(1, 10), ad(1, 10), ad(1, 3)));
        AdShowCountDao.getInstance().submitDocument(5);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Each new dialog picks an ad index from the stored count and the ads' limits and saves it
        // under key 26, so the choice of each dialog can be read back through getNum(26).
        new AppUpdatePopup(activity, activity, 1080, 1920);
        // Index 1 has shown 5 of its 10: it stays.
        assertEquals(1, AdShowCountDao.getInstance().getNum(26));

        AppUpdatePopup dialog = new AppUpdatePopup(activity, activity, 1080, 1920);
        // Index 2 has reached its 3: the next one, wrapping to 0.
        assertEquals(0, AdShowCountDao.getInstance().getNum(26));

        // UpdateData is an inner class, so it needs an outer UpdateResponse instance to be
        // created.
        dialog.update = new UpdateResponse().new UpdateData();
        dialog.update.setUrl("http://127.0.0.1/app.apk");
        dialog.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        // The confirm tap opens the download URL in a view intent and dismisses the popup.
        dialog.getContentView().findViewById(R.id.tv_sure).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("http://127.0.0.1/app.apk"), opened.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theRewardControllerShowsTheAdOnceLoadedAndEndsOnClose() {
        List<FullScreenAdEndedEvent> ended = new ArrayList<>();
        Disposable d = RxBus.a().d(FullScreenAdEndedEvent.class).subscribe(ended::add);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView anchor = new RecyclerView(activity);
        activity.setContentView(anchor);
        // The loading popup is shown while the ad loads and must be hidden once loading ends.
        LoadingPopup loading = new LoadingPopup(activity);

        // loadAd leaves its work on the main-looper handler, so right after the call only the
        // loading popup is up and no ad dialog exists yet.
        ShortPlayerRewardAd.loadAd(activity, ad(1, 0), new Handler(Looper.getMainLooper()), loading, anchor);
        assertTrue(loading.isShowing());
        assertNull(ShadowDialog.getLatestDialog());

        // Running the queued work finishes loading: the loading popup hides and the ad dialog
        // shows, while no end event has been posted yet.
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(ended.isEmpty());

        // Dismissing the ad dialog is what ends the ad; after the looper runs, one successful end
        // event has arrived and the shared reward ad's rewardVideoLoader is null.
        shown.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ended.size());
        assertFalse(ended.get(0).isFailed());
        assertNull(ShortPlayerRewardAd.getRewardAd().rewardVideoLoader);
        d.dispose();
    }
}
