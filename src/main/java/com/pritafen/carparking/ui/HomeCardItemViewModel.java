/*
 * Builds the display state for one card entry in its constructor: a title for type 1, a subtitle
 * for every other type, and an optional icon. The fields are set only once, so they reflect the
 * entry as it was at construction. A click runs notifySelected, which writes the row position into
 * the entry and publishes it on the parent's item click event.
 */
package com.pritafen.carparking.ui;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.CommonUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Row model for one entry. Depending on the entry's type it fills either the title or the
 * subtitle, and a click publishes the entry.
 */
public class HomeCardItemViewModel extends ItemViewModel<HomeModulesViewModel> {

    /**
     * Raw ObservableFields. For type 1 subtitleField stays empty, and for every other type
     * titleField stays empty.
     */
    public ObservableField titleField = new ObservableField<>();
    public ObservableField subtitleField = new ObservableField<>();
    public UuiPerformanceOne data;
    /**
     * HomeCardRowViewModel passes the module's getIjmJsonRowCliqueCell here, not the card's index
     * in the list.
     */
    public int position;
    public BindingCommand clickCommand;
    public Drawable icon;

    public HomeCardItemViewModel(HomeModulesViewModel viewModel, UuiPerformanceOne data, int position) {
        super(viewModel);
        this.data = data;
        this.position = position;
        // The command only calls notifySelected, so the data it publishes is read at click time,
        // not at construction.
        clickCommand = new BindingCommand(() -> {
            notifySelected();
        });
        // Type 1 sets only the title, and only when StringUtils.b returns false for that text.
        if (data.getPixelDisplayRemoveUnit() == 1) {
            if (!StringUtils.b(data.getEpnPermutationChannel())) {
                this.titleField.set(CommonUtils.formatText(data.getEpnPermutationChannel()));
            }

        } else if (data.getPixelDisplayRemoveUnit() == 2 || data.getPixelDisplayRemoveUnit() == 4) {
            // For types 2 and 4, style 1 appends text_colections to getSideLightThrowOccurrence.
            // Other styles pass getLveAtomicOutputBufferSource into text_up_colections.
            if (data.getHosMarginStyle() == 1) {
                // Example: a count of 12 gives "12" followed by the text_colections string.
                this.subtitleField.set(data.getSideLightThrowOccurrence() + VCUtils.b().getResources().getString(R.string.text_colections));
            } else {
                this.subtitleField.set(VCUtils.b().getResources().getString(R.string.text_up_colections, data.getLveAtomicOutputBufferSource()));
            }

        } else {
            // Every other type shows getDeleteField as text through string concatenation.
            this.subtitleField.set(data.getDeleteField() + "");
        }

        // The icon stays null unless getTxsFailedInterval is 1 or 2.
        if (data.getTxsFailedInterval() == 1) {
            // The drawables are loaded from the application context, not from an activity.
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.krcxd_factor);
        } else if (data.getTxsFailedInterval() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.crwcy_template);
        }

    }

    private void notifySelected() {
        // The position is written onto the entry before it is published, so the observer gets the
        // row index together with the data.
        data.setIjmJsonRowCliqueCell(position);
        a.itemClickEvent.setValue(data);
    }
}
