/*
 * Keeps a screen's views in sync with a RankingViewModel. setFrame stores the model and flags a
 * rebind, and the framework calls onFieldChange when any of twelve observable lists or fields
 * registered from that model changes; each handler only sets a dirty bit. executeBindings later
 * takes and clears those bits under the object lock, re-reads just the affected model members, and
 * moves observer registrations to them. It then pushes the values into recycler adapters, text
 * views, visibility and click commands. The state shared between these steps is mDirtyFlags,
 * guarded by synchronized(this), and the frame field.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.model.RankingViewModel;
import com.pritafen.carparking.widgets.UuiPoolBeta;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds a RankingViewModel to this layout. Dirty bits 0x1 to 0x800 belong to the observable fields
 * registered at slots 0 to 11, and slot n always sets bit 1<<n. Bit 0x1000 is the frame variable
 * and 0x2000 is a full invalidation. Every mask in executeBindings includes both 0x1000 and
 * 0x2000.
 */
public class YsprwProtocolBindingImpl extends YsprwProtocolBinding  {

    /**
     * No included layouts, so mapBindings receives null and only this layout's own views fill the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 18 to 29 of the bindings array; these views are found by id,
     * while slots 0 to 17 come from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 18);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 19);
        sViewsWithIds.put(R.id.sortToolbar, 20);
        sViewsWithIds.put(R.id.rl_title, 21);
        sViewsWithIds.put(R.id.sortToolbar_title, 22);
        sViewsWithIds.put(R.id.ll_top, 23);
        sViewsWithIds.put(R.id.tv_name, 24);
        sViewsWithIds.put(R.id.img_loading1, 25);
        sViewsWithIds.put(R.id.refresh_layout, 26);
        sViewsWithIds.put(R.id.header, 27);
        sViewsWithIds.put(R.id.tv_empty, 28);
        sViewsWithIds.put(R.id.img_loading, 29);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    /**
     * Runs frame.onBackCommand on click, like closeImage. This and the other view fields below
     * come from tagged slots 1 to 17, whose tags the constructor clears.
     */
    public final ImageView backImage;
    /**
     * Shows the String in frame.title (slot 10, bit 0x400), and receives null when the frame or
     * the field is null.
     */
    public final TextView titleText;
    /**
     * Shown or hidden by the Boolean in frame.empty (slot 4, bit 0x10).
     */
    public final RelativeLayout emptyLayout;
    /**
     * Visibility follows frame.loading (slot 7, bit 0x80).
     */
    public final RelativeLayout loadingLayout;
    /**
     * Three-column grid fed by frame.item and frame.itemItemBinding (slot 0, bit 0x1).
     */
    public final RecyclerView listRecycler;
    /**
     * Visibility follows frame.bottom (slot 5, bit 0x20).
     */
    public final RelativeLayout bottomLayout;
    /**
     * Runs frame.onConfirmCommand on click; the command is rebound only when bit 0x1000 or 0x2000
     * is set.
     */
    public final Button confirmButton;
    /**
     * Visibility follows frame.header (slot 3, bit 0x8).
     */
    public final RelativeLayout headerLayout;
    /**
     * Runs frame.onFilterCommand on click, the same command as sortLayout.
     */
    public final RelativeLayout topLayout;
    /**
     * Runs frame.onBackCommand on click, the same command as backImage, so both views act alike.
     */
    public final ImageView closeImage;
    /**
     * Shows the String in frame.status (slot 9, bit 0x200).
     */
    public final TextView statusText;
    public final RelativeLayout sortLayout;
    /**
     * Horizontal list fed by frame.sortList and frame.sortItemBinding (slot 8, bit 0x100).
     */
    public final RecyclerView sortRecycler;
    /**
     * Horizontal list fed by frame.headerList and frame.headerItemBinding (slot 6, bit 0x40).
     */
    public final RecyclerView filterRecycler;

