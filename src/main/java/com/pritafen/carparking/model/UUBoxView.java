package com.pritafen.carparking.model;

import androidx.databinding.ObservableField;

import com.pritafen.carparking.netbean.UUTeamDisplay;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UUBoxView extends ItemViewModel<UuiDevelopProtocol> {
    public UUTeamDisplay data;
    public ObservableField<Boolean> checked = new ObservableField<>(false);

    public UUBoxView(UuiDevelopProtocol run, UUTeamDisplay data) {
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
