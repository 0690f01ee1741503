/*
 * An item view model for SearchResultViewModel that exposes a public click command field, unset
 * here.
 */
package com.pritafen.carparking.model;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UUConstantIteration extends ItemViewModel<SearchResultViewModel> {

    public BindingCommand clickCommand;
    protected UUConstantIteration() {
        // Supplies null to ItemViewModel as the SearchResultViewModel.
        super(null);
    }
}
