/*
 * Binds one history list row: a LinearLayout root that runs the view model's click command, a
 * cover image, and two text views. setViewModel stores the model, sets bit 0x1, and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings copies and clears the flags, and if either
 * bit is set it reads clickCommand, record and episodeText from the model, and pic and name from
 * the record. It then writes all four views together. A null model or a null record leaves the
 * matching values null, so the views are cleared rather than skipped.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;
import com.pritafen.carparking.model.HistoryItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemVideoHistoryBindingImpl extends ItemVideoHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemVideoHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are used: 0 is the root LinearLayout, 1 is the cover image, and 2 and 3 are
        // the name and episode text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemVideoHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cover image goes to the superclass so that it is public as ivCover there; the other
        // views are kept as fields here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the viewModel bit, and executeBindings
                // tests the mask 0x3, so either bit leads to a full pass.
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
            setViewModel((HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit only accumulates until executeBindings clears it, so several setViewModel
            // calls before a pass lead to one pass, and that pass uses the latest model.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 5 are told the variable changed before
        // the rebind is scheduled.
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
            // Taking a copy and clearing the field inside the lock means a setViewModel arriving
            // during the pass sets a fresh bit and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        WatchHistoryRecord viewModelRecord = null;
        String viewModelRecordPic = null;
        String viewModelRecordName = null;
        String viewModelEpisodeText = null;
        HistoryItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every local stays null: the image falls back to
                // R.drawable.mibue_array, both texts are set to null, and a null click command is
                // handed to the root.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.record
                    viewModelRecord = viewModel.record;
                    // read viewModel.episodeText
                    viewModelEpisodeText = viewModel.episodeText;
                }


                // A model whose record is null still shows its episodeText, while pic and name
                // stay null; for example, the name view becomes empty and the image shows the
                // fallback drawable.
                if (viewModelRecord != null) {
                    // read viewModel.record.pic
                    viewModelRecordPic = viewModelRecord.getPic();
                    // read viewModel.record.name
                    viewModelRecordName = viewModelRecord.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewAdapter.setImageUri(this.ivCover, viewModelRecordPic, R.drawable.mibue_array);
            // The qualified name is needed because the simple name ViewAdapter already refers to
            // the imported image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRecordName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEpisodeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
