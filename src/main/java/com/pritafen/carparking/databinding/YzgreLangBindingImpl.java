/*
 * Fills a row with a two-column grid of the model's items and a title taken from its operate
 * model. setPostModel and changes to the observable item list only set dirty bits under the object
 * lock: 0x2 for a new model, 0x1 for the list and 0x4 for full invalidation. executeBindings
 * clears them, re-reads the model, re-registers the list at slot 0, and updates only the views
 * whose bits were set.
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
import com.pritafen.carparking.ui.HomeVideoRowViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class YzgreLangBindingImpl extends YzgreLangBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; slots 0 to 2 all come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public YzgreLangBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the title text and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public YzgreLangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the items list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone installs the grid layout manager and runs every other step.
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
        // Variable id 5 is postModel; other ids return false, and a wrong type fails the cast.
        if (5 == variableId) {
            setPostModel((HomeVideoRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostModel(HomeVideoRowViewModel postModel) {
        this.postModel = postModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the items and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemListChanged((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onItemListChanged(ObservableList list, int fieldId) {
        // Any list mutation reports fieldId 0, so this sets bit 0x1 and the framework schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String postModelOperateModelZukTextFactor = null;
        ObservableList postModelItems = null;
        HomeVideoRowViewModel postModel = this.postModel;
        ItemBinding postModelItemBinding = null;
        HomeModuleData postModelOperateModel = null;

        // Example: an item added to postModel.items gives 0x1, so the list is re-read and the
        // adapter reset, while the title block under 0x6 is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (postModel != null) {
                    postModelItems = postModel.items;
                    postModelItemBinding = postModel.itemBinding;
                }
                // A null model passes null here, which drops the listener on the previous list.
                updateRegistration(0, postModelItems);


                // The title is not observable, so it is re-read only for a new model or a full
                // invalidation.
                if ((dirtyFlags & 0x6L) != 0) {
                        postModelOperateModel = (postModel != null) ? postModel.operateModel : null;


                        if (postModelOperateModel != null) {
                            postModelOperateModelZukTextFactor = postModelOperateModel.getZukTextFactor();
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Two-column grid, created only on full invalidation.
            ViewAdapter.setLayoutManager(this.listView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.listView, postModelItemBinding, postModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives null when the model or its operate model is null.
            TextViewBindingAdapter.setText(this.titleView, postModelOperateModelZukTextFactor);
        }
    }
}
