/*
 * Turns per-activity start and stop callbacks into app-wide foreground and background events by
 * counting started activities. register stores the listener and hooks the callbacks into the
 * Application. After that, the counter's 0 to 1 step calls onForeground with the starting
 * activity, and its 1 to 0 step calls onBackground.
 */
package com.pritafen.carparking.background;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppForegroundTracker {

    /**
     * Read on every start and stop, and a null listener silences both events.
     */
    public OnAppStatusListener listener;
    /**
     * Only the started and stopped callbacks act, and the other callbacks are empty.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // Counts started activities across the whole app. The first start takes it from 0 to 1,
        // and the last stop brings it back to 0.
        public int startedCount = 0;
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

            startedCount++;

            // Only the 0 to 1 step reports foreground. When moving between activities, the next
            // one starts before the previous one stops, so no callback fires.
            if (startedCount == 1 && listener != null) listener.onForeground(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

            // A rotation stops the old activity before the new one starts, so it reports
            // background and then foreground.
            startedCount--;
            // 应用退到后台
            if (startedCount == 0 && listener != null) listener.onBackground();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    public void register(Application application, OnAppStatusListener appStatusListener) {
        // The listener is stored before registering so it is in place for the first callback.
        this.listener = appStatusListener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 应用前后台状态监听器
     */
    public interface OnAppStatusListener {
        /**
         * Receives the activity whose start moved the count from 0 to 1.
         */
        void onForeground(Activity activity);
        /**
         * Fires once each time the last started activity stops.
         */
        void onBackground();
    }
}
