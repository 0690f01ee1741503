/*
 * Test helpers for reaching a local HTTP server and for waiting on asynchronous results. start and
 * answering both bind port 0, so the system picks a free port, then write the resulting base URL
 * into PreferenceStore. Both must run before the app builds a request. The await methods poll on
 * the test thread while running Robolectric's main looper, because answers are delivered there.
 */
package com.pritafen.carparking;

import com.pritafen.carparking.util.PreferenceStore;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

/** Starts the server stand-in on 127.0.0.1 at a free port and points the app's server preference at it. */
public final class ServerStandInHelper {
    private ServerStandInHelper() {
    }

    public static ServerStandIn start() throws Exception {
        // Port 0 lets each test get its own free port, so servers from separate tests never
        // collide.
        ServerStandIn server = new ServerStandIn(ServerStandIn.CATALOG).start(0);
        PreferenceStore.setBaseUrl(server.baseUrl());
        return server;
    }

    /** A server on 127.0.0.1 that answers every request with HTTP 200 and this body; the app is pointed at it. */
    public static HttpServer answering(String body) throws IOException {
        // A backlog of 0 asks for the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the character count, so bodies with
            // non-ASCII text are sent whole.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        // The trailing slash is kept so that relative request paths resolve under this address.
        PreferenceStore.setBaseUrl("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        return http;
    }

    /** Runs the main looper (answers arrive on the main thread) until done, at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of 10 ms give about 10 s. On timeout the loop simply ends without throwing,
        // so the caller's assertion is what fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    public static <T> T await(AtomicReference<T> value) throws InterruptedException {
        // Returns null if nothing arrived before the time limit.
        await(() -> value.get() != null);
        return value.get();
    }
}
