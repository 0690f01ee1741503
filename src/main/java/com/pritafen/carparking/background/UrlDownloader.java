/*
 * Fetches a URL with HttpURLConnection and streams a 200 response body into the caller's stream,
 * turning every IOException into false.
 */
package com.pritafen.carparking.background;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a stream.
 */
public class UrlDownloader {
    /**
     * Copies the body of url into out and closes out; false when the request fails or the answer is not 200.
     */
    public static boolean download(String url, OutputStream out) {
        HttpURLConnection connection = null;
        // Wrapping out in the try-with-resources closes it on every path, the non-200 return
        // included.
        try (OutputStream sink = new BufferedOutputStream(out)) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = new BufferedInputStream(connection.getInputStream())) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // connection is still null if building the URL or opening the connection failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
