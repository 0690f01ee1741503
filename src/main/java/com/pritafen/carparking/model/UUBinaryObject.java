package com.pritafen.carparking.model;

import android.app.Application;

import com.pritafen.carparking.app.UUAchieveContext;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class UUBinaryObject extends BaseViewModel<UUAchieveContext> {

    /**
     * Only forwards the application and context to BaseViewModel.
     */
    public UUBinaryObject(Application application, UUAchieveContext run) {
        super(application, run);
    }
}
