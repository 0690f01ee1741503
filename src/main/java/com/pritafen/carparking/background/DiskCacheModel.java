/*
 * Base for disk-backed caches. The constructor creates the directory if needed and opens a
 * DiskLruCache there with the app's version code, one value per entry and a byte limit. cacheKey
 * turns a URL into the entry key that subclasses use.
 */
package com.pritafen.carparking.background;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Cached model base. query and remove2 return null and false unless a subclass overrides them.
 */
public abstract class DiskCacheModel<D> implements CachedItemStore<D> {

    public DiskLruCache diskLruCache;

    public String cacheDir;

    /**
     * The limit in megabytes, which initCache multiplies by 1024 * 1024.
     */
    public final int maxSize = 20;

    public DiskCacheModel(String dir, Context context) {
        this.cacheDir = dir;
        initCache(context);
    }

    public final void initCache(Context context) {
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            // The size argument is 1024 * 1024 * maxSize = 20,971,520. If this throws IOException,
            // diskLruCache stays null, so users must check it.
            diskLruCache = DiskLruCache.open(file, DiskCacheUtils.getAppVersion(context), 1, 1024 * 1024 * maxSize);
            System.out.println("......create DiskLruCache......");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List query(String identity, Class clz) {
        return null;
    }

    @Override
    public boolean remove2(String Identity, Object item) {
        return false;
    }

    public String cacheKey(String url) {
        DiskCacheUtils.checkNotNull(url, "fcpArchiveController can't be null");
        // The prefix is added before hashing, so a URL u is hashed as cache_ followed by u, and
        // the same URL always gives the same key.
        return CacheKeyHasher.md5Hex("cache_" + url);
    }
}
