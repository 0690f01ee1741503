/*
 * Exercises ServerClient's repository against a ServerStandIn through the same RxJava chains the
 * view models build, along with UUComplementCharacter's start-up loaders. Each request's result or
 * error lands in an AtomicReference or a static field. ServerStandInHelper.await idles the main
 * looper until the value appears. Every test gets its own server on a free port, with the address
 * written to PreferenceStore before any request is built.
 */
package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.RetryHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import me.goldze.mvvmhabit.http.BaseResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServerClientTest {
    private ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = ServerStandInHelper.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void shortSearchReturnsTheDramasMatchingTheKeyword() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("kw", "amor");
        map.put("pn", 1);
        AtomicReference<BaseResponse<List<UuiPerformanceOne>>> answer = new AtomicReference<>();
        // The chain SearchResultViewModel.loadShortSearchResults runs.
        ServerClient.provideRepository().getShortSearchList(map)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::handleException)
                .subscribe(answer::set, e -> { });

        // await returns null on timeout, so a lost answer surfaces here as a NullPointerException.
        List<UuiPerformanceOne> result = ServerStandInHelper.await(answer).getResult();
        // The keyword "amor" matches a single drama, "Amor em Lisboa", whose
        // getPixelDisplayRemoveUnit is 99.
        assertEquals(1, result.size());
        assertEquals("Amor em Lisboa", result.get(0).getMedianModel());
        assertEquals(99, result.get(0).getPixelDisplayRemoveUnit());
    }

    @Test
    public void anErrorAnswerReachesTheErrorPath() throws Exception {
        Map<String, String> map = new HashMap<>();
        // The server answers video id 999 with code 404.
        map.put("vod_id", "999");
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The chain MainRequestViewModel.loadVideoDetail runs.
        ServerClient.provideRepository().getHomeVideoDetailListNew(map)
                .compose(RequestTransformers::transformRequest)
                .compose(RequestTransformers::transformResponse)
                .subscribe(r -> { }, error::set);

        // The cast fails with a ClassCastException if the chain delivers any other throwable type.
        assertEquals(404, ((RequestTransformers.ResponseThrowable) ServerStandInHelper.await(error)).code);
    }

    @Test
    public void theApplicationLoadsTheAdConfiguration() throws Exception {
        // Clearing the static field first makes the wait below see this load, not a config left by
        // an earlier test.
        UUComplementCharacter.passTask = null;
        UUComplementCharacter.loadAdConfig();

        ServerStandInHelper.await(() -> UUComplementCharacter.passTask != null);
        assertFalse(UUComplementCharacter.passTask.getUipHeightStyle().isEmpty());
    }

    @Test
    public void theApplicationKeepsTheRemoteConfigAsSent() throws Exception {
        UUComplementCharacter.loadHostInfo();

        // The user id turning non-zero is the signal that the host info has been stored; the
        // values below are then compared as the server sent them.
        ServerStandInHelper.await(() -> PreferenceStore.getUserId() != 0);
        assertEquals("https://app.example/games", PreferenceStore.getSpielUrl());
        assertEquals("https://app.example", PreferenceStore.getWebsite());
        assertEquals("Lag,No sound,Wrong subtitles", PreferenceStore.getVodFeedbackTags());
        // The ad config list is kept as the raw JSON text, not parsed.
        assertEquals("[{\"num\":2,\"ad_position\":36},{\"num\":2,\"ad_position\":38},{\"num\":2,\"ad_position\":31},{\"num\":2,\"ad_position\":39}]",
                PreferenceStore.getShortVideoAdConfig());
        assertEquals(2, PreferenceStore.getShortDramaAdStart());
        assertEquals(3, PreferenceStore.getShortVideoAdCloseDelaySecond());
        assertEquals(3, PreferenceStore.getAdCloseDelaySecond());
        assertEquals(1001, PreferenceStore.getUserId());
        // The stand-in's user has ads.
        assertFalse(PreferenceStore.getFreeAd());
    }
}
