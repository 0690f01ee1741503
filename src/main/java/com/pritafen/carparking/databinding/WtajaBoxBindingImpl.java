/*
 * Binds a row view model to a root LinearLayout holding a title TextView and a horizontal
 * RecyclerView. setViewModel and invalidateAll set bits and request a rebind, and the one observed
 * slot, the items list, sets its own bit. executeBindings takes and clears the bits, then updates
 * only the views whose mask overlaps them.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.ui.HomeVideoListRowViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WtajaBoxBindingImpl extends WtajaBoxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final RecyclerView mboundView2;

    public WtajaBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 2 are the root, the TextView and the RecyclerView; no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WtajaBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops the all-ones start value; 0x4 overlaps every mask in
                // executeBindings, so the first pass binds all views.
                mDirtyFlags = 0x4L;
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
        // Only id 5 is accepted, and an object of another type under that id fails the cast; any
        // other id returns false with nothing changed.
        if (5 == variableId) {
            setViewModel((HomeVideoListRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeVideoListRowViewModel ViewModel) {
        // Storing before flagging lets the scheduled pass read the new reference; a null model
        // sends null text, command and list to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot sets its own bit, for a whole-field change only.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means bits set during this pass schedule a
        // fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeVideoListRowViewModel viewModel = mViewModel;
        String viewModelOperateModelZukTextFactor = null;
        BindingCommand viewModelOnClickCommand = null;
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;

        // 0x6L: a new view model or the initial pass.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                HomeModuleData viewModelOperateModel = viewModel.operateModel;
                if (viewModelOperateModel != null) {
                    viewModelOperateModelZukTextFactor = viewModelOperateModel.getZukTextFactor();
                }
                viewModelOnClickCommand = viewModel.onClickCommand;
            }
        }
        // Mask 0x7 adds the items bit: a whole-list change re-reads items and itemBinding without
        // touching the title.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Re-registers slot 0 on the current list, moving the listener off a replaced one; a
            // null model registers null, so no list is observed.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOperateModelZukTextFactor);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickCommand, false);
        }
        // Mask 0x4 means the layout manager is set only on a full invalidate, such as the
        // constructor's: horizontal and not reversed.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after the items list changes, onFieldChange sets 0x1; 0x1 & 0x6 and 0x1 &
            // 0x4 are 0, so only this adapter call runs.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
