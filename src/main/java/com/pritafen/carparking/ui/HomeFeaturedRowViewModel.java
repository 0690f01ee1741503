/*
 * Row view model for a featured module. The constructor reads the module's first block to fill the
 * title, cover and product status fields, and turns the second block's inline entries into
 * HomeVideoItemViewModel rows. The open command publishes the first block's product on the
 * parent's detail event. The share command posts the module's jump channel id on RxBus. The fields
 * are computed once, so later changes to the module do not reach them.
 */
package com.pritafen.carparking.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.rxevent.ModuleChannelEvent;
import com.pritafen.carparking.util.CommonUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.VCUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Row view model built from one HomeModuleData. Element 0 of getPjrBetaLiteral supplies the title,
 * cover and status fields. Element 1, if present, supplies the child rows.
 */
public class HomeFeaturedRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {

    /**
     * Raw ObservableFields that hold the getter results as they are. Only the price goes through
     * CommonUtils.formatText, and only the labels use string resources.
     */
    public ObservableField titleField = new ObservableField();
    public ObservableField priceField = new ObservableField();
    public ObservableField actionLabelField = new ObservableField();
    /**
     * Starts as false, so a row whose product is missing or not type 1 shows the unset state.
     */
    public ObservableField favoriteFlag = new ObservableField(false);
    public ObservableField coverField = new ObservableField();
    /**
     * Raw list of HomeVideoItemViewModel, filled only from element 1.
     */
    public ObservableList itemList = new ObservableArrayList();

    public ItemBinding<HomeVideoItemViewModel> itemBinding = ItemBinding.of((binding, position, itemModel)->onItemBind(binding, position, itemModel));

    public static void onItemBind(ItemBinding binding, int position, HomeVideoItemViewModel itemModel) {
        // Every child row gets the same binding variable and layout, whatever its position or
        // item.
        binding.set(5, R.layout.pcwmt_skill);
    }

    /**
     * Both commands read operateModel at click time, not the values saved in the fields.
     */
    public BindingCommand openCommand = new BindingCommand(()->onOpenDetail());

    public BindingCommand shareCommand = new BindingCommand(()->postShareEvent());

    /**
     * Kept for the commands, which read it again on each click.
     */
    public HomeModuleData operateModel;

    public HomeFeaturedRowViewModel(HomeModulesViewModel viewModel, HomeModuleData operateModel, String title) {
        super(viewModel);
        this.operateModel = operateModel;
        // The string passed as title becomes the row's item type, the value that
        // HomeModulesBindingAdapter compares.
        this.multiType = title;
        // operateModel must not be null. With a null or empty list every field keeps its initial
        // value, and favoriteFlag stays false.
        if (operateModel.getPjrBetaLiteral() != null && operateModel.getPjrBetaLiteral().size() > 0) {
            itemList.clear();
            // getBannerPic goes to the title and getCampFrame to the cover. Both are set even when
            // the product is null.
            titleField.set(operateModel.getPjrBetaLiteral().get(0).getBannerPic());
            coverField.set(operateModel.getPjrBetaLiteral().get(0).getCampFrame());
            if (operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct() != null) {
                // getPixelDisplayRemoveUnit picks the fields. 1 sets the flag and maybe a price. 2
                // or 4 clear the flag and set an action label. 3 sets only the label. Any other
                // value sets nothing.
                if (operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getPixelDisplayRemoveUnit() == 1) {
                    favoriteFlag.set(true);
                    if (!StringUtils.b(operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getEpnPermutationChannel())) {
                        // Example: for type 1 with a text on which StringUtils.b returns true, the
                        // flag is true and priceField stays null.
                        priceField.set(CommonUtils.formatText(operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getEpnPermutationChannel()));
                    }
                } else if (operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getPixelDisplayRemoveUnit() == 2 || operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getPixelDisplayRemoveUnit() == 4) {
                    favoriteFlag.set(false);
                    // When getHosMarginStyle is 1, the count is followed by a fixed string.
                    // Otherwise the value is formatted into a string resource.
                    if (operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getHosMarginStyle() == 1) {
                        actionLabelField.set(operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getSideLightThrowOccurrence() + VCUtils.b().getResources().getString(R.string.text_colections));
                    } else {
                        actionLabelField.set(VCUtils.b().getResources().getString(R.string.text_up_colections, operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getLveAtomicOutputBufferSource()));
                    }
                } else if (operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getPixelDisplayRemoveUnit() == 3) {
                    // Type 3 leaves favoriteFlag untouched, so it stays false.
                    actionLabelField.set(operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().getDeleteField() + "");
                }

            }
            // The size check guards get(1). Only element 1's children become rows, and each shares
            // the parent's getIjmJsonRowCliqueCell.
            if (operateModel.getPjrBetaLiteral().size()>1 && operateModel.getPjrBetaLiteral().get(1).getWxlContentInline() != null && operateModel.getPjrBetaLiteral().get(1).getWxlContentInline().size() > 0) {
                // Rows keep the order of element 1's inline list. With 4 entries, itemList gets 4
                // rows at indexes 0 to 3.
                for (int i = 0; i < operateModel.getPjrBetaLiteral().get(1).getWxlContentInline().size(); i++) {
                    itemList.add(new HomeVideoItemViewModel(viewModel, operateModel.getPjrBetaLiteral().get(1).getWxlContentInline().get(i), operateModel.getIjmJsonRowCliqueCell()));
                }
            }
        }
    }

    private void onOpenDetail() {
        // Requires a non-empty getPjrBetaLiteral, because get(0) is read before the null check.
        if (operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct() != null) {
            // Copies the parent's getIjmJsonRowCliqueCell onto the product before publishing it,
            // so the detail event carries that value.
            operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct().setIjmJsonRowCliqueCell(operateModel.getIjmJsonRowCliqueCell());
            // The product object itself is published, so observers see the value just written into
            // it.
            a.openDetailEvent.setValue(operateModel.getPjrBetaLiteral().get(0).getYwdContextProduct());
        }
    }

    private void postShareEvent() {
        // Only the channel id travels; whatever listens for ModuleChannelEvent on the bus decides
        // what follows.
        RxBus.a().b(new ModuleChannelEvent(operateModel.getJumpChannelId()));
    }
}
