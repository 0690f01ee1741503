/*
 * Forwards the Application and the ServerRepository, passed in as achieveContext, unchanged to the
 * BaseViewModel constructor.
 */
package com.pritafen.carparking.brow;

import android.app.Application;

import com.pritafen.carparking.app.ServerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model created by UUDeleteField.routeLine; adds nothing to BaseViewModel.
 */
public class BrowserHomeViewModel extends BaseViewModel<ServerRepository> {
    public BrowserHomeViewModel(Application application, ServerRepository achieveContext) {
        super(application, achieveContext);
    }
}
