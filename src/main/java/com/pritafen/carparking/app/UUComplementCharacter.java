package com.pritafen.carparking.app;

import android.text.TextUtils;

import com.pritafen.carparking.libutils.UUFontView;
import com.pritafen.carparking.netbean.HostInfo;
import com.pritafen.carparking.netbean.UuiCycleFrame;
import com.pritafen.carparking.shortplayer.UuiGuestTest;
import com.pritafen.carparking.ui.AppPlayerFactory;
import com.pritafen.carparking.rxevent.UuiDoFront;
import com.pritafen.carparking.util.UuiHomeWeightCircle;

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
    public static UuiCycleFrame passTask = new UuiCycleFrame();

    @Override
    public void onCreate() {
        super.onCreate();
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(new AppPlayerFactory()).setRenderViewFactory(UuiGuestTest.create()).build());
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
     * Asks the server for the remote config (with this device's id), keeps the browser settings
     * the browser home reads and tells it (UuiDoFront).
     */
    public static void loadHostInfo() {
        if (TextUtils.isEmpty(UuiHomeWeightCircle.getBaseUrl())) return;
        UUFontView.resetDeviceIdIfInvalid(VCUtils.b());
        UUFontProtocol.getService().getHostInfo(UUFontView.getOrCreateDeviceId(VCUtils.b()))
                .compose(UUActionLensPlayer::schedulersTransformer)
                .subscribe(response -> {
                    HostInfo.SysConf conf = response.getResult() == null ? null : response.getResult().getSysConf();
                    if (!response.isOk() || conf == null) return;
                    UuiHomeWeightCircle.setBrowserMode(conf.getBrowserMode());
                    UuiHomeWeightCircle.setBrowserSite(Objects.toString(conf.getBrowserSite(), ""));
                    UuiHomeWeightCircle.setBrowserSiteName(Objects.toString(conf.getBrowserSiteName(), ""));
                    RxBus.a().b(new UuiDoFront());
                }, e -> { });
    }
}
