/*
 * Binds a HomeTopicVideosRowViewModel to a row with a clickable header, a subtitle text and a
 * horizontal RecyclerView. setViewModel, or setVariable with id 5, records a dirty bit and
 * requests a rebind, and changes to the model's observable contentItems list return through
 * onFieldChange. executeBindings takes and clears the bits under the lock, then applies the header
 * click and subtitle when the model or first binding is dirty, the layout manager only on the
 * first binding, and the list adapter on any change.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.ui.HomeTopicVideosRowViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class JqosdRocketBindingImpl extends JqosdRocketBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: content items, bit 1: view model, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * Slot 1 of the mapped array; its click runs the model's onOtherView command.
     */
    public final RelativeLayout headerLayout;

    static {
        // The views with ids tv_more and iv_right go into slots 4 and 5, which the constructor
        // passes on as titleText and icon.
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
    }

    public JqosdRocketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: four views found through binding tags plus the two listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets the contentItems bit and asks for a rebind by returning true.
     */
    private boolean onChangeViewModelContentItems(ObservableList viewModelContentItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Flags the model bit and notifies property 5, the id setVariable accepts; the views change
     * only when executeBindings runs.
     */
    public void setViewModel(HomeTopicVideosRowViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeTopicVideosRowViewModel viewModel = this.mViewModel;
        long viewModelDirty = 7L & dirtyFlags;
        // Starts null, so a null model passes a null list both to updateRegistration and to the
        // adapter.
        ObservableList viewModelContentItems = null;
        BindingCommand viewModelOnOtherView = null;
        String viewModelUserSpZukTextFactor;
        ItemBinding viewModelContentItemBinding;
        if (viewModelDirty != 0L) {
            // Mask 6 means the model or the first binding changed; a contentItems-only change
            // skips the header and subtitle values.
            if ((dirtyFlags & 6L) != 0L) {
                HomeModuleData viewModelUserSp;
                if (viewModel != null) {
                    viewModelUserSp = viewModel.userSp;
                    viewModelOnOtherView = viewModel.onOtherView;
                } else {
                    viewModelUserSp = null;
                    viewModelOnOtherView = null;
                }
                // A null userSp gives null subtitle text.
                viewModelUserSpZukTextFactor = viewModelUserSp != null ? viewModelUserSp.getZukTextFactor() : null;
            } else {
                viewModelUserSpZukTextFactor = null;
                viewModelOnOtherView = null;
            }
            if (viewModel != null) {
                viewModelContentItems = viewModel.contentItems;
                viewModelContentItemBinding = viewModel.contentItemBinding;
            } else {
                viewModelContentItemBinding = null;
            }
            // Observes the current contentItems as local field 0 so changes to the list trigger
            // onFieldChange.
            updateRegistration(0, viewModelContentItems);
        } else {
            viewModelUserSpZukTextFactor = null;
            viewModelContentItemBinding = null;
            viewModelContentItems = null;
        }
        if ((6L & dirtyFlags) != 0L) {
            ViewAdapter.onClickCommand(headerLayout, viewModelOnOtherView, false);
            TextViewBindingAdapter.setText(subtitleText, viewModelUserSpZukTextFactor);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Orientation 0 is horizontal and false keeps normal order; it is set only on the
            // first pass after invalidateAll.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(recyclerView,
                    LayoutManagers.linear(0, false));
        }
        if (viewModelDirty != 0L) {
            // Any dirty bit re-sets the adapter with the current list and item binding.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModelContentItemBinding, viewModelContentItems, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to the initial-binding bit, which every mask in executeBindings
        // includes.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the contentItems list, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelContentItems((ObservableList) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (5 == variableId) {
            setViewModel((HomeTopicVideosRowViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public JqosdRocketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 come from the id map rather than binding tags, so only the tagged views
        // below have their tags cleared; slot 2 is subtitleText and slot 3 the RecyclerView.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        headerLayout = (RelativeLayout) bindings[1];
        headerLayout.setTag(null);
        recyclerView.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
