/*
 * Holds the observable state of the category screen for data binding: six item lists, six
 * ItemBinding slots, four Boolean flags and two commands. It is built with the application only,
 * so it has no repository, and it fetches no data itself.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model of the category screen hglnc_procedure: six lists, four state flags (all start
 * false), a back command that finishes the screen and the filter command the screen sets.
 */
public class CategoryFilterViewModel extends BaseViewModel {
    public ObservableList<Object> firstList = new ObservableArrayList<>();
    public ObservableList<Object> secondList = new ObservableArrayList<>();
    public ObservableList<Object> thirdList = new ObservableArrayList<>();
    public ObservableList<Object> fourthList = new ObservableArrayList<>();
    public ObservableList<Object> fifthList = new ObservableArrayList<>();
    public ObservableList<Object> sixthList = new ObservableArrayList<>();
    /**
     * The six ItemBinding fields and openFilterPrompt start null, and this class assigns none of
     * them.
     */
    public ItemBinding<Object> firstItemBinding;
    public ItemBinding<Object> secondItemBinding;
    public ItemBinding<Object> thirdItemBinding;
    public ItemBinding<Object> fourthItemBinding;
    public ItemBinding<Object> fifthItemBinding;
    public ItemBinding<Object> sixthItemBinding;
    /**
     * Typed ObservableField<Boolean> rather than ObservableBoolean, so get() returns a boxed value
     * that a setter can make null.
     */
    public ObservableField<Boolean> visibleFlag = new ObservableField<>(false);
    public ObservableField<Boolean> statusFlag = new ObservableField<>(false);
    public ObservableField<Boolean> loadingFlag = new ObservableField<>(false);
    public ObservableField<Boolean> contentFlag = new ObservableField<>(false);
    public BindingCommand finishActivityOnCall = new BindingCommand(this::g);
    public BindingCommand openFilterPrompt;

    public CategoryFilterViewModel(Application application) {
        super(application);
    }
}
