/*
 * Binds a seven-view tagged video item layout to a HomeTaggedVideoItemViewModel, refreshing only
 * the views whose inputs changed. The four observable fields each own a dirty bit, the model owns
 * 0x10 and invalidate all owns 0x20. Setters and onFieldChange set bits and request a rebind.
 * executeBindings snapshots and clears the bits, reads values per group, then writes views.
 * mboundView6 is driven by two groups: its text comes from audioTagText and its visibility from
 * checked.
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
import com.pritafen.carparking.ui.HomeTaggedVideoItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DjhjtTeamBindingImpl extends DjhjtTeamBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final UUMaxImageView mboundView1;
    public final ImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public DjhjtTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the seven tagged views into bindings[0..6]. Both static tables are null because
        // the layout has no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DjhjtTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: slot 0 title, slot 1 subtitle, slot 2 audioTagText, slot 3 checked.
        super(bindingComponent, root, 4);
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x20 alone. 0x20 is in all five masks
                // (0x30, 0x31, 0x32, 0x34, 0x38), so the next pass refreshes every view.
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
        // Only variable id 5 is accepted. Any other id returns false, and a value that is not a
        // HomeTaggedVideoItemViewModel throws ClassCastException.
        if (5 == variableId) {
            setViewModel((HomeTaggedVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeTaggedVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Unlike the per-field bits, 0x10 sits in every mask, so a new model rebinds all views
            // and moves all four field registrations onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot sets its own bit, for a whole-field change only.
        if (localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // For example, a checked change on slot 3 sets 1L << 3 = 0x8, which only mask 0x38
                // contains. The next pass then only reapplies mboundView6's visibility and leaves
                // its text alone. A nonzero fieldId, or a slot of 4 or above, returns false.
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
            // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets a
            // new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTaggedVideoItemViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        String viewModelAudioTagTextGet = null;
        Boolean viewModelCheckedGet = null;
        String itemUujPointsFrame = null;
        String itemMedianModel = null;
        Drawable viewModelIcon = null;
        BindingCommand viewModelClickCommand = null;

        // 0x30L: a new view model or the initial pass.
        if ((dirtyFlags & 0x30L) != 0) {
            // A null model or null item leaves these locals null, and the views below are then
            // given null values rather than skipped.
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
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            // Registering the current model's field on each pass keeps slot 0 listening to this
            // title and not to one from a model set earlier.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
            updateRegistration(1, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                viewModelSubtitleGet = viewModelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> viewModelAudioTagText = viewModel != null ? viewModel.audioTagText : null;
            updateRegistration(2, viewModelAudioTagText);
            if (viewModelAudioTagText != null) {
                viewModelAudioTagTextGet = viewModelAudioTagText.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The Boolean is passed on as read, so a null model or unset field hands null to
            // isVisible.
            ObservableField<Boolean> viewModelChecked = viewModel != null ? viewModel.checked : null;
            updateRegistration(3, viewModelChecked);
            if (viewModelChecked != null) {
                viewModelCheckedGet = viewModelChecked.get();
            }
        }
        // Writes happen only after all reads. 0x30 covers the values taken straight from the
        // model, which change on screen only with a new model or invalidate all.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemUujPointsFrame, R.drawable.rktgv_bottom);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIcon);
            TextViewBindingAdapter.setText(this.mboundView5, itemMedianModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAudioTagTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewAdapter.isVisible(this.mboundView6, viewModelCheckedGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.audioTagText
        flag 3 (0x8L): viewModel.checked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
