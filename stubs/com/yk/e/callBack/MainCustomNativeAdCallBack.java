// Stand-in for the ad SDK's com.yk.e.callBack.MainCustomNativeAdCallBack (not served by any registry):
// the events of a native ad.
package com.yk.e.callBack;

import android.view.View;

import com.yk.e.object.AdInfo;

public interface MainCustomNativeAdCallBack {
    void onAdLoaded(View view);

    void onAdFail(int code, String msg);

    void onAdShow(AdInfo adInfo);

    void onAdClick();

    void onAdClose();

    void onAdVideoStart();

    void onAdVideoComplete();
}
