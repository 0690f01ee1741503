/*
 * Row model that lists the videos of a module's first HomeModuleBlock and appends one blank
 * UuiPerformanceOne, so the list ends with an extra VideoOrAddItemViewModel cell. Every cell uses
 * layout ewyat_menu. The blank entry is added to the module's own getWxlContentInline list, so the
 * module is changed in place and any other reader of that list sees the extra entry too.
 * submitCommand forwards a tap to the parent's onItemCommand.
 */
package com.pritafen.carparking.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.HomeModuleBlock;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeVideoOrAddRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {
    public ObservableList<VideoOrAddItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<VideoOrAddItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> bindItem(itemBinding, position, item));
    public HomeModuleData operate;
    /**
     * Submitting forwards to the parent view model's onItemCommand; this row model does nothing
     * else.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        submit();
    });
    public HomeVideoOrAddRowViewModel(HomeModulesViewModel viewModel, HomeModuleData statementEntity,String itemType) {
        super(viewModel);
        this.operate = statementEntity;
        this.multiType=itemType;
        // Both lists are checked for null and empty; in either case no rows are built.
        if(statementEntity.getPjrBetaLiteral()!=null&&statementEntity.getPjrBetaLiteral().size()>0){
            if(((HomeModuleBlock) statementEntity.getPjrBetaLiteral().get(0)).getWxlContentInline()!=null&&((HomeModuleBlock) statementEntity.getPjrBetaLiteral().get(0)).getWxlContentInline().size()>0){
                items.clear();
                // An empty entry is appended to the entity's own list, so the loop builds one
                // extra trailing row; building again from the same entity appends another one.
                UuiPerformanceOne uuiPerformanceOne=new UuiPerformanceOne();
                ((HomeModuleBlock) statementEntity.getPjrBetaLiteral().get(0)).getWxlContentInline().add(uuiPerformanceOne);
                // The size is re-read on each pass and already includes the blank entry. Example:
                // 3 videos give 4 rows, with indexes 0 to 3, and the last row wraps the blank
                // entry.
                for (int i=0;i<((HomeModuleBlock) statementEntity.getPjrBetaLiteral().get(0)).getWxlContentInline().size();i++){
                    // Every row receives the parent's getIjmJsonRowCliqueCell value.
                    VideoOrAddItemViewModel statementItemViewModel = new VideoOrAddItemViewModel( viewModel,(UuiPerformanceOne) ((HomeModuleBlock) statementEntity.getPjrBetaLiteral().get(0)).getWxlContentInline().get(i),statementEntity.getIjmJsonRowCliqueCell());
                    items.add(statementItemViewModel);
                }
            }
        }

    }

    /**
     * Static, and independent of position and item, so the blank trailing row cannot get a layout
     * of its own.
     */
    public static void bindItem(ItemBinding<VideoOrAddItemViewModel> itemBinding, int position, VideoOrAddItemViewModel item) {
        // Every row, including the appended empty one, uses the same variable id and layout.
        itemBinding.set(5, R.layout.ewyat_menu);
    }

    private void submit(){
        // No data from this row is passed along, so the parent cannot tell which row was
        // submitted.
        a.onItemCommand();
    }
}
