/*
 * Loads and shows one full-screen reward video ad while a loading popup covers the list. loadAd
 * shows the popup on the UI thread, arms a ten-second timeout on the caller's Handler, builds a
 * RewardVideoAdUnit and starts its loader. The listener then cancels the timeout, dismisses the
 * popup, and either shows the ad or reports the failure on RxBus. All state is static and shared
 * by every caller, and showAd reads the unit that loadAd stored, so loadAd must run first.
 */
package com.pritafen.carparking.shortplayer;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.rxevent.FullScreenAdEndedEvent;
import com.pritafen.carparking.util.RewardVideoAdUnit;
import com.pritafen.carparking.util.RewardVideoAdListener;
import com.pritafen.carparking.widgets.LoadingPopup;
import com.wangxiong.sdk.view.RewardVideoLoader;

import me.goldze.mvvmhabit.base.bus.RxBus;

/**
 * 激励视频广告控制类
 */
public class ShortPlayerRewardAd {

    /**
     * All state is static, so only one reward ad is tracked at a time. A second loadAd call
     * replaces both the ad and the timeout runnable.
     */
    private static RewardVideoAdUnit wxRewardAd;
    private static boolean isAdReady = false;
    private static boolean isLoading = false;
    private static Runnable timeoutRunnable;

    public static Runnable getTimeoutRunnable() {
        return timeoutRunnable;
    }

    /**
     * Returns the unit from the latest loadAd call, or null before the first call.
     */
    public static RewardVideoAdUnit getRewardAd() {
        return wxRewardAd;
    }

    /**
     * Shows the loading window, arms a timeout that only dismisses it, then starts the load.
     * Results go out on RxBus as FullScreenAdEndedEvent(1, flag): true after an error, false after the ad
     * closes.
     */
    public static void loadAd(final Activity context, AdInfoDetail homeReward, Handler handler, final LoadingPopup window, RecyclerView recyclerView) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips showing when the activity is finishing or the popup is already up, so
                // repeated calls do not open a second window anchored at the RecyclerView.
                if (!context.isFinishing() && !window.isShowing()) {
                    window.showAtLocation(recyclerView, Gravity.NO_GRAVITY, 0, 0);
                    window.loadingAnimation.start();
                }
            }
        });
        // Kept in a static field so the listener callbacks can cancel it through
        // getTimeoutRunnable() once the load succeeds or fails.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (window.isShowing()) {
                            window.dismiss();
                        }
                    }
                });
            }
        };
        // 10 * 1000 ms is 10 seconds. The timeout only closes the window and does not cancel the
        // load.
        handler.postDelayed(timeoutRunnable, 10 * 1000);
        // The listener callbacks below read this static field when they run, not a captured copy,
        // so they act on whichever unit loadAd stored last.
        wxRewardAd = new RewardVideoAdUnit(context, homeReward);
        wxRewardAd.setAdListener(new RewardVideoAdListener() {
            @Override
            public void onAdClick() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Cancel the timeout first so it cannot fire after this path has already handled
                // the window.
                handler.removeCallbacks(getTimeoutRunnable());
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (window.isShowing()) {
                            window.dismiss();
                        }
                    }
                });
                // Subscribers get the true flag on failure; onAdClose sends the same first
                // argument with false.
                RxBus.a().b(new FullScreenAdEndedEvent(1, true));
                // Released after the event is posted. The popup dismissal above is only queued on
                // the UI thread, so it may run after this release.
                wxRewardAd.release();
            }

            @Override
            public void onAdClose() {
                // Here the unit is released before the event is posted, the reverse of the order
                // in onError.
                wxRewardAd.release();
                RxBus.a().b(new FullScreenAdEndedEvent(1, false));
            }

            @Override
            public void onAdLoaded() {
                handler.removeCallbacks(getTimeoutRunnable());
                // Dismissing and showing both run on the UI thread, so the loading window is gone
                // before the ad appears.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (window.isShowing()) {
                            window.dismiss();
                        }
                        ShortPlayerRewardAd.showAd();
                    }
                });
            }

            @Override
            public void onAdShow() {

            }
        });
        // The load starts last, after the listener is attached, so every callback from it has a
        // listener to receive it.
        wxRewardAd.rewardVideoLoader.loadAd();
    }

    /**
     * Does nothing when the loader is null.
     */
    public static void showAd() {
        // Reads the loader of the unit from the most recent loadAd; onAdLoaded calls this on the
        // UI thread.
        RewardVideoLoader loader = wxRewardAd.rewardVideoLoader;
        if (loader != null) {
            loader.showAd();
        }

    }
}
