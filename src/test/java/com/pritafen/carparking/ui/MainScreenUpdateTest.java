package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.widgets.AppUpdatePopup;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

/** At start the main screen renews the public config and offers the server's version when it is newer than the app's. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenUpdateTest {
    private ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = ServerStandInHelper.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // Undoes the io scheduler handler that theSameVersionOpensNoDialog installs.
        RxJavaPlugins.reset();
    }

    @Test
    public void startOpensTheUpdateDialogWithTheServersVersion() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The requests run off the main thread, so the test polls until both the popup and the
        // stored config are present instead of asserting straight after setup.
        ServerStandInHelper.await(() -> latestPopup() instanceof AppUpdatePopup && latestPopup().isShowing()
                && !PreferenceStore.getPublicSysconfString().isEmpty());

        AppUpdatePopup dialog = (AppUpdatePopup) latestPopup();
        assertEquals("https://app.example/download", dialog.update.getUrl());
        assertTrue(PreferenceStore.getPublicSysconfString().contains("browser_mode"));
    }

    @Test
    public void theSameVersionOpensNoDialog() {
        // Patches the package info that Robolectric reports for the app, so the version read at
        // start is 2 and is expected to match the server's.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 2;
        // Requests answer before setup() returns, so the version answer is in when it is read.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();

        // The assertion holds both when no popup exists at all and when the latest popup has
        // another type.
        assertFalse(latestPopup() instanceof AppUpdatePopup);
        assertFalse(PreferenceStore.getPublicSysconfString().isEmpty());
    }

    /**
     * Returns the most recently created popup as tracked by the application's shadow, whether or
     * not it is still showing.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
