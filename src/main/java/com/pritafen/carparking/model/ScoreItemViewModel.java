/*
 * Row model for one score-list entry under ScoreListViewModel. Once, in the constructor, it
 * derives a badge icon from getTxsFailedInterval and a formatted title from
 * getEpnPermutationChannel. On a click it passes the whole item to openItem on a. Unlike the
 * ranking row, it has no subtitle and ignores getPixelDisplayRemoveUnit.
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

public class ScoreItemViewModel extends ItemViewModel<ScoreListViewModel> {
    public UuiPerformanceOne item;
    public ObservableField<String> titleText = new ObservableField<>();
    public Drawable icon;

    /**
     * item must be non-null, since its getters are read unconditionally below.
     */
    public ScoreItemViewModel(ScoreListViewModel run, UuiPerformanceOne item) {
        super(run);
        this.item = item;
        // Values other than 1 or 2 leave icon null.
        if (item.getTxsFailedInterval() == 1) {
            icon = ContextCompat.getDrawable(run.getApplication(), R.drawable.krcxd_factor);
        } else if (item.getTxsFailedInterval() == 2) {
            icon = ContextCompat.getDrawable(run.getApplication(), R.drawable.crwcy_template);
        }
        // An empty source text leaves the title unset rather than setting it to an empty string.
        if (!StringUtils.b(item.getEpnPermutationChannel())) {
            // The title holds the CommonUtils.formatText result, never the raw text.
            titleText.set(CommonUtils.formatText(item.getEpnPermutationChannel()));
        }
    }

    /**
     * The method reference is bound to this row, so a click always uses this row's item.
     */
    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);

    private void onItemClick() {
        // Passes the whole item, not just its id.
        a.openItem(item);
    }
}
