/*
 * Immutable event carrying a single int state, fixed at construction.
 */
package com.pritafen.carparking.rxevent;

/**
 * Collect state changed on the detail page: 1 collected, 2 not.
 */
public class CollectStateEvent {
    private final int value;

    public CollectStateEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
