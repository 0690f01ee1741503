package com.pritafen.carparking.model;

import androidx.databinding.ObservableField;

import com.pritafen.carparking.netbean.UUPercentTask;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UUHostNative extends ItemViewModel<UuiDevelopProtocol> {
    public ObservableField titleField = new ObservableField();
    public ObservableField selectedField = new ObservableField(false);
    public BindingCommand clickCommand;
    public UUPercentTask percentTask;
    public int position;
    /**
     * percentTask must be non-null. The title is copied once here, so later changes to percentTask
     * do not reach titleField.
     */
    public UUHostNative(UuiDevelopProtocol viewModel, UUPercentTask percentTask, int position) {
        super(viewModel);
        clickCommand = new BindingCommand<>(() -> {
            claimReward();
        });
        this.percentTask = percentTask;
        this.position = position;
        titleField.set(this.percentTask.getTitle());
    }

    /**
     * Passes this entry's reward value to the parent view model's onItemClick.
     */
    private void claimReward() {
        a.onItemClick(percentTask.getPlyRequestMarginProcessReward());
    }
}
