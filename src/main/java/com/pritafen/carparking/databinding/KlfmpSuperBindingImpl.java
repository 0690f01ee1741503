/*
 * Binds a CoordinatorLayout-rooted screen whose fifteen other views are found by id, one of which
 * is an included layout wrapped as a BfwgzViewBinding. No expression reads anything, so the class
 * only hands the views to the superclass, where they become public fields. setVariable accepts id
 * 5 as a BrowserHomeViewModel. invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings just clears the flags. setModelContainer only stores its argument and never sets
 * the 0x1 bit listed for it.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.brow.BrowserHomeViewModel;
import com.pritafen.carparking.widgets.UuiPluginSubsetController;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public class KlfmpSuperBindingImpl extends KlfmpSuperBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // bfwgz_view is a plain view-binding layout, so its include is found by id and bound
        // through BfwgzViewBinding.bind.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in bindings[] where mapBindings puts the view with that id. Slot
        // 0 is kept for the root, so these values must match the indices the constructor reads.
        sViewsWithIds.put(R.id.includedBinding, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.searchRv, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.counterText, 7);
        sViewsWithIds.put(R.id.tabRv, 8);
        sViewsWithIds.put(R.id.emptyText, 9);
        sViewsWithIds.put(R.id.subsetController, 10);
        sViewsWithIds.put(R.id.footerText, 11);
        sViewsWithIds.put(R.id.frameContainer, 12);
        sViewsWithIds.put(R.id.bottomBarCard, 13);
        sViewsWithIds.put(R.id.actionsLayout, 14);
        sViewsWithIds.put(R.id.backButton, 15);
    }

    public KlfmpSuperBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 16 slots: the root at 0 plus the fifteen ids mapped above, which take 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public KlfmpSuperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, the card at bindings[13] comes first and the root at bindings[0] comes fifth.
        super(bindingComponent, root, 0
            , (CardView) bindings[13]
            , BfwgzViewBinding.bind((View) bindings[1])
            , (RLinearLayout) bindings[14]
            , (AppCompatImageButton) bindings[15]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[12]
            , (View) bindings[6]
            , (RRelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (UuiPluginSubsetController) bindings[10]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // coordinatorLayout is bindings[0], the root, and it is the only view whose tag is cleared
        // here.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x2 is set here, and the modelContainer bit 0x1
                // stays clear.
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
        // Id 5 is cast to BrowserHomeViewModel, so another type throws ClassCastException. Any
        // other id returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setModelContainer((BrowserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The layout reads nothing from the view model; UUDeleteField looks its views up by id.
     */
    public void setModelContainer(BrowserHomeViewModel ModelContainer) {
        // Only the field is assigned; no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is not affected.
        this.mModelContainer = ModelContainer;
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
        flag 0 (0x1L): modelContainer
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
