/*
 * Shows one native ad in a short-drama list row. accept, and acceptWithExtra with a "reload_ad"
 * payload, call loadNativeAd. It reads the ad id from UUComplementCharacter.passTask, creates a
 * CustomNativeLoader whose callback fills adContainer, reports each ad event through
 * UuiProviderStatement, and posts an AdRowClosedEvent on RxBus when the row ends without an ad.
 * adShown and adPending are shared by the load, its callbacks, the timeout and the attach
 * listener. adPending is true from the start of a load until the ad loads, fails or times out.
 */
package com.pritafen.carparking.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.brow.ResourceIdLookup;
import com.pritafen.carparking.libutils.ItemPayloadBinder;
import com.pritafen.carparking.netbean.ShortDramaEpisode;
import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.rxevent.AdRowClosedEvent;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.UuiProviderStatement;
import com.wangxiong.sdk.view.CustomNativeLoader;
import com.yk.e.adview.OktNativeAdViewBinder;
import com.yk.e.callBack.MainCustomNativeAdCallBack;
import com.yk.e.object.AdInfo;

import java.util.List;

import me.goldze.mvvmhabit.base.bus.RxBus;

/**
 * Row holder that loads one native ad into adContainer. While a load is pending, a 3000 ms timeout
 * reports the row as having no ad, so the list is never left waiting on a slow callback.
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder implements ItemPayloadBinder<ShortPlayerContract.Presenter, ShortDramaEpisode, Integer, List<Object>> {
    public RelativeLayout adLayout;
    public FrameLayout adContainer;
    /**
     * Read by every reporting call below; while it is null, none of them reports.
     */
    public AdInfoDetail posterView;
    /**
     * Replaced by each loadNativeAd call that gets past the Activity check.
     */
    public CustomNativeLoader nativeLoader;
    /**
     * Set by onAdLoaded and onAdShow and cleared by onAdFail and onAdClose. While true, a
     * "reload_ad" payload is ignored.
     */
    public boolean adShown = false;
    /**
     * onAdShow and onAdClose leave this flag unchanged; only onAdLoaded, onAdFail and the timeout
     * clear it.
     */
    public boolean adPending = false;
    // Stops waiting for the ad and tells the list that this position has no ad.
    public Runnable timeoutRunnable = () -> {
        adPending = false;
        // getAdapterPosition is read when the timeout fires, so the event carries the row's
        // position at that moment. That is RecyclerView.NO_POSITION (-1) if the row is no longer
        // bound.
        RxBus.a().b(new AdRowClosedEvent(getAdapterPosition(), false));
    };
    protected NativeAdViewHolder(View itemView) {
        super(itemView);
        adLayout = itemView.findViewById(R.id.ad_layout);
        adContainer = itemView.findViewById(R.id.native_ad_container);
        // The timeout runs only while the row is attached. Detaching cancels it, and reattaching
        // restarts the full 3000 ms, so a row scrolled away and back gets a fresh wait.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Re-arm only while a load is still pending. Removing first keeps at most one
                // timeout queued.
                if (adPending) {
                    v.removeCallbacks(timeoutRunnable);
                    v.postDelayed(timeoutRunnable, 3000);
                }
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(timeoutRunnable);
            }
        });

    }
    @Override
    public void accept(ShortPlayerContract.Presenter p, ShortDramaEpisode expire, Integer integer) {
        // Every full bind starts a new load, even when an ad is already showing.
        loadNativeAd(expire);
    }

    @Override
    public void acceptWithExtra(ShortPlayerContract.Presenter p, ShortDramaEpisode expire, Integer integer, List<Object> payloads) {
        // A "reload_ad" payload reloads only an idle row, so a row that already shows an ad or is
        // still waiting never starts a second load.
        if (payloads.contains("reload_ad")) {
            // Example: after onAdFail both flags are false, so the payload starts a new load.
            // After onAdLoaded adShown is true, so the payload is ignored.
            if (!adShown && !adPending) {
                loadNativeAd(expire);
            }
        }
    }

    /**
     * Resets the row, takes the ad id from the first entry of getPosterFail (empty string when
     * there is none) and starts a load. posterView keeps its previous value when that list is null
     * or empty.
     */
    public final void loadNativeAd(ShortDramaEpisode expire) {
         // Cleared first because the old ad view is removed just below.
         adShown = false;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adLayout.setVisibility(View.VISIBLE);
        // Stays empty when passTask, its list, the first entry or its getMgaProcedureInterval is
        // null. The loader is then created with that empty id.
        String  ids= "";
        if (UUComplementCharacter.passTask!=null){
             if (UUComplementCharacter.passTask.getPosterFail()!=null&&!UUComplementCharacter.passTask.getPosterFail().isEmpty()){
                 AdInfoDetail msg =UUComplementCharacter.passTask.getPosterFail().get(0);
               posterView = msg;
               if (msg!=null){
                   if (msg.getMgaProcedureInterval()!=null){
                       ids =msg.getMgaProcedureInterval();
                   }
               }
            }
        }

        // Without an Activity no loader is created: adLayout stays visible, adPending is not set
        // and no timeout is armed.
        if (!(itemView.getContext() instanceof Activity)) {
            // Returning here leaves adPending false, so a later "reload_ad" payload can try again.
            return;
        }
        // The callback captures expire, so every report uses the episode given to this load.
        nativeLoader = new CustomNativeLoader ((Activity) itemView.getContext(), ids, new MainCustomNativeAdCallBack() {
            @Override
            public void onAdLoaded(View view) {
                // Clearing the pending flag and the timeout here keeps a late timeout from
                // reporting "no ad" for a row that has one.
                adPending = false;
                adShown = true;
                if (posterView!=null){
                    // Each callback reports with its own first argument but the same 36 and
                    // episode fields. The sixth argument is 0 only in the failure report and the
                    // report sent before loading.
                    UuiProviderStatement.reportAdEvent(4,posterView.getTableZonePlayer(),posterView.getModifyPosterCell(), 36,posterView.getYyrBridgeExecuteGuideDepth(),1,expire.getNjbTitleLanguageDisplayField(),0);

                }
                itemView.removeCallbacks(timeoutRunnable);
                adLayout.setVisibility(View.GONE);
                String duration = "";
                if (adContainer != null) {
                    // Clearing before adding keeps a single ad view in the container, even after
                    // repeated loads.
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
                TextView delayText = view.findViewById(R.id.ad_custom_native_close_delay_text);
                ImageView closeImage = view.findViewById(R.id.main_al_native_im_close);
                // Read for each ad, so a changed setting takes effect on the next load.
                int shortVideoDuration= PreferenceStore.getShortVideoAdCloseDelaySecond();
                // With a positive delay the close button stays hidden while the remaining seconds
                // count down. Otherwise it shows at once.
                if (shortVideoDuration>0) {
                    duration = String.valueOf(shortVideoDuration);
                    if (delayText != null) {
                        delayText.setVisibility(View.VISIBLE);
                        delayText.setText(duration);
                    }
                    if (closeImage != null) {
                        closeImage.setVisibility(View.GONE);
                    }
                    // Example: a delay of 3 gives a 3000 ms timer that ticks every 1000 ms. The
                    // text counts 3, 2, 1, then onFinish hides it and shows the close image. The
                    // long multiplier keeps large delays from overflowing int.
                    new android.os.CountDownTimer(shortVideoDuration*1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (delayText != null) {
                                // Rounding instead of truncating keeps the first tick on the full
                                // value: with a 5 s delay, about 4990 ms left shows 5, not 4.
                                int seconds = (int) Math.round(millisUntilFinished / 1000.0);
                                delayText.setText(String.valueOf(seconds));
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (delayText != null) {
                                delayText.setVisibility(View.GONE);
                            }
                            if (closeImage != null) {
                                closeImage.setVisibility(View.VISIBLE);
                            }
                        }
                    }.start();
                }else {
                    if (delayText != null) {
                        delayText.setVisibility(View.GONE);
                    }
                    if (closeImage != null) {
                        closeImage.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onAdFail(int i, String s) {
                adLayout.setVisibility(View.GONE);
                // Clearing adPending and removing the timeout before posting means a failure
                // produces only one no-ad event for this load.
                adPending = false;
                adShown=false;
                itemView.removeCallbacks(timeoutRunnable);
                if (posterView!=null){
                    UuiProviderStatement.reportAdEvent(1,posterView.getTableZonePlayer(),posterView.getModifyPosterCell(), 36,posterView.getYyrBridgeExecuteGuideDepth(),0,expire.getNjbTitleLanguageDisplayField(),0);
                    // The error text joins the fixed number 36, the source id, and the code i and
                    // message s passed to this callback.
                    UuiProviderStatement.reportAdError("adposition:36"+" "+"Ad_source_id:"+posterView.getModifyPosterCell()+" +"+"s:"+i+" s1:"+s);
                }
                // Tells the list this position has no ad, the same message the timeout sends.
                RxBus.a().b(new AdRowClosedEvent(getAdapterPosition(), false));
            }

            @Override
            public void onAdShow(AdInfo adInfo) {
                // adPending is left unchanged here; onAdLoaded is the callback that clears it.
                adShown = true;
                itemView.removeCallbacks(timeoutRunnable);
                if (posterView!=null){
                    UuiProviderStatement.reportAdEvent(2,posterView.getTableZonePlayer(),posterView.getModifyPosterCell(), 36,posterView.getYyrBridgeExecuteGuideDepth(),1,expire.getNjbTitleLanguageDisplayField(),0);
                }
            }

            @Override
            public void onAdVideoStart() {

            }

            @Override
            public void onAdVideoComplete() {

            }

            @Override
            public void onAdClick() {
                if (posterView!=null){
                    UuiProviderStatement.reportAdEvent(3,posterView.getTableZonePlayer(),posterView.getModifyPosterCell(), 36,posterView.getYyrBridgeExecuteGuideDepth(),1,expire.getNjbTitleLanguageDisplayField(),0);
                }
            }

            @Override
            public void onAdClose() {
                // If onAdLoaded ran earlier, both flags are now false, so a later "reload_ad"
                // payload can load a new ad.
                adLayout.setVisibility(View.GONE);
                adShown=false;
                if (posterView!=null){
                    UuiProviderStatement.reportAdEvent(5,posterView.getTableZonePlayer(),posterView.getModifyPosterCell(), 36,posterView.getYyrBridgeExecuteGuideDepth(),1,expire.getNjbTitleLanguageDisplayField(),0);
                }
                // Unlike a failure or a timeout, a close is posted with true.
                RxBus.a().b(new AdRowClosedEvent(getAdapterPosition(), true));
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
            }
        });
        {
            // The binder is attached before loadAd is called at the end of this method.
            OktNativeAdViewBinder  viewBinder = new OktNativeAdViewBinder.Builder(R.layout.iwsrj_pixel)
                    .setTitleTextViewId(ResourceIdLookup.getResourceId(itemView.getContext(),"title_text_view"))
                    .setBodyTextViewId(ResourceIdLookup.getResourceId(itemView.getContext(),"body_text_view"))
                    .setAdvertiserTextViewId(ResourceIdLookup.getResourceId(itemView.getContext(),"advertiser_text_view"))
                    .setIconImageViewId(ResourceIdLookup.getResourceId(itemView.getContext(),"icon_image_view"))
                    .setMediaContentViewGroupId(ResourceIdLookup.getResourceId(itemView.getContext(),"media_view_container"))
                    .setOptionsContentViewGroupId(ResourceIdLookup.getResourceId(itemView.getContext(),"options_view"))
                    .setStarRatingContentViewGroupId(ResourceIdLookup.getResourceId(itemView.getContext(),"star_rating_view"))
                    .setCloseImageViewId(ResourceIdLookup.getResourceId(itemView.getContext(),"main_al_native_im_close"))
                    .setCallToActionTextViewId(ResourceIdLookup.getResourceId(itemView.getContext(),"cta_button"))
                    .setAdDomainTextViewId(ResourceIdLookup.getResourceId(itemView.getContext(), "native_ad_domain"))
                    .setAdFromTextViewId(ResourceIdLookup.getResourceId(itemView.getContext(),"native_ad_from"))
                    .setAdWarningTextViewId(ResourceIdLookup.getResourceId(itemView.getContext(),"native_ad_warning"))

                    .build();
            // Sent before setViewBinder and loadAd, so it reports every load attempt that reaches
            // the loader.
            if (posterView!=null){
                UuiProviderStatement.reportAdEvent(7,posterView.getTableZonePlayer(),posterView.getModifyPosterCell(), 36,posterView.getYyrBridgeExecuteGuideDepth(),0,expire.getNjbTitleLanguageDisplayField(),0);
            }
            nativeLoader.setViewBinder(viewBinder);
        }
        // Set only once the loader exists. The timeout is armed here only when attached; otherwise
        // the attach listener arms it. Removing any earlier timeout first gives each load its own
        // 3000 ms.
        adPending = true;
        itemView.removeCallbacks(timeoutRunnable);
        if (itemView.isAttachedToWindow()) {
            itemView.postDelayed(timeoutRunnable, 3000);
        }
        // Called last, so adPending and the timeout are already in place before any callback can
        // clear them, even one that runs synchronously.
        nativeLoader.loadAd();
    }


}
