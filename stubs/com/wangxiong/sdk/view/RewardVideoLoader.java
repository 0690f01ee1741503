// Stand-in for the ad SDK's com.wangxiong.sdk.view.RewardVideoLoader (not served by any registry): no
// network; a load delivers a placeholder ad, shown full screen; closing it grants the reward, then closes.
package com.wangxiong.sdk.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.wangxiong.sdk.callBack.RewardVideoAdCallBack;
import com.yk.e.object.AdInfo;

public class RewardVideoLoader {
    private final Activity activity;
    private final String adUnitId;
    private final RewardVideoAdCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoLoader(Activity activity, String adUnitId, RewardVideoAdCallBack callBack) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.callBack = callBack;
    }

    public void loadAd() {
        handler.post(callBack::onAdLoaded);
    }

    public void showAd() {
        AdViews.showFullScreen(activity, v -> callBack.onAdClick(), () -> {
            callBack.onReward();
            callBack.onAdClose();
        });
        callBack.onAdShow(new AdInfo());
    }
}
