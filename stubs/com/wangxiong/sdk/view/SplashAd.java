// Stand-in for the ad SDK's com.wangxiong.sdk.view.SplashAd (not served by any registry): no network; a load
// delivers a placeholder ad, shown in the container until skipped or for SHOW_MILLIS.
package com.wangxiong.sdk.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.wangxiong.sdk.callBack.SplashAdCallBack;
import com.yk.e.object.AdInfo;

public class SplashAd {
    static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private final String adUnitId;
    private final FrameLayout container;
    private final SplashAdCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish;

    public SplashAd(Activity activity, String adUnitId, FrameLayout container, SplashAdCallBack callBack) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.container = container;
        this.callBack = callBack;
        finish = () -> {
            callBack.onAdComplete();
            callBack.onAdClose();
        };
    }

    public void loadAd() {
        handler.post(callBack::onAdLoaded);
    }

    public void showAd() {
        container.removeAllViews();
        container.addView(AdViews.placeholder(activity, v -> callBack.onAdClick()));
        AdViews.cornerButton(container, "Skip", v -> {
            handler.removeCallbacks(finish);
            callBack.onAdSkipped();
        });
        callBack.onAdShow(new AdInfo());
        handler.postDelayed(finish, SHOW_MILLIS);
    }
}
