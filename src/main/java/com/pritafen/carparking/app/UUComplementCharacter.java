package com.pritafen.carparking.app;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pritafen.carparking.background.UUSkillClass;
import com.pritafen.carparking.libutils.UUFontView;
import com.pritafen.carparking.netbean.HostInfo;
import com.pritafen.carparking.netbean.AdPositionConfig;
import com.pritafen.carparking.netbean.UuiSpecialView;
import com.pritafen.carparking.shortplayer.ShortPlayerRenderViewFactory;
import com.pritafen.carparking.ui.AppPlayerFactory;
import com.pritafen.carparking.ui.UuiInstanceProtocol;
import com.pritafen.carparking.rxevent.BrowserTabsRebuildEvent;
import com.pritafen.carparking.util.UuiHomeWeightCircle;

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
    public static AdPositionConfig passTask = new AdPositionConfig();
    /** When the last activity stopped (elapsed real time); 0 until the app first goes to the background. */
    private long backgroundAt;

    @Override
    public void onCreate() {
        super.onCreate();
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(new AppPlayerFactory()).setRenderViewFactory(ShortPlayerRenderViewFactory.create()).build());
        new UUSkillClass().register(this, new UUSkillClass.OnAppStatusListener() {
            /** Back after at least the configured time away: the open-screen ad (position 30) shows. */
            @Override
            public void onForeground(Activity activity) {
                List<UuiSpecialView> ads = passTask == null ? null : passTask.getReplaceMemberRebasePath();
                int seconds = UuiHomeWeightCircle.getBackgroundAdTime();
                if (backgroundAt > 0 && seconds > 0 && ads != null && !ads.isEmpty()
                        && SystemClock.elapsedRealtime() - backgroundAt >= seconds * 1000L) {
                    UuiInstanceProtocol.startSplashAd(activity, ads.get(0));
                }
            }

            @Override
            public void onBackground() {
                backgroundAt = SystemClock.elapsedRealtime();
            }
        });
        loadAdConfig();
        loadHostInfo();
    }

    /** Asks the server for the ad configuration; without a server address nothing is asked. */
    public static void loadAdConfig() {
        if (TextUtils.isEmpty(UuiHomeWeightCircle.getBaseUrl())) return;
        UUFontProtocol.getService().getAdConfig()
                .compose(UUActionLensPlayer::schedulersTransformer)
                .subscribe(response -> {
                    if (response.isOk() && response.getResult() != null) passTask = response.getResult();
                }, e -> { });
    }

    /**
     * Asks the server for the remote config (with this device's id), keeps the values the screens
     * read (browser settings, Web tab, site, ad gate, feedback tags, user id) and tells the browser
     * home (BrowserTabsRebuildEvent).
     */
    public static void loadHostInfo() {
        if (TextUtils.isEmpty(UuiHomeWeightCircle.getBaseUrl())) return;
        UUFontView.resetDeviceIdIfInvalid(VCUtils.b());
        UUFontProtocol.getService().getHostInfo(UUFontView.getOrCreateDeviceId(VCUtils.b()))
                .compose(UUActionLensPlayer::schedulersTransformer)
                .subscribe(response -> {
                    HostInfo info = response.getResult();
                    HostInfo.SysConf conf = info == null ? null : info.getSysConf();
                    if (!response.isOk() || conf == null) return;
                    HostInfo.AppConf app = conf.getAppConf() == null ? info.new AppConf() : conf.getAppConf();
                    UuiHomeWeightCircle.setBrowserMode(conf.getBrowserMode());
                    UuiHomeWeightCircle.setBrowserSite(Objects.toString(conf.getBrowserSite(), ""));
                    UuiHomeWeightCircle.setBrowserSiteName(Objects.toString(conf.getBrowserSiteName(), ""));
                    UuiHomeWeightCircle.setSpielUrl(conf.getExternalH5Url());
                    UuiHomeWeightCircle.setWebsite(conf.getWebsite());
                    UuiHomeWeightCircle.setVodFeedbackTags(conf.getVodFeedbackTags());
                    UuiHomeWeightCircle.setShortVideoAdConfig(new Gson().toJson(conf.getShortVideoAdConfig()));
                    UuiHomeWeightCircle.setShortDramaAdStart(app.getShortVideoAdStartNum());
                    UuiHomeWeightCircle.setShortVideoAdCloseDelaySecond(app.getShortVideoAdCloseDelaySecond());
                    UuiHomeWeightCircle.setAdCloseDelaySecond(app.getAdCloseDelaySecond());
                    UuiHomeWeightCircle.setBackgroundAdTime(conf.getShowOpenScreenAdTime());
                    UuiHomeWeightCircle.setFreeAd("1".equals(conf.getHideAd()));
                    UuiHomeWeightCircle.setProjection(conf.isProjection());
                    UuiHomeWeightCircle.setTodayViewAd(conf.getTodayViewAd());
                    if (info.getUserInfo() != null) UuiHomeWeightCircle.setUserId(info.getUserInfo().getUserId());
                    RxBus.a().b(new BrowserTabsRebuildEvent());
                }, e -> { });
    }
}
