/*
 * Declares an enum of three constants with no fields or methods.
 */
package com.pritafen.carparking.shortplayer;

public enum UUPlayerFrame {
    LINK_TYPE, MENTION_TYPE, SELF
}
