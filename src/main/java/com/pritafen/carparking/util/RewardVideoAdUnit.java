/*
 * Creates a RewardVideoLoader for one ad entry and relays its callback events to the
 * RewardVideoAdListener that is current when each event arrives. Failure codes are turned into
 * strings on the way, and the reward event is not relayed.
 */
package com.pritafen.carparking.util;

import android.app.Activity;

import com.pritafen.carparking.netbean.AdInfoDetail;
import com.wangxiong.sdk.callBack.RewardVideoAdCallBack;
import com.wangxiong.sdk.view.RewardVideoLoader;
import com.yk.e.object.AdInfo;

/**
 * One reward-video ad for an ad unit: the loader's events go to the listener set with
 * setAdListener. After release the loader is gone and no further event reaches the listener.
 */
public class RewardVideoAdUnit {
    /**
     * This field is public so callers can drive the loader directly, and it is null after release.
     */
    public RewardVideoLoader rewardVideoLoader;
    private RewardVideoAdListener listener;

    public RewardVideoAdUnit(Activity activity, AdInfoDetail entry) {
        // The entry's getMgaProcedureInterval() value is handed to the loader unchanged.
        rewardVideoLoader = new RewardVideoLoader(activity, entry.getMgaProcedureInterval(), new RewardVideoAdCallBack() {
            @Override
            public void onAdLoaded() {
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onAdFail(int code, String msg) {
                // The numeric code reaches the listener as its decimal text, so 40001 becomes
                // "40001".
                if (listener != null) listener.onError(String.valueOf(code), msg);
            }

            @Override
            public void onAdShow(AdInfo adInfo) {
                // The AdInfo supplied by the loader is not passed on.
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClick() {
                if (listener != null) listener.onAdClick();
            }

            // The reward event has no counterpart on RewardVideoAdListener and is ignored.
            @Override
            public void onReward() {
            }

            @Override
            public void onAdClose() {
                if (listener != null) listener.onAdClose();
            }
        });
    }

    public void setAdListener(RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void release() {
        // Because listener is cleared, a loader callback that arrives late finds null and does
        // nothing.
        listener = null;
        rewardVideoLoader = null;
    }
}
