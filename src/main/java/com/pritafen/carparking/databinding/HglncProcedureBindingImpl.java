/*
 * Keeps a screen's views in step with a CategoryFilterViewModel: six observable lists feed
 * RecyclerView adapters, four observable fields read as Boolean toggle view visibility, and two
 * BindingCommands are attached as click handlers. Setters and change callbacks only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. Each observable is registered under a local field
 * id from 0 to 9, and onFieldChange turns a change on id i into bit 1 << i. Bit 0x400 marks a
 * newly set view model and bit 0x800 a full invalidation, which alone also installs the layout
 * managers.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.model.CategoryFilterViewModel;
import com.pritafen.carparking.widgets.UuiPoolBeta;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds a CategoryFilterViewModel view model to a layout with six recycler lists, four visibility flags
 * and two click commands. Each observed field owns one bit of mDirtyFlags, as listed in the flag
 * mapping at the bottom.
 */
public class HglncProcedureBindingImpl extends HglncProcedureBinding {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are resolved for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 through 23 of the bindings array; the views in those slots go only
     * to the superclass constructor and get no values from executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 14);
        sViewsWithIds.put(R.id.sortToolbar, 15);
        sViewsWithIds.put(R.id.sortToolbar_title, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.img_loading1, 19);
        sViewsWithIds.put(R.id.refresh_layout, 20);
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(R.id.tv_empty, 22);
        sViewsWithIds.put(R.id.img_loading, 23);
    }
    // views
    public final RelativeLayout mboundView0;
    /**
     * Shown or hidden from viewModel.loadingFlag.
     */
    public final RelativeLayout mboundView10;
    /**
     * Clicking it runs viewModel.finishActivityOnCall.
     */
    public final Button mboundView11;
    /**
     * Shown or hidden from viewModel.statusFlag.
     */
    public final RelativeLayout mboundView12;
    /**
     * Holds viewModel.sixthList in a horizontal linear layout.
     */
    public final RecyclerView mboundView4;
    /**
     * Holds viewModel.secondList in a horizontal linear layout.
     */
    public final RecyclerView mboundView5;
    /**
     * Shown or hidden from viewModel.visibleFlag.
     */
    public final RelativeLayout mboundView7;
    /**
     * Shown or hidden from viewModel.contentFlag.
     */
    public final RelativeLayout mboundView8;
    /**
     * Holds viewModel.firstList in a four-column grid.
     */
    public final RecyclerView mboundView9;

    public HglncProcedureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 24-slot array: slots 0 to 12 hold the bound views
        // and slots 13 to 23 the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public HglncProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching the registration ids 0 to 9
        // used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 10
            , (AppBarLayout) bindings[13]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[6]
            , (CollapsingToolbarLayout) bindings[14]
            , (UuiPoolBeta) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (SmartRefreshLayout) bindings[20]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            );
        // Each captured view has its tag reset to null once it is stored in a field, leaving the
        // tag free for other use.
        this.sortRecyclerView.setTag(null);
        this.historyRecyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.menuLayout.setTag(null);
        this.tabRecyclerView.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings sees bit 0x800 and applies every binding,
        // including the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding other pending bits; this loses nothing
                // because every block mask in executeBindings includes 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a CategoryFilterViewModel fails the cast with a
        // ClassCastException, while null is stored and binds every view to null values.
        if (5 == variableId) {
            setViewModel((CategoryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CategoryFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 is part of every field's mask, so a new view model re-reads all lists,
            // flags and commands on the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Fires the property-change notification for id 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id given to updateRegistration. For example, adding
        // an item to firstList arrives as localFieldId 0, which sets bit 0x1, and sixthList
        // arrives as 8, which sets 0x100. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstList((ObservableList) object, fieldId);
            case 1 :
                return onChangeFourthList((ObservableList) object, fieldId);
            case 2 :
                return onChangeThirdList((ObservableList) object, fieldId);
            case 3 :
                return onChangeVisibleFlag((ObservableField) object, fieldId);
            case 4 :
                return onChangeStatusFlag((ObservableField) object, fieldId);
            case 5 :
                return onChangeLoadingFlag((ObservableField) object, fieldId);
            case 6 :
                return onChangeSecondList((ObservableList) object, fieldId);
            case 7 :
                return onChangeContentFlag((ObservableField) object, fieldId);
            case 8 :
                return onChangeSixthList((ObservableList) object, fieldId);
            case 9 :
                return onChangeFifthList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstList(ObservableList FirstList, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other id returns false and leaves
        // mDirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(ObservableField VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusFlag(ObservableField StatusFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdList(ObservableList ThirdList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondList(ObservableList SecondList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourthList(ObservableList FourthList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(ObservableField LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentFlag(ObservableField ContentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSixthList(ObservableList SixthList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFifthList(ObservableList FifthList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while this pass
        // runs sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelVisibleFlagGet = null;
        Boolean viewModelStatusFlagGet = null;
        Boolean viewModelLoadingFlagGet = null;
        Boolean viewModelContentFlagGet = null;
        ObservableList viewModelFirstList = null;
        ItemBinding viewModelFirstItemBinding = null;
        ObservableList viewModelSecondList = null;
        ItemBinding viewModelSecondItemBinding = null;
        ObservableList viewModelThirdList = null;
        ItemBinding viewModelThirdItemBinding = null;
        ObservableList viewModelFourthList = null;
        ItemBinding viewModelFourthItemBinding = null;
        ObservableList viewModelFifthList = null;
        ItemBinding viewModelFifthItemBinding = null;
        ObservableList viewModelSixthList = null;
        ItemBinding viewModelSixthItemBinding = null;
        // Read once into a local so that the whole pass uses the same view model even if
        // setViewModel runs meanwhile.
        CategoryFilterViewModel viewModel = this.viewModel;
        BindingCommand viewModelFinishActivityOnCall = null;
        BindingCommand viewModelOpenFilterPrompt = null;
        ObservableField viewModelVisibleFlag = null;
        ObservableField viewModelStatusFlag = null;
        ObservableField viewModelLoadingFlag = null;
        ObservableField viewModelContentFlag = null;

        // 0xfff covers all twelve flag bits, so this guards every field read below.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0xc00 (new view model or invalidate all) plus one field's own bit.
            // Example: dirtyFlags 0x1 matches 0xc01 but not 0xc02, so only firstList is re-read
            // and only mboundView9's adapter is reset.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        viewModelFirstList = viewModel.firstList;
                        viewModelFirstItemBinding = viewModel.firstItemBinding;
                    }
                // Moves the listener for local id 0 to the current list, so later changes to it
                // come back through onFieldChange(0, ...).
                updateRegistration(0, viewModelFirstList);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        viewModelFourthList = viewModel.fourthList;
                        viewModelFourthItemBinding = viewModel.fourthItemBinding;
                    }
                updateRegistration(1, viewModelFourthList);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        viewModelThirdList = viewModel.thirdList;
                        viewModelThirdItemBinding = viewModel.thirdItemBinding;
                    }
                updateRegistration(2, viewModelThirdList);
            }
            // 0xe00 is 0xc00 plus fifthList's bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        viewModelFifthList = viewModel.fifthList;
                        viewModelFifthItemBinding = viewModel.fifthItemBinding;
                    }
                updateRegistration(9, viewModelFifthList);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            viewModelVisibleFlag = viewModel.visibleFlag;
                        }
                updateRegistration(3, viewModelVisibleFlag);


                        // The value is read only when the field exists; with no view model it
                        // stays null and is passed to isVisible as null.
                        if (viewModelVisibleFlag != null) {
                            viewModelVisibleFlagGet = (Boolean) viewModelVisibleFlag.get();
                        }
            }
            // The commands are plain fields with no registration, so only a new view model or
            // invalidateAll makes them be read again.
            if ((dirtyFlags & 0xc00L) != 0) {

                        if (viewModel != null) {
                            viewModelFinishActivityOnCall = viewModel.finishActivityOnCall;
                            viewModelOpenFilterPrompt = viewModel.openFilterPrompt;
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            viewModelStatusFlag = viewModel.statusFlag;
                        }
                updateRegistration(4, viewModelStatusFlag);


                        if (viewModelStatusFlag != null) {
                            viewModelStatusFlagGet = (Boolean) viewModelStatusFlag.get();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            viewModelLoadingFlag = viewModel.loadingFlag;
                        }
                updateRegistration(5, viewModelLoadingFlag);


                        if (viewModelLoadingFlag != null) {
                            viewModelLoadingFlagGet = (Boolean) viewModelLoadingFlag.get();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        viewModelSecondList = viewModel.secondList;
                        viewModelSecondItemBinding = viewModel.secondItemBinding;
                    }
                updateRegistration(6, viewModelSecondList);
            }
            // 0xd00 is 0xc00 plus sixthList's bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        viewModelSixthList = viewModel.sixthList;
                        viewModelSixthItemBinding = viewModel.sixthItemBinding;
                    }
                updateRegistration(8, viewModelSixthList);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            viewModelContentFlag = viewModel.contentFlag;
                        }
                updateRegistration(7, viewModelContentFlag);


                        if (viewModelContentFlag != null) {
                            viewModelContentFlagGet = (Boolean) viewModelContentFlag.get();
                        }
            }
        }
        // Runs only for bit 0x800, so the layout managers are installed once per invalidateAll and
        // are not replaced when a new view model is set.
        if ((dirtyFlags & 0x800L) != 0) {

            // Orientation 0 is horizontal and false keeps the item order unreversed.
            ViewAdapter.setLayoutManager(this.sortRecyclerView, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.historyRecyclerView, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.mboundView4, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.mboundView5, LayoutManagers.linear(0, false));
            // A grid with a span count of 4.
            ViewAdapter.setLayoutManager(this.mboundView9, LayoutManagers.grid(4));
            ViewAdapter.setLayoutManager(this.tabRecyclerView, LayoutManagers.linear(0, false));
        }
        // Shares the 0xc04 mask with the read block above, so the adapter always gets a thirdList
        // and item binding taken in the same pass.
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.sortRecyclerView, viewModelThirdItemBinding, viewModelThirdList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.historyRecyclerView, viewModelFourthItemBinding, viewModelFourthList, null, null, null, null);
        }
        // Attached to both views whenever the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelFinishActivityOnCall, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuLayout, viewModelOpenFilterPrompt, false);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The Boolean comes from the 0xc10 block, so statusFlag drives mboundView12.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, viewModelStatusFlagGet);
        }
        // tabRecyclerView takes fifthList, refreshed on bit 0x200 as well as on 0xc00.
        if ((dirtyFlags & 0xe00L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.tabRecyclerView, viewModelFifthItemBinding, viewModelFifthList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelLoadingFlagGet);
        }
        // firstList goes to the grid view mboundView9.
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelFirstItemBinding, viewModelFirstList, null, null, null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelSixthItemBinding, viewModelSixthList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelVisibleFlagGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelContentFlagGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelSecondItemBinding, viewModelSecondList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstList
        flag 1 (0x2L): viewModel.fourthList
        flag 2 (0x4L): viewModel.thirdList
        flag 3 (0x8L): viewModel.visibleFlag
        flag 4 (0x10L): viewModel.statusFlag
        flag 5 (0x20L): viewModel.loadingFlag
        flag 6 (0x40L): viewModel.secondList
        flag 7 (0x80L): viewModel.contentFlag
        flag 8 (0x100L): viewModel.sixthList
        flag 9 (0x200L): viewModel.fifthList
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
