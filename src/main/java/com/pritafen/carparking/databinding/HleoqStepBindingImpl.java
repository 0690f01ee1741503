/*
 * Binding for a step layout rooted at a LinearLayout that contains an included jadqw_line layout,
 * a button and four image views. The constructor casts the mapped views into the superclass
 * fields, registers the included binding as a child and invalidates. From then on, invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to lineBinding.
 * executeBindings clears this object's flags and then runs the child's bindings.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pritafen.carparking.R;
import com.pritafen.carparking.model.UUFixedTask;

public class HleoqStepBindingImpl extends HleoqStepBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // jadqw_line is included into the root (index 0) and bound at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"jadqw_line"},
            new int[] {1},
            new int[] {R.layout.jadqw_line});
        // Each id maps to the bindings index the constructor casts from: ok_button to 2 (Button),
        // and one_view through four_view to 3 through 6 (ImageView).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ok_button, 2);
        sViewsWithIds.put(R.id.one_view, 3);
        sViewsWithIds.put(R.id.two_view, 4);
        sViewsWithIds.put(R.id.three_view, 5);
        sViewsWithIds.put(R.id.four_view, 6);
    }
    // views
    public final LinearLayout mboundView0;

    public HleoqStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the included binding, and 2 to 6 the id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HleoqStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (JadqwLineBinding) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.lineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is the task bit in the flag mapping.
                mDirtyFlags = 0x2L;
        }
        lineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent even when this object's flags
        // are 0.
        if (lineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id accepted; any other returns false to show the variable was not
        // used.
        if (5 == variableId) {
            setTask((UUFixedTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(UUFixedTask Task) {
        this.mTask = Task;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lineBinding.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(lineBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
