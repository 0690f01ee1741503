/*
 * Row model for one recommended entry under a VideoDetailViewModel. At construction it turns a
 * UuiPerformanceOne into display text and an optional badge icon, picking title or subtitle by
 * getPixelDisplayRemoveUnit and the icon by getTxsFailedInterval. A click forwards only the
 * entry's id to openItem on a. All derived values are fixed once; nothing here recomputes them if
 * item changes.
 */
package com.pritafen.carparking.model;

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

public class DetailRecommendItemViewModel extends ItemViewModel<VideoDetailViewModel> {
    public UuiPerformanceOne item;
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public Drawable icon;

    /**
     * item must be non-null, since every branch below calls its getters; a null item throws before
     * any text or icon is set.
     */
    public DetailRecommendItemViewModel(VideoDetailViewModel run, UuiPerformanceOne item) {
        super(run);
        this.item = item;

        // Same text rules as RankingItemViewModel. Only types 2 and 4 use the collection strings.
        if (item.getPixelDisplayRemoveUnit() == 1) {
            if (!StringUtils.b(item.getEpnPermutationChannel())) {
                titleText.set(CommonUtils.formatText(item.getEpnPermutationChannel()));
            }
        } else if (item.getPixelDisplayRemoveUnit() == 2 || item.getPixelDisplayRemoveUnit() == 4) {
            if (item.getHosMarginStyle() == 1) {
                // For example, a count of 12 is concatenated directly with the text_colections
                // string; the count is not passed as a format argument.
                subtitleText.set(item.getSideLightThrowOccurrence() + VCUtils.b().getResources().getString(R.string.text_colections));
            } else {
                subtitleText.set(VCUtils.b().getResources().getString(R.string.text_up_colections, item.getLveAtomicOutputBufferSource()));
            }
        } else {
            // Concatenating with "" yields the value's string form, e.g. 3 becomes "3".
            subtitleText.set(item.getDeleteField() + "");
        }

        // Values other than 1 or 2 leave icon null.
        if (item.getTxsFailedInterval() == 1) {
            icon = ContextCompat.getDrawable(run.getApplication(), R.drawable.krcxd_factor);
        } else if (item.getTxsFailedInterval() == 2) {
            icon = ContextCompat.getDrawable(run.getApplication(), R.drawable.crwcy_template);
        }
    }

    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);

    private void onItemClick() {
        // Only the id is passed on, not the item.
        a.openItem(item.getId());
    }
}
