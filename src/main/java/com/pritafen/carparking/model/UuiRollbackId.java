/*
 * Bare item view model typed to SearchResultViewModel, adding no behaviour.
 */
package com.pritafen.carparking.model;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class UuiRollbackId extends ItemViewModel<SearchResultViewModel> {



    /**
     * Passes null as the parent view model, and only subclasses or same-package code can call it.
     */
    protected UuiRollbackId() {
        super(null);
    }


}
