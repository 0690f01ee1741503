package com.pritafen.carparking.rxevent;

/**
 * Posted when the full-screen recommendation banner closes.
 */
public class RecommendBannerClosedEvent {
}
