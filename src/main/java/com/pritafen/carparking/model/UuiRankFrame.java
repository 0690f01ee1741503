package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.netbean.UuiPerformanceOne;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model of the ranking screen ysprw_protocol and parent of its UUBottomSetFrame rows. The
 * state flags start false; back finishes the screen; a tapped row goes out on openDetailEvent.
 */
public class UuiRankFrame extends BaseViewModel {
    public ObservableList<Object> item = new ObservableArrayList<>();
    public ObservableList<Object> filterList = new ObservableArrayList<>();
    public ObservableList<Object> topList = new ObservableArrayList<>();
    public ObservableList<Object> footerList = new ObservableArrayList<>();
    public ObservableList<Object> headerList = new ObservableArrayList<>();
    public ObservableList<Object> sortList = new ObservableArrayList<>();
    public ItemBinding<Object> itemItemBinding;
    public ItemBinding<Object> filterItemBinding;
    public ItemBinding<Object> topItemBinding;
    public ItemBinding<Object> footerItemBinding;
    public ItemBinding<Object> headerItemBinding;
    public ItemBinding<Object> sortItemBinding;
    public ObservableField<Boolean> header = new ObservableField<>(false);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> bottom = new ObservableField<>(false);
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand onBackCommand = new BindingCommand(this::g);
    public BindingCommand onFilterCommand;
    public BindingCommand onConfirmCommand;
    public SingleLiveEvent<UuiPerformanceOne> openDetailEvent = new SingleLiveEvent<>();

    public UuiRankFrame(Application application) {
        super(application);
    }

    public void openItem(UuiPerformanceOne performance) {
        openDetailEvent.setValue(performance);
    }
}
