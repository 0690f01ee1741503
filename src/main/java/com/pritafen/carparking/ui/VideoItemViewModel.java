/*
 * Turns one UuiPerformanceOne into display text and a tag icon for a home list cell, and reports
 * taps on it. The constructor fills either the title or the subtitle once, from the performance's
 * fields at that moment. A tap writes this cell's position into the performance and then publishes
 * the performance through itemClickEvent.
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

public class VideoItemViewModel extends ItemViewModel<HomeModulesViewModel> {
    public ObservableField titleField = new ObservableField();
    public ObservableField subtitleField = new ObservableField();
    public Drawable icon;
    public UuiPerformanceOne performance;
    public int position;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        onItemClick();
    });

    private void onItemClick() {
        // The position is written before the event fires, so observers can read it back from the
        // performance.
        performance.setIjmJsonRowCliqueCell(position);
        a.itemClickEvent.setValue(performance);
    }

    public VideoItemViewModel(HomeModulesViewModel viewModel, UuiPerformanceOne performance, int position) {
        super(viewModel);
        this.performance = performance;
        this.position = position;

        // Only one of title or subtitle is set. Type 1 gives a formatted title, 2 or 4 give a
        // subtitle built from text_colections or text_up_colections, and any other value gives the
        // delete-field number as text, so 7 becomes "7".
        if (performance.getPixelDisplayRemoveUnit() == 1) {
            if (!StringUtils.b(performance.getEpnPermutationChannel())) {
                titleField.set(CommonUtils.formatText(performance.getEpnPermutationChannel()));
            }
        } else if (performance.getPixelDisplayRemoveUnit() == 2 || performance.getPixelDisplayRemoveUnit() == 4) {
            if (performance.getHosMarginStyle() == 1) {
                // The count is concatenated in front of the resource text, while the other branch
                // passes its value as a format argument.
                subtitleField.set(performance.getSideLightThrowOccurrence() + VCUtils.b().getResources().getString(R.string.text_colections));
            } else {
                subtitleField.set(VCUtils.b().getResources().getString(R.string.text_up_colections, performance.getLveAtomicOutputBufferSource()));
            }
        } else {
            subtitleField.set(performance.getDeleteField() + "");
        }
        // Tag values other than 1 or 2 leave icon null.
        if (performance.getTxsFailedInterval() == 1) {
            icon = ContextCompat.getDrawable(((HomeModulesViewModel) this.a).getApplication(), R.drawable.ic_item_tag_type1);
        } else if (performance.getTxsFailedInterval() == 2) {
            icon = ContextCompat.getDrawable(((HomeModulesViewModel) this.a).getApplication(), R.drawable.ic_item_tag_type2);
        }
    }
}
