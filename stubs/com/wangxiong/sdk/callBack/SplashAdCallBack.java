// Stand-in for the ad SDK's com.wangxiong.sdk.callBack.SplashAdCallBack (not served by any registry):
// the events of a splash ad.
package com.wangxiong.sdk.callBack;

import com.yk.e.object.AdInfo;

public interface SplashAdCallBack {
    void onAdLoaded();

    void onAdFail(int code, String msg);

    void onAdShow(AdInfo adInfo);

    void onAdClick();

    void onAdSkipped();

    void onAdComplete();

    void onAdClose();
}
