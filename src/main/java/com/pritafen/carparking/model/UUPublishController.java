package com.pritafen.carparking.model;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Parent of the single-choice share options UuiShareTarget, which select among themselves.
 */
public class UUPublishController extends BaseViewModel {
    public UUPublishController(@NonNull Application application) {
        super(application);
    }
}
