/*
 * Extends the binding collection adapter so that ad rows get native ads after the base binding
 * runs. Each bind reads the item's type. Each of the two ad types reads its own banner list from
 * UUComplementCharacter.passTask and passes it, with the row's layout_adView container, to
 * ListNativeAds.showAdView. A single adShownFlag, set back to true only by resetAdShown, limits
 * the whole adapter to one ad load per cycle.
 */
package com.pritafen.carparking.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.util.ListNativeAds;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding adapter that, after normal binding, fills the ad container of two item types with banner
 * lists taken from UUComplementCharacter.passTask.
 */
public class AdRowsBindingAdapter<T extends MultiItemViewModel> extends BindingRecyclerViewAdapter<T> {
    public Context context;
    public Activity activity;

    public AdRowsBindingAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * 广告只加载一次
     */
    public boolean adShownFlag = true;

    /**
     * Call this before rebinding so that the next ad item bound loads its ad again.
     */
    public void resetAdShown() {
        adShownFlag = true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        // The base binding runs first, so the row's views are bound before an ad is placed in its
        // container.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Compared with equals against string constants, so a type that is not one of these
        // strings matches none of the branches.
        Object itemType = item.getItemType();
        // This type gets no extra work beyond the base binding.
        if ("NETCINEVAR_TYPE_RANK_VIDEO_NEXT".equals(itemType)) {
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_ADS".equals(itemType)){
            // Both ad types share one flag, so only the first ad item bound after construction or
            // resetAdShown gets an ad, whichever type it is. The flag is cleared before the type
            // and list checks, so a bind that shows nothing still uses up the single load.
            if (!adShownFlag) return;
            adShownFlag = false;
            if (item instanceof HomeAdRowViewModel){
                // Looked up on every bind; a layout without this id gives null, which is passed on
                // to showAdView.
                FrameLayout adFrameLayout = binding.getRoot().findViewById(R.id.layout_adView);
                // A null or empty banner list leaves the container untouched.
                if (UUComplementCharacter.passTask.getXpdQueueBlockContext() != null && UUComplementCharacter.passTask.getXpdQueueBlockContext().size()>0){
                    List<AdInfoDetail> bannerImgList = UUComplementCharacter.passTask.getXpdQueueBlockContext();
                    ListNativeAds.showAdView(activity,
                            adFrameLayout, bannerImgList);
                }
            }
        } else if ("NETCINEVAR_TYPE_RANK_AD2".equals(itemType)){
            if (!adShownFlag) return;
            adShownFlag = false;
            if (item instanceof HomeAdRowViewModel){
                FrameLayout adFrameLayout = binding.getRoot().findViewById(R.id.layout_adView);
                // Same pattern as the home ad branch, but with the list from getDtnEngineKind. The
                // getter is called twice in the check and once more to read the list.
                if (UUComplementCharacter.passTask.getDtnEngineKind() != null && UUComplementCharacter.passTask.getDtnEngineKind().size()>0){
                    List<AdInfoDetail> bannerImgList = UUComplementCharacter.passTask.getDtnEngineKind();
                    ListNativeAds.showAdView(activity,
                            adFrameLayout, bannerImgList);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Forwards unchanged, so only the base adapter handles partial-update payloads.
        super.onBindViewHolder(holder, position, payloads);
    }
}
