/*
 * Binds a RelativeLayout root and its tvName text to a SeriesItemViewModel. The root gets the
 * model's click command, and tvName gets the string returned by getPtzEncodingFail on the model's
 * episode. Nothing is observed, so the views change only after setViewModel or invalidateAll sets
 * a dirty bit and the scheduled pass runs executeBindings.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;
import com.pritafen.carparking.model.SeriesItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class YeacbResourceBindingImpl extends YeacbResourceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the tv_name id to slot 1, so mapBindings puts tvName at bindings[1] while the root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    // views
    public final RelativeLayout mboundView0;
    public final TextView tvName;

    public YeacbResourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public YeacbResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, which is why onFieldChange declines every report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the root, tvName keeps its tag untouched, because it is located through its id.
        this.tvName = (TextView) bindings[1];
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
        if (5 == variableId) {
            setViewModel((SeriesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SeriesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask checked in executeBindings, so setting any model,
            // including null, rebinds both views on the next pass.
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
        // These stay null when the model is null, which clears the text and hands the root a null
        // command.
        BindingCommand viewModelClickCommand = null;
        String viewModelEpisodeTitle = null;
        SeriesItemViewModel viewModel = mViewModel;

        // Example: setViewModel gives 0x1 and invalidateAll gives 0x2. Either value ANDed with 0x3
        // is nonzero, so both views are always bound together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
                // read viewModel.episode.ptzEncodingFail
                viewModelEpisodeTitle = viewModel.episode.getPtzEncodingFail();
            }
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            TextViewBindingAdapter.setText(this.tvName, viewModelEpisodeTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
