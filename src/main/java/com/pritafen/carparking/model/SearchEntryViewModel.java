/*
 * Opens the floating search screen from a search entry point. The bundle it passes sets
 * KEY_SHORT_SEARCH_TYPE to true.
 */
package com.pritafen.carparking.model;

import android.app.Application;
import android.os.Bundle;

import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.ui.UuiFloatController;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchEntryViewModel extends BaseViewModel<ServerRepository> {
    public BindingCommand searchCommand;
    public SearchEntryViewModel(Application application, ServerRepository achieveContext) {
        super(application, achieveContext);
        // The command only forwards to openSearch. Nothing here blocks repeated taps, so every
        // trigger starts the screen again.
        searchCommand = new BindingCommand<>(() -> openSearch());
    }

    public final void openSearch() {
        Bundle bundle = new Bundle();
        // Bundle keys match by exact string, so this literal must be kept in step with the reader.
        bundle.putBoolean("KEY_SHORT_SEARCH_TYPE", true);
        startActivity(UuiFloatController.class, bundle);
    }
}
