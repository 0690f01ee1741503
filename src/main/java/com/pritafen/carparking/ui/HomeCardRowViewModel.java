/*
 * Row view model for a card module. It takes the module's first block and turns each entry of that
 * block's inline list into a HomeCardItemViewModel, which the layout shows through itemBinding.
 * Every card gets the module's getIjmJsonRowCliqueCell as its position, so a tap on any card
 * publishes the module's value rather than the card's index. With no inline entries the row's list
 * stays empty.
 */
package com.pritafen.carparking.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.HomeModuleBlock;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeCardRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {
    /**
     * Filled only in the constructor.
     */
    public ObservableList<HomeCardItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<HomeCardItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            bindItem(itemBinding, position, item));
    public HomeModuleData operate;

    public HomeCardRowViewModel(HomeModulesViewModel viewModel, HomeModuleData recommendedSingerEntity,String itemType) {
        super(viewModel);
        this.operate = recommendedSingerEntity;
        this.multiType=itemType;
        // Only the inline list is checked for null or empty; the first entry of getPjrBetaLiteral
        // must exist and must be a HomeModuleBlock, or the cast fails.
        if(((HomeModuleBlock) recommendedSingerEntity.getPjrBetaLiteral().get(0)).getWxlContentInline()!=null&&((HomeModuleBlock) recommendedSingerEntity.getPjrBetaLiteral().get(0)).getWxlContentInline().size()>0){
            // Clearing first means items holds only this entity's rows.
            items.clear();
            // Each pass reads the list again through the same casts. With 3 entries this builds 3
            // card models in order.
            for (int i=0;i<((HomeModuleBlock) recommendedSingerEntity.getPjrBetaLiteral().get(0)).getWxlContentInline().size();i++){
                // Every row receives the same getIjmJsonRowCliqueCell value as its parent entity.
                HomeCardItemViewModel singerItem = new HomeCardItemViewModel( viewModel,(UuiPerformanceOne) ((HomeModuleBlock) recommendedSingerEntity.getPjrBetaLiteral().get(0)).getWxlContentInline().get(i),recommendedSingerEntity.getIjmJsonRowCliqueCell());
                items.add(singerItem);
            }
        }

    }

    public static void bindItem(ItemBinding<HomeCardItemViewModel> itemBinding, int position, HomeCardItemViewModel item) {
        // Every row binds with the same variable id and layout; position and item are ignored.
        itemBinding.set(5, R.layout.kdmyv_amount);
    }

}
