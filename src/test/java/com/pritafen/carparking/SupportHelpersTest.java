/*
 * Checks several standalone helpers against the Robolectric application: the browser host block
 * list, lookup of resource ids by name, the picture selector's image engine, a dialog listener
 * wrapper and the status bar styler.
 */
package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.pritafen.carparking.brow.ResourceIdLookup;
import com.pritafen.carparking.brow.BrowserHostBlockList;
import com.pritafen.carparking.libutils.DetachableClickListener;
import com.pritafen.carparking.libutils.StatusBarStyler;
import com.pritafen.carparking.widgets.GlideImageEngine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Host block list, resource ids by name, the picture selector's image engine and the dialog and status bar helpers. */
@RunWith(RobolectricTestRunner.class)
public class SupportHelpersTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void hostListBlocksListedHostsAndTheirSubdomains() throws Exception {
        BrowserHostBlockList.preloadHosts(app);
        // preloadHosts loads in the background. The test polls the loaded flag for up to 100 × 50
        // ms, running the main looper between polls.
        for (int i = 0; i < 100 && !BrowserHostBlockList.loaded; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // stats.g.doubleclick.net is blocked through a listed parent domain, not an exact entry.
        assertTrue(BrowserHostBlockList.isBlockedUrl("https://stats.g.doubleclick.net/banner.js"));
        // A listed name that appears only in the path does not count; only the host is matched.
        assertFalse(BrowserHostBlockList.isBlockedUrl("https://example.com/doubleclick.net"));
        // Input that cannot be parsed as a URL gives false instead of throwing.
        assertFalse(BrowserHostBlockList.isBlockedUrl("not a url"));
    }

    @Test
    public void resourceIdIsFoundByNameOrZero() {
        assertEquals(R.id.card_view, ResourceIdLookup.getResourceId(app, "card_view"));
        // An unknown name gives 0, the same value Resources.getIdentifier returns for no match.
        assertEquals(0, ResourceIdLookup.getResourceId(app, "no_such_view"));
    }

    @Test
    public void imageEngineLoadsForLiveActivitiesOnly() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ImageView live = new ImageView(controller.get());
        GlideImageEngine.getInstance().loadGridImage(controller.get(), "file:///missing.png", live);
        // Even for the file URL given, a live activity ends up with a drawable in the view.
        assertNotNull(live.getDrawable());

        controller.pause().stop().destroy();
        ImageView gone = new ImageView(app);
        // After destroy, the engine skips the load, so the view, made on the application context,
        // stays empty.
        GlideImageEngine.getInstance().loadGridImage(controller.get(), "file:///missing.png", gone);
        assertNull(gone.getDrawable());
    }

    @Test
    public void wrappedDialogListenerIsDroppedOnceTheDialogCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        DetachableClickListener listener = DetachableClickListener.wrap((dialog, which) -> clicks.add(which));
        AlertDialog dialog = new AlertDialog.Builder(activity).setPositiveButton("OK", listener).create();
        dialog.show();
        // Called after show(), so the dialog's window exists when the detach hook is set up.
        listener.clearListenerOnDetach(dialog);
        ShadowLooper.idleMainLooper();
        // This click reaches the wrapped lambda and is recorded.
        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        // Once the dialog is dismissed and the looper has run, the wrapper no longer holds the
        // lambda, so this click is lost.
        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
    }

    @Test
    public void statusBarGetsDarkIconsOnCurrentAndroid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(4, StatusBarStyler.applyStatusBarStyle(activity));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view is what gives dark status bar icons.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
