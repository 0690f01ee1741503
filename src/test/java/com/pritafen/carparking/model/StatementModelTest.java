/*
 * Exercises MainRequestViewModel against ServerStandIn. Each test attaches an observer to one of
 * the model's events and calls a load method. It then waits through ServerStandInHelper.await for
 * the observer to record something. Side effects are checked where they land: preferences, the
 * server's reports list, the latest toast and a change event. Two parts use a server from
 * answering that replies only with code 200, to cover answers that lack data.
 */
package com.pritafen.carparking.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.UuiProviderStatement;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerStandIn;

/** The home view model's requests reach its events through their observers. */
@RunWith(RobolectricTestRunner.class)
public class StatementModelTest {
    private ServerStandIn server;
    private MainRequestViewModel model;

    @Before
    public void setUp() throws Exception {
        server = ServerStandInHelper.start();
        model = new MainRequestViewModel(RuntimeEnvironment.getApplication(), ServerClient.provideRepository());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recommendationsArriveAsTheRecommendEvent() throws Exception {
        AtomicReference<Object> recommended = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the observer receives values while the test
        // runs.
        model.recommendEvent.observeForever(recommended::set);
        model.loadRecommend();
        // Awaiting the reference returns its value once the observer has set it.
        assertFalse(((List<?>) ServerStandInHelper.await(recommended)).isEmpty());
    }

    @Test
    public void detailOfAKnownVideoIsDeliveredAndAnUnknownOneMarksTheCopyCode() throws Exception {
        AtomicReference<Object> detail = new AtomicReference<>();
        model.detailEvent.observeForever(detail::set);
        // 999 is an id the server does not know; 101 below is one it does.
        model.loadVideoDetail("999", "1", "sign");
        ServerStandInHelper.await(() -> copyCode() == 1);
        // The unknown id produced no detail event, only a copy code of 1.
        assertNull(detail.get());

        model.loadVideoDetail("101", "1", "sign");
        assertEquals("Amor em Lisboa", ((UuiPerformanceOne) ServerStandInHelper.await(detail)).getMedianModel());
        // A successful detail sets the copy code back to 0.
        assertEquals(0, copyCode());
    }

    private static int copyCode() {
        return SpUtils.i(RuntimeEnvironment.getApplication()).d("NETCINEVAR_KEY_PREF_COPY_CODE", -1);
    }

    @Test
    public void publicConfigIsStoredBeforeTheRefreshEvent() throws Exception {
        AtomicReference<String> storedAtRefresh = new AtomicReference<>();
        // The preference is read inside the observer at the moment refreshEvent fires, so the
        // assert proves the config was stored first.
        model.refreshEvent.observeForever(v -> storedAtRefresh.set(PreferenceStore.getPublicSysconfString()));
        model.loadPublicSysconf();
        assertTrue(ServerStandInHelper.await(storedAtRefresh).contains("browser_mode"));

        // A model cleared while its request is out hears nothing of the answer.
        ViewModelStore store = new ViewModelStore();
        // Going through ViewModelProvider puts the model into store, so store.clear() below clears
        // it as it would for a screen.
        MainRequestViewModel cleared = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new MainRequestViewModel(RuntimeEnvironment.getApplication(), ServerClient.provideRepository());
            }
        }).get(MainRequestViewModel.class);
        AtomicBoolean refreshed = new AtomicBoolean();
        cleared.refreshEvent.observeForever(v -> refreshed.set(true));
        cleared.loadPublicSysconf();
        // Cleared right after the request starts, before its answer can arrive.
        store.clear();
        // Used as a bounded wait: it must return although the flag is expected never to turn true,
        // which the assert then checks.
        ServerStandInHelper.await(refreshed::get);
        assertFalse(refreshed.get());
    }

    @Test
    public void removalShowsTheServersMessageForCode12AndTellsTheScreens() throws Exception {
        AtomicBoolean changed = new AtomicBoolean();
        // The subscription is made before removeData runs, so the change cannot be missed. It is
        // disposed once seen, so later events don't set the flag.
        Disposable subscription = RxBus.a().d(UuiProviderStatement.Changed.class).subscribe(e -> changed.set(true));
        model.removeData(12, "5");
        ServerStandInHelper.await(changed::get);
        subscription.dispose();

        assertEquals("Removed 5", ShadowToast.getTextOfLatestToast());
        // Reports are recorded as the request name followed by its parameters, here the id and the
        // type 12.
        assertTrue(server.reports.contains("removeData {id=5, type=12}"));

        // An ok answer without a message still tells the screens.
        HttpServer bare = ServerStandInHelper.answering("{\"code\":200}");
        // The flag is reset so that the second check counts only the change from the bare answer.
        changed.set(false);
        subscription = RxBus.a().d(UuiProviderStatement.Changed.class).subscribe(e -> changed.set(true));
        model.removeData(12, "6");
        ServerStandInHelper.await(changed::get);
        subscription.dispose();
        // The bare server is stopped before asserting, so a failure does not leave it running.
        bare.stop(0);
        assertTrue(changed.get());
    }
}
