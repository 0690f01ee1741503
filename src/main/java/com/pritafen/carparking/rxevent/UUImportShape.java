package com.pritafen.carparking.rxevent;

/**
 * Posted from a home module row: the channel id the module points to.
 */
public class UUImportShape {
    private final int channelId;

    public UUImportShape(int channelId) {
        this.channelId = channelId;
    }
}
