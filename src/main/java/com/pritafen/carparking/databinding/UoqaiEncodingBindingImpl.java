/*
 * Fills an order row's four TextViews, at view indexes 1 to 4, from the PaymentOrder held by an
 * OrderItemViewModel: title, order number, creation time and price. No observable fields are
 * registered. The texts therefore refresh only when setViewModel replaces the model or everything
 * is invalidated. Changes made to the entity in place do not reach the views until one of those
 * two things happens.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.model.OrderItemViewModel;
import com.pritafen.carparking.netbean.PaymentOrder;

public class UoqaiEncodingBindingImpl extends UoqaiEncodingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public UoqaiEncodingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the root LinearLayout at index 0 and the four TextViews at 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UoqaiEncodingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so field changes never mark this binding dirty; onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is invalidate-all and bit 0 is the model; this assignment drops the
                // all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full-pass bit, so 0x2 plus 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
        OrderItemViewModel viewModel = mViewModel;
        PaymentOrder viewModelEntity = null;
        String viewModelEntityTitle = null;
        String viewModelEntityOrderNumber = null;
        String viewModelEntityCreateTime = null;
        String viewModelEntityPrice = null;

        // 0x3 covers both bits, so any pending change rewrites all four texts together; there are
        // no separate bits for each field.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelEntity = viewModel.entity;
            }
            // When the model or its entity is null, all four strings stay null and that null is
            // written to every TextView.
            if (viewModelEntity != null) {
                viewModelEntityTitle = viewModelEntity.getTitle();
                viewModelEntityOrderNumber = viewModelEntity.getOrderNumber();
                viewModelEntityCreateTime = viewModelEntity.getCreateTime();
                viewModelEntityPrice = viewModelEntity.getPrice();
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityOrderNumber);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
