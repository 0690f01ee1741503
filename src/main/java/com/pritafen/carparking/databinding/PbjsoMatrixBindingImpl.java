/*
 * Binds a detailed search result row to a SearchItemViewModel. The row gets a click command, a
 * frame image, an icon, eight texts, a visibility switch for the audio language text and a
 * horizontal list of items. Ten observable fields each own a registration slot from 0 to 9, and a
 * change in slot n sets bit n; bit 0x400 marks a new view model and 0x800 a full rebind.
 * executeBindings takes and clears the bits, then runs each block whose mask they hit, so only
 * views tied to a changed field are rewritten.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.background.UUMaxImageView;
import com.pritafen.carparking.model.SearchItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PbjsoMatrixBindingImpl extends PbjsoMatrixBinding {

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
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    public final TextView mboundView10;
    public final RecyclerView mboundView11;

    public PbjsoMatrixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and the eleven child views at 1 to 11. None of them is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PbjsoMatrixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observed fields, slots 0 to 9 (see the flag mapping).
        super(bindingComponent, root, 10);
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x800 bit is set, so the first pass runs every block. That includes the
                // layout manager setup, which no other bit triggers.
                mDirtyFlags = 0x800L;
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
        // Id 5 is the only variable accepted here. A value of another type fails at the cast with
        // a ClassCastException.
        if (5 == variableId) {
            setViewModel((SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 reruns every block except the layout manager one, which stays as it was
            // set on the first pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit n, for a whole-field change only.
        if (localFieldId >= 0 && localFieldId <= 9 && fieldId == 0) {
            synchronized(this) {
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
        // updateRegistration ties slot localFieldId to field and replaces any field held there
        // before. Passing null clears the slot, so with no view model the slot watches nothing.
        updateRegistration(localFieldId, field);
        return field != null ? (CharSequence) field.get() : null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a field change during this pass raises a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItemViewModel viewModel = mViewModel;
        // vm guards every read below. With no view model, each view receives null, or false for
        // the visibility, instead of the read failing.
        boolean vm = viewModel != null;

        // 0xc00: a new view model or the initial pass.
        if ((dirtyFlags & 0xc00L) != 0) {
            BindingCommand viewModelOpenCommand = vm ? viewModel.openCommand : null;
            // The icon is a plain Drawable that nothing observes. A new icon on the same view
            // model shows only after setViewModel or invalidateAll.
            Drawable viewModelIcon = vm ? viewModel.icon : null;
            String performanceUujPointsFrame = vm && viewModel.performance != null ? viewModel.performance.getUujPointsFrame() : null;
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenCommand, false);
            ViewAdapter.setImageUri(this.mboundView1, performanceUujPointsFrame, R.drawable.rktgv_bottom);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIcon);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Each text block joins its own slot bit with 0xc00. For example, a summary change
            // raises 0x20, which hits only 0xc20, so only mboundView8 is rewritten.
            TextViewBindingAdapter.setText(this.mboundView3, registerText(0, vm ? viewModel.title : null));
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, registerText(1, vm ? viewModel.typeLabel : null));
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, registerText(2, vm ? viewModel.subtitle : null));
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, registerText(3, vm ? viewModel.directorText : null));
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, registerText(4, vm ? viewModel.actorText : null));
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, registerText(5, vm ? viewModel.summary : null));
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, registerText(6, vm ? viewModel.collectionsText : null));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, registerText(7, vm ? viewModel.audioLanguage : null));
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The language text shows only when the result names an audio language.
            ObservableField<Boolean> viewModelHasAudioLanguage = vm ? viewModel.hasAudioLanguage : null;
            updateRegistration(8, viewModelHasAudioLanguage);
            // safeUnbox turns a null field or a null value into false, so the language text stays
            // hidden until hasAudioLanguage holds true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10,
                    ViewDataBinding.safeUnbox(viewModelHasAudioLanguage != null ? viewModelHasAudioLanguage.get() : null));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs on the invalidate-all bit alone, because a new view model brings no new layout
            // manager. The list scrolls horizontally and is not reversed.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView11, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ObservableList viewModelItems = vm ? viewModel.items : null;
            ItemBinding viewModelItemBinding = vm ? viewModel.itemBinding : null;
            // Registering the list in slot 9 means any change to it sets bit 0x200. The next pass
            // then hands the current list and item binding to setAdapter again.
            updateRegistration(9, viewModelItems);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView11, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.typeLabel
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.directorText
        flag 4 (0x10L): viewModel.actorText
        flag 5 (0x20L): viewModel.summary
        flag 6 (0x40L): viewModel.collectionsText
        flag 7 (0x80L): viewModel.audioLanguage
        flag 8 (0x100L): viewModel.hasAudioLanguage
        flag 9 (0x200L): viewModel.items
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
