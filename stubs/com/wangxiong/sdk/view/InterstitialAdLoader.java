// Stand-in for the ad SDK's com.wangxiong.sdk.view.InterstitialAdLoader (not served by any registry): no
// network; a load delivers a placeholder ad, shown full screen until closed.
package com.wangxiong.sdk.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.wangxiong.sdk.callBack.InterstitialAdCallBack;
import com.yk.e.object.AdInfo;

public class InterstitialAdLoader {
    private final Activity activity;
    private final String adUnitId;
    private final InterstitialAdCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean videoHasVoice = true;

    public InterstitialAdLoader(Activity activity, String adUnitId, InterstitialAdCallBack callBack) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.callBack = callBack;
    }

    public void loadAd() {
        handler.post(callBack::onAdLoaded);
    }

    public void showAd() {
        AdViews.showFullScreen(activity, v -> callBack.onAdClick(), callBack::onAdClose);
        callBack.onAdShow(new AdInfo());
    }

    /** The placeholder has no sound; the choice is kept. */
    public void setVideoHasVoice(boolean videoHasVoice) {
        this.videoHasVoice = videoHasVoice;
    }
}
