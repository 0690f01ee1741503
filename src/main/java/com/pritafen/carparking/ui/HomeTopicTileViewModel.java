/*
 * Item model for one HomeModuleBlock tile in a topic row. It holds the block and its index, and on
 * every tap it starts UUTabulationKeywordLeaf, passing the block's getAnalyzeBranchGreedy value in
 * a Bundle.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.netbean.HomeModuleBlock;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * List item model for one task, keeping the task and its index in the owning list.
 */
public class HomeTopicTileViewModel extends ItemViewModel<HomeModulesViewModel> {
    /**
     * HomeTopicTilesRowViewModel sets this index from its loop counter. The click path never reads
     * it.
     */
    public int position;
    public HomeModuleBlock task;
    public HomeTopicTileViewModel(HomeModulesViewModel viewModel,  HomeModuleBlock task, int position) {
        super(viewModel);
        this.task = task;
        this.position = position;
    }

    /**
     * Bound click handler; every tap opens the detail screen for this task.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openDetail();
        }
    });

    /**
     * The task's getAnalyzeBranchGreedy value travels under the key "id", so
     * UUTabulationKeywordLeaf must read that same key.
     */
    private void openDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", task.getAnalyzeBranchGreedy());
        a.startActivity(UUTabulationKeywordLeaf.class, bundle);
    }
}
