/*
 * Handles each stage of a rewarded video ad that unlocks content. Every event writes a log line
 * through the host and sends UuiProviderStatement.reportAdEvent a stage code, three values from
 * the ad config and this callback's position. All shared state lives on the host and is reached
 * through static UuiInstanceProtocol helpers: the reward-ad target, the delay handler and the
 * unlocked flag. Loading shows the ad only while a target is held, closing grants the unlock, and
 * both closing and an error release and clear the target.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.util.UuiProviderStatement;
import com.pritafen.carparking.util.RewardVideoAdListener;

/**
 * Callback for the rewarded ad that unlocks content. Its log lines include the host's pending
 * position.
 */
class ShortPlayerRewardAdCallback implements RewardVideoAdListener {
    /**
     * Host whose target, delay handler, unlocked flag and log every event reads or changes through
     * UuiInstanceProtocol.
     */
    public UuiInstanceProtocol host;
    /**
     * Ad config; its three getters fill the second, third and fifth arguments of every report.
     */
    public AdInfoDetail specialView;
    /**
     * Position added to every log line, every report and the error texts.
     */
    public int adPosition;

    ShortPlayerRewardAdCallback(UuiInstanceProtocol host, AdInfoDetail specialView, int adPosition) {
        this.host = host;
        this.specialView = specialView;
        this.adPosition = adPosition;
    }

    @Override
    public void onAdClick() {
        UuiInstanceProtocol.logAdEvent(this.host, "短剧激励广告已点击, adPosition=" + this.adPosition + ", " + UuiInstanceProtocol.formatPositionInfo(this.host, UuiInstanceProtocol.getPendingPosition(this.host)));
        // Each stage has its own code: 2 for show, 3 for click, 4 for loaded, 5 for close, and 6
        // then 1 on error. The argument after the guide depth is 1 for every stage except errors,
        // which send 0.
        UuiProviderStatement.reportAdEvent(3, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
    }

    @Override
    public void onAdClose() {
        UuiInstanceProtocol.logAdEvent(this.host, "短剧激励广告已关闭，解锁完成, adPosition=" + this.adPosition + ", " + UuiInstanceProtocol.formatPositionInfo(this.host, UuiInstanceProtocol.getPendingPosition(this.host)));
        UuiProviderStatement.reportAdEvent(5, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
        // The unlock is granted on close, not on show or click. The target is then released and
        // cleared, so a later onAdLoaded no longer calls showAd.
        UuiInstanceProtocol.setUnlocked(this.host, true);
        if (UuiInstanceProtocol.getRewardAdTarget(this.host) != null) {
            UuiInstanceProtocol.getRewardAdTarget(this.host).release();
            UuiInstanceProtocol.setRewardAdTarget(this.host, null);
        }

    }

    @Override
    public void onAdLoaded() {
        // Once loading ends, in success or in error, every pending callback and message on the
        // host's delay handler is removed, so nothing queued earlier runs after the result.
        UuiInstanceProtocol.getDelayHandler(this.host).removeCallbacksAndMessages(null);
        // The ad is shown only while a target is held. After a close or an error has cleared it,
        // loading only sends the report.
        if (UuiInstanceProtocol.getRewardAdTarget(this.host) != null) {
            UuiInstanceProtocol.logAdEvent(this.host, "短剧激励广告已缓存，立即展示激励广告, adPosition=" + this.adPosition + ", " + UuiInstanceProtocol.formatPositionInfo(this.host, UuiInstanceProtocol.getPendingPosition(this.host)));
            // showAd is called on the target's loader, and the log lines before and after it
            // record that the call was reached and that it returned.
            UuiInstanceProtocol.getRewardAdTarget(this.host).rewardVideoLoader.showAd();
            UuiInstanceProtocol.logAdEvent(this.host, "短剧激励广告showAd已调用, adPosition=" + this.adPosition + ", " + UuiInstanceProtocol.formatPositionInfo(this.host, UuiInstanceProtocol.getPendingPosition(this.host)));
            // The host is told the ad is ready only after showAd has been called.
            UuiInstanceProtocol.onAdReadyToShow(this.host, "短剧激励广告已缓存准备展示");
        }

        // The loaded report goes out whether or not showAd ran.
        UuiProviderStatement.reportAdEvent(4, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
    }

    @Override
    public void onAdShow() {
        UuiInstanceProtocol.logAdEvent(this.host, "短剧激励广告已展示, adPosition=" + this.adPosition + ", " + UuiInstanceProtocol.formatPositionInfo(this.host, UuiInstanceProtocol.getPendingPosition(this.host)));
        UuiProviderStatement.reportAdEvent(2, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
    }

    @Override
    public void onError(String code, String message) {
        UuiInstanceProtocol.getDelayHandler(this.host).removeCallbacksAndMessages(null);
        // Unlike the other events, this log line leaves out the pending position.
        UuiInstanceProtocol.logAdEvent(this.host, "短剧激励广告错误, code=" + code + ", message=" + message + ", adPosition=" + this.adPosition);
        // Errors send two reports, code 6 and then code 1. Code 1 is the same code the native ad
        // sends on failure.
        UuiProviderStatement.reportAdEvent(6, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
        UuiProviderStatement.reportAdEvent(1, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
        // The error text joins the position, the value from getModifyPosterCell, the code and the
        // message; a null code or message appears as the text null.
        UuiProviderStatement.reportAdError("adposition:" + this.adPosition + " Ad_source_id:" + this.specialView.getModifyPosterCell() + " +s:" + code + " s1:" + message);
        // The target is released and cleared before handleAdError is called.
        if (UuiInstanceProtocol.getRewardAdTarget(this.host) != null) {
            UuiInstanceProtocol.getRewardAdTarget(this.host).release();
            UuiInstanceProtocol.setRewardAdTarget(this.host, null);
        }

        // handleAdError gets a message with the same code, message and position as the error log
        // line.
        UuiInstanceProtocol.handleAdError(this.host, "短剧激励广告错误 code=" + code + ", message=" + message + ", adPosition=" + this.adPosition);
    }
}
