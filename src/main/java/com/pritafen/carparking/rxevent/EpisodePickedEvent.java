/*
 * Immutable event holding one int index, set once in the constructor and only read afterwards.
 */
package com.pritafen.carparking.rxevent;

/**
 * An episode was picked in an episode popup: its index in the popup's list.
 */
public class EpisodePickedEvent {
    private final int index;

    public EpisodePickedEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
