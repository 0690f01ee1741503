/*
 * Binds a LinearLayout screen to an OrderListViewModel: an ImageView and the retry TextView run
 * click commands, a TextView shows inputText, a RecyclerView lists orderItems, and two TextViews
 * follow the emptyVisible and errorVisible flags. Bits 0x1 to 0x8 mark the four observed fields,
 * 0x10 a new view model and 0x20 a full invalidation. setViewModel and onFieldChange OR in bits
 * and request a rebind; executeBindings snapshots them, re-reads and re-registers only the fields
 * whose mask overlaps, then applies each view update under the same mask.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.model.OrderListViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TklieControlBindingImpl extends TklieControlBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final RecyclerView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public TklieControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped, indexes 0 to 5 in the order of the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TklieControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: title, order list, empty flag, error flag.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask, so a full invalidation reruns every step, including
                // the layout manager that nothing else sets.
                mDirtyFlags = 0x20L;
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
        // Only id 5 maps to the view model; other ids return false, and a value of another type
        // fails the cast.
        if (5 == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 joins the masks 0x30 to 0x38, so swapping the view model re-reads all four
            // fields and both commands but leaves the layout manager alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 set bits 0 to 3, for a whole-field change only.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                // Slot number equals bit number, so the registrations below must keep slot i
                // paired with bit i. Example: errorVisible in slot 3 sets 1L << 3 = 0x8, which
                // only the 0x38 steps match, so just mboundView5's visibility is redone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means changes that land during the bind set fresh bits
            // and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListViewModel viewModel = mViewModel;
        Object viewModelInputTextGet = null;
        ObservableList viewModelOrderItems = null;
        ItemBinding viewModelItemBinding = null;
        Boolean viewModelEmptyVisibleGet = null;
        Boolean viewModelErrorVisibleGet = null;
        BindingCommand viewModelPrimaryCommand = null;
        BindingCommand viewModelRefreshCommand = null;

        // The commands are plain fields with no registration, so they are read only when the view
        // model changed or everything was invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                viewModelPrimaryCommand = viewModel.primaryCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField viewModelInputText = viewModel != null ? viewModel.inputText : null;
            // Registering slot 0 makes later inputText changes call onFieldChange with slot 0;
            // with a null view model null is passed and the old listener is dropped.
            updateRegistration(0, viewModelInputText);
            if (viewModelInputText != null) {
                viewModelInputTextGet = viewModelInputText.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelOrderItems = viewModel.orderItems;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // The list and its item binding are read together under 0x32, so setAdapter below gets
            // both from the same view model.
            updateRegistration(1, viewModelOrderItems);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<Boolean> viewModelEmptyVisible = viewModel != null ? viewModel.emptyVisible : null;
            // Slot 2 must stay paired with bit 0x4, the bit onFieldChange sets for it.
            updateRegistration(2, viewModelEmptyVisible);
            if (viewModelEmptyVisible != null) {
                viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<Boolean> viewModelErrorVisible = viewModel != null ? viewModel.errorVisible : null;
            // Slot 3 pairs with bit 0x8, matched only by the 0x38 steps.
            updateRegistration(3, viewModelErrorVisible);
            if (viewModelErrorVisible != null) {
                viewModelErrorVisibleGet = viewModelErrorVisible.get();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The back arrow runs the base view model's primary command, the retry text reloads.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelPrimaryCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Any value is shown through toString; a null field or value sets null text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInputTextGet != null ? viewModelInputTextGet.toString() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null view model passes a null binding and list to setAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelOrderItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // safeUnbox turns a null Boolean, from a missing view model or field, into false.
            ViewAdapter.isVisible(this.mboundView4, ViewDataBinding.safeUnbox(viewModelEmptyVisibleGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The error flag toggles the same view that carries the refresh command, so the retry
            // text appears and becomes clickable from one view model.
            ViewAdapter.isVisible(this.mboundView5, ViewDataBinding.safeUnbox(viewModelErrorVisibleGet));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): viewModel.orderItems
        flag 2 (0x4L): viewModel.emptyVisible
        flag 3 (0x8L): viewModel.errorVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
