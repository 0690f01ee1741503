/*
 * Callbacks a screen implements to follow one reward-video ad from load to close.
 */
package com.pritafen.carparking.util;

/**
 * Listener of a reward-video ad.
 */
public interface RewardVideoAdListener {
    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onError(String code, String message);
}