    /**
     * Lets mapBindings walk the inflated tree into a 30-slot array, then hands it to the other
     * constructor; 30 covers tagged slots 0 to 17 plus id slots 18 to 29.
     */
    public YsprwProtocolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public YsprwProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable slots, matching cases 0 to 11 in onFieldChange and the
        // updateRegistration calls. Each cast must match the view type in the layout, or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 12
            , (AppBarLayout) bindings[18]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[10]
            , (CollapsingToolbarLayout) bindings[19]
            , (UuiPoolBeta) bindings[27]
            , (ImageView) bindings[29]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[23]
            , (SmartRefreshLayout) bindings[26]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[24]
            );
        // Clears the binding tag strings that mapBindings used to find these views, since they are
        // no longer needed once the fields hold the views.
        this.topRecycler.setTag(null);
        this.filterListRecycler.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[12];
        this.emptyLayout.setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[13];
        this.loadingLayout.setTag(null);
        this.listRecycler = (RecyclerView) bindings[14];
        this.listRecycler.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[15];
        this.bottomLayout.setTag(null);
        this.confirmButton = (Button) bindings[16];
        this.confirmButton.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[17];
        this.headerLayout.setTag(null);
        this.topLayout = (RelativeLayout) bindings[2];
        this.topLayout.setTag(null);
        this.closeImage = (ImageView) bindings[3];
        this.closeImage.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.sortLayout = (RelativeLayout) bindings[5];
        this.sortLayout.setTag(null);
        this.sortRecycler = (RecyclerView) bindings[8];
        this.sortRecycler.setTag(null);
        this.filterRecycler = (RecyclerView) bindings[9];
        this.filterRecycler.setTag(null);
        this.footerRecycler.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings also installs the layout
        // managers, which run only under bit 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits without loss, since a full
                // pass re-reads every member anyway.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings for a later frame rather than running it now, so several
        // changes made before then are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the flags; the field starts at -1, so
        // a new binding reports pending work even before invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 5, the frame, belongs to this layout; other ids return false, and a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setFrame((RankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrame(RankingViewModel frame) {
        // Bit 0x1000 makes the next executeBindings re-read every member of the new frame and move
        // all twelve registrations to its observables; a null frame unregisters them and feeds
        // null to every view.
        this.frame = frame;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 5 changed, before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemListChanged((ObservableList) object, fieldId);
            case 1 :
                return onTopListChanged((ObservableList) object, fieldId);
            case 2 :
                return onFooterListChanged((ObservableList) object, fieldId);
            case 3 :
                return onTitleFieldChanged((ObservableField) object, fieldId);
            case 4 :
                return onEmptyFieldChanged((ObservableField) object, fieldId);
            case 5 :
                return onLoadingFieldChanged((ObservableField) object, fieldId);
            case 6 :
                return onHeaderListChanged((ObservableList) object, fieldId);
            case 7 :
                return onStatusFieldChanged((ObservableField) object, fieldId);
            case 8 :
                return onFilterListChanged((ObservableList) object, fieldId);
            case 9 :
                return onTextFieldChanged((ObservableField) object, fieldId);
            case 10 :
                return onNameFieldChanged((ObservableField) object, fieldId);
            case 11 :
                return onSortListChanged((ObservableList) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onItemListChanged(ObservableList list, int fieldId) {
        // ObservableField.set and list mutations report fieldId 0, so any change of the list at
        // slot 0 sets bit 0x1; a nonzero id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is registered with frame.filterList, so bit 0x2 resets the filterListRecycler
     * adapter.
     */
    private boolean onTopListChanged(ObservableList list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds frame.topList; bit 0x4 resets the topRecycler adapter.
     */
    private boolean onFooterListChanged(ObservableList list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds frame.header; bit 0x8 re-reads its Boolean and updates headerLayout visibility.
     */
    private boolean onTitleFieldChanged(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds frame.empty; bit 0x10 drives emptyLayout visibility.
     */
    private boolean onEmptyFieldChanged(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds frame.bottom; bit 0x20 drives bottomLayout visibility.
     */
    private boolean onLoadingFieldChanged(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds frame.headerList; bit 0x40 resets the filterRecycler adapter.
     */
    private boolean onHeaderListChanged(ObservableList list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds frame.loading; bit 0x80 drives loadingLayout visibility.
     */
    private boolean onStatusFieldChanged(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 holds frame.sortList; bit 0x100 resets the sortRecycler adapter.
     */
    private boolean onFilterListChanged(ObservableList list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds frame.status; bit 0x200 re-reads the String for statusText.
     */
    public final boolean onTextFieldChanged(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds frame.title; bit 0x400 re-reads the String for titleText.
     */
    public final boolean onNameFieldChanged(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds frame.footerList; bit 0x800 resets the footerRecycler adapter.
     */
    private boolean onSortListChanged(ObservableList list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one model even if setFrame runs meanwhile.
        RankingViewModel frame = this.frame;
        String titleValue = null;
        ItemBinding sortItemBinding = null;
        ObservableList sortList;
        ObservableList footerList;
        BindingCommand onBackCommand;
        ItemBinding filterItemBinding;
        ObservableList topList;
        ItemBinding topItemBinding;
        ItemBinding footerItemBinding;
        Boolean emptyValue;
        ObservableList headerList;
        ItemBinding headerItemBinding;
        Boolean loadingValue;
        ObservableList item;
        ItemBinding itemItemBinding;
        BindingCommand onFilterCommand;
        ObservableList filterList;
        BindingCommand onConfirmCommand;
        String statusValue;
        Boolean headerValue;
        Boolean bottomValue;

        // 0x3fff covers all fourteen bits; with none set nothing is read or applied.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Commands are plain fields, not observables, so only a new frame (0x1000) or a full
            // invalidation (0x2000) re-reads them.
            if ((dirtyFlags & 0x3000L) != 0L && frame != null) {
                onFilterCommand = frame.onFilterCommand;
                onConfirmCommand = frame.onConfirmCommand;
                onBackCommand = frame.onBackCommand;
            } else {
                onFilterCommand = null;
                onConfirmCommand = null;
                onBackCommand = null;
            }
            // Example: adding an element to frame.item fires slot 0, so dirtyFlags is 0x1; only
            // this group and the listRecycler setAdapter step run, and the other groups are
            // skipped.
            if ((dirtyFlags & 0x3001L) != 0L) {
                if (frame != null) {
                    item = frame.item;
                    itemItemBinding = frame.itemItemBinding;
                } else {
                    item = null;
                    itemItemBinding = null;
                }
                // Moves slot 0's listener to the current list; passing null drops the old
                // listener, so a null frame stops updates from the previous model.
                updateRegistration(0, item);
            } else {
                item = null;
                itemItemBinding = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                if (frame != null) {
                    filterList = frame.filterList;
                    filterItemBinding = frame.filterItemBinding;
                } else {
                    filterList = null;
                    filterItemBinding = null;
                }
                updateRegistration(1, filterList);
            } else {
                filterList = null;
                filterItemBinding = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                if (frame != null) {
                    topList = frame.topList;
                    topItemBinding = frame.topItemBinding;
                } else {
                    topList = null;
                    topItemBinding = null;
                }
                updateRegistration(2, topList);
            } else {
                topList = null;
                topItemBinding = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField header;
                if (frame != null) {
                    header = frame.header;
                } else {
                    header = null;
                }
                updateRegistration(3, header);
                // A null field yields a null Boolean; a stored value that is not a Boolean would
                // fail the cast.
                if (header != null) {
                    headerValue = (Boolean) header.get();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                if (frame != null) {
                    footerItemBinding = frame.footerItemBinding;
                    footerList = frame.footerList;
                } else {
                    footerItemBinding = null;
                    footerList = null;
                }
                // The footer group uses slot 11 and bit 0x800 although it sits among the low
                // slots; slot and bit must stay paired with case 11 of onFieldChange.
                updateRegistration(11, footerList);
            } else {
                footerItemBinding = null;
                footerList = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField empty;
                if (frame != null) {
                    empty = frame.empty;
                } else {
                    empty = null;
                }
                updateRegistration(4, empty);
                if (empty != null) {
                    emptyValue = (Boolean) empty.get();
                } else {
                    emptyValue = null;
                }
            } else {
                emptyValue = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField bottom;
                if (frame != null) {
                    bottom = frame.bottom;
                } else {
                    bottom = null;
                }
                updateRegistration(5, bottom);
                if (bottom != null) {
                    bottomValue = (Boolean) bottom.get();
                } else {
                    bottomValue = null;
                }
            } else {
                bottomValue = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                if (frame != null) {
                    headerItemBinding = frame.headerItemBinding;
                    headerList = frame.headerList;
                } else {
                    headerList = null;
                    headerItemBinding = null;
                }
                updateRegistration(6, headerList);
            } else {
                headerList = null;
                headerItemBinding = null;
            }
            // The sort group uses slot 8 and bit 0x100; its block comes after slot 6's rather than
            // in slot order.
            if ((dirtyFlags & 0x3100L) != 0L) {
                if (frame != null) {
                    sortItemBinding = frame.sortItemBinding;
                    sortList = frame.sortList;
                } else {
                    sortList = null;
                    sortItemBinding = null;
                }
                updateRegistration(8, sortList);
            } else {
                sortList = null;
                sortItemBinding = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField loading;
                if (frame != null) {
                    loading = frame.loading;
                } else {
                    loading = null;
                }
                updateRegistration(7, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.get();
                } else {
                    loadingValue = null;
                }
            } else {
                loadingValue = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField status;
                if (frame != null) {
                    status = frame.status;
                } else {
                    status = null;
                }
                updateRegistration(9, status);
                if (status != null) {
                    statusValue = (String) status.get();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField title;
                if (frame != null) {
                    title = frame.title;
                } else {
                    title = null;
                }
                updateRegistration(10, title);
                // titleValue keeps its initial null when the field is null, so titleText gets
                // null.
                if (title != null) {
                    titleValue = (String) title.get();
                }
            }
        } else {
            onBackCommand = null;
            filterItemBinding = null;
            filterList = null;
            statusValue = null;
            headerValue = null;
            bottomValue = null;
            onConfirmCommand = null;
            onFilterCommand = null;
            titleValue = null;
            emptyValue = null;
            loadingValue = null;
            itemItemBinding = null;
            item = null;
            sortList = null;
            topItemBinding = null;
            topList = null;
            headerItemBinding = null;
            footerItemBinding = null;
            headerList = null;
            footerList = null;
        }
        // Layout managers are created only on full invalidation, so a new frame keeps the existing
        // ones. linear(0, false) gives a horizontal, non-reversed list, and grid(3) gives
        // listRecycler three columns.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ViewAdapter.setLayoutManager(this.topRecycler, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.filterListRecycler, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.listRecycler, LayoutManagers.grid(3));
            ViewAdapter.setLayoutManager(this.sortRecycler, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.filterRecycler, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.footerRecycler, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // Runs only when topList's group is dirty, so a mutation of another list never
            // rebuilds this adapter.
            BindingRecyclerViewAdapters.setAdapter(this.topRecycler, topItemBinding, topList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.filterListRecycler, filterItemBinding, filterList, null, null, null, null);
        }
        // Five click targets share three commands; the false argument turns off the library's
        // click throttling.
        if ((dirtyFlags & 0x3000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, onBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, onConfirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topLayout, onFilterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeImage, onBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sortLayout, onFilterCommand, false);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            // Each visibility step uses the same mask as its read step, so a view is updated only
            // from a freshly read value.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyLayout, emptyValue);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.loadingLayout, loadingValue);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.listRecycler, itemItemBinding, item, null, null, null, null);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.bottomLayout, bottomValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.headerLayout, headerValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.sortRecycler, sortItemBinding, sortList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            // filterRecycler is fed headerList and headerItemBinding, not filterList.
            BindingRecyclerViewAdapters.setAdapter(this.filterRecycler, headerItemBinding, headerList, null, null, null, null);
        }
        // Last step: the footer adapter, under slot 11's bit 0x800.
        if ((dirtyFlags & 0x3800L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.footerRecycler, footerItemBinding, footerList, null, null, null, null);
        }
    }
}
