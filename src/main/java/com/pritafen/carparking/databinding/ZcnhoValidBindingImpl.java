/*
 * Binds a layout made of a RelativeLayout root and a ProgressBar, handing both to
 * ZcnhoValidBinding as its named views. The layout accepts a UuiInputNode under variable id 5 but
 * binds nothing from it. executeBindings therefore only clears the dirty bits after each scheduled
 * pass.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;
import com.pritafen.carparking.model.UuiInputNode;

public class ZcnhoValidBindingImpl extends ZcnhoValidBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers the progress bar's id at slot 1, so mapBindings puts it at bindings[1] next to
        // the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public ZcnhoValidBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ZcnhoValidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the valid layout itself.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Only the root's tag is cleared; the progress bar, located by id, keeps its own tag.
        this.validLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves inputNode unchanged.
        if (5 == variableId) {
            setInputNode((UuiInputNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputNode(UuiInputNode InputNode) {
        // Only stores the node. No dirty bit is set and no rebind is requested, so the views stay
        // exactly as they are.
        this.inputNode = InputNode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputNode
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
