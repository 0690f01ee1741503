/*
 * Keeps a video detail screen's views in step with one VideoDetailViewModel, bound through
 * setProtocol or setVariable with id 5. The constructor maps the inflated views into a slot array,
 * stores them, clears their binding tags and calls invalidateAll so that the first pass draws
 * everything. Each observable field or list of the model has a local field id from 0 to 20 and a
 * dirty bit of the same position; onFieldChange sets that bit through the matching mark method.
 * executeBindings then copies and clears dirtyFlags, reads only the values whose bits are set,
 * re-registers their listeners and pushes them into the views. Bit 21 (a new model) and bit 22 (a
 * full invalidation) pull every value, so either refreshes the whole screen.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.model.VideoDetailViewModel;
import com.pritafen.carparking.widgets.UUDisableModel;
import com.pritafen.carparking.widgets.UUSetClass;
import com.pritafen.carparking.widgets.UuiInitialView;
import com.pritafen.carparking.widgets.UuiPoolBeta;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the AwyfpAssemble layout to a single VideoDetailViewModel variable. It keeps the views in
 * step with that variable's observable fields and lists through the bit flags in dirtyFlags.
 */
public class AwyfpAssembleBindingImpl extends AwyfpAssembleBinding  {

    /**
     * Static view lookup tables that mapBindings reads while filling the bindings array; both are
     * shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so that views without a binding tag
        // can still be found. Slots 0 to 28 are filled from binding tags instead.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id tv_no_net lands in bindings[29] and is passed to the base
        // class from there. The highest slot is 50, which is why mapBindings is asked for 51
        // entries.
        sViewsWithIds.put(R.id.tv_no_net, 29);
        sViewsWithIds.put(R.id.exo_play_context_id, 30);
        sViewsWithIds.put(R.id.iv_back, 31);
        sViewsWithIds.put(R.id.refresh_layout, 32);
        sViewsWithIds.put(R.id.header, 33);
        sViewsWithIds.put(R.id.scrollView, 34);
        sViewsWithIds.put(R.id.joinSkipAd, 35);
        sViewsWithIds.put(R.id.tvRightJoin, 36);
        sViewsWithIds.put(R.id.iv_video_right, 37);
        sViewsWithIds.put(R.id.tv_intro, 38);
        sViewsWithIds.put(R.id.iv_sh, 39);
        sViewsWithIds.put(R.id.iv_feed, 40);
        sViewsWithIds.put(R.id.iv_down, 41);
        sViewsWithIds.put(R.id.iv_collection, 42);
        sViewsWithIds.put(R.id.tv_yuan_title, 43);
        sViewsWithIds.put(R.id.iv_video_set_right, 44);
        sViewsWithIds.put(R.id.iv_video_set_right_variety, 45);
        sViewsWithIds.put(R.id.tv1, 46);
        sViewsWithIds.put(R.id.img_loading, 47);
        sViewsWithIds.put(R.id.iv_comment_head, 48);
        sViewsWithIds.put(R.id.flContainer, 49);
        sViewsWithIds.put(R.id.layout_native_adView, 50);
    }
    /**
     * One bit per dirty source. Bits 0 to 20 stand for observed fields by local field id, bit 21
     * for a new protocol, and bit 22 for a full invalidation. Access is guarded by
     * synchronized(this), because change callbacks and the rebind pass may run on different
     * threads. The all-ones start value is replaced by invalidateAll before the constructor
     * returns.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * View references that exist only in this class. Each is taken from a fixed bindings slot in
     * the constructor and is written to by executeBindings.
     */
    public final RelativeLayout layoutTop;
    public final RelativeLayout layoutVideoPlayer;
    public final ConstraintLayout layoutBottomBar;
    public final ImageView imageCover;
    public final RelativeLayout layoutVipBanner;
    public final TextView textTitle;
    public final ImageView imageBack;
    public final RelativeLayout layoutAdContainer;
    public final TextView textSkipAd;
    /**
     * Receives a horizontal linear layout manager on a full pass and the disable item adapter
     * whenever bit 13 or a protocol bit is set.
     */
    public final UUDisableModel disableList;
    public final RelativeLayout layoutVipSet;
    public final RelativeLayout layoutVideoSet;
    public final Button buttonJoin;
    public final ConstraintLayout layoutRightJoin;
    public final TextView textYuanTitle;
    public final TextView textIntro;

