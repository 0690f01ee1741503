/*
 * Holds one static hook that writes through PreferenceStore.setCopyCode; it keeps no state of its
 * own and returns nothing.
 */
package com.pritafen.carparking.util;

/**
 * Hook of a detail loaded from a copied (install attribution) code.
 */
public class CopyCodeDetailHook {
    /**
     * The code led to a loaded detail: the copy code goes back to 0 (a failed load or report sets 1).
     */
    public static void onDetailLoaded() {
        PreferenceStore.setCopyCode(0);
    }
}
