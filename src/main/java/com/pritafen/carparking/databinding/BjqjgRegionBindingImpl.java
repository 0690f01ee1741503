/*
 * Binds a six-view ranking item layout to a RankingItemViewModel, and afterwards refreshes only
 * the views whose inputs changed. setViewModel, invalidateAll and onFieldChange for the observable
 * titleText and subtitleText each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, reads model values for each affected group, then
 * writes that group's views. The plain fields item, icon and clickCommand are read only on a new
 * model or on invalidate all, so a change to them alone is not shown until then.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;
import com.pritafen.carparking.background.UUMaxImageView;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.model.RankingItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class BjqjgRegionBindingImpl extends BjqjgRegionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final UUMaxImageView mboundView1;
    public final ImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public BjqjgRegionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the six tagged views of the layout into bindings[0..5]. The layout has no
        // included layouts or id-only views, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BjqjgRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 titleText, slot 1 subtitleText.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (UUMaxImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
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
                // Assigning rather than OR-ing replaces the all-ones start value with bit 0x8
                // alone. 0x8 lies in every mask used in executeBindings (0xc, 0xd, 0xe), so the
                // next pass refreshes all six views.
                mDirtyFlags = 0x8L;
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
        // Id 5 is the only variable this layout accepts. Any other id returns false and leaves the
        // model unchanged, and a value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setViewModel((RankingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RankingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model refreshes every view and moves both
            // field registrations to the new model's titleText and subtitleText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot sets its own bit, for a whole-field change only.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // For example, a subtitleText change on slot 1 sets 1L << 1 = 0x2. Of the masks
                // only 0xe contains it, so the next pass rewrites only mboundView4. Other field
                // ids and slots return false and add nothing.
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
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being set adds a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingItemViewModel viewModel = mViewModel;
        String viewModelTitleTextGet = null;
        String viewModelSubtitleTextGet = null;
        String itemUujPointsFrame = null;
        String itemMedianModel = null;
        Drawable viewModelIcon = null;
        BindingCommand viewModelClickCommand = null;

        // 0xcL: a new view model or the initial pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model or null item the locals stay null, and the views below are set
            // with null values rather than skipped.
            if (viewModel != null) {
                UuiPerformanceOne viewModelItem = viewModel.item;
                viewModelIcon = viewModel.icon;
                viewModelClickCommand = viewModel.clickCommand;
                if (viewModelItem != null) {
                    itemUujPointsFrame = viewModelItem.getUujPointsFrame();
                    itemMedianModel = viewModelItem.getMedianModel();
                }
            }
        }
        // 0xd is bits 0, 2 and 3: a titleText change, a new model, or invalidate all.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelTitleText = viewModel != null ? viewModel.titleText : null;
            // Re-registering on every pass keeps slot 0 tied to the current model's field.
            // onFieldChange then reports changes of this titleText and not of one from an earlier
            // model.
            updateRegistration(0, viewModelTitleText);
            if (viewModelTitleText != null) {
                viewModelTitleTextGet = viewModelTitleText.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelSubtitleText = viewModel != null ? viewModel.subtitleText : null;
            updateRegistration(1, viewModelSubtitleText);
            if (viewModelSubtitleText != null) {
                viewModelSubtitleTextGet = viewModelSubtitleText.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemUujPointsFrame, R.drawable.rktgv_bottom);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIcon);
            TextViewBindingAdapter.setText(this.mboundView5, itemMedianModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitleTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.subtitleText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
