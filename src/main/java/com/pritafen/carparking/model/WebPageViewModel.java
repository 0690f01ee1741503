package com.pritafen.carparking.model;

import android.app.Application;

import com.pritafen.carparking.app.UUAchieveContext;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The web page (ui/WebPageFragment); the page does its work in the fragment's WebView.
 */
public class WebPageViewModel extends BaseViewModel<UUAchieveContext> {
    public WebPageViewModel(Application application, UUAchieveContext model) {
        super(application, model);
    }
}
