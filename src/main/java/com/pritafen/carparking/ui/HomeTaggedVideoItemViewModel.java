/*
 * Turns one UuiPerformanceOne entry into bindable fields for a list cell: a title or subtitle
 * chosen by the entry's display type, an optional audio language tag with the flag that shows it,
 * and a badge drawable chosen by getTxsFailedInterval. Every field is filled once in the
 * constructor, so later changes to the entry are not reflected. A tap writes the cell's position
 * into the entry through setIjmJsonRowCliqueCell and then posts the entry on the parent's
 * itemClickEvent, so the receiver can read the position back from the entry itself.
 */
package com.pritafen.carparking.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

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
 * Same title and subtitle rules as HomeVideoItemViewModel, plus an audio language tag that shows only when
 * the tag is non-empty.
 */
public class HomeTaggedVideoItemViewModel extends ItemViewModel<HomeModulesViewModel> {
    //内容
    public ObservableField<String> title = new ObservableField<>();
    //小标题
    public ObservableField<String> subtitle = new ObservableField<>();
    //音频标签
    public ObservableField<String> audioTagText = new ObservableField<>();
    //音频标签是否显示
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    //位置
    public int position;
    //图标
    public Drawable icon;
    //条目数据
    public UuiPerformanceOne item;

    /**
     * item must not be null. Display type 1 sets only the title. Types 2 and 4 build the subtitle
     * from a collection count, and any other type uses getDeleteField.
     */
    public HomeTaggedVideoItemViewModel(HomeModulesViewModel viewModel, UuiPerformanceOne item, int position) {
        super(viewModel);
        //数据
        this.item = item;
        //序号
        this.position = position;

        //按显示类型设置标题或小标题
        if (item.getPixelDisplayRemoveUnit() == 1) {
            //不为空才设置
            if (!StringUtils.b(item.getEpnPermutationChannel())) {
                // When the StringUtils.b check on getEpnPermutationChannel fails, neither title
                // nor subtitle is set, so the cell shows no text line.
                title.set(CommonUtils.formatText(item.getEpnPermutationChannel()));
            }
        } else if (item.getPixelDisplayRemoveUnit() == 2 || item.getPixelDisplayRemoveUnit() == 4) {
            if (item.getHosMarginStyle() == 1) {
                // Example: with a count of 12 the subtitle is "12" joined directly to the
                // text_colections string, so any spacing has to come from the resource.
                subtitle.set(item.getSideLightThrowOccurrence() + VCUtils.b().getResources().getString(R.string.text_colections));
            } else {
                // The count is formatted into text_up_colections, while style 1 instead places it
                // before text_colections.
                subtitle.set(VCUtils.b().getResources().getString(R.string.text_up_colections, item.getLveAtomicOutputBufferSource()));
            }
        } else {
            // Every display type other than 1, 2 or 4 lands here, and the value is shown in its
            // string form; for example, 3 becomes "3".
            subtitle.set(item.getDeleteField() + "");
        }

        //显示音频标签，为空不显示
        if (!TextUtils.isEmpty(item.getAudio_language_tag())) {
            // checked drives the tag's visibility. When it is false, audioTagText is never set.
            checked.set(true);
            // The tag is shown exactly as received, with no formatText pass like the one the title
            // gets.
            audioTagText.set(item.getAudio_language_tag());
        } else {
            checked.set(false);
        }

        //设置图标
        if (item.getTxsFailedInterval() == 1) {
            // The icon stays null unless the value is 1 or 2.
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.krcxd_factor);
        } else if (item.getTxsFailedInterval() == 2) {
            // Only values 1 and 2 choose a badge, and both drawables are loaded through the parent
            // view model's application context.
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.crwcy_template);
        }
    }

    //条目的点击事件
    public BindingCommand clickCommand = new BindingCommand(() -> selectItem());

    //条目点击
    private void selectItem() {
        //记录条目位置
        item.setIjmJsonRowCliqueCell(position);
        //更新对象
        a.itemClickEvent.setValue(item);
    }
}
