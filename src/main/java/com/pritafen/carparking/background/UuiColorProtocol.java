/*
 * Declares two modes, NORMAL and IMAGE.
 */
package com.pritafen.carparking.background;

public enum UuiColorProtocol {
    NORMAL,
    IMAGE;

    /**
     * Builds a new array on every call, in declaration order.
     */
    public static UuiColorProtocol[] allModes() {
        return new UuiColorProtocol[] { NORMAL, IMAGE };
    }

    private UuiColorProtocol() {

    }
}
