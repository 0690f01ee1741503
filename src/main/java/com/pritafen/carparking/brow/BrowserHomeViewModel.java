package com.pritafen.carparking.brow;

import android.app.Application;

import com.pritafen.carparking.app.UUAchieveContext;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model created by UUDeleteField.routeLine; adds nothing to BaseViewModel.
 */
public class BrowserHomeViewModel extends BaseViewModel<UUAchieveContext> {
    public BrowserHomeViewModel(Application application, UUAchieveContext achieveContext) {
        super(application, achieveContext);
    }
}