    /**
     * Inflation entry point. It collects the 51 views of the layout into one array and passes that
     * array to the main constructor.
     */
    public AwyfpAssembleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    /**
     * The 21 passed to the base class is the number of local field slots (0 to 20) that
     * updateRegistration and onFieldChange use.
     */
    public AwyfpAssembleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base class constructor parameter by parameter. Each cast
        // must match the view type in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 21
            , (ConstraintLayout) bindings[10]
            , (VideoPlayerView) bindings[30]
            , (FrameLayout) bindings[49]
            , (UuiPoolBeta) bindings[33]
            , (ImageView) bindings[47]
            , (ImageView) bindings[31]
            , (TextView) bindings[42]
            , (UUSetClass) bindings[48]
            , (TextView) bindings[41]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[40]
            , (TextView) bindings[39]
            , (ImageView) bindings[37]
            , (ImageView) bindings[44]
            , (ImageView) bindings[45]
            , (TextView) bindings[35]
            , (FrameLayout) bindings[22]
            , (LinearLayout) bindings[50]
            , (ConstraintLayout) bindings[9]
            , (SmartRefreshLayout) bindings[32]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[21]
            , (UuiInitialView) bindings[34]
            , (RTextView) bindings[17]
            , (TextView) bindings[46]
            , (TextView) bindings[38]
            , (TextView) bindings[6]
            , (TextView) bindings[29]
            , (TextView) bindings[36]
            , (TextView) bindings[43]
            , (ConstraintLayout) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so the tags are free for other code.
        this.btnBack.setTag(null);
        this.layoutMore.setTag(null);
        this.layoutVipCard.setTag(null);
        // bindings[0] is the layout root. Slots 1 to 28 are views that carry binding expressions
        // and are matched by tag rather than by id.
        this.layoutTop = (RelativeLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutVideoPlayer = (RelativeLayout) bindings[1];
        this.layoutVideoPlayer.setTag(null);
        this.layoutBottomBar = (ConstraintLayout) bindings[12];
        this.layoutBottomBar.setTag(null);
        this.imageCover = (ImageView) bindings[13];
        this.imageCover.setTag(null);
        this.layoutVipBanner = (RelativeLayout) bindings[16];
        this.layoutVipBanner.setTag(null);
        this.textTitle = (TextView) bindings[18];
        this.textTitle.setTag(null);
        this.imageBack = (ImageView) bindings[2];
        this.imageBack.setTag(null);
        this.layoutAdContainer = (RelativeLayout) bindings[20];
        this.layoutAdContainer.setTag(null);
        this.textSkipAd = (TextView) bindings[25];
        this.textSkipAd.setTag(null);
        this.disableList = (UUDisableModel) bindings[26];
        this.disableList.setTag(null);
        this.layoutVipSet = (RelativeLayout) bindings[27];
        this.layoutVipSet.setTag(null);
        this.layoutVideoSet = (RelativeLayout) bindings[28];
        this.layoutVideoSet.setTag(null);
        this.buttonJoin = (Button) bindings[3];
        this.buttonJoin.setTag(null);
        this.layoutRightJoin = (ConstraintLayout) bindings[5];
        this.layoutRightJoin.setTag(null);
        this.textYuanTitle = (TextView) bindings[7];
        this.textYuanTitle.setTag(null);
        this.textIntro = (TextView) bindings[8];
        this.textIntro.setTag(null);
        this.layoutDownload.setTag(null);
        this.layoutVideoBar.setTag(null);
        this.layoutTipBar.setTag(null);
        this.rvComment.setTag(null);
        this.rvRecommend.setTag(null);
        this.rvSeries.setTag(null);
        this.rvVariety.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.layoutCollection.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Must come last: it replaces the all-ones dirtyFlags with the full-pass bit and schedules
        // the first executeBindings once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending field bits are dropped because the
                // full-pass bit already covers them.
                dirtyFlags = 0x400000L;
        }
        // Schedules executeBindings through the base class instead of running it at once, so
        // several changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 5.
            setProtocol((VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model. The old model's observables stay registered until the next
     * executeBindings re-registers each slot from the new model, or unregisters it when the model
     * is null.
     */
    public void setProtocol(VideoDetailViewModel Protocol) {
        this.protocol = Protocol;
        synchronized(this) {
            // Bit 21 makes the next pass re-read every field and command of the new model.
            dirtyFlags |= 0x200000L;
        }
        // Lets listeners on this binding know that variable 5 changed. The id matches the one
        // checked in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must stay in step with the updateRegistration calls in executeBindings. For
        // example, slot 9 is registered with protocol.adContainerVisible, so case 9 marks bit
        // 0x200. The casts rely on each slot holding the same kind of object that was registered.
        switch (localFieldId) {
            case 0 :
                return markSubTitleLabelVisibleDirty((ObservableField) object, fieldId);
            case 1 :
                return markSubtitleTextDirty((ObservableField) object, fieldId);
            case 2 :
                return markVideoBarVisibleDirty((ObservableField) object, fieldId);
            case 3 :
                return markIntroTextDirty((ObservableField) object, fieldId);
            case 4 :
                return markRecommendItemsDirty((ObservableList) object, fieldId);
            case 5 :
                return markVipSetVisibleDirty((ObservableField) object, fieldId);
            case 6 :
                return markCoverDrawableDirty((ObservableField) object, fieldId);
            case 7 :
                return markVideoPlayerVisibleDirty((ObservableField) object, fieldId);
            case 8 :
                return markSkipAdVisibleDirty((ObservableField) object, fieldId);
            case 9 :
                return markAdContainerVisibleDirty((ObservableField) object, fieldId);
            case 10 :
                return markTitleTextDirty((ObservableField) object, fieldId);
            case 11 :
                return markSeriesItemsDirty((ObservableList) object, fieldId);
            case 12 :
                return markRecommendVisibleDirty((ObservableField) object, fieldId);
            case 13 :
                return markDisableItemsDirty((ObservableList) object, fieldId);
            case 14 :
                return markVipBannerVisibleDirty((ObservableField) object, fieldId);
            case 15 :
                return markVarietyItemsDirty((ObservableList) object, fieldId);
            case 16 :
                return markYuanTitleTextDirty((ObservableField) object, fieldId);
            case 17 :
                return markTipBarVisibleDirty((ObservableField) object, fieldId);
            case 18 :
                return markVipCardVisibleDirty((ObservableField) object, fieldId);
            case 19 :
                return markSubTitleLabelTextDirty((ObservableField) object, fieldId);
            case 20 :
                return markCommentItemsDirty((ObservableList) object, fieldId);
        }
        // An unknown slot changes nothing and asks for no rebind.
        return false;
    }
    /**
     * Field id 0 is the notification that the whole observable changed, which is what these fields
     * and lists send. Any other id is ignored. This sets bit 0, which drives the visibility of
     * tvSubTitle.
     */
    public final boolean markSubTitleLabelVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1: drives the text of tvSubtitle. This is a different view from tvSubTitle.
     */
    public final boolean markSubtitleTextDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2: drives the visibility of layoutVideoBar.
     */
    public final boolean markVideoBarVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3: drives the text of textIntro.
     */
    public final boolean markIntroTextDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4: re-attaches the recommend list adapter on rvRecommend.
     */
    public final boolean markRecommendItemsDirty(ObservableList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5: drives layoutVipSet through ViewAdapter.isVisible.
     */
    public final boolean markVipSetVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6: drives the drawable of imageCover.
     */
    public final boolean markCoverDrawableDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7: drives layoutVideoPlayer through ViewAdapter.isVisible.
     */
    public final boolean markVideoPlayerVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8: drives textSkipAd through ViewAdapter.isVisible.
     */
    public final boolean markSkipAdVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9: drives the visibility of both layoutAdContainer and rvVariety.
     */
    public final boolean markAdContainerVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10: drives the text of textTitle.
     */
    public final boolean markTitleTextDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11: re-attaches the series adapter on rvSeries.
     */
    public final boolean markSeriesItemsDirty(ObservableList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12: drives the visibility of rvRecommend.
     */
    public final boolean markRecommendVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13: re-attaches the disable item adapter on disableList.
     */
    public final boolean markDisableItemsDirty(ObservableList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14: drives the visibility of both layoutVipBanner and rvSeries.
     */
    public final boolean markVipBannerVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15: re-attaches the variety adapter on rvVariety.
     */
    public final boolean markVarietyItemsDirty(ObservableList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16: drives the text of textYuanTitle.
     */
    public final boolean markYuanTitleTextDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17: drives the visibility of layoutTipBar.
     */
    public final boolean markTipBarVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18: drives the visibility of layoutVipCard.
     */
    public final boolean markVipCardVisibleDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19: drives the text of tvSubTitle. Its visibility is handled separately by bit 0.
     */
    public final boolean markSubTitleLabelTextDirty(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20: re-attaches the comment adapter on rvComment.
     */
    public final boolean markCommentItemsDirty(ObservableList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing under the lock means a change that arrives during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works against one model even if setProtocol runs on another
        // thread in the meantime.
        VideoDetailViewModel protocol = this.protocol;
        // Starts as null because the branch that fills it assigns it only when the field exists.
        // Every other local is assigned on every path below.
        String subTitleLabelText = null;
        BindingCommand btnBackCommand;
        BindingCommand rightJoinCommand;
        Object videoPlayerVisible;
        ObservableList commentItems;
        ObservableList seriesItems;
        BindingCommand collectionCommand;
        BindingCommand downloadCommand;
        BindingCommand subTitleLabelCommand;
        BindingCommand joinCommand;
        int subTitleLabelVisibility;
        BindingCommand imageBackCommand;
        String subtitleText;
        String introText;
        Boolean vipSetVisible;
        Drawable coverDrawable;
        Boolean skipAdVisible;
        String titleText;
        int recommendVisibility;
        ItemBinding seriesItemBinding;
        String yuanTitleText;
        BindingCommand bottomBarCommand;
        BindingCommand titleCommand;
        BindingCommand videoSetCommand;
        BindingCommand moreCommand;
        BindingCommand adContainerCommand;
        ItemBinding recommendItemBinding;
        ItemBinding varietyItemBinding;
        ObservableList recommendItems;
        ObservableList varietyItems;
        int tipBarVisibility;
        ItemBinding commentItemBinding;
        int videoBarVisibility;
        ItemBinding disableItemBinding;
        ObservableList disableItems;
        int vipCardVisibility;
        int vipBannerVisibility;
        int adContainerVisibility;

        // 0x7fffff covers bits 0 to 22. When none of them is set, the final else leaves every
        // local empty and no write below runs.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            // The click commands are plain model fields, not observables. They are re-read only on
            // a new model or a full pass, and the click setup below uses the same 0x600000 test.
            if ((dirtyFlags & 0x600000L) != 0L && protocol != null) {
                adContainerCommand = protocol.adContainerCommand;
                bottomBarCommand = protocol.bottomBarCommand;
                titleCommand = protocol.titleCommand;
                downloadCommand = protocol.downloadCommand;
                subTitleLabelCommand = protocol.subTitleLabelCommand;
                joinCommand = protocol.joinCommand;
                btnBackCommand = protocol.btnBackCommand;
                videoSetCommand = protocol.videoSetCommand;
                rightJoinCommand = protocol.rightJoinCommand;
                collectionCommand = protocol.collectionCommand;
                moreCommand = protocol.moreCommand;
                imageBackCommand = protocol.imageBackCommand;
            } else {
                moreCommand = null;
                imageBackCommand = null;
                adContainerCommand = null;
                rightJoinCommand = null;
                collectionCommand = null;
                bottomBarCommand = null;
                titleCommand = null;
                downloadCommand = null;
                subTitleLabelCommand = null;
                joinCommand = null;
                btnBackCommand = null;
                videoSetCommand = null;
            }
            // Bit 0 or either protocol bit. For example, if only tipBarVisible changed, the flags
            // are 0x20000, this mask is 0 and tvSubTitle is left alone.
            long subTitleLabelVisibleMask = dirtyFlags & 0x600001L;
            if (subTitleLabelVisibleMask != 0L) {
                ObservableField subTitleLabelVisibleField;
                if (protocol != null) {
                    subTitleLabelVisibleField = protocol.subTitleLabelVisible;
                } else {
                    subTitleLabelVisibleField = null;
                }
                // Moves the listener in slot 0 onto the current model's field. A null field
                // removes it, so a model swap stops updates from the old field.
                updateRegistration(0, subTitleLabelVisibleField);
                // A null field or a null value unboxes to false, so a missing value hides the
                // view.
                boolean visible = ViewDataBinding.safeUnbox(subTitleLabelVisibleField != null ? (Boolean) subTitleLabelVisibleField.get() : null);
                if (subTitleLabelVisibleMask != 0L) {
                    dirtyFlags |= visible ? 16777216L : 8388608L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a hidden view also takes up no layout
                // space.
                if (!visible) {
                    subTitleLabelVisibility = 8;
                } else {
                    subTitleLabelVisibility = 0;
                }
            } else {
                // This 0 is never applied, because the write to tvSubTitle needs the same bits.
                subTitleLabelVisibility = 0;
            }
            // Text fields follow the same pattern: re-register the slot, then read the value. A
            // null value is passed on as null text.
            if ((dirtyFlags & 0x600002L) != 0L) {
                ObservableField subtitleTextField;
                if (protocol != null) {
                    subtitleTextField = protocol.subtitleText;
                } else {
                    subtitleTextField = null;
                }
                updateRegistration(1, subtitleTextField);
                if (subtitleTextField != null) {
                    subtitleText = (String) subtitleTextField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            long videoBarVisibleMask = dirtyFlags & 0x600004L;
            if (videoBarVisibleMask != 0L) {
                ObservableField videoBarVisibleField;
                if (protocol != null) {
                    videoBarVisibleField = protocol.videoBarVisible;
                } else {
                    videoBarVisibleField = null;
                }
                updateRegistration(2, videoBarVisibleField);
                boolean visible = ViewDataBinding.safeUnbox(videoBarVisibleField != null ? (Boolean) videoBarVisibleField.get() : null);
                if (videoBarVisibleMask != 0L) {
                    dirtyFlags |= visible ? 68719476736L : 34359738368L;
                }
                if (!visible) {
                    videoBarVisibility = 8;
                } else {
                    videoBarVisibility = 0;
                }
            } else {
                videoBarVisibility = 0;
            }
            // Only the list is observed, in slot 13. The item binding is read again only when the
            // list bit or a protocol bit is set.
            if ((dirtyFlags & 0x602000L) != 0L) {
                if (protocol != null) {
                    disableItemBinding = protocol.disableItemBinding;
                    disableItems = protocol.disableItems;
                } else {
                    disableItemBinding = null;
                    disableItems = null;
                }
                // Registering a list slot makes structural changes to the list report through
                // onFieldChange, which triggers an adapter refresh.
                updateRegistration(13, disableItems);
            } else {
                disableItemBinding = null;
                disableItems = null;
            }
            if ((dirtyFlags & 0x600008L) != 0L) {
                ObservableField introTextField;
                if (protocol != null) {
                    introTextField = protocol.introText;
                } else {
                    introTextField = null;
                }
                updateRegistration(3, introTextField);
                if (introTextField != null) {
                    introText = (String) introTextField.get();
                } else {
                    introText = null;
                }
            } else {
                introText = null;
            }
            // The recommend list uses slot 4 and bit 4. Its visibility is a separate field with
            // slot 12.
            if ((dirtyFlags & 0x600010L) != 0L) {
                if (protocol != null) {
                    recommendItems = protocol.recommendItems;
                    recommendItemBinding = protocol.recommendItemBinding;
                } else {
                    recommendItems = null;
                    recommendItemBinding = null;
                }
                updateRegistration(4, recommendItems);
            } else {
                recommendItemBinding = null;
                recommendItems = null;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                if (protocol != null) {
                    varietyItemBinding = protocol.varietyItemBinding;
                    varietyItems = protocol.varietyItems;
                } else {
                    varietyItems = null;
                    varietyItemBinding = null;
                }
                updateRegistration(15, varietyItems);
            } else {
                varietyItems = null;
                varietyItemBinding = null;
            }
            // Kept as a Boolean, possibly null, because ViewAdapter.isVisible takes the boxed
            // value rather than a View constant.
            if ((dirtyFlags & 0x600020L) != 0L) {
                ObservableField vipSetVisibleField;
                if (protocol != null) {
                    vipSetVisibleField = protocol.vipSetVisible;
                } else {
                    vipSetVisibleField = null;
                }
                updateRegistration(5, vipSetVisibleField);
                if (vipSetVisibleField != null) {
                    vipSetVisible = (Boolean) vipSetVisibleField.get();
                } else {
                    vipSetVisible = null;
                }
            } else {
                vipSetVisible = null;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                ObservableField coverDrawableField;
                if (protocol != null) {
                    coverDrawableField = protocol.coverDrawable;
                } else {
                    coverDrawableField = null;
                }
                updateRegistration(6, coverDrawableField);
                if (coverDrawableField != null) {
                    coverDrawable = (Drawable) coverDrawableField.get();
                } else {
                    coverDrawable = null;
                }
            } else {
                coverDrawable = null;
            }
            // Held as Object because the field is read without a cast. It is cast to Boolean only
            // when it is written to layoutVideoPlayer.
            if ((dirtyFlags & 0x600080L) != 0L) {
                ObservableField videoPlayerVisibleField;
                if (protocol != null) {
                    videoPlayerVisibleField = protocol.videoPlayerVisible;
                } else {
                    videoPlayerVisibleField = null;
                }
                updateRegistration(7, videoPlayerVisibleField);
                if (videoPlayerVisibleField != null) {
                    videoPlayerVisible = videoPlayerVisibleField.get();
                } else {
                    videoPlayerVisible = null;
                }
            } else {
                videoPlayerVisible = null;
            }
            // 0x700000 is bit 20 together with the two protocol bits.
            if ((dirtyFlags & 0x700000L) != 0L) {
                if (protocol != null) {
                    commentItemBinding = protocol.commentItemBinding;
                    commentItems = protocol.commentItems;
                } else {
                    commentItems = null;
                    commentItemBinding = null;
                }
                updateRegistration(20, commentItems);
            } else {
                commentItems = null;
                commentItemBinding = null;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                ObservableField skipAdVisibleField;
                if (protocol != null) {
                    skipAdVisibleField = protocol.skipAdVisible;
                } else {
                    skipAdVisibleField = null;
                }
                updateRegistration(8, skipAdVisibleField);
                if (skipAdVisibleField != null) {
                    skipAdVisible = (Boolean) skipAdVisibleField.get();
                } else {
                    skipAdVisible = null;
                }
            } else {
                skipAdVisible = null;
            }
            // The same value is used for layoutAdContainer and rvVariety, so both are shown or
            // hidden together when adContainerVisible changes.
            long adContainerVisibleMask = dirtyFlags & 0x600200L;
            if (adContainerVisibleMask != 0L) {
                ObservableField adContainerVisibleField;
                if (protocol != null) {
                    adContainerVisibleField = protocol.adContainerVisible;
                } else {
                    adContainerVisibleField = null;
                }
                updateRegistration(9, adContainerVisibleField);
                boolean visible = ViewDataBinding.safeUnbox(adContainerVisibleField != null ? (Boolean) adContainerVisibleField.get() : null);
                if (adContainerVisibleMask != 0L) {
                    dirtyFlags |= visible ? 1073741824L : 536870912L;
                }
                if (!visible) {
                    adContainerVisibility = 8;
                } else {
                    adContainerVisibility = 0;
                }
            } else {
                adContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x600400L) != 0L) {
                ObservableField titleTextField;
                if (protocol != null) {
                    titleTextField = protocol.titleText;
                } else {
                    titleTextField = null;
                }
                updateRegistration(10, titleTextField);
                if (titleTextField != null) {
                    titleText = (String) titleTextField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                if (protocol != null) {
                    seriesItems = protocol.seriesItems;
                    seriesItemBinding = protocol.seriesItemBinding;
                } else {
                    seriesItems = null;
                    seriesItemBinding = null;
                }
                updateRegistration(11, seriesItems);
            } else {
                seriesItemBinding = null;
                seriesItems = null;
            }
            // Controls only the visibility of rvRecommend. Its items arrive through slot 4.
            long recommendVisibleMask = dirtyFlags & 0x601000L;
            if (recommendVisibleMask != 0L) {
                ObservableField recommendVisibleField;
                if (protocol != null) {
                    recommendVisibleField = protocol.recommendVisible;
                } else {
                    recommendVisibleField = null;
                }
                updateRegistration(12, recommendVisibleField);
                boolean visible = ViewDataBinding.safeUnbox(recommendVisibleField != null ? (Boolean) recommendVisibleField.get() : null);
                if (recommendVisibleMask != 0L) {
                    dirtyFlags |= visible ? 268435456L : 134217728L;
                }
                if (!visible) {
                    recommendVisibility = 8;
                } else {
                    recommendVisibility = 0;
                }
            } else {
                recommendVisibility = 0;
            }
            // The same value is used for layoutVipBanner and rvSeries.
            long vipBannerVisibleMask = dirtyFlags & 0x604000L;
            if (vipBannerVisibleMask != 0L) {
                ObservableField vipBannerVisibleField;
                if (protocol != null) {
                    vipBannerVisibleField = protocol.vipBannerVisible;
                } else {
                    vipBannerVisibleField = null;
                }
                updateRegistration(14, vipBannerVisibleField);
                boolean visible = ViewDataBinding.safeUnbox(vipBannerVisibleField != null ? (Boolean) vipBannerVisibleField.get() : null);
                if (vipBannerVisibleMask != 0L) {
                    dirtyFlags |= visible ? 4294967296L : 2147483648L;
                }
                if (!visible) {
                    vipBannerVisibility = 8;
                } else {
                    vipBannerVisibility = 0;
                }
            } else {
                vipBannerVisibility = 0;
            }
            // With the flags 0x10000, this test passes and only the text of textYuanTitle is read.
            if ((0x610000L & dirtyFlags) != 0L) {
                ObservableField yuanTitleTextField;
                if (protocol != null) {
                    yuanTitleTextField = protocol.yuanTitleText;
                } else {
                    yuanTitleTextField = null;
                }
                updateRegistration(16, yuanTitleTextField);
                if (yuanTitleTextField != null) {
                    yuanTitleText = (String) yuanTitleTextField.get();
                } else {
                    yuanTitleText = null;
                }
            } else {
                yuanTitleText = null;
            }
            long tipBarVisibleMask = dirtyFlags & 0x620000L;
            if (tipBarVisibleMask != 0L) {
                ObservableField tipBarVisibleField;
                if (protocol != null) {
                    tipBarVisibleField = protocol.tipBarVisible;
                } else {
                    tipBarVisibleField = null;
                }
                updateRegistration(17, tipBarVisibleField);
                boolean visible = ViewDataBinding.safeUnbox(tipBarVisibleField != null ? (Boolean) tipBarVisibleField.get() : null);
                if (tipBarVisibleMask != 0L) {
                    dirtyFlags |= visible ? 67108864L : 33554432L;
                }
                if (!visible) {
                    tipBarVisibility = 8;
                } else {
                    tipBarVisibility = 0;
                }
            } else {
                tipBarVisibility = 0;
            }
            // The VIP card visibility is written directly with setVisibility rather than through
            // ViewAdapter.isVisible.
            long vipCardVisibleMask = 0x640000L & dirtyFlags;
            if (vipCardVisibleMask != 0L) {
                ObservableField vipCardVisibleField;
                if (protocol != null) {
                    vipCardVisibleField = protocol.vipCardVisible;
                } else {
                    vipCardVisibleField = null;
                }
                updateRegistration(18, vipCardVisibleField);
                boolean visible = ViewDataBinding.safeUnbox(vipCardVisibleField != null ? (Boolean) vipCardVisibleField.get() : null);
                if (vipCardVisibleMask != 0L) {
                    dirtyFlags |= visible ? 17179869184L : 8589934592L;
                }
                if (!visible) {
                    vipCardVisibility = 8;
                } else {
                    vipCardVisibility = 0;
                }
            } else {
                vipCardVisibility = 0;
            }
            // There is no else branch here: subTitleLabelText keeps its null start value when the
            // bit is clear, and the write to tvSubTitle text is then skipped.
            if ((0x680000L & dirtyFlags) != 0L) {
                ObservableField subTitleLabelTextField;
                if (protocol != null) {
                    subTitleLabelTextField = protocol.subTitleLabelText;
                } else {
                    subTitleLabelTextField = null;
                }
                updateRegistration(19, subTitleLabelTextField);
                if (subTitleLabelTextField != null) {
                    subTitleLabelText = (String) subTitleLabelTextField.get();
                }
            }
        } else {
            // Every local is set here only so that the variables are definitely assigned. None of
            // these values is written, because every write below needs one of bits 0 to 22.
            collectionCommand = null;
            subTitleLabelCommand = null;
            downloadCommand = null;
            rightJoinCommand = null;
            joinCommand = null;
            videoSetCommand = null;
            moreCommand = null;
            bottomBarCommand = null;
            titleCommand = null;
            imageBackCommand = null;
            btnBackCommand = null;
            adContainerCommand = null;
            disableItemBinding = null;
            disableItems = null;
            commentItemBinding = null;
            seriesItemBinding = null;
            videoPlayerVisible = null;
            commentItems = null;
            recommendItemBinding = null;
            recommendItems = null;
            seriesItems = null;
            varietyItemBinding = null;
            varietyItems = null;
            coverDrawable = null;
            titleText = null;
            skipAdVisible = null;
            vipSetVisible = null;
            yuanTitleText = null;
            introText = null;
            subTitleLabelText = null;
            subtitleText = null;
            vipCardVisibility = 0;
            subTitleLabelVisibility = 0;
            recommendVisibility = 0;
            tipBarVisibility = 0;
            videoBarVisibility = 0;
            adContainerVisibility = 0;
            vipBannerVisibility = 0;
        }
        // The click handlers are replaced only on a new model or a full pass. A field change alone
        // leaves the current handlers in place.
        if ((dirtyFlags & 0x600000L) != 0L) {
            ViewAdapter.onClickCommand(this.btnBack, btnBackCommand, false);
            ViewAdapter.onClickCommand(this.layoutMore, moreCommand, false);
            ViewAdapter.onClickCommand(this.layoutBottomBar, bottomBarCommand, false);
            ViewAdapter.onClickCommand(this.textTitle, titleCommand, false);
            ViewAdapter.onClickCommand(this.imageBack, imageBackCommand, false);
            ViewAdapter.onClickCommand(this.layoutAdContainer, adContainerCommand, false);
            ViewAdapter.onClickCommand(this.layoutVideoSet, videoSetCommand, false);
            ViewAdapter.onClickCommand(this.buttonJoin, joinCommand, false);
            ViewAdapter.onClickCommand(this.layoutRightJoin, rightJoinCommand, false);
            ViewAdapter.onClickCommand(this.layoutDownload, downloadCommand, false);
            ViewAdapter.onClickCommand(this.tvSubTitle, subTitleLabelCommand, false);
            ViewAdapter.onClickCommand(this.layoutCollection, collectionCommand, false);
        }
        // Each write uses the mask of the value it depends on, so an untouched view is never
        // rewritten.
        if ((dirtyFlags & 0x640000L) != 0L) {
            this.layoutVipCard.setVisibility(vipCardVisibility);
        }
        if ((dirtyFlags & 0x600080L) != 0L) {
            // The cast works because videoPlayerVisible holds either the field's Boolean value or
            // null.
            ViewAdapter.isVisible(this.layoutVideoPlayer, (Boolean) videoPlayerVisible);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageCover, coverDrawable);
        }
        // Both views take the value read from vipBannerVisible.
        if ((dirtyFlags & 0x604000L) != 0L) {
            this.layoutVipBanner.setVisibility(vipBannerVisibility);
            this.rvSeries.setVisibility(vipBannerVisibility);
        }
        if ((dirtyFlags & 0x600400L) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, titleText);
        }
        // Both views take the value read from adContainerVisible.
        if ((dirtyFlags & 0x600200L) != 0L) {
            this.layoutAdContainer.setVisibility(adContainerVisibility);
            this.rvVariety.setVisibility(adContainerVisibility);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            ViewAdapter.isVisible(this.textSkipAd, skipAdVisible);
        }
        // Runs only on a full pass (invalidateAll), not when a new model is bound, so each list
        // keeps its layout manager across model swaps.
        if ((dirtyFlags & 0x400000L) != 0L) {
            // 0 is the horizontal orientation and false means not reversed, so these lists scroll
            // sideways.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.disableList, LayoutManagers.linear(0, false));
            // The default linear manager of the library is used for the comments list.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvComment, LayoutManagers.linear());
            // The recommend list is laid out as a grid with 3 columns.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvRecommend, LayoutManagers.grid(3));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvSeries, LayoutManagers.linear(0, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvVariety, LayoutManagers.linear(0, false));
        }
        // On a full pass this comes after the layout manager setup above, so the list already has
        // its layout manager when the adapter is attached.
        if ((dirtyFlags & 0x602000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.disableList, disableItemBinding, disableItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            ViewAdapter.isVisible(this.layoutVipSet, vipSetVisible);
        }
        if ((dirtyFlags & 0x610000L) != 0L) {
            TextViewBindingAdapter.setText(this.textYuanTitle, yuanTitleText);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            TextViewBindingAdapter.setText(this.textIntro, introText);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            this.layoutVideoBar.setVisibility(videoBarVisibility);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            this.layoutTipBar.setVisibility(tipBarVisibility);
        }
        // Bit 20 or either protocol bit re-attaches the comments adapter with the current item
        // binding and list.
        if ((dirtyFlags & 0x700000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvComment, commentItemBinding, commentItems, null, null, null, null);
        }
        // The visibility of rvRecommend and its adapter change on separate bits. A visibility
        // change alone leaves the adapter as it is.
        if ((dirtyFlags & 0x601000L) != 0L) {
            this.rvRecommend.setVisibility(recommendVisibility);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvRecommend, recommendItemBinding, recommendItems, null, null, null, null);
        }
        // The series adapter follows bit 11. The visibility of rvSeries is set by the VIP banner
        // block above.
        if ((dirtyFlags & 0x600800L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvSeries, seriesItemBinding, seriesItems, null, null, null, null);
        }
        // The variety adapter follows bit 15. The visibility of rvVariety comes from the ad
        // container block.
        if ((dirtyFlags & 0x608000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvVariety, varietyItemBinding, varietyItems, null, null, null, null);
        }
        // The text and the visibility of tvSubTitle come from two separate fields and bits, so
        // each can change without the other.
        if ((dirtyFlags & 0x680000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubTitle, subTitleLabelText);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            this.tvSubTitle.setVisibility(subTitleLabelVisibility);
        }
        // This is tvSubtitle, a view distinct from tvSubTitle, and it takes its text from
        // protocol.subtitleText.
        if ((dirtyFlags & 0x600002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
        }
    }
}
