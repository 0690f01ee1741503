/*
 * A view model that passes the application and a ServerRepository straight to the mvvmhabit
 * BaseViewModel constructor, adding no state or behavior.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import com.pritafen.carparking.app.ServerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class UUBinaryObject extends BaseViewModel<ServerRepository> {

    public UUBinaryObject(Application application, ServerRepository run) {
        super(application, run);
    }
}
