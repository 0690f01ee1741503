/*
 * Opens the screens and views that popup tests show popups on, and reaches into the detail screen.
 * detailScreen(int) puts the id in the intent's "id" extra and hands it to detailScreen(Intent).
 * That method starts UUCountView, waits through ServerStandInHelper.await until the screen's video
 * field is set, then idles the main looper so UI work posted with the answer runs. binding() reads
 * the screen's private field named "binding" by reflection, so renaming that field breaks it.
 */
package com.pritafen.carparking.widgets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.databinding.AwyfpAssembleBinding;
import com.pritafen.carparking.ui.UUCountView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Where popups open: the video detail screen, or for popups no screen opens, a thin view at the top of an activity. */
public final class PopupHost {
    static View anchorAtTop(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        // A full-width view 10 px tall at the top of the frame is the anchor a popup opens from.
        root.addView(anchor, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        return anchor;
    }

    /** The detail screen the intent opens (server stand-in running), once the detail answer is shown. */
    public static UUCountView detailScreen(Intent intent) throws InterruptedException {
        UUCountView screen = Robolectric.buildActivity(UUCountView.class, intent).setup().visible().get();
        ServerStandInHelper.await(() -> screen.video != null);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    static UUCountView detailScreen(int id) throws InterruptedException {
        return detailScreen(new Intent(RuntimeEnvironment.getApplication(), UUCountView.class).putExtra("id", id));
    }

    public static AwyfpAssembleBinding binding(UUCountView screen) {
        return ReflectionHelpers.getField(screen, "binding");
    }
}
