/*
 * Has a single method, so a lambda or method reference can supply the URI string.
 */
package com.pritafen.carparking.libutils;

/**
 * Anything that can hand over the URI a player should open.
 */
public interface VideoUriProvider {
    String getVideoUri();
}
