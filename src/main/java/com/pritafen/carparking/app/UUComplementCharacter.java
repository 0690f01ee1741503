package com.pritafen.carparking.app;

import android.text.TextUtils;

import com.pritafen.carparking.netbean.UuiCycleFrame;
import com.pritafen.carparking.shortplayer.UuiGuestTest;
import com.pritafen.carparking.ui.AppPlayerFactory;
import com.pritafen.carparking.util.UuiHomeWeightCircle;

import me.goldze.mvvmhabit.base.BaseApplication;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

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
}
