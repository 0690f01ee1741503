/*
 * Keeps a single choice among share options by letting each item reach its siblings: a tap marks
 * this item and clears every other item in the shared list. The starting state comes from each
 * option's flag, so several options may start selected until the first tap.
 */
package com.pritafen.carparking.model;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.netbean.NameFlagItem;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One selectable share option. Selecting one option clears the selection on every other option in
 * the same list.
 */
public class ShareOptionItemViewModel extends ItemViewModel<ShareOptionListViewModel> {
    public ObservableField selected = new ObservableField(false);
    public ShareOptionListViewModel publishController;
    public NameFlagItem frame;
    public int index;
    public ObservableList siblings;

    /**
     * position must be this item's index in items. items must hold only ShareOptionItemViewModel, because
     * selectTarget casts every element.
     */
    public ShareOptionItemViewModel(ShareOptionListViewModel viewModel, NameFlagItem prodId, ObservableList items, int position) {
        super(viewModel);
        this.publishController = viewModel;
        this.frame = prodId;
        // index is how the loop recognises this item. With a wrong position, the loop would clear
        // this item itself and leave the item at that index untouched.
        this.index = position;
        this.siblings = items;
        selected.set(prodId.getFlag());
    }

    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectTarget();
        }
    });

    private void selectTarget() {
        // Tapping an option that is already selected does nothing. Tapping never deselects.
        if (!(Boolean) selected.get()) {
            selected.set(true);
            // For example, with three options and this one at index 1, the loop clears items 0 and
            // 2 and leaves item 1 selected.
            for (int i = 0; i < siblings.size(); i++) {
                if (i != index) {
                    ShareOptionItemViewModel item = (ShareOptionItemViewModel) siblings.get(i);
                    item.selected.set(false);
                }
            }
        }
    }
}
