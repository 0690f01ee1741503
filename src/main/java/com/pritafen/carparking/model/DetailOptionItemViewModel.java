/*
 * Row model for one selectable option: it holds a SelectableIdItem, copies its selection into the
 * bindable checked flag once at construction, and on a click forwards only the item's id to
 * selectItem on a.
 */
package com.pritafen.carparking.model;

import androidx.databinding.ObservableField;

import com.pritafen.carparking.netbean.SelectableIdItem;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DetailOptionItemViewModel extends ItemViewModel<VideoDetailViewModel> {
    public SelectableIdItem data;
    /**
     * The false default is replaced in the constructor, so bound views first see the item's own
     * selection.
     */
    public ObservableField<Boolean> checked = new ObservableField<>(false);

    public DetailOptionItemViewModel(VideoDetailViewModel run, SelectableIdItem data) {
        super(run);
        this.data = data;
        // Copied once; later changes to data do not update checked.
        if (data.isSelector()) {
            checked.set(true);
        } else {
            checked.set(false);
        }
    }

    //绑定点击事件
    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);

    /**
     * Passes the value from getId, not the data object itself.
     */
    private void onItemClick() {
        a.selectItem(data.getId());
    }
}
