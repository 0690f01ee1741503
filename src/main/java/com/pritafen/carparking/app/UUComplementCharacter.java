/*
 * Sets up the video player, tracks when the app leaves and returns to the foreground, and fetches
 * two remote configs at launch. onCreate installs the global player config, registers the tracker,
 * and then calls loadAdConfig and loadHostInfo. Both loaders are static, so they can be called
 * again later, and both return at once while no base URL is stored. The ad config feeds the shared
 * passTask, and the host info fills PreferenceStore, whose background ad time the foreground check
 * reads.
 */
package com.pritafen.carparking.app;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pritafen.carparking.background.AppForegroundTracker;
import com.pritafen.carparking.libutils.DeviceIdStore;
import com.pritafen.carparking.netbean.HostInfo;
import com.pritafen.carparking.netbean.AdPositionConfig;
import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.shortplayer.ShortPlayerRenderViewFactory;
import com.pritafen.carparking.ui.AppPlayerFactory;
import com.pritafen.carparking.ui.UuiInstanceProtocol;
import com.pritafen.carparking.rxevent.BrowserTabsRebuildEvent;
import com.pritafen.carparking.util.PreferenceStore;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseApplication;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;
import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * The application (named in the manifest). It holds the ad configuration the screens read,
 * empty until the server's answer arrives.
 */
public class UUComplementCharacter extends BaseApplication {
    /**
     * Replaced only by a successful loadAdConfig answer, and read by onForeground on every return
     * to the foreground.
     */
    public static AdPositionConfig passTask = new AdPositionConfig();
    /** When the last activity stopped (elapsed real time); 0 until the app first goes to the background. */
    private long backgroundAt;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, so every video view created later uses AppPlayerFactory
        // and the short-player render views.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(new AppPlayerFactory()).setRenderViewFactory(ShortPlayerRenderViewFactory.create()).build());
        new AppForegroundTracker().register(this, new AppForegroundTracker.OnAppStatusListener() {
            /** Back after at least the configured time away: the open-screen ad (position 30) shows. */
            @Override
            public void onForeground(Activity activity) {
                List<AdInfoDetail> ads = passTask == null ? null : passTask.getReplaceMemberRebasePath();
                int seconds = PreferenceStore.getBackgroundAdTime();
                // All four must hold: the app went to the background once, the setting is
                // positive, an ad exists, and the time away is long enough. With 30 s and 45,000
                // ms away, 45,000 >= 30,000 and the first ad shows. The 1000L keeps the product in
                // long.
                if (backgroundAt > 0 && seconds > 0 && ads != null && !ads.isEmpty()
                        && SystemClock.elapsedRealtime() - backgroundAt >= seconds * 1000L) {
                    UuiInstanceProtocol.startSplashAd(activity, ads.get(0));
                }
            }

            @Override
            public void onBackground() {
                // Elapsed real time keeps counting in deep sleep and ignores wall-clock changes,
                // so the measured time away stays correct.
                backgroundAt = SystemClock.elapsedRealtime();
            }
        });
        loadAdConfig();
        loadHostInfo();
    }

    /** Asks the server for the ad configuration; without a server address nothing is asked. */
    public static void loadAdConfig() {
        if (TextUtils.isEmpty(PreferenceStore.getBaseUrl())) return;
        ServerClient.getService().getAdConfig()
                .compose(RequestTransformers::schedulersTransformer)
                .subscribe(response -> {
                    // An answer that is not ok or has no result keeps the previous config, and the
                    // empty error handler means a failed request changes nothing.
                    if (response.isOk() && response.getResult() != null) passTask = response.getResult();
                }, e -> { });
    }

    /**
     * Asks the server for the remote config (with this device's id), keeps the values the screens
     * read (browser settings, Web tab, site, ad gate, feedback tags, user id) and tells the browser
     * home (BrowserTabsRebuildEvent).
     */
    public static void loadHostInfo() {
        if (TextUtils.isEmpty(PreferenceStore.getBaseUrl())) return;
        // The check runs before getOrCreateDeviceId reads the id that the request sends.
        DeviceIdStore.resetDeviceIdIfInvalid(VCUtils.b());
        ServerClient.getService().getHostInfo(DeviceIdStore.getOrCreateDeviceId(VCUtils.b()))
                .compose(RequestTransformers::schedulersTransformer)
                .subscribe(response -> {
                    HostInfo info = response.getResult();
                    HostInfo.SysConf conf = info == null ? null : info.getSysConf();
                    // Nothing is stored unless the answer is ok and carries a SysConf, so a
                    // partial answer leaves every earlier preference as it was.
                    if (!response.isOk() || conf == null) return;
                    // A missing AppConf becomes a fresh inner AppConf bound to info, so the three
                    // app-level settings below take its defaults instead of failing.
                    HostInfo.AppConf app = conf.getAppConf() == null ? info.new AppConf() : conf.getAppConf();
                    PreferenceStore.setBrowserMode(conf.getBrowserMode());
                    PreferenceStore.setBrowserSite(Objects.toString(conf.getBrowserSite(), ""));
                    PreferenceStore.setBrowserSiteName(Objects.toString(conf.getBrowserSiteName(), ""));
                    PreferenceStore.setSpielUrl(conf.getExternalH5Url());
                    PreferenceStore.setWebsite(conf.getWebsite());
                    PreferenceStore.setVodFeedbackTags(conf.getVodFeedbackTags());
                    // Stored as JSON text, and Gson writes a null config as the text null.
                    PreferenceStore.setShortVideoAdConfig(new Gson().toJson(conf.getShortVideoAdConfig()));
                    PreferenceStore.setShortDramaAdStart(app.getShortVideoAdStartNum());
                    PreferenceStore.setShortVideoAdCloseDelaySecond(app.getShortVideoAdCloseDelaySecond());
                    PreferenceStore.setAdCloseDelaySecond(app.getAdCloseDelaySecond());
                    // onForeground reads this value back as the number of seconds away that brings
                    // the open-screen ad.
                    PreferenceStore.setBackgroundAdTime(conf.getShowOpenScreenAdTime());
                    // True only when hideAd is exactly the string 1. Any other value, including
                    // null, stores false.
                    PreferenceStore.setFreeAd("1".equals(conf.getHideAd()));
                    PreferenceStore.setProjection(conf.isProjection());
                    PreferenceStore.setTodayViewAd(conf.getTodayViewAd());
                    // Without user info, the stored user id is kept.
                    if (info.getUserInfo() != null) PreferenceStore.setUserId(info.getUserInfo().getUserId());
                    // Posted after every preference above is written, so listeners that read them
                    // see the new values.
                    RxBus.a().b(new BrowserTabsRebuildEvent());
                }, e -> { });
    }
}
