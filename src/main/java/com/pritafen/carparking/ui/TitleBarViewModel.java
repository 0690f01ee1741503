/*
 * Holds observable state and two commands for layouts to bind to. Search and input text start
 * empty, editLabel starts with str_edit, selected starts false, enabled starts true and item
 * starts null. The commands run the click methods, which subclasses override.
 */
package com.pritafen.carparking.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseModel;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * View model for data binding. editLabel takes its first text from the app's string resources when
 * the instance is built.
 */
public class TitleBarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField searchText = new ObservableField("");
    public ObservableField inputText = new ObservableField("");
    public ObservableField editLabel = new ObservableField(VCUtils.b().getResources().getString(R.string.str_edit));
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableField item=new ObservableField();

    /**
     * Both commands only forward to the click methods, so a subclass changes their behaviour by
     * overriding onPrimaryClick or onSecondaryClick.
     */
    public BindingCommand primaryCommand = new BindingCommand(this::onPrimaryClick);
    public BindingCommand secondaryCommand = new BindingCommand(this::onSecondaryClick);
    /**
     * Refers to this same instance.
     */
    public TitleBarViewModel self = this;

    public TitleBarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes a model to the base class; the other constructor passes only the application.
     */
    public TitleBarViewModel(Application application, M model) {
        super(application, model);
    }

    public void onPrimaryClick() {
        // The default primary action is the inherited g; overriding onPrimaryClick replaces it.
        g();
    }

    /**
     * Empty, so the secondary command does nothing unless a subclass overrides this.
     */
    public void onSecondaryClick() {

    }
}
