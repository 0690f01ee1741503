/*
 * Saves downloaded images into the shared disk cache on background threads. saveImage creates a
 * task, records it in pendingTasks and executes it with the URL. The task opens an editor under
 * cacheKey of that URL, streams the download into value 0, commits or aborts, and flushes the
 * journal. When it finishes, it removes itself from the set.
 */
package com.pritafen.carparking.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.HashSet;
import java.util.Set;

public class DiskImageCache<D> extends DiskCacheModel<Bitmap> {

    /**
     * Holds each task from saveImage until its onPostExecute runs.
     */
    public Set pendingTasks;


    public DiskImageCache(String cacheDir, Context context) {
        super(cacheDir, context);
        // The field has no initialiser, so the constructor creates the set here.
        if (pendingTasks == null) {
            pendingTasks = new HashSet();
        }
    }

    /**
     * Downloads url into the cache in the background; the task stays in pendingTasks until it ends.
     */
    public SaveImageTask saveImage(String url) {
        SaveImageTask task = new SaveImageTask();
        pendingTasks.add(task);
        // execute uses AsyncTask's serial executor, so several saves run one after another.
        task.execute(url);
        return task;
    }

    public class SaveImageTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public Boolean doInBackground(String... params) {

            // The same string is passed to UrlDownloader.download and used to build the cache key.
            String key = params[0];

            // diskLruCache is null if creation failed in initCache. The task then returns false
            // without writing.
            if (diskLruCache != null && !diskLruCache.isClosed()) {
                try {

                    // Repeated saves of one URL write to the same entry, because the key depends
                    // only on the URL.
                    DiskLruCache.Editor editor = diskLruCache.edit(cacheKey(key));

                    // Index 0 is the only value, matching the value count of 1 passed to open.
                    if (UrlDownloader.download(key, editor.newOutputStream(0))) {
                        editor.commit();
                    } else {
                        editor.abort();
                    }

                    // The journal is flushed after every save, whether the edit was committed or
                    // aborted.
                    diskLruCache.flush();

                    // Returns true even when UrlDownloader.download returns false. Only an exception
                    // or a missing or closed cache gives false.
                    return true;

                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // AsyncTask runs this on the main thread, so pendingTasks is changed only there.
            pendingTasks.remove(this);
        }
    }
}
