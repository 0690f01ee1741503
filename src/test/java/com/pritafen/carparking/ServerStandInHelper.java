package com.pritafen.carparking;

import com.pritafen.carparking.util.UuiHomeWeightCircle;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

/** Starts the server stand-in on 127.0.0.1 at a free port and points the app's server preference at it. */
public final class ServerStandInHelper {
    private ServerStandInHelper() {
    }

    public static ServerStandIn start() throws Exception {
        ServerStandIn server = new ServerStandIn(ServerStandIn.CATALOG).start(0);
        UuiHomeWeightCircle.setBaseUrl(server.baseUrl());
        return server;
    }

    /** Runs the main looper (answers arrive on the main thread) until done, at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    public static <T> T await(AtomicReference<T> value) throws InterruptedException {
        await(() -> value.get() != null);
        return value.get();
    }
}
