/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.pritafen.carparking.shortplayer;

public abstract class ShortPlayerBase {
}
