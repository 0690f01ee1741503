/*
 * Binds a HomeCardItemViewModel to a clickable card made of an image, an icon, a separator and
 * four TextViews. The model's titleField and subtitleField observables are registered as local
 * fields 0 and 1, and changes to them set their own dirty bits through onFieldChange, while
 * setViewModel sets the model bit. executeBindings clears the bits under the lock and refreshes
 * the data-derived views only on model or first-binding changes. It rewrites the title text when
 * the title, model or first-binding bit is set, and the subtitle in the same way, so a change in
 * one field leaves the other view alone.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import com.pritafen.carparking.ui.HomeCardItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class KdmyvAmountBindingImpl extends KdmyvAmountBinding {

    /**
     * Both maps are null, so no view is located by id and no included layout is expanded.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: title field, bit 1: subtitle field, bit 2: view model, bit 3: initial binding
    public long mDirtyFlags = -1L;
    /**
     * Slot 0; its click runs the model's clickCommand.
     */
    public final LinearLayout rootLayout;
    /**
     * Slot 2; hidden when the data's txsFailedInterval is 0, otherwise shown with the model's icon
     * drawable.
     */
    public final ImageView iconView;
    /**
     * Slot 3; takes the same visibility as subtitleText, the reverse of titleText.
     */
    public final View separatorView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView medianText;
    public final TextView groupText;

    public KdmyvAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, numbered 0 to 7, are mapped from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 on the title observable sets bit 0 and returns true so the base requests a
     * rebind; other ids change nothing.
     */
    private boolean onChangeViewModelTitleField(ObservableField viewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the subtitle observable, setting bit 1.
     */
    private boolean onChangeViewModelSubtitleField(ObservableField viewModelSubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * The model bit makes the next pass re-register both observable fields and reread every
     * data-derived value.
     */
    public void setViewModel(HomeCardItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits set by another thread during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeCardItemViewModel viewModel = this.mViewModel;
        // 0xc is the model plus initial bits, 0xd adds the title bit and 0xe the subtitle bit; a
        // title-only change (bit 0) therefore passes only the 0xf and 0xd tests.
        long viewModelDirty = dirtyFlags & 0xcL;
        // The placeholder is chosen only when the image will be rebound, which happens under the
        // same 0xc mask.
        int placeholderRes = viewModelDirty != 0L ? R.drawable.rktgv_bottom : 0;
        String viewModelSubtitleFieldGet = null;
        Drawable viewModelIcon;
        BindingCommand viewModelClickCommand;
        boolean titleVisible;
        boolean subtitleVisible;
        int iconVisibility;
        CharSequence viewModelTitleFieldGet;
        String uujPointsFrame;
        String medianModel;
        String findSchemeScaleGroup;
        if ((0xfL & dirtyFlags) != 0L) {
            if (viewModelDirty != 0L) {
                UuiPerformanceOne viewModelData;
                if (viewModel != null) {
                    viewModelData = viewModel.data;
                    viewModelIcon = viewModel.icon;
                    viewModelClickCommand = viewModel.clickCommand;
                } else {
                    viewModelData = null;
                    viewModelIcon = null;
                    viewModelClickCommand = null;
                }
                int txsFailedInterval;
                int pixelDisplayRemoveUnit;
                // A null model or null data leaves both numbers at 0 and all strings null.
                if (viewModelData != null) {
                    txsFailedInterval = viewModelData.getTxsFailedInterval();
                    uujPointsFrame = viewModelData.getUujPointsFrame();
                    medianModel = viewModelData.getMedianModel();
                    findSchemeScaleGroup = viewModelData.getFindSchemeScaleGroup();
                    pixelDisplayRemoveUnit = viewModelData.getPixelDisplayRemoveUnit();
                } else {
                    pixelDisplayRemoveUnit = 0;
                    txsFailedInterval = 0;
                    uujPointsFrame = null;
                    medianModel = null;
                    findSchemeScaleGroup = null;
                }
                boolean viewModelDataTxsFailedIntervalEq0 = txsFailedInterval == 0;
                // Title and the subtitle/separator pair are exclusive: pixelDisplayRemoveUnit 1
                // shows only the title, and any other value, including 0 from missing data, shows
                // only the subtitle and separator.
                titleVisible = pixelDisplayRemoveUnit == 1;
                if (pixelDisplayRemoveUnit != 1) {
                    subtitleVisible = true;
                } else {
                    subtitleVisible = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= viewModelDataTxsFailedIntervalEq0 ? 32L : 16L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so txsFailedInterval 0, also the value
                // for missing data, hides the icon and any other value shows it.
                iconVisibility = viewModelDataTxsFailedIntervalEq0 ? 8 : 0;
            } else {
                subtitleVisible = false;
                iconVisibility = 0;
                titleVisible = false;
                viewModelIcon = null;
                viewModelClickCommand = null;
                uujPointsFrame = null;
                medianModel = null;
                findSchemeScaleGroup = null;
            }
            // Rereads and re-registers the title field when the title, model or initial bit is
            // set, so a new model's field replaces the old one as local field 0.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField viewModelTitleField;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.titleField;
                } else {
                    viewModelTitleField = null;
                }
                updateRegistration(0, viewModelTitleField);
                if (viewModelTitleField != null) {
                    // The field must hold text (a String or SpannableString) or null; any other type throws
                    // ClassCastException here.
                    viewModelTitleFieldGet = (CharSequence) viewModelTitleField.get();
                } else {
                    viewModelTitleFieldGet = null;
                }
            } else {
                viewModelTitleFieldGet = null;
            }
            // Same for the subtitle field as local field 1; its value is cast to String, so it
            // must hold a String or null.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField viewModelSubtitleField;
                if (viewModel != null) {
                    viewModelSubtitleField = viewModel.subtitleField;
                } else {
                    viewModelSubtitleField = null;
                }
                updateRegistration(1, viewModelSubtitleField);
                if (viewModelSubtitleField != null) {
                    viewModelSubtitleFieldGet = (String) viewModelSubtitleField.get();
                }
            }
        } else {
            iconVisibility = 0;
            titleVisible = false;
            uujPointsFrame = null;
            medianModel = null;
            viewModelClickCommand = null;
            findSchemeScaleGroup = null;
            viewModelTitleFieldGet = null;
            viewModelSubtitleFieldGet = null;
            subtitleVisible = false;
            viewModelIcon = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // The image gets uujPointsFrame and the placeholder, along with the click, icon,
            // visibility and the median and group texts, only on model or first-binding changes.
            ViewAdapter.setImageUri(imageView, uujPointsFrame, placeholderRes);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(rootLayout, viewModelClickCommand, false);
            this.iconView.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelIcon);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.separatorView, subtitleVisible);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.titleText, titleVisible);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.subtitleText, subtitleVisible);
            TextViewBindingAdapter.setText(medianText, medianModel);
            TextViewBindingAdapter.setText(this.groupText, findSchemeScaleGroup);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Runs on a title-bit change as well, so a titleField update rewrites only titleText.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleFieldGet);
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
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelSubtitleField((ObservableField) object, fieldId);
        }
        return onChangeViewModelTitleField((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (5 == variableId) {
            setViewModel((HomeCardItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public KdmyvAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super counts the observable local fields, title and subtitle; slot 1 is
        // the UUMaxImageView and slots 0 and 2 to 7 are the other views, whose tags are cleared
        // before setRootTag and invalidateAll prepare the first full binding.
        super(bindingComponent, root, 2, (UUMaxImageView) bindings[1]);
        imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);
        separatorView = (View) bindings[3];
        separatorView.setTag(null);
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[5];
        subtitleText.setTag(null);
        medianText = (TextView) bindings[6];
        medianText.setTag(null);
        groupText = (TextView) bindings[7];
        groupText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
