// Stand-in for MVVMHabit's BaseApplication (me.goldze.mvvmhabit.base), written from this app's callers.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static BaseApplication getInstance() {
        // Gives null before onCreate here; MVVMHabit's getInstance throws instead.
        return sInstance;
    }
}
