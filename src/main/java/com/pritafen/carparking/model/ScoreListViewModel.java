/*
 * Relays a tapped score entry to the screen through one event. Nothing is loaded or kept here
 * apart from that event.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pritafen.carparking.netbean.UuiPerformanceOne;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;

/**
 * Parent of the score cells ScoreItemViewModel: a tapped cell's entry goes out on openDetailEvent
 * for the hosting screen to open.
 */
public class ScoreListViewModel extends BaseViewModel {
    public SingleLiveEvent<UuiPerformanceOne> openDetailEvent = new SingleLiveEvent<>();

    public ScoreListViewModel(@NonNull Application application) {
        super(application);
    }

    public void openItem(UuiPerformanceOne performance) {
        // setValue has to run on the main thread. SingleLiveEvent hands each value to its observer
        // once, so a screen rebuilt after rotation does not open the entry again.
        openDetailEvent.setValue(performance);
    }
}
