/*
 * Binds a LinearLayout holding the history RecyclerView and a TextView to a WatchHistoryViewModel.
 * Four dirty bits track what changed: 0x1 the items list, 0x2 the emptyVisible field, 0x4 the view
 * model itself and 0x8 a full invalidation. setViewModel and the two change handlers OR in bits,
 * and executeBindings snapshots them and reruns only the steps whose mask overlaps. Each bind
 * re-registers the list and the field in slots 0 and 1, so later changes inside them come back
 * through onFieldChange.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.model.WatchHistoryViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SzeorArrayBindingImpl extends SzeorArrayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView2;

    public SzeorArrayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 the root LinearLayout, 1 the RecyclerView handed to the
        // base class, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SzeorArrayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for the items list and 1 for emptyVisible; these ids must match
        // the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask in executeBindings includes 0x8, so a full
                // invalidation also installs the linear layout manager, the one step that runs on
                // nothing else.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (5 == variableId) {
            setViewModel((WatchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WatchHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model redoes the adapter and the
            // visibility but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id picks the handler; each handler sets the bit with the same number as its
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        // fieldId 0 is the whole-object change; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableField ViewModelEmptyVisible, int fieldId) {
        // Same rule as for the list: only a whole-field change sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that land during the bind set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<Boolean> viewModelEmptyVisible = null;
        Boolean viewModelEmptyVisibleGet = null;
        WatchHistoryViewModel viewModel = mViewModel;

        // 0xf covers every bit, and the nested masks split the reads: 0xd for items and the item
        // binding, 0xe for emptyVisible. Example: a change to emptyVisible alone gives 0x2, so 0x2
        // & 0xd is 0 and the adapter is left alone, while 0x2 & 0xe redraws the TextView.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-registering moves the list listener to the current view model's list;
                    // with a null view model null is passed and the listener on slot 0 is dropped.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.emptyVisible;
                    }
                    // Registration happens before reading the value so a later set on this field
                    // is reported through slot 1.
                    updateRegistration(1, viewModelEmptyVisible);


                    // With no field the Boolean stays null and is passed to isVisible as null,
                    // unlike a plain false.
                    if (viewModelEmptyVisible != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            ViewAdapter.setLayoutManager(this.rvHistory, LayoutManagers.linear());
        }
        // Items and item binding are read under the same 0xd mask, so setAdapter gets both from
        // one view model, or both null when it is absent.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.rvHistory, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelEmptyVisibleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.emptyVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
