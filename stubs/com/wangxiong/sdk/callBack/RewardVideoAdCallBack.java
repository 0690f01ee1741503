// Stand-in for the ad SDK's reward video callback, com.wangxiong.sdk.callBack (not served by any registry):
// the events of a reward video ad.
package com.wangxiong.sdk.callBack;

import com.yk.e.object.AdInfo;

public interface RewardVideoAdCallBack {
    void onAdLoaded();

    void onAdFail(int code, String msg);

    void onAdShow(AdInfo adInfo);

    void onAdClick();

    void onReward();

    void onAdClose();
}
