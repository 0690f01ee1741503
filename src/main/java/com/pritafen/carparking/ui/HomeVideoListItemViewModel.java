/*
 * Item model for a cell in a vertical video list. It applies the same title, subtitle and badge
 * rules as HomeVideoItemViewModel, but exposes them through raw ObservableField fields named
 * titleText and subtitleText. A tap records the position given to the constructor on the entry,
 * then posts the entry on the parent's itemClickEvent.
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

public class HomeVideoListItemViewModel extends ItemViewModel<HomeModulesViewModel> {
    public UuiPerformanceOne item;
    public int position;
    /**
     * Raw type, so any object could be set, but only Strings are stored here.
     */
    public ObservableField titleText = new ObservableField();
    public ObservableField subtitleText = new ObservableField();
    public Drawable icon;
    //列表项点击事件
    public BindingCommand clickCommand = new BindingCommand(() -> {
        selectItem();
    });

    /**
     * position is used exactly as the caller passes it. HomeVideoListRowViewModel passes the
     * module's getIjmJsonRowCliqueCell instead of a loop index, so all cells of one row share the
     * same value.
     */
    public HomeVideoListItemViewModel(HomeModulesViewModel viewModel, UuiPerformanceOne item, int position) {
        super(viewModel);
        this.item = item;
        this.position = position;

        //标题显示的处理
        if (item.getPixelDisplayRemoveUnit() == 1) {
            if (!StringUtils.b(item.getEpnPermutationChannel())) {
                titleText.set(CommonUtils.formatText(item.getEpnPermutationChannel()));
            }
        } else if (item.getPixelDisplayRemoveUnit() == 2 || item.getPixelDisplayRemoveUnit() == 4) {
            if (item.getHosMarginStyle() == 1) {
                subtitleText.set(item.getSideLightThrowOccurrence() + VCUtils.b()
                        .getResources().
                                getString(R.string.text_colections));
            } else {
                subtitleText.set(VCUtils.b().getResources().
                        getString(R.string.text_up_colections, item.getLveAtomicOutputBufferSource()));
            }
        } else {
            // Fallback for every display type other than 1, 2 or 4; the value is shown in its
            // string form, so 3 becomes "3".
            subtitleText.set(item.getDeleteField() + "");
        }
        //处理角标
        if (item.getTxsFailedInterval() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.krcxd_factor);
        } else if (item.getTxsFailedInterval() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.crwcy_template);
        }
    }

    //列表点击事件
    private void selectItem() {
        // Written before posting, so whoever receives itemClickEvent reads the position from the
        // entry itself.
        item.setIjmJsonRowCliqueCell(position);
        a.itemClickEvent.setValue(item);
    }
}
