/*
 * Shows a view model's observable entityText in a TextView inside a ScrollView and keeps it up to
 * date. setViewModel sets bit 0x2, and a change reported by the observed field sets bit 0x1
 * through onFieldChange. invalidateAll sets bit 0x4. executeBindings checks all three bits with
 * the mask 0x7. On each pass it registers a listener on the current model's entityText in local
 * slot 0, reads the value and writes it to the text view. That registration is what lets later set
 * calls on the field arrive back in onFieldChange.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.model.EntityListViewModel;

public class KlhfuFractalBindingImpl extends KlhfuFractalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ScrollView mboundView0;
    public final TextView mboundView1;

    public KlhfuFractalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: 0 is the ScrollView root and 1 is the TextView that shows
        // entityText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public KlhfuFractalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.entityText.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, kept apart from 0x1 (entityText) and 0x2
                // (viewModel) so each source of change has its own bit.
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
            // Id 5 is cast to EntityListViewModel; another type throws ClassCastException and
            // other ids return false.
            setViewModel((EntityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EntityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit waits until the next pass, and that pass moves the field registration to the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that updateRegistration uses for entityText, and fieldId 0 is
        // what an ObservableField reports when set changes its value. Any other combination is
        // ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change matters, so it schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock means a field change during the pass sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        EntityListViewModel viewModel = mViewModel;
        String viewModelEntityTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelEntityText = viewModel != null ? viewModel.entityText : null;
            // Registering again on every pass drops the listener on a replaced model's field; with
            // a null model, passing null leaves slot 0 watching nothing.
            updateRegistration(0, viewModelEntityText);
            if (viewModelEntityText != null) {
                viewModelEntityTextGet = viewModelEntityText.get();
            }
            // For example, calling entityText.set("abc") sets bit 0x1, and the next pass reads
            // "abc" and shows it. A null model or a null field shows null text instead.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entityText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
