package com.pritafen.carparking.shortplayer;

/** One row of the speed popup: the playback multiplier and whether the row is marked. */
public class UuiRaiseContext {
    private final float trvMarginLeftPerformanceDepth;
    private final boolean selected;

    public UuiRaiseContext(float speed, boolean selected) {
        this.trvMarginLeftPerformanceDepth = speed;
        this.selected = selected;
    }

    public float getTrvMarginLeftPerformanceDepth() {
        return trvMarginLeftPerformanceDepth;
    }

    public boolean isSelected() {
        return selected;
    }
}
