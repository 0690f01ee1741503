/*
 * Declares two abstract methods, so it cannot be a lambda target, and an implementer must supply
 * both forms.
 */
package com.pritafen.carparking.libutils;

public interface ItemPayloadBinder<A, D, E, F> {
    void accept(A first, D second, E third);

    /**
     * Same three values as accept, plus a fourth of type F.
     */
    void acceptWithExtra(A first, D second, E third, F fourth);
}
