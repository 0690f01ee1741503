/*
 * Immutable value for one speed row: the multiplier passed to the speed callback, and a marked
 * flag that the popup builds every row with as false.
 */
package com.pritafen.carparking.shortplayer;

/** One row of the speed popup: the playback multiplier and whether the row is marked. */
public class ShortPlayerSpeedOption {
    private final float speed;
    private final boolean selected;

    public ShortPlayerSpeedOption(float speed, boolean selected) {
        this.speed = speed;
        this.selected = selected;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isSelected() {
        return selected;
    }
}
