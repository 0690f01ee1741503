/*
 * Holds nested callback interfaces under one name. F0 has exactly one method, so a lambda or
 * method reference can implement it.
 */
package com.pritafen.carparking.libutils;

public interface FunctionInterfaces {

    /**
     * Callback with no arguments and no result.
     */
    interface F0 {
        void apply();
    }

    interface F0R<R> {
    }

    interface F1<T> {
    }

    interface F1R<T, R> {
    }

    interface F2<T, T1> {
    }

    interface F2R<T, T1, R> {
    }

    interface F3<T, T1, T2> {
    }

    interface F3R<T, T1, T2, R> {
    }

    interface F4<T, T1, T2, T3> {
    }

    interface F4R<T, T1, T2, T3, R> {
    }
}
