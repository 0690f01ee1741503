/*
 * Wraps a dialog click listener in a holder whose target can be swapped or cleared. onClick
 * forwards to the current listener. clearListenerOnDetach hooks the dialog's decor view so that
 * the window detaching sets the listener to null. The hook can only be installed while the dialog
 * has a window.
 */
package com.pritafen.carparking.libutils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Forwards clicks to a replaceable listener, so the dialog can drop it once its window detaches.
 */
public class DetachableClickListener implements DialogInterface.OnClickListener {

    /**
     * Public and mutable. setListener and the detach hook both overwrite it, and a null here makes
     * onClick do nothing.
     */
    public DialogInterface.OnClickListener listener;

    public DetachableClickListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    public static void setListener(DetachableClickListener uuisplitfilter, DialogInterface.OnClickListener click) {
        uuisplitfilter.listener = click;
    }

    public static DetachableClickListener wrap(DialogInterface.OnClickListener listener) {
        return new DetachableClickListener(listener);
    }

    public void clearListenerOnDetach(final Dialog dialog) {
        // Without a window the detach hook is never installed, and the listener stays set.
        if (dialog.getWindow() == null) {
            return;
        }
        final View decorView = dialog.getWindow().getDecorView();
        // The anonymous attach listener refers to this wrapper, so once detach has run, the decor
        // view still reaches the wrapper but no longer the wrapped listener.
        decorView.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override public void onWindowAttached() {}
            // After detach, clicks are ignored, and the dialog no longer holds the wrapped
            // listener.
            @Override public void onWindowDetached() { setListener(DetachableClickListener.this, null); }
        });
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener may be null after detach or when null was wrapped.
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
