/*
 * Row model for a vertical video list built from the first HomeModuleBlock of a module. The
 * constructor fills items with HomeVideoListItemViewModel children bound through onItemBind, and
 * onClickCommand opens UUTabulationKeywordLeaf for that same block. The module is kept in
 * operateModel, so the click reads the list as it is at tap time. multiType is set from the type
 * argument.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.HomeModuleBlock;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Item view model for one entry that holds its own child list, built from the first entry of the
 * operate model's list.
 */
public class HomeVideoListRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {

    public HomeModuleData operateModel;
    //给RecyclerView添加ObservableList
    public ObservableList items = new ObservableArrayList();
    //给RecyclerView添加ItemBinding
    public ItemBinding<HomeVideoListItemViewModel> itemBinding = ItemBinding.of(( binding,  position,  item) -> {
        // Delegates to the static onItemBind so the layout choice lives in one place. The position
        // and item arguments do not affect it.
        onItemBind(binding, position, item);
    });
    /**
     * Child items are built only when the first entry exists and its inner list is non-empty;
     * otherwise items stays empty. Every child gets the same value from getIjmJsonRowCliqueCell.
     */
    public HomeVideoListRowViewModel(HomeModulesViewModel viewModel, HomeModuleData operateModel, String type) {
        super(viewModel);
        this.operateModel = operateModel;
        multiType = type;
        if(operateModel.getPjrBetaLiteral()!=null && operateModel.getPjrBetaLiteral().size()>0 && operateModel.getPjrBetaLiteral().get(0).getWxlContentInline()!=null && operateModel.getPjrBetaLiteral().get(0).getWxlContentInline().size()>0){
            items.clear();

            for (int i = 0; i < operateModel.getPjrBetaLiteral().get(0).getWxlContentInline().size(); i++) {
                // The third argument is the module's getIjmJsonRowCliqueCell, not the loop index
                // i. Tapping any child of this row therefore writes that same number into its
                // entry before itemClickEvent fires.
                HomeVideoListItemViewModel droneBaseItemViewModel = new HomeVideoListItemViewModel(viewModel,operateModel.getPjrBetaLiteral().get(0).getWxlContentInline().get(i),operateModel.getIjmJsonRowCliqueCell());
                items.add(droneBaseItemViewModel);
            }
        }
    }
    //给条目绑定布局与ViewModel
    public static void onItemBind(ItemBinding itemBinding, int position, HomeVideoListItemViewModel item) {
        // Every child uses the same layout; the first argument is the binding variable id the
        // child is assigned to in that layout.
        itemBinding.set(5, R.layout.aocio_setting);

    }
    //按钮的点击事件
    public BindingCommand onClickCommand = new BindingCommand( () -> {
        openDetail();
    });
    //打开新页面
    private void openDetail() {
        //跳转页面传递参数
        Bundle bundle = new Bundle();
        // The detail page gets the first entry's id under the key "id"; without an entry there is
        // nothing to open.
        if (operateModel.getPjrBetaLiteral() == null || operateModel.getPjrBetaLiteral().isEmpty()) return;
        // Example: if the first block's getAnalyzeBranchGreedy returns 42, the new screen receives
        // 42 under "id". Later blocks are never used.
        bundle.putInt("id",operateModel.getPjrBetaLiteral().get(0).getAnalyzeBranchGreedy());
        ((HomeModulesViewModel) a).startActivity(UUTabulationKeywordLeaf.class,bundle);

    }
}
