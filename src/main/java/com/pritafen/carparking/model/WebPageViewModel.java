/*
 * Ties the web page screen to ServerRepository through BaseViewModel. It adds no state or methods
 * of its own.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import com.pritafen.carparking.app.ServerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The web page (ui/WebPageFragment); the page does its work in the fragment's WebView.
 */
public class WebPageViewModel extends BaseViewModel<ServerRepository> {
    public WebPageViewModel(Application application, ServerRepository model) {
        super(application, model);
    }
}
