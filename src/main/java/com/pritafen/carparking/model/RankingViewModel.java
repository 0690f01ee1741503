/*
 * Screen model that owns the ranking grid. setItems turns each UuiPerformanceOne into a
 * RankingItemViewModel in item and updates empty, and rows call openItem to publish their entry on
 * openDetailEvent. The other lists, bindings and commands are only declared here; no method in
 * this class fills or assigns them.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model of the ranking screen ysprw_protocol and parent of its RankingItemViewModel rows (the
 * result grid, cells bjqjg_region). The state flags start false; back finishes the screen; a tapped
 * row goes out on openDetailEvent.
 */
public class RankingViewModel extends BaseViewModel {
    /**
     * Typed Object; setItems puts only RankingItemViewModel rows into it.
     */
    public ObservableList<Object> item = new ObservableArrayList<>();
    public ObservableList<Object> filterList = new ObservableArrayList<>();
    public ObservableList<Object> topList = new ObservableArrayList<>();
    public ObservableList<Object> footerList = new ObservableArrayList<>();
    public ObservableList<Object> headerList = new ObservableArrayList<>();
    public ObservableList<Object> sortList = new ObservableArrayList<>();
    /**
     * Variable id 5 and layout bjqjg_region must agree with the binding variable of that row
     * layout.
     */
    public ItemBinding<Object> itemItemBinding = ItemBinding.of(5, R.layout.bjqjg_region);
    /**
     * These five bindings stay null unless they are set outside this class.
     */
    public ItemBinding<Object> filterItemBinding;
    public ItemBinding<Object> topItemBinding;
    public ItemBinding<Object> footerItemBinding;
    public ItemBinding<Object> headerItemBinding;
    public ItemBinding<Object> sortItemBinding;
    public ObservableField<Boolean> header = new ObservableField<>(false);
    /**
     * Only empty is updated by code here; header, bottom and loading keep their initial false.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> bottom = new ObservableField<>(false);
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * status and title start null and are not set in this class.
     */
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand onBackCommand = new BindingCommand(this::g);
    public BindingCommand onFilterCommand;
    public BindingCommand onConfirmCommand;
    public SingleLiveEvent<UuiPerformanceOne> openDetailEvent = new SingleLiveEvent<>();

    public RankingViewModel(Application application) {
        super(application);
    }

    /** Shows the entries of a server answer as the result grid, in place of the ones shown. */
    public void setItems(List<UuiPerformanceOne> performances) {
        // Clearing first means each call replaces the grid rather than extending it: 10 rows
        // followed by a 3-entry answer leaves 3.
        item.clear();
        for (UuiPerformanceOne performance : performances) {
            item.add(new RankingItemViewModel(this, performance));
        }
        // An empty answer list sets empty to true; any entry sets it to false.
        empty.set(item.isEmpty());
    }

    public void openItem(UuiPerformanceOne performance) {
        // Each call posts one value, delivered once by the SingleLiveEvent.
        openDetailEvent.setValue(performance);
    }
}
