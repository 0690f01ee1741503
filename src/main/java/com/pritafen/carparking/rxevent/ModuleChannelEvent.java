/*
 * Immutable event holding one int, fixed at construction.
 */
package com.pritafen.carparking.rxevent;

/**
 * Posted from a home module row: the channel id the module points to.
 */
public class ModuleChannelEvent {
    private final int channelId;

    public ModuleChannelEvent(int channelId) {
        this.channelId = channelId;
    }
}
