/*
 * Immutable event whose two values are fixed in the constructor; isFailed reads back the failure
 * flag.
 */
package com.pritafen.carparking.rxevent;

/**
 * A full-screen ad ended: source 0 splash, 1 reward video; failed when it could not be shown.
 */
public class FullScreenAdEndedEvent {
    private final int source;
    private final boolean failed;

    public FullScreenAdEndedEvent(int source, boolean failed) {
        this.source = source;
        this.failed = failed;
    }

    public boolean isFailed() {
        return failed;
    }
}
