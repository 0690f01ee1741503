/*
 * Immutable event value: both fields are final and set once in the constructor, so a receiver
 * cannot alter what the sender posted.
 */
package com.pritafen.carparking.rxevent;

/**
 * A short-drama native ad row was closed: its adapter position, and whether the user closed it.
 */
public class AdRowClosedEvent {
    private final int position;
    private final boolean manual;

    public AdRowClosedEvent(int position, boolean manual) {
        this.position = position;
        this.manual = manual;
    }

    public int getPosition() {
        return position;
    }

    public boolean isManual() {
        return manual;
    }
}
