package com.pritafen.carparking.ui;

import com.pritafen.carparking.app.UUAchieveContext;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class NullModelViewModel extends BaseViewModel<UUAchieveContext> {
    /**
     * Only subclasses can construct this, and it passes null as the model.
     */
    protected NullModelViewModel() {
        super(null);
    }
}
