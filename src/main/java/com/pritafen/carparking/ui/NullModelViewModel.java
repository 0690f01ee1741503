/*
 * Base view model for screens that need no repository: every subclass gets a BaseViewModel whose
 * model is null.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.app.ServerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class NullModelViewModel extends BaseViewModel<ServerRepository> {
    /**
     * Only subclasses can construct this, and it passes null as the model.
     */
    protected NullModelViewModel() {
        super(null);
    }
}
