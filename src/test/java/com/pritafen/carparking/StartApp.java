/*
 * Runs the app from its launcher to the last screen it opens, with a ServerStandIn serving either
 * the shipped catalog or a copy whose browser_mode is "2". It saves a 480×800 PNG and a text dump
 * of the visible view tree. After each activity is built, it waits for a BrowserTabsRebuildEvent
 * on the RxBus plus half a second, then follows the next started Intent; the last activity shown
 * is the one drawn. Native graphics mode lets drawing produce real pixels.
 */
package com.pritafen.carparking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.rxevent.BrowserTabsRebuildEvent;
import com.pritafen.carparking.util.PreferenceStore;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

/**
 * The start (README): runs the server stand-in, points the app at it, launches the manifest's
 * launcher in the Application Robolectric made from the manifest, follows the screens it opens,
 * and writes what shows (target/start/NAME.png and NAME.txt, the view tree). "home" uses the
 * stand-in's catalog as shipped; "main" the same catalog with browser_mode "2".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private static final Path OUT = Paths.get("target/start");

    @Test
    public void home() throws Exception {
        start("home", ServerStandIn.CATALOG);
    }

    @Test
    public void main() throws Exception {
        JsonObject catalog = JsonParser.parseString(new String(Files.readAllBytes(ServerStandIn.CATALOG), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only host.sys_conf.browser_mode changes; the rest of the catalog is copied as parsed.
        catalog.getAsJsonObject("host").getAsJsonObject("sys_conf").addProperty("browser_mode", "2");
        Files.createDirectories(OUT);
        // Files.write returns the path it wrote, so the modified copy is passed to start directly.
        start("main", Files.write(OUT.resolve("catalog-mode2.json"), catalog.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private void start(String name, Path catalog) throws Exception {
        ServerStandIn server = new ServerStandIn(catalog).start(0);
        PreferenceStore.setBaseUrl(server.baseUrl());
        AtomicBoolean configured = new AtomicBoolean();
        // The subscription is made before the loaders run, so the event cannot be missed. The flag
        // is never reset, so once set, the wait for each later screen returns at once and only the
        // 500 ms pause applies.
        RxBus.a().d(BrowserTabsRebuildEvent.class).subscribe(event -> configured.set(true));
        // Robolectric made the Application before the address was set: its start requests go out now.
        UUComplementCharacter.loadAdConfig();
        // Both loaders are re-run here so their requests go to this server's address.
        UUComplementCharacter.loadHostInfo();
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher, in which case shown stays null and
        // getWindow below throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        while (intent != null) {
            // The class comes from the intent's component and is built with that intent, so its
            // extras reach the activity. visible() attaches the window so it can be drawn.
            shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
            // Settles: the remote config has arrived, and half a second more.
            ServerStandInHelper.await(configured::get);
            // 50 rounds of 10 ms give the half second the comment above mentions.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            // The loop ends when a screen starts no further activity.
            intent = shadowOf(app).getNextStartedActivity();
        }
        server.stop();
        View root = shown.getWindow().getDecorView();
        // The exact 480×800 measure matches the bitmap, so the layout fills it exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Files.createDirectories(OUT);
        try (OutputStream png = new FileOutputStream(OUT.resolve(name + ".png").toFile())) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder tree = new StringBuilder(shown.getClass().getName()).append('\n');
        dump(root, "", tree);
        Files.write(OUT.resolve(name + ".txt"), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("start: " + shown.getClass().getName() + " -> " + OUT.resolve(name + ".png"));
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // Views that are INVISIBLE or GONE are left out together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        // Views without an id have a non-positive id, which has no resource name to look up.
        if (view.getId() > 0) out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof TextView && ((TextView) view).length() > 0) out.append(" \"").append(((TextView) view).getText()).append('"');
        // Bounds are written as left,top relative to the parent, then width x height.
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            // Each level of depth adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
