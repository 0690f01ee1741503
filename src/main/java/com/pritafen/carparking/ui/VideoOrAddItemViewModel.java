/*
 * Applies the same display rules as VideoItemViewModel, plus a placeholder mode chosen by
 * getMedianModel. A placeholder sets checkedField to true and leaves the title, subtitle and icon
 * unset; a tap on it calls onAddItemClick on the parent view model. Any other entry gets its title
 * or subtitle and icon as VideoItemViewModel does. A tap on it records its position in the
 * performance and publishes the performance through itemClickEvent.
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

public class VideoOrAddItemViewModel extends ItemViewModel<HomeModulesViewModel> {
    public ObservableField titleField = new ObservableField();
    public ObservableField subtitleField = new ObservableField();
    public Drawable icon;
    public UuiPerformanceOne performance;
    public int position;
    /**
     * Starts false and is written once in the constructor; it ends true only for the placeholder
     * entry.
     */
    public ObservableField<Boolean> checkedField = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand(() -> {
        onItemClick();
    });

    private void onItemClick() {
        // Uses the same check as the constructor, so the tap branch matches the checkedField value
        // chosen at construction, unless getMedianModel changes afterwards.
        if (!StringUtils.b(performance.getMedianModel())) {
            performance.setIjmJsonRowCliqueCell(position);
            a.itemClickEvent.setValue(performance);
        } else {
            ((HomeModulesViewModel) this.a).onAddItemClick();
        }
    }

    public VideoOrAddItemViewModel(HomeModulesViewModel viewModel, UuiPerformanceOne performance, int position) {
        super(viewModel);
        this.performance = performance;
        this.position = position;

        // an entry without a name is the "add" placeholder
        if (StringUtils.b(performance.getMedianModel())) {
            checkedField.set(true);
        } else {
            checkedField.set(false);
            // Type 1 sets only the title. Types 2 or 4 set only the subtitle: the count plus
            // text_colections when getHosMarginStyle is 1, otherwise text_up_colections formatted
            // with its value. Other types set the delete-field number as text.
            if (performance.getPixelDisplayRemoveUnit() == 1) {
                if (!StringUtils.b(performance.getEpnPermutationChannel())) {
                    titleField.set(CommonUtils.formatText(performance.getEpnPermutationChannel()));
                }
            } else if (performance.getPixelDisplayRemoveUnit() == 2 || performance.getPixelDisplayRemoveUnit() == 4) {
                if (performance.getHosMarginStyle() == 1) {
                    subtitleField.set(performance.getSideLightThrowOccurrence() + VCUtils.b().getResources().getString(R.string.text_colections));
                } else {
                    subtitleField.set(VCUtils.b().getResources().getString(R.string.text_up_colections, performance.getLveAtomicOutputBufferSource()));
                }
            } else {
                subtitleField.set(performance.getDeleteField() + "");
            }
            // The icon stays null unless the tag value is 1 or 2.
            if (performance.getTxsFailedInterval() == 1) {
                icon = ContextCompat.getDrawable(((HomeModulesViewModel) this.a).getApplication(), R.drawable.ic_item_tag_type1);
            } else if (performance.getTxsFailedInterval() == 2) {
                icon = ContextCompat.getDrawable(((HomeModulesViewModel) this.a).getApplication(), R.drawable.ic_item_tag_type2);
            }
        }
    }
}
