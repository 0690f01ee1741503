/*
 * Binds a MessageViewModel to a FrameLayout holding one TextView, showing the observable
 * bottomText and running bottomCommand on tap. setViewModel sets bit 0x2, a bottomText change sets
 * 0x1 through onFieldChange, and invalidateAll sets 0x4; each requests a rebind. executeBindings
 * takes and clears the bits under the lock, then updates the text for any bit but re-binds the
 * click command only when the view model changes or everything is invalidated.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.model.MessageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class QpwetResponseBindingImpl extends QpwetResponseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    public QpwetResponseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public QpwetResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.bottomText.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 is the only variable accepted; any other id returns false without touching the
        // binding.
        if (5 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MessageViewModel ViewModel) {
        // Storing the field before setting 0x2 ensures the queued rebind reads the new model; id 5
        // is then reported to property listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with a whole-field change (field id 0) counts; anything else returns false
        // and marks nothing dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel viewModel = mViewModel;
        String viewModelBottomTextGet = null;
        BindingCommand viewModelBottomCommand = null;

        // For example bottomText.set fires slot 0 and dirtyFlags becomes 0x1, so this 0x7 block
        // runs and the 0x6 block below is skipped, leaving the click listener as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelBottomText = viewModel != null ? viewModel.bottomText : null;
            // A null view model registers null here, dropping the listener on the previous model's
            // bottomText, and the TextView gets null text.
            updateRegistration(0, viewModelBottomText);
            if (viewModelBottomText != null) {
                viewModelBottomTextGet = viewModelBottomText.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBottomTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // bottomCommand is a plain field, not observed, so reassigning it in place takes
            // effect only after setViewModel or invalidateAll.
            if (viewModel != null) {
                viewModelBottomCommand = viewModel.bottomCommand;
            }
            // A tap on the bottom text runs the view model's bottom command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBottomCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
