/*
 * Has a single abstract method, so a lambda can implement it for a three-argument callback.
 */
package com.pritafen.carparking.libutils;

/**
 * Callback taking three values whose types are independent of one another.
 */
public interface BindableHolder<A, D, E> {
    void accept(A first, D second, E third);
}
