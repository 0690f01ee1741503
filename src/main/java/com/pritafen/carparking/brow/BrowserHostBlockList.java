/*
 * Holds a static set of blocked host names and answers whether a URL's host, or one of its parent
 * domains, is in it. preloadHosts reads the raw hosts resource on an AsyncTask through loadHosts
 * and readHostsFile, then sets loaded so later calls return at once. isBlockedUrl extracts the
 * host and hands it to isBlockedHost. emptyResponse supplies a blank WebResourceResponse to return
 * in place of a blocked request.
 */
package com.pritafen.carparking.brow;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.pritafen.carparking.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Set of blocked hosts, read one per line from a raw resource.
 */
public class BrowserHostBlockList {

    public static final int hostsResId = R.raw.hosts;

    /**
     * Filled only by readHostsFile and never cleared, so reading the file again only adds lines
     * the set already holds.
     */
    public static final Set<String> blockedHosts = new HashSet<>();

    /**
     * volatile so that a value set on the background thread is seen by UI-thread callers.
     */
    public static volatile boolean loaded;

    public static void setLoaded(boolean loaded) {
        BrowserHostBlockList.loaded = loaded;
    }

    public static void loadHosts(Context context) throws IOException {
        readHostsFile(context);
    }

    /**
     * Zero-length text/plain body, for answering a request with no content.
     */
    public static WebResourceResponse emptyResponse() {
        // A new stream on each call, since a response body stream can be read only once.
        return new WebResourceResponse(
                "text/plain",
                "utf-8",
                new ByteArrayInputStream("".getBytes())
        );
    }

    public static void preloadHosts(final Context context) {
        // A failed read leaves the flag false, so the next call tries again.
        if (loaded) {
            return;
        }
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... unused) {
                try {
                    // Uses the application context so the task does not hold on to the activity.
                    loadHosts(context.getApplicationContext());
                    setLoaded(true);
                } catch (IOException ignored) {
                }
                return null;
            }
        }.execute();
    }

    /**
     * Malformed URLs count as not blocked.
     */
    public static boolean isBlockedUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            String host = url.getHost();
            return isBlockedHost(host);
        } catch (MalformedURLException ignored) {
        }
        return false;
    }

    // matches the host or any of its parent domains
    public static boolean isBlockedHost(String host) {
        if (TextUtils.isEmpty(host))
            return false;

        // For example, "ads.example.com" checks itself and then "example.com". "com" has no dot
        // and returns false, so single-label hosts never match. The length check stops at a
        // trailing dot.
        int index = host.indexOf('.');
        if (index >= 0) {
            // Matching is exact string equality against the trimmed resource lines.
            return blockedHosts.contains(host) ||
                    index + 1 < host.length() && isBlockedHost(host.substring(index + 1));
        } else {
            return false;
        }
    }

    public static void readHostsFile(Context context) throws IOException {
        InputStream inputStream = context.getResources().openRawResource(hostsResId);
        // An InputStreamReader without a charset uses the platform default.
        BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = rd.readLine()) != null) {
            if (!TextUtils.isEmpty(line)) {
                // Each line is trimmed and stored whole, so it must hold just a host name to
                // match.
                blockedHosts.add(line.trim());
            }
        }
        rd.close();
        inputStream.close();
    }

}
