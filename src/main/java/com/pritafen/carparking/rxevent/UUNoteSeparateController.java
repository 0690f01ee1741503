package com.pritafen.carparking.rxevent;

/**
 * An episode was chosen on the detail page: the position the player should scroll to.
 */
public class UUNoteSeparateController {
    private final Integer position;

    public UUNoteSeparateController(Integer position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
