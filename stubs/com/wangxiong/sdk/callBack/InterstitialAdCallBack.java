// Stand-in for the ad SDK's com.wangxiong.sdk.callBack.InterstitialAdCallBack (not served by any registry):
// the events of an interstitial ad.
package com.wangxiong.sdk.callBack;

import com.yk.e.object.AdInfo;

public interface InterstitialAdCallBack {
    void onAdLoaded();

    void onAdFail(int code, String msg);

    void onAdShow(AdInfo adInfo);

    void onAdClick();

    void onAdClose();

    void onAdVideoStart();

    void onAdVideoComplete();
}
