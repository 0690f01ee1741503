/*
 * Item view model for one child block of a home group, holding the block and its group and child
 * indexes. Clicking it starts an activity with the block's id.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.netbean.HomeModuleBlock;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GroupChildItemViewModel extends ItemViewModel<HomeModulesViewModel> {
    public HomeModuleBlock task;
    /**
     * These indexes are stored only; the click command here does not read them.
     */
    public int groupIndex,childIndex;

    public GroupChildItemViewModel(HomeModulesViewModel viewModel, HomeModuleBlock task, int groupIndex, int childIndex) {
        super(viewModel);
        this.task = task;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    /**
     * Opens UUTabulationKeywordLeaf with the task's id under key "id". The task must be non-null
     * when clicked.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("id",task.getAnalyzeBranchGreedy());
        a.startActivity(UUTabulationKeywordLeaf.class, bundle);
    });
}
