/*
 * Gives activities one CompositeDisposable. addSubscribe puts a disposable into it, and onDestroy
 * empties it after the platform's own teardown has run.
 */
package com.pritafen.carparking.app;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's activities: sets the content view and disposes the subscriptions it was
 * given when the activity is destroyed.
 */
public class SubscriptionActivity extends AppCompatActivity {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /** Sets the layout as the content view. Every caller passes false for the flag, which changes nothing. */
    public void setContentLayout(int layoutResId, boolean flag) {
        setContentView(layoutResId);
    }

    public void addSubscribe(Disposable disposable) {
        subscriptions.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear, unlike dispose, disposes the held subscriptions but keeps the container open. A
        // later add is therefore held rather than disposed at once.
        subscriptions.clear();
    }
}
