/*
 * Immutable event holding a boxed position.
 */
package com.pritafen.carparking.rxevent;

/**
 * An episode was chosen on the detail page: the position the player should scroll to.
 */
public class EpisodeScrollEvent {
    private final Integer position;

    public EpisodeScrollEvent(Integer position) {
        this.position = position;
    }

    /**
     * Unboxes the Integer field, so a null given to the constructor makes this throw
     * NullPointerException.
     */
    public int getPosition() {
        return position;
    }
}
