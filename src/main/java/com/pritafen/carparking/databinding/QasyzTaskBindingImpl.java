/*
 * Binds a HomeFeaturedRowViewModel to a LinearLayout row: a tappable FrameLayout, a
 * UUMaxImageView, three TextViews, a tappable ImageView and a grid RecyclerView. Six observables
 * in the view model each own a registration slot and a dirty bit (0x1 to 0x20), setViewModel sets
 * 0x40 and invalidateAll sets 0x80. executeBindings reads each observable only when its own bit or
 * one of the two top bits is set, so a change to one field re-reads and re-applies that field
 * alone. The two click commands are plain fields, read only when the view model is replaced or
 * everything is invalidated.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.pritafen.carparking.R;
import com.pritafen.carparking.background.UUMaxImageView;
import com.pritafen.carparking.ui.HomeFeaturedRowViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class QasyzTaskBindingImpl extends QasyzTaskBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final FrameLayout mboundView1;
    public final UUMaxImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final ImageView mboundView6;
    public final RecyclerView mboundView7;

    public QasyzTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public QasyzTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one per observed field in the flag mapping below; onFieldChange
        // rejects slot ids from 6 up.
        super(bindingComponent, root, 6);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (UUMaxImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, which every mask in executeBindings includes, so the next
                // pass re-reads all fields and also installs the grid layout manager.
                mDirtyFlags = 0x80L;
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
        // Id 5 is the only variable; any other id leaves the binding untouched and returns false.
        if (5 == variableId) {
            setViewModel((HomeFeaturedRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeFeaturedRowViewModel ViewModel) {
        // Bit 0x40 is in every mask except the layout-manager one, so a new view model rebinds all
        // views but keeps the existing grid layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot sets its own bit, for a whole-field change only.
        if (localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                // For example a change in slot 3, favoriteFlag, sets 1L << 3 = 0x8, so the next
                // pass runs only the two blocks masked 0xc8.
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
            // Taking and clearing the bits under the lock lets a change arriving during the pass
            // set new bits and schedule another rebind rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFeaturedRowViewModel viewModel = mViewModel;
        BindingCommand viewModelOpenCommand = null;
        String viewModelTitleFieldGet = null;
        CharSequence viewModelCoverFieldGet = null;
        CharSequence viewModelPriceFieldGet = null;
        Boolean viewModelFavoriteFlagGet = null;
        CharSequence viewModelActionLabelFieldGet = null;
        BindingCommand viewModelShareCommand = null;
        ObservableList viewModelItemList = null;
        ItemBinding viewModelItemBinding = null;

        // 0xc0L: a new view model or the initial pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (viewModel != null) {
                viewModelOpenCommand = viewModel.openCommand;
                viewModelShareCommand = viewModel.shareCommand;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // With a null view model the slot is re-registered with null, dropping any listener on
            // the previous model's field, and the view receives null.
            ObservableField viewModelTitleField = viewModel != null ? viewModel.titleField : null;
            updateRegistration(0, viewModelTitleField);
            if (viewModelTitleField != null) {
                // titleField is read through a raw ObservableField, so its value must be a String
                // or this cast throws ClassCastException.
                viewModelTitleFieldGet = (String) viewModelTitleField.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField viewModelCoverField = viewModel != null ? viewModel.coverField : null;
            updateRegistration(1, viewModelCoverField);
            if (viewModelCoverField != null) {
                viewModelCoverFieldGet = (CharSequence) viewModelCoverField.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField viewModelPriceField = viewModel != null ? viewModel.priceField : null;
            updateRegistration(2, viewModelPriceField);
            if (viewModelPriceField != null) {
                viewModelPriceFieldGet = (CharSequence) viewModelPriceField.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The Boolean stays null when the view model or its favoriteFlag is null.
            ObservableField<Boolean> viewModelFavoriteFlag = viewModel != null ? viewModel.favoriteFlag : null;
            updateRegistration(3, viewModelFavoriteFlag);
            if (viewModelFavoriteFlag != null) {
                viewModelFavoriteFlagGet = viewModelFavoriteFlag.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableField viewModelActionLabelField = viewModel != null ? viewModel.actionLabelField : null;
            updateRegistration(4, viewModelActionLabelField);
            if (viewModelActionLabelField != null) {
                viewModelActionLabelFieldGet = (CharSequence) viewModelActionLabelField.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                viewModelItemList = viewModel.itemList;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Slot 5 observes the list itself, so item insertions or removals set 0x20 and re-run
            // only the setAdapter step below.
            updateRegistration(5, viewModelItemList);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The commands are not observed, so reassigning openCommand or shareCommand in place
            // shows only after setViewModel or invalidateAll.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOpenCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation installs the three-span grid layout manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView7, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // mboundView2 takes its image URI from titleField's value, with the drawable
            // rktgv_bottom as the adapter's third argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelTitleFieldGet, R.drawable.rktgv_bottom);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCoverFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPriceFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // mboundView4 is driven by two fields, its text by priceField (0x4) and its visibility
            // by favoriteFlag (0x8), so each can change without re-applying the other.
            ViewAdapter.isVisible(this.mboundView4, viewModelFavoriteFlagGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelActionLabelFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleField
        flag 1 (0x2L): viewModel.coverField
        flag 2 (0x4L): viewModel.priceField
        flag 3 (0x8L): viewModel.favoriteFlag
        flag 4 (0x10L): viewModel.actionLabelField
        flag 5 (0x20L): viewModel.itemList
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
