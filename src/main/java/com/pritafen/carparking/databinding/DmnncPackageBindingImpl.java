/*
 * Binds a clickable row with an image and four text views to a SearchComicItemViewModel.
 * setViewModel stores the model and sets bit 4, while the model's title, subtitle, actorText and
 * collectionsText fields are observed in slots 0 to 3 and set bits 0 to 3 on change.
 * executeBindings copies and clears the bits under the lock, then updates only the views whose
 * mask meets a set bit: the click command and image on a new model, each text view on its own
 * field's bit or a new model. Each registerText call also moves its slot's listener to the current
 * model's field.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;
import com.pritafen.carparking.background.UUMaxImageView;
import com.pritafen.carparking.model.SearchComicItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class DmnncPackageBindingImpl extends DmnncPackageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final UUMaxImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public DmnncPackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six tagged views, indexes 0 to 5, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DmnncPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, filled by registerText with title, subtitle, actorText and
        // collectionsText in that order.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping used to find each view; the same holds for the views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (UUMaxImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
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
                // 0x20 is bit 5, and every mask in executeBindings contains it, so an invalidate
                // refreshes all six views.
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
        // 5 is the variable id this binding treats as its view model; any other id is refused and
        // the method returns false.
        if (5 == variableId) {
            setViewModel((SearchComicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SearchComicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) appears in every mask, so a new model rewrites all views and
            // re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit n, for a whole-field change only.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                // For example, a subtitle change arrives as slot 1 and sets 0x2; only the 0x32
                // mask contains it, so only mboundView3 is rebound.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Moves slot localFieldId onto field and returns its text; the fields hold a String or a
     * highlighted SpannableString.
     */
    private CharSequence registerText(int localFieldId, ObservableField field) {
        // Registering before reading means later changes to this field come back through
        // onFieldChange.
        updateRegistration(localFieldId, field);
        // A null field, as with a null model, gives null text for the view.
        return field != null ? (CharSequence) field.get() : null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchComicItemViewModel viewModel = mViewModel;
        boolean vm = viewModel != null;

        // 0x30: a new view model or the initial pass.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingCommand viewModelOpenCommand = vm ? viewModel.openCommand : null;
            // The image URL stays null when either the model or its performance object is null.
            String performanceUujPointsFrame = vm && viewModel.performance != null ? viewModel.performance.getUujPointsFrame() : null;
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenCommand, false);
            ViewAdapter.setImageUri(this.mboundView1, performanceUujPointsFrame, R.drawable.rktgv_bottom);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, registerText(0, vm ? viewModel.title : null));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, registerText(1, vm ? viewModel.subtitle : null));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, registerText(2, vm ? viewModel.actorText : null));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, registerText(3, vm ? viewModel.collectionsText : null));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.actorText
        flag 3 (0x8L): viewModel.collectionsText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
