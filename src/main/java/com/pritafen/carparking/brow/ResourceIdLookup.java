/*
 * Finds the integer id of a view id resource from its name at run time, inside the app's own
 * package.
 */
package com.pritafen.carparking.brow;

import android.content.Context;

public final class ResourceIdLookup {
    /**
     * Looks up an id resource by name in this package; returns 0 when none exists.
     */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
