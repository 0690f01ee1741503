/*
 * Binds a HomePlayAllRowViewModel to a row of three LinearLayouts, a TextView and a RecyclerView.
 * setSession, or setVariable with id 5, stores the model, sets a dirty bit and requests a rebind,
 * and changes to the model's observable items list arrive through onFieldChange and set a separate
 * bit. executeBindings copies and clears the bits under the lock, then updates only what those
 * bits cover: visibility, click commands and text when the session or the first binding is dirty,
 * the grid layout manager only on the first binding, and the list adapter whenever any bit is set.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.ui.HomePlayAllRowViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class JnhuyBranchBindingImpl extends JnhuyBranchBinding {

    /**
     * Both maps are null, so mapBindings locates no view by id and expands no included layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    // bit 0: session items, bit 1: session, bit 2: initial binding
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array; unlike bodyLayout and footerLayout it only has its tag cleared
     * and is never bound.
     */
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;

    public JnhuyBranchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the five bound views under root into an array and hands it to the array constructor
        // at the end of the class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    /**
     * Only fieldId 0 sets the items bit; returning true makes the base class schedule a rebind,
     * while false leaves the flags untouched.
     */
    public final boolean onChangeSessionItems(ObservableList sessionItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the session bit instead of rebinding at once, so several changes before the next pass
     * share one executeBindings run; notifyPropertyChanged uses the same id 5 that setVariable
     * accepts.
     */
    public void setSession(HomePlayAllRowViewModel session) {
        this.mSession = session;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one synchronized block keeps any bit set by another
        // thread during this pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomePlayAllRowViewModel session = this.mSession;
        // Mask 7 covers the items, session and initial-binding bits, while mask 6 leaves out
        // items, so a change inside the list alone skips rereading commands and text.
        long sessionDirty = 7L & dirtyFlags;
        BindingCommand sessionActionCommand;
        String sessionOperateModelZukTextFactor;
        boolean sessionQupWidthWeight1OnRv;
        ItemBinding sessionItemBinding;
        ObservableList sessionItems;
        boolean sessionOperateModelPrivateRefreshField;
        BindingCommand sessionPlayCommand;
        if (sessionDirty != 0L) {
            // When only the items bit is set, the else branch leaves these values at defaults, and
            // they are never applied because the view updates below also test mask 6.
            if ((dirtyFlags & 6L) != 0L) {
                HomeModuleData sessionOperateModel;
                if (session != null) {
                    sessionPlayCommand = session.playCommand;
                    sessionActionCommand = session.actionCommand;
                    sessionOperateModel = session.operateModel;
                } else {
                    sessionPlayCommand = null;
                    sessionActionCommand = null;
                    sessionOperateModel = null;
                }
                int qupWidthWeight;
                int privateRefreshField;
                // A null session or operateModel yields 0 for both numbers, so both layouts are
                // hidden and the text is cleared.
                if (sessionOperateModel != null) {
                    qupWidthWeight = sessionOperateModel.getQupWidthWeight();
                    privateRefreshField = sessionOperateModel.getPrivateRefreshField();
                    sessionOperateModelZukTextFactor = sessionOperateModel.getZukTextFactor();
                } else {
                    qupWidthWeight = 0;
                    privateRefreshField = 0;
                    sessionOperateModelZukTextFactor = null;
                }
                // Visibility is exact equality with 1: for example, qupWidthWeight 1 and
                // privateRefreshField 2 show bodyLayout and hide footerLayout.
                sessionOperateModelPrivateRefreshField = true;
                sessionQupWidthWeight1OnRv = qupWidthWeight == 1;
                if (privateRefreshField != 1) {
                    sessionOperateModelPrivateRefreshField = false;
                }
            } else {
                sessionOperateModelPrivateRefreshField = false;
                sessionQupWidthWeight1OnRv = false;
                sessionPlayCommand = null;
                sessionActionCommand = null;
                sessionOperateModelZukTextFactor = null;
            }
            if (session != null) {
                sessionItemBinding = session.itemBinding;
                sessionItems = session.items;
            } else {
                sessionItems = null;
                sessionItemBinding = null;
            }
            // Registers the current items list as observed local field 0, so later changes to it
            // come back through onFieldChange with that id.
            updateRegistration(0, sessionItems);
        } else {
            sessionOperateModelPrivateRefreshField = false;
            sessionQupWidthWeight1OnRv = false;
            sessionPlayCommand = null;
            sessionActionCommand = null;
            sessionOperateModelZukTextFactor = null;
            sessionItemBinding = null;
            sessionItems = null;
        }
        if ((6L & dirtyFlags) != 0L) {
            ViewAdapter.isVisible(this.bodyLayout, sessionQupWidthWeight1OnRv);
            ViewAdapter.onClickCommand(this.bodyLayout, sessionPlayCommand, false);
            ViewAdapter.isVisible(this.footerLayout, sessionOperateModelPrivateRefreshField);
            ViewAdapter.onClickCommand(this.footerLayout, sessionActionCommand, false);
            TextViewBindingAdapter.setText(textView, sessionOperateModelZukTextFactor);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The three-span grid layout manager is set only on the pass after invalidateAll, not
            // on every session change.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(recyclerView, LayoutManagers.grid(3));
        }
        if (sessionDirty != 0L) {
            // Runs for any dirty bit, so both a new session and a change inside the items list
            // hand the current list and item binding to the RecyclerView.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, sessionItemBinding, sessionItems, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSessionItems((ObservableList) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (5 == variableId) {
            setSession((HomePlayAllRowViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot order is 0 header, 1 text, 2 recycler, 3 body, 4 footer, and the 1 passed to super is
     * the count of observable local fields; clearing each tag drops the markers used for mapping,
     * setRootTag links this binding to root, and invalidateAll schedules the first full binding.
     */
    public JnhuyBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TextView) bindings[1]);
        headerLayout = (LinearLayout) bindings[0];
        headerLayout.setTag(null);
        bodyLayout = (LinearLayout) bindings[3];
        bodyLayout.setTag(null);
        footerLayout = (LinearLayout) bindings[4];
        footerLayout.setTag(null);
        recyclerView.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
