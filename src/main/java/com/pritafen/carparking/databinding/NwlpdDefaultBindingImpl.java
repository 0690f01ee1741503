/*
 * Binds a layout made of a single RecyclerView to a HomeModulesViewModel (variable 5) and a
 * BindingRecyclerViewAdapter (variable 3). Setting either variable marks its own dirty bit and
 * requests a rebind; executeBindings then installs the view model's item binding and observable
 * list through the adapter helper.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.ui.HomeModulesViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class NwlpdDefaultBindingImpl extends NwlpdDefaultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RecyclerView mboundView0;

    public NwlpdDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public NwlpdDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit that sets the layout manager, so it is applied at
                // construction and after each invalidateAll, never on a variable change alone.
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
        if (5 == variableId) {
            this.mViewModel = (HomeModulesViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        }
        else if (3 == variableId) {
            this.mAdapter = (BindingRecyclerViewAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        }
        else {
            variableSet = false;
        }
        // Unknown ids skip the notify and the rebind and leave the flags unchanged.
        if (variableSet) {
            notifyPropertyChanged(variableId);
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeModulesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.setLayoutManager(this.mboundView0, LayoutManagers.linear());
        }
        // A null view model skips the adapter call and leaves the RecyclerView as it was. Example:
        // setting only the adapter gives 0x2, which passes the mask but is skipped for lack of a
        // view model; setting the view model later adds 0x1 and both are installed together, so
        // the two variables may be set in either order.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView0, viewModel.itemBinding, viewModel.observableList, mAdapter, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): mAdapter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
