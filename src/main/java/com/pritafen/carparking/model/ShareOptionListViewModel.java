/*
 * Adds no state or behaviour to BaseViewModel, and its constructor only passes the Application
 * through, so no selection state is kept in this class.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Parent of the single-choice share options ShareOptionItemViewModel, which select among themselves.
 */
public class ShareOptionListViewModel extends BaseViewModel {
    public ShareOptionListViewModel(@NonNull Application application) {
        super(application);
    }
}
