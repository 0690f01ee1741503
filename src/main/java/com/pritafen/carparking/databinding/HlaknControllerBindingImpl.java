/*
 * Binds a HomeTopicTileViewModel to a single image view at the root. On any change of the view
 * model, or after invalidateAll, executeBindings loads the banner picture URL from the model's
 * task with a fixed placeholder drawable and attaches the model's click command. No observables
 * are registered, so only setCalculateWidth or invalidateAll lead to a rebind.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;
import com.pritafen.carparking.background.UUMaxImageView;
import com.pritafen.carparking.netbean.HomeModuleBlock;
import com.pritafen.carparking.ui.HomeTopicTileViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Binds a HomeTopicTileViewModel to a single UUMaxImageView root: an image URL taken from its task, plus
 * a click command.
 */
public class HlaknControllerBindingImpl extends HlaknControllerBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills a single slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final UUMaxImageView mboundView0;

    public HlaknControllerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public HlaknControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (UUMaxImageView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only id 5 is accepted; other ids return false and leave the bound model untouched.
        if (5 == variableId) {
            setCalculateWidth((HomeTopicTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalculateWidth(HomeTopicTileViewModel calculateWidth) {
        this.calculateWidth = calculateWidth;
        synchronized(this) {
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
        HomeTopicTileViewModel calculateWidth = null;
        String calculateWidthTaskGetBannerPic = null;
        BindingCommand calculateWidthClickCommand = null;
        HomeModuleBlock calculateWidthTask = null;
        int image_url_0 = 0;

        calculateWidth = this.calculateWidth;

        // 0x3 matches either a new model (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command and task stay null, so the image gets a null URL
                // with only the placeholder and the click command is null.
                if (calculateWidth != null) {
                    calculateWidthClickCommand = calculateWidth.clickCommand;
                    calculateWidthTask = calculateWidth.task;
                }


                // placeholder image shown while the URL loads
                image_url_0 = R.drawable.rktgv_bottom;

                if (calculateWidthTask != null) {
                    calculateWidthTaskGetBannerPic = calculateWidthTask.getBannerPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the banner URL, which is null when the task is missing, together with the
            // placeholder resource.
            ViewAdapter.setImageUri(this.mboundView0, calculateWidthTaskGetBannerPic, image_url_0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, calculateWidthClickCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calculateWidth
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
