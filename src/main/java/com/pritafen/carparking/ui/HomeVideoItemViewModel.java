/*
 * Maps one UuiPerformanceOne entry to the text and badge of a video cell. Display type 1 gives a
 * formatted title, types 2 and 4 give a collection-count subtitle whose form depends on
 * getHosMarginStyle, and any other type gives the string of getDeleteField. Values are computed
 * once in the constructor and never refreshed. On a tap, the cell's position is stored on the
 * entry before the entry is posted to the parent's itemClickEvent, so the posted entry already
 * carries the position.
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
 * Item view model for one list entry; the layout binds to title, subtitle and icon, and clicks are
 * passed to the owning HomeModulesViewModel.
 */
public class HomeVideoItemViewModel extends ItemViewModel<HomeModulesViewModel> {
    //内容
    public ObservableField<String> title = new ObservableField<>();
    //小标题
    public ObservableField<String> subtitle = new ObservableField<>();
    //位置
    public int position;
    //图标
    public Drawable icon;
    //条目数据
    public UuiPerformanceOne item;

    /**
     * item must not be null. Each entry fills either title or subtitle, never both, and the other
     * field stays unset.
     */
    public HomeVideoItemViewModel(HomeModulesViewModel viewModel, UuiPerformanceOne item, int position) {
        super(viewModel);
        //实体
        this.item = item;
        //序号
        this.position = position;

        //按显示类型设置标题或小标题
        if (item.getPixelDisplayRemoveUnit() == 1) {
            //不为空才设置
            if (!StringUtils.b(item.getEpnPermutationChannel())) {
                // A value that fails the StringUtils.b check leaves both title and subtitle unset.
                title.set(CommonUtils.formatText(item.getEpnPermutationChannel()));
            }
        } else if (item.getPixelDisplayRemoveUnit() == 2 || item.getPixelDisplayRemoveUnit() == 4) {
            // With style 1 the count is placed before the text_colections string. Otherwise the
            // count is formatted into text_up_colections.
            if (item.getHosMarginStyle() == 1) {
                // Example: a count of 7 yields "7" joined directly to the text_colections string,
                // with no separator added.
                subtitle.set(item.getSideLightThrowOccurrence() + VCUtils.b().getResources().getString(R.string.text_colections));
            } else {
                // The value is passed as a format argument, so it appears wherever the resource
                // places it. This branch reads getLveAtomicOutputBufferSource, not
                // getSideLightThrowOccurrence.
                subtitle.set(VCUtils.b().getResources().getString(R.string.text_up_colections, item.getLveAtomicOutputBufferSource()));
            }
        } else {
            // Appending "" turns the value into its text form.
            subtitle.set(item.getDeleteField() + "");
        }

        //设置图标
        if (item.getTxsFailedInterval() == 1) {
            // The icon stays null for any value other than 1 or 2.
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.krcxd_factor);
        } else if (item.getTxsFailedInterval() == 2) {
            // Both badge drawables are loaded through the parent view model's application context.
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.crwcy_template);
        }
    }

    //条目的点击事件
    public BindingCommand clickCommand = new BindingCommand(() -> selectItem());

    //条目点击
    private void selectItem() {
        //记录条目位置
        item.setIjmJsonRowCliqueCell(position);

        //保存点击条目数据
        a.itemClickEvent.setValue(item);
    }
}
