/*
 * Builds a native ad view from the first entry of an ad list and puts it in a FrameLayout.
 * addBannerAd wraps a new container in a Banner and appends it to the banner list, while showAd
 * fills a container the caller already holds. Both go through showAdView, whose loader callback
 * swaps the loaded view in and empties the container on close. Every call creates a fresh loader.
 */
package com.pritafen.carparking.util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.AdInfoDetail;
import com.wangxiong.sdk.view.CustomNativeLoader;
import com.yk.e.adview.OktNativeAdViewBinder;
import com.yk.e.callBack.MainCustomNativeAdCallBack;
import com.yk.e.object.AdInfo;

import com.pritafen.carparking.widgets.UuiDecodeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Places the ads of an ad position (the list the ad configuration holds for it) in the home and
 * ranking lists, through the ad SDK.
 */
public class ListNativeAds {

    /**
     * Adds the banner ad to the end of the banners: a card holding a native ad of the first ad of
     * the position. The card itself takes no taps; the ad handles its own.
     */
    public static void addBannerAd(Activity activity, Object listener, ArrayList banners, List<AdInfoDetail> ads) {
        // The container is handed to showAdView before the Banner exists, so the Banner holds the
        // very container that onAdLoaded fills.
        FrameLayout container = new FrameLayout(activity);
        showAdView(activity, container, ads);
        // ads must not be empty, since every get(0) here throws IndexOutOfBoundsException on an
        // empty list. Entries after the first are ignored.
        banners.add(new UuiDecodeView.Banner(ads.get(0), container, ads.get(0).getPicUrl(), "", ads.get(0).getTitle(), false, false));
    }

    /** The ad slot row of the home list: the same as showAdView. */
    public static void showAd(Activity activity, FrameLayout container, List<AdInfoDetail> ads) {
        showAdView(activity, container, ads);
    }

    /**
     * Loads a native ad for the first ad of the position and puts it in the container in place of
     * what it held; closing the ad empties the container, a failed load leaves it as it was.
     */
    public static void showAdView(Activity activity, FrameLayout container, List<AdInfoDetail> ads) {
        CustomNativeLoader loader = new CustomNativeLoader(activity, ads.get(0).getMgaProcedureInterval(), new MainCustomNativeAdCallBack() {
            @Override
            public void onAdLoaded(View view) {
                // Clearing first keeps a second load from stacking another ad view on top of the
                // first.
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onAdFail(int code, String msg) {
            }

            @Override
            public void onAdShow(AdInfo adInfo) {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                container.removeAllViews();
            }

            @Override
            public void onAdVideoStart() {
            }

            @Override
            public void onAdVideoComplete() {
            }
        });
        // The three ids below name views inside home_native_ad. Renaming them in that layout means
        // changing them here too.
        loader.setViewBinder(new OktNativeAdViewBinder.Builder(R.layout.home_native_ad)
                .setTitleTextViewId(R.id.native_ad_title)
                .setMediaContentViewGroupId(R.id.native_ad_media)
                .setCloseImageViewId(R.id.native_ad_close)
                .build());
        loader.loadAd();
    }
}
