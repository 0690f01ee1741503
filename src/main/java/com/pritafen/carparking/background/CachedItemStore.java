/*
 * Contract for looking up and removing cached items by an identity string, implemented by
 * DiskCacheModel.
 */
package com.pritafen.carparking.background;

import java.util.List;

/**
 * Store of cached items of type D.
 */
public interface CachedItemStore<D> {
    List query(String identity, Class clz);

    boolean remove2(String identity, Object item);
}
