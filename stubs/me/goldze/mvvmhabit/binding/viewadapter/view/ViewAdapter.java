// Stand-in for MVVMHabit's view binding adapter (me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter),
// written from this app's binding classes.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    /** A click runs the command; with isThrottleFirst, clicks within a second of the last run are dropped. */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        final long[] last = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (isThrottleFirst && last[0] != 0 && now - last[0] < 1000) return;
            last[0] = now;
            if (clickCommand != null) clickCommand.execute();
        });
    }

    /** VISIBLE when visible is true, GONE otherwise (also when it is null). */
    public static void isVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
