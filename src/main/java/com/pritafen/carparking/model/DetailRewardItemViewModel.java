/*
 * Row model for one reward entry under a VideoDetailViewModel. It copies the TypeTitleItem's title
 * into titleField and, when the row's command fires, passes getPlyRequestMarginProcessReward to
 * onItemClick on a. selectedField is declared for binding, but no code here changes it.
 */
package com.pritafen.carparking.model;

import androidx.databinding.ObservableField;

import com.pritafen.carparking.netbean.TypeTitleItem;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DetailRewardItemViewModel extends ItemViewModel<VideoDetailViewModel> {
    public ObservableField titleField = new ObservableField();
    public ObservableField selectedField = new ObservableField(false);
    public BindingCommand clickCommand;
    public TypeTitleItem percentTask;
    public int position;
    /**
     * percentTask must be non-null. The title is copied once here, so later changes to percentTask
     * do not reach titleField.
     */
    public DetailRewardItemViewModel(VideoDetailViewModel viewModel, TypeTitleItem percentTask, int position) {
        super(viewModel);
        // The lambda reads percentTask only when it runs, so building it before percentTask is
        // assigned is harmless.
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
