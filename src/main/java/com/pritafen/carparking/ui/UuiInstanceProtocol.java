/*
 * Plays a short drama as a vertically paged RecyclerView of episodes and places ads between them.
 * The presenter loads the drama into the adapter through showLoadedDrama. Page changes, episode
 * picks and bus events then end in playAtPosition, which either shows a ready ad for the episode's
 * range or starts the episode's video. findEpisodeRange cuts episodes into ranges from a JSON
 * config in PreferenceStore; a range's ad is preloaded into readyCache and moved to currentAdCache
 * while it is shown. onAdCompleted, or enough failures, mark the range handled, and paging stays
 * off while loadingLocks holds any key.
 */
package com.pritafen.carparking.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pritafen.carparking.R;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.app.SubscriptionActivity;
import com.pritafen.carparking.brow.ResourceIdLookup;
import com.pritafen.carparking.db.WatchHistoryDao;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;
import com.pritafen.carparking.netbean.CollectedVideo;
import com.pritafen.carparking.netbean.AdPositionConfig;
import com.pritafen.carparking.netbean.ShortDramaEpisode;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.rxevent.AdRowClosedEvent;
import com.pritafen.carparking.rxevent.EpisodeAdRecheckEvent;
import com.pritafen.carparking.rxevent.EpisodeScrollEvent;
import com.pritafen.carparking.rxevent.CollectStateEvent;
import com.pritafen.carparking.rxevent.FullScreenAdEndedEvent;
import com.pritafen.carparking.shortplayer.ShortPlayerSpeedPopup;
import com.pritafen.carparking.shortplayer.ShortPlayerEpisodePicker;
import com.pritafen.carparking.shortplayer.UuiSidebarProgress;
import com.pritafen.carparking.util.RewardVideoAdUnit;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.CommonUtils;
import com.pritafen.carparking.util.UuiProviderStatement;
import com.pritafen.carparking.util.RewardVideoAdListener;
import com.pritafen.carparking.widgets.LoadingPopup;
import com.wangxiong.sdk.callBack.InterstitialAdCallBack;
import com.wangxiong.sdk.view.CustomNativeLoader;
import com.wangxiong.sdk.view.InterstitialAdLoader;
import com.yk.e.adview.OktNativeAdViewBinder;
import com.yk.e.callBack.MainCustomNativeAdCallBack;
import com.yk.e.object.AdInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.utils.Des;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the presenter's view, so presenter results arrive through the overridden view methods
 * below; they touch views, so they must run on the main thread.
 */
public class UuiInstanceProtocol extends SubscriptionActivity implements ShortPlayerContract.View2{
    public static final Log LOG = LogFactory.getLog(UuiInstanceProtocol.class);
    /**
     * preloadUrl and preloadPosition record the episode whose video preloadVideo last started
     * buffering. Together with the player's preloading flag they stop a second start for the same
     * episode, and resetPendingPlay clears both.
     */
    public String preloadUrl;

    /**
     * Counts consecutive ad failures, from onAdFailed and onPreloadFailed alike. When it reaches
     * the failing config's num (at least 1), the range is given up and the count returns to 0.
     */
    public int failCount;
    public RecyclerView recyclerView;
    public ShortPlayerPageAdapter adapter;
    public PageSnapLayoutManager layoutManager;
    /**
     * Adapter position of the page the player treats as current. It is 0-based, so the episode
     * number is currentPosition + 1 while the position is in range. Several paths set it before
     * the page callback fires, and isPlayable rejects any position that no longer matches it.
     */
    public int currentPosition = 0;
    /**
     * Stays true until the first progress report or a restored videoPos. While it is true,
     * onInitComplete starts at position 0 and the first report hides the control overlay.
     */
    public boolean isFirstPlay = true;
    public RelativeLayout loadingView;
    public ShortPlayerContract.Presenter controller;
    /**
     * Cleared in onPause and onDestroy. isPlayable, showCachedAd and the preload paths refuse to
     * act while it is false, and scheduleResume forces it back to true.
     */
    public boolean isAppOnForeground = true;
    public CountDownTimer countDownTimer;

    /**
     * Container over the pager that holds a cached native ad view while it is shown; it is emptied
     * and hidden when that ad closes.
     */
    public LinearLayout adContainer;
    public CustomNativeLoader customNativeLoader;
    /**
     * Loader for the direct load-and-show interstitial path, kept apart from the interstitial held
     * in a ShortAdCache.
     */
    public InterstitialAdLoader interstitialAdLoader;
    public LoadingPopup popupWindow;
    public boolean removingAd;//为true时忽略页面选中回调
    /**
     * Released and cleared by releaseAdResources; read and replaced through getRewardAdTarget and
     * setRewardAdTarget.
     */
    public RewardVideoAdUnit rewardAdLoader;
    public int preloadPosition = -1;
    /**
     * Keys of everything that now blocks paging, such as "loading_lock" and "ad_lock". setLock
     * enables scrolling only when the set is empty, so every key must be removed by the path that
     * added it.
     */
    public final Set<String> loadingLocks = new HashSet<>();
    /**
     * Runs the 200 ms delayed resume after an ad; releaseAdResources drops every pending callback
     * on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runnable form of clearThreeSecondLock, which removes only the "3s_lock" key.
     */
    public final Runnable timeoutTask = this::clearThreeSecondLock;
    /**
     * Time of the last ad completion or failure. onStop stores the whole seconds since then as the
     * ad interval, and resetAdCycle restarts it.
     */
    public long lastActiveTime = System.currentTimeMillis();
    public int stayCounter = 0;
    public long stayStartTime = System.currentTimeMillis();//停留时间开始
    /**
     * Carries the 10-second reward preload timeout. A reward load result clears every callback on
     * this handler, not only the one for its own load.
     */
    public Handler timeoutHandler = new Handler();

    /**
     * Keys of ad ranges already shown or given up. shouldPreload, showAdForEpisode,
     * startRangePreload and preloadShortAd all skip a range whose key is here, so each range
     * yields at most one ad until resetAdCycle clears the set.
     */
    public final Set<String> handledRangeKeys = new HashSet<>();
    /**
     * Ad taken from readyCache that is now being shown; it stays owned here until onAdCompleted or
     * onAdFailed releases it.
     */
    public ShortAdCache currentAdCache;
    /**
     * Loaded ad waiting for its range. Only one exists at a time because startRangePreload
     * releases it before another load starts. showCachedAd uses it only when isReady is set and
     * its range key matches the episode's range.
     */
    public ShortAdCache readyCache;
    /**
     * Range whose ad is loading. onPreloadSuccess accepts a result only while this holds the same
     * key, so callbacks from superseded loads are discarded.
     */
    public ShortAdEpisodeRange pendingRange;
    /**
     * True from the moment startRangePreload dispatches a load until that load succeeds or fails.
     * Together with pendingRange it stops duplicate loads of one range.
     */
    public boolean rangeLoading;
    /**
     * 1-based episode where the next ad range starts. preloadShortAd begins its search here and
     * falls back to the start episode while this is 0.
     */
    public int nextTriggerEpisode;
    /**
     * Set only when pauseForAd found a current player, so resumeVideoAfterAd resumes only playback
     * that was paused for an ad.
     */
    public boolean resumePlayerPending;

    /**
     * One ad load for one episode range. It holds the SDK object that carries the ad (native view,
     * interstitial loader or reward unit, chosen by adPosition) together with the range and ad
     * resource it was made for. isReady becomes true only in onPreloadSuccess.
     */
    public static class ShortAdCache {
        final ShortAdEpisodeRange range;
        final ShortVideoAdConfigBean config;
        final int adPosition;
        /**
         * Page position the load was made for; used in its state messages.
         */
        final int requestPosition;
        final AdInfoDetail adInfoDetailEntry;
        boolean isReady;
        View nativeView;
        CustomNativeLoader nativeLoader;
        InterstitialAdLoader interstitialLoader;
        RewardVideoAdUnit rewardAd;

        public ShortAdCache(ShortAdEpisodeRange range, int requestPosition, AdInfoDetail adInfoDetailEntry) {
            this.range = range;
            this.config = range == null ? null : range.config;
            // Set to -1 when the range or its config is missing. That value matches none of the ad
            // types, so showCachedAd routes such a cache to onAdFailed instead of showing it.
            this.adPosition = this.config == null ? -1 : this.config.adPosition;
            this.requestPosition = requestPosition;
            this.adInfoDetailEntry = adInfoDetailEntry;
        }
    }

    /**
     * Inclusive run of 1-based episodes that share one ad, built by findEpisodeRange. The key has
     * the form "start-end-configIndex-adPosition", for example "3-4-0-36", so two ranges have
     * different keys whenever their bounds, config slot or ad type differ.
     */
    public static class ShortAdEpisodeRange {
        final int startEpisode;
        final int endEpisode;
        final int configIndex;
        final ShortVideoAdConfigBean config;
        final String key;

        public ShortAdEpisodeRange(int startEpisode, int endEpisode, int configIndex, ShortVideoAdConfigBean config, String key) {
            this.startEpisode = startEpisode;
            this.endEpisode = endEpisode;
            this.configIndex = configIndex;
            this.config = config;
            this.key = key;
        }
    }

    /**
     * One entry of the ad config JSON, for example {"ad_position":36,"num":2}: the ad type code
     * and the number of episodes its range covers. num also caps the failures allowed before the
     * range is skipped; values below 1 count as 1.
     */
    public static class ShortVideoAdConfigBean {
        @SerializedName("ad_position")
        int adPosition;
        @SerializedName("num")
        int num;

        /**
         * Instances come only from Gson parsing in parseConfigList.
         */
        private ShortVideoAdConfigBean() {
        }
    }

    /**
     * Opens UuiSidebarProgress with the ad resource in its extras under "adInfoDetailEntry".
     * Passing 0 for both transition animations switches screens without an animation.
     */
    public static void startSplashAd(Activity activity, AdInfoDetail adInfoDetailEntry) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", adInfoDetailEntry);
        Intent intent = new Intent(activity, UuiSidebarProgress.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    public void raiseThread(int org, @NotNull List<ShortDramaEpisode> sum) {

    }

    @Override
    public void openDramaDetail(@NotNull ShortDrama requestParams) {
        if (requestParams == null) {
            return;
        }
        // Serializes the drama with Gson and passes the JSON through Des.b, then sends it together
        // with the current episode index to UuiPlayerComplement.
        String json = new Gson().toJson(requestParams);
        Bundle bundle = new Bundle();
        bundle.putInt("netcineVarVideoPos", getEpisodeIndex(currentPosition));
        bundle.putString("netcineVarVideoBean", Des.b(json));
        Intent intent = new Intent(this, UuiPlayerComplement.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void loadRecommendations() {
        if (controller != null) {
            controller.loadRecommendations();
        }
    }

    @Override
    public void showEpisodePicker(@NotNull ShortDrama requestBean, @NotNull List<ShortDrama> requestAllBeans) {
        // isFastClick keeps quick repeated taps from opening a second picker. The picker is seeded
        // with the episode list and the current index.
        if (!CommonUtils.isFastClick()) {
            ShortPlayerEpisodePicker episodeDialog = new ShortPlayerEpisodePicker(this, requestBean.getPointsEntry(), getEpisodeIndex(currentPosition));
            episodeDialog.setCallBack(new ShortPlayerEpisodePicker.CallBack() {
                // Runs after the scroll has been laid out. Picking the current episode causes no
                // page change, so the ad check runs directly. Otherwise it runs only if the page
                // callback has not already moved currentPosition to the pick, so the check happens
                // once either way.
                private void handleSelection(boolean samePosition, int selectPosition) {
                    if (samePosition) {
                        logDebug("选集点击当前剧集，直接触发广告判断, " + describeState(selectPosition));
                        showAdAtPosition(selectPosition);
                        return;
                    }
                    if (currentPosition != selectPosition) {
                        logDebug("选集跳转未收到页面选中回调，兜底触发广告判断, oldPosition=" + currentPosition
                                + ", selectPosition=" + selectPosition + ", " + describeState(selectPosition));
                        currentPosition = selectPosition;
                        showAdAtPosition(selectPosition);
                    }
                }

                @Override
                public void onEpisodeChosen(int selectPosition) {
                    logDebug("选集点击跳转剧集, selectPosition=" + selectPosition + ", " + describeState(selectPosition));
                    // Captured before scrolling, because the page callback may change
                    // currentPosition during the scroll.
                    boolean samePosition = currentPosition == selectPosition;
                    layoutManager.scrollToPosition(selectPosition);
                    recyclerView.post(() -> handleSelection(samePosition, selectPosition));
                    // Picking the last episode starts preparing the next drama, just as reaching
                    // the last page does; any other pick clears what was prepared.
                    if (selectPosition == adapter.getItemCount() - 1) {
                        controller.preloadOrSwitchVideo(false);
                    } else {
                        controller.clearPreloadedVideo(true);
                    }
                    episodeDialog.dismiss();
                }
            });
            episodeDialog.show();
        }
    }

    @Override
    public void showLoadedDrama(ShortDrama tBean, int videoPos) {
        if (tBean == null) {
            return;
        }
        // A different drama id means new episode numbering, so the range keys, caches and counters
        // of the old drama are dropped. The first load, with dramaId still -1, skips this;
        // onCreate has already reset.
        if (dramaId != -1 && dramaId != tBean.getNjbTitleLanguageDisplayField()) {
            logDebug("剧集已切换，重置短视频广告循环, oldDramaId=" + dramaId
                    + ", newDramaId=" + tBean.getNjbTitleLanguageDisplayField() + ", " + describeState(currentPosition));
            resetAdCycle();
        }
        dramaId = tBean.getNjbTitleLanguageDisplayField();
        logDebug("推荐数据已加载, dramaId=" + tBean.getNjbTitleLanguageDisplayField()
                + ", videoPos=" + videoPos
                + ", collectionSize=" + (tBean.getPointsEntry() == null ? -1 : tBean.getPointsEntry().size())
                + ", " + describeState(currentPosition));

        // Runs on first data only: the adapter receives the presenter, and the stored speed is
        // applied to position 0 if a player is bound there.
        if (adapter.getItemCount() == 0) {
            adapter.setController(controller);
            applySpeed(0);
        }

        adapter.setDataList(tBean.getPointsEntry());
        adapter.notifyDataSetChanged();
        // Runs after the new list is in place, so getTotalEpisodes sees the real episode count.
        preloadShortAd("推荐数据返回后检查预加载");
        // -1 means there is no saved episode. Otherwise playback resumes at videoPos, and clearing
        // isFirstPlay makes onInitComplete start there instead of at 0.
        if (videoPos != -1) {
            isFirstPlay = false;
            currentPosition = videoPos;
            layoutManager.scrollToPosition(videoPos);
        }
    }

    public void buildRemote(@Nullable String videoName) {

    }

    public void passGenericSubSelection(@Nullable String picName) {

    }

    public void willResponseStream(int percent) {

    }

    public void sendFixed(int isComplete) {

    }

    public void splitInstanceCell(@Nullable Integer requestCode) {

    }

    public void sortForSchemaSize(@Nullable List<CollectedVideo> requestSpawnPlaySuccessBean) {

    }

    @Override
    public void dismissLoadingPopup() {
        if (popupWindow != null) {
            popupWindow.loadingAnimation.stop();
            popupWindow.dismiss();
        }
        // Runs even when no popup exists, so "loading_lock" is removed and paging can resume
        // either way.
        setLock("loading_lock", false);
    }

    @Override
    public void saveWatchHistory(@NotNull ShortDrama requestMovieBean, @NotNull List<ShortDrama> requestAllSpawnPlaySuccessBean) {
        // Nothing is saved for an empty episode list, when no player view is bound at the current
        // page, or when the episode index is out of range. The stored position and duration come
        // from that bound player.
        if(requestMovieBean == null || requestMovieBean.getPointsEntry().isEmpty()){
            return;
        }
        Jzvd video = findPlayerAt(currentPosition);
        if (video == null) {
            return;
        }
        WatchHistoryRecord response = new WatchHistoryRecord();
        response.setId(requestMovieBean.getNjbTitleLanguageDisplayField());
        int index = getEpisodeIndex(currentPosition);
        if (index < 0 || index >= requestMovieBean.getPointsEntry().size()) {
            return;
        }
        // The name joins the drama title and the episode title with a space.
        response.setName(requestMovieBean.getPtzEncodingFail() + " " + requestMovieBean.getPointsEntry().get(index).getPtzEncodingFail());
        response.setPic(requestMovieBean.getHdoOutputRecursionInsertion());
        response.setBlurb(requestMovieBean.getVaxReceiveWeight());
        response.setType(99);
        response.setLanguage("99");
        response.setSource("99");
        response.setWatchTime(System.currentTimeMillis());
        response.setUrl(requestMovieBean.getPointsEntry().get(index).getVideoUrl());
        response.setEpisode(index);
        // Stores the current value of the counter that onProgressReport increments and that ad
        // completion resets.
        response.setAdStart(PreferenceStore.getDefaultShortDramaAdStart());
        response.setPosition(video.getCurrentPositionWhenPlaying());
        response.setDuration(video.getDuration());
        WatchHistoryDao.getInstance().save(response);
    }

    /**
     * Manual request: shows the episode's cached ad if one is ready, otherwise only starts its
     * preload (see showAdForEpisode).
     */
    @Override
    public void watchAd() {
        logDebug("手动触发观看短剧广告, " + describeState(currentPosition));
        showAdForEpisode(currentPosition);
    }

    /**
     * One popup is reused, with a dismiss listener that drops "loading_lock". Showing is posted to
     * the decor view so it waits for the window's view hierarchy.
     */
    public void openLoadingPopup() {
        if (popupWindow == null) {
            popupWindow = new LoadingPopup(this);
        }
        popupWindow.setOnDismissListener(this::onPopupDismissed);
        getWindow().getDecorView().post(this::showLoadingPopup);
    }

    /**
     * Order matters here. Speed and ad state are reset first, and the views exist before the
     * presenter starts loading, because showLoadedDrama writes to the adapter. Bus handlers are
     * registered last.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.xvlrv_progress, false);
        StatusBarUtils.a(this);
        PreferenceStore.setShortPlayerSeep(1.0f);
        resetAdCycle();
        initViews();
        // A presenter kept from an earlier creation is reused; otherwise one is built from the
        // launch extras.
        if (controller == null) {
            controller = new ShortVideoPresenter(this, getIntent().getExtras());
        }
        controller.loadDrama();
        controller.loadRecommendations();
        initViewObservable();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Drops the preload marker so a later preloadVideo is not skipped as a duplicate. isPlayable
     * rejects playback until onResume or scheduleResume sets the flag again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isAppOnForeground = false;
        resetPendingPlay();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isAppOnForeground = true;
        stayStartTime = System.currentTimeMillis();//重新开始计时
        Jzvd.goOnPlayOnResume();
    }

    /**
     * Routes each bus event type to one handler; the subscriptions are registered through
     * addSubscribe.
     */
    public void initViewObservable() {
        addSubscribe(RxBus.a().d(EpisodeScrollEvent.class).subscribe(this::onEpisodeSelected));
        addSubscribe(RxBus.a().d(FullScreenAdEndedEvent.class).subscribe(this::onAdEvent));
        addSubscribe(RxBus.a().d(EpisodeAdRecheckEvent.class).subscribe(this::onGradeEvent));
        addSubscribe(RxBus.a().d(CollectStateEvent.class).subscribe(this::onCollectEvent));
        addSubscribe(RxBus.a().d(AdRowClosedEvent.class).subscribe(this::onNativeAdClosed));

    }

    /**
     * Asks the presenter to save history and the exit position first, then releases all players.
     * If Jzvd.backPress reports that it handled the press, the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (controller != null) {
            controller.saveWatchHistory();
            controller.savePositionAndExit();
        }
        Jzvd.releaseAllVideos();
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    /**
     * Posted so the change is applied after pending layout. The payload lets the adapter do a
     * partial rebind of the current page's like and collect state instead of a full bind.
     */
    @Override
    public void refreshCollectState(boolean isCollect) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(currentPosition, "update_likeandcollect_state");
            }
        });
    }

    /**
     * The chosen speed is stored first, because applySpeed reads it from preferences to apply it
     * to the current player. The payload refresh then updates the speed display.
     */
    @Override
    public void showSpeedDialog() {
        ShortPlayerSpeedPopup speedDialog = new ShortPlayerSpeedPopup(this);
        speedDialog.setCallBack(new ShortPlayerSpeedPopup.CallBack() {
            @Override
            public void onSpeedChosen(Float speed) {
                PreferenceStore.setShortPlayerSeep(speed);
                speedDialog.dismiss();
                ToastUtils.i("success");
                applySpeed(currentPosition);
                adapter.notifyItemChanged(currentPosition, "update_speed_state");
            }
        });
        speedDialog.show();
    }

    /**
     * Keeps getIntent current. The presenter built in onCreate is not rebuilt from the new extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void refreshLikeState(boolean isCollect) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(currentPosition, "update_likeandcollect_state");
            }
        });
    }

    /**
     * Sends the text through the system chooser, with title as its heading.
     */
    public void shareText(String title, String shareText) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, title));
    }

    /**
     * Takes the same path as watchAd, using the current page.
     */
    @Override
    public void watchAdForVip(@NotNull ShortDrama requestBean) {
        logDebug("VIP触发观看短剧广告, " + describeState(currentPosition));
        showAdForEpisode(currentPosition);
    }

    /**
     * Shares the current video's title followed by the website address stored in preferences.
     */
    @Override
    public void shareVideo() {
        shareText(getString(R.string.text_share), controller.getCurrentVideo().getPtzEncodingFail() + " " + PreferenceStore.getWebsite());
    }

    /**
     * Clears the foreground flag first, so ad callbacks that arrive during teardown are ignored.
     * It then drops pending callbacks, timers, the popup, caches and locks before releasing the
     * players.
     */
    @Override
    public void onDestroy() {
        isAppOnForeground = false;
        resetPendingPlay();
        releaseAdResources("页面销毁");
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        //记录退出到后台停留时间
        PreferenceStore.setDefaultShortVideoAdIntervalSecond((int) (Math.abs(System.currentTimeMillis() - lastActiveTime) / 1000));
        // Reports the current page's watch time as not moving to another page (isNext false), and
        // restarts the stay timer.
        UUSidebarOrder player = findPlayerAt(currentPosition);
        if (player != null) {
            reportStayTime(player, currentPosition, false);
        }
    }

    @Override
    public void savePositionAndExit(ShortDrama requestParam, List<ShortDrama> requestSpawnPlaySuccessBean) {
        if (!CommonUtils.isFastClick()) {
            if (requestParam == null) {
                onBackPressed();
                return;
            }
            // Stores the drama with its current episode index set through setTabModel, as JSON
            // passed through Des.b, before going back. Without a drama it simply goes back.
            requestParam.setTabModel(getEpisodeIndex(currentPosition));
            PreferenceStore.setShortPlayPos(Des.b(new Gson().toJson(requestParam)));
            onBackPressed();
        }
    }

    public final void initViews() {
        adContainer = findViewById(R.id.layout_native_adView);
        loadingView = findViewById(R.id.loadingProgress);
        loadingView.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.vpPager);
        adapter = new ShortPlayerPageAdapter();
        // Vertical layout manager that snaps one page at a time and reports page events to the
        // listener below.
        layoutManager = new PageSnapLayoutManager(this, RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        // With no item animator, payload updates such as update_speed_state run no change
        // animation on the page.
        recyclerView.setItemAnimator(null);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        layoutManager.setOnViewPagerListener(new PageSnapListener() {
            // Ignored while removingAd is set. Otherwise the selected page becomes current and
            // goes through the ad check and playback.
            @Override
            public void onPageSelected(int selectedPosition, boolean isBottom, View itemView) {
                if (removingAd) {
                    logDebug("移除广告时忽略页面选中, selectedPosition=" + selectedPosition + ", " + describeState(selectedPosition));
                    return;
                }
                logDebug("页面选中, selectedPosition=" + selectedPosition
                        + ", isBottom=" + isBottom
                        + ", " + describeState(selectedPosition));
                // Reaching the last page starts preparing the next drama before the user pages
                // past it.
                if (selectedPosition == adapter.getItemCount() - 1) {
                    controller.preloadOrSwitchVideo(false);
                }
                //滑到底部跳转下一排播放，并且标记已经没有下一集了
                if (isBottom && currentPosition == adapter.getItemCount() - 1) {
                    // Wraps to the first episode of the next drama: players are released, speed
                    // returns to 1.0, and the presenter switches dramas and reloads
                    // recommendations. The return skips the ad check for the old position.
                    if (controller != null){
                        Jzvd.releaseAllVideos();
                        currentPosition = 0;//跳到第一集
                        ToastUtils.i(getString(R.string.playing_next));
                        PreferenceStore.setShortPlayerSeep(1.0f);
                        controller.preloadOrSwitchVideo(true);
                        controller.loadRecommendations();
                    }
                    return;
                }
                // Equal positions mean another path has already set currentPosition and run the ad
                // check, so the check is not repeated.
                if (currentPosition == selectedPosition) {
                    return;
                }
                currentPosition = selectedPosition;
                showAdAtPosition(currentPosition);
            }

            // Reports watch time for the page being left, using the player found in the view
            // passed in. All players are stopped only when the released page is the current one.
            @Override
            public void onPageRelease(boolean isNext, int releasePosition, View nextRootView) {
                logDebug("页面释放, isNext=" + isNext + ", releasePosition=" + releasePosition + ", " + describeState(releasePosition));
                if (nextRootView == null) {
                    return;
                }
                UUSidebarOrder jzvdStd = nextRootView.findViewById(R.id.videoplayer);
                reportStayTime(jzvdStd, releasePosition,isNext);
                if (currentPosition == releasePosition) {
                    Jzvd.releaseAllVideos();
                }
            }

            // First layout of the pager: starts the first episode, or the restored one when
            // showLoadedDrama set a videoPos.
            @Override
            public void onInitComplete() {
                logDebug("视图翻页器初始化完成, " + describeState(isFirstPlay ? 0 : currentPosition));
                showAdAtPosition(isFirstPlay ? 0 : currentPosition);
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
            // A page scrolled out of the window stops playback only when its player holds the URL
            // now playing, and never while that player is full screen.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd player = view.findViewById(R.id.videoplayer);
                if (player != null && Jzvd.CURRENT_JZVD != null && player.jzDataSource != null && player.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    Jzvd currentJzvd = Jzvd.CURRENT_JZVD;
                    if (currentJzvd != null && currentJzvd.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    public final void onEpisodeSelected(EpisodeScrollEvent action) {
        // The position is set before scrolling, so the page callback sees no change; the ad check
        // and the start run once here, after the scroll is laid out.
        currentPosition = action.getPosition();
        if (action.getPosition() == adapter.getItemCount() - 1) {
            controller.preloadOrSwitchVideo(false);
        }
        layoutManager.scrollToPosition(action.getPosition());
        recyclerView.post(() -> showAdAtPosition(action.getPosition()));
    }

    /**
     * While an ad is in progress, the event ends it as either a completion or a failure. Otherwise
     * a success event re-runs the ad check and playback for the current page, and a failure is
     * ignored.
     */
    public final void onAdEvent(FullScreenAdEndedEvent event) {
        if (adLoading) {
            if (!event.isFailed()) {
                onAdCompleted(true);
            } else {
                onAdFailed("ShortVideoADEvent返回错误");
            }
            return;
        }
        if (!event.isFailed()) {
            showAdAtPosition(currentPosition);
        }
    }

    /**
     * Re-runs the ad check and playback for the current page.
     */
    public final void onGradeEvent(EpisodeAdRecheckEvent event) {
        showAdAtPosition(currentPosition);
    }

    /**
     * Applies the new collect state in the presenter and refreshes that state on the current page.
     */
    public final void onCollectEvent(CollectStateEvent event) {
        controller.applyCollectState(event.getValue());
        adapter.notifyItemChanged(currentPosition, "update_collect_state");
    }

    /**
     * Always frees "ad_lock" and clears the native container. The ad cycle is completed only if an
     * ad was in progress, so a stray close event does not mark a range handled.
     */
    public final void onNativeAdClosed(AdRowClosedEvent event) {
        setLock("ad_lock", false);
        logDebug("原生广告关闭事件已接收，不再处理列表广告项, manual=" + event.isManual()
                + ", eventPos=" + event.getPosition() + ", " + describeState(currentPosition));
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
        if (adLoading) {
            onAdCompleted(true);
        }
    }

    /**
     * Builds a one-line state summary for debug messages. The episode shown is 1-based and falls
     * back to 1 for positions outside the list.
     */
    public final String describeState(int currentPos) {
        return "触发位置=" + currentPos
                + ", 当前位置=" + currentPosition
                + ", 配置索引=" + configIndex
                + ", 解锁数量=" + unlockNum
                + ", 当前集数=" + (getEpisodeIndex(currentPos) + 1)
                + ", 广告开始集数原始值=" + PreferenceStore.getShortDramaAdStart()
                + ", 广告开始集数=" + getStartEpisode()
                + ", 下次广告触发集数=" + nextTriggerEpisode
                + ", 已加载区间数=" + handledRangeKeys.size()
                + ", 失败顺移中=" + failSkipping
                + ", 失败跳过位置=" + failSkipPosition
                + ", 失败顺移次数=" + failCount
                + ", 广告加载中=" + adLoading
                + ", 广告预加载中=" + rangeLoading
                + ", 缓存广告=" + (readyCache == null ? "无" : shortAdTypeName(readyCache.adPosition) + "/" + readyCache.range.key);
    }

    public final void logDebug(String message) {
        // 调试日志输出已关闭
    }

    /**
     * Blocks paging while the popup is shown; onPopupDismissed and dismissLoadingPopup remove the
     * lock.
     */
    public final void showLoadingPopup() {
        setLock("loading_lock", true);
        // Stops any fling in progress so the list does not keep moving under the popup.
        recyclerView.stopScroll();
        popupWindow.showAtLocation(recyclerView, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.loadingAnimation.start();
    }

    //锁集合为空时才允许翻页
    public final void setLock(String key, boolean lock) {
        if (lock) {
            loadingLocks.add(key);
        } else {
            loadingLocks.remove(key);
        }
        // layoutManager is null before initViews; the lock set is still updated in that case.
        if (layoutManager != null) {
            layoutManager.setScrollEnabled(loadingLocks.isEmpty());
        }
    }

    public final void onPopupDismissed() {
        setLock("loading_lock", false);
    }

    /**
     * Removes only the "3s_lock" key; any other lock keeps paging disabled.
     */
    public final void clearThreeSecondLock() {
        setLock("3s_lock", false);
    }

    /**
     * Has no effect when the position has no bound player.
     */
    public final void applySpeed(int pPos) {
        Jzvd player = findPlayerAt(pPos);
        if (player != null) {
            player.mediaInterface.setSpeed(PreferenceStore.getShortPlayerSeep());
        }
    }

    /**
     * Pauses whatever Jzvd instance is current and remembers that it did. With no current instance
     * nothing is paused, and resumeVideoAfterAd later does nothing either.
     */
    public final void pauseForAd(String reason) {
        if (Jzvd.CURRENT_JZVD != null) {
            logDebug("广告即将展示，暂停当前视频，原因=" + reason + ", " + describeState(currentPosition));
            Jzvd.goOnPlayOnPause();
            resumePlayerPending = true;
        } else {
            logDebug("广告即将展示，当前无播放实例，无需暂停，原因=" + reason + ", " + describeState(currentPosition));
        }
    }

    /**
     * Returns the position itself when it lies inside the episode list, otherwise 0. For example,
     * position 4 in a 10-episode list gives 4, while -1 or 12 gives 0, so callers that add 1 get
     * episode 1 for any invalid position.
     */
    public final int getEpisodeIndex(int position) {
        if (adapter == null) {
            return 0;
        }
        List<ShortDramaEpisode> dataSource = adapter.getDataList();
        if (dataSource != null && position >= 0 && position < dataSource.size()) {
            return position;
        }
        return 0;
    }
    /**
     * Stored first ad episode, raised to at least 1: a stored 0 or -3 gives 1, and a stored 4
     * gives 4.
     */
    public final int getStartEpisode() {
        return Math.max(PreferenceStore.getShortDramaAdStart(), 1);
    }

    /**
     * Gives 0 before the views exist or before data arrives.
     */
    public final int getTotalEpisodes() {
        if (adapter == null) {
            return 0;
        }
        List<ShortDramaEpisode> dataSource = adapter.getDataList();
        return dataSource != null ? dataSource.size() : 0;
    }

    /**
     * Parsed anew on every call, so config changes take effect at once. Blank input, a null parse
     * result and malformed JSON all give an empty list, never null, and callers treat that as
     * having no ad config.
     */
    public final List<ShortVideoAdConfigBean> parseConfigList() {
        String rawConfig = PreferenceStore.getShortVideoAdConfig();
        if (rawConfig == null || rawConfig.length() == 0) {
            logDebug("解析配置为空，原始配置为空");
            return new ArrayList<>();
        }
        try {
            // A TypeToken carries the generic element type, so Gson builds ShortVideoAdConfigBean
            // entries instead of maps.
            Type type = new TypeToken<List<ShortVideoAdConfigBean>>() {
            }.getType();
            List<ShortVideoAdConfigBean> configList = new Gson().fromJson(rawConfig, type);
            logDebug("解析配置成功, size=" + (configList == null ? 0 : configList.size()) + ", rawConfig=" + rawConfig);
            return configList == null ? new ArrayList<>() : configList;
        } catch (Exception e) {
            logDebug("解析配置失败, message=" + e.getMessage() + ", rawConfig=" + rawConfig);
            return new ArrayList<>();
        }
    }

    // 31/39: 激励广告, 36: 原生广告, 38: 插屏广告
    public final List getConfigList(int adPosition) {
        // Returns the raw ad resource list for one ad type from the global ad-position data. It
        // returns null when that data is missing or the code is not one of 31, 36, 38 or 39.
        AdPositionConfig homeResponse = UUComplementCharacter.passTask;
        if (homeResponse == null) {
            return null;
        }
        switch (adPosition) {
            case 31:
                return homeResponse.getIncreaseLabelField();
            case 36:
                return homeResponse.getPosterFail();
            case 38:
                return homeResponse.getNmoShowDistance();
            case 39:
                return homeResponse.getTprAdversaryData();
            default:
                return null;
        }
    }

    /**
     * Despite its name, this is the gate for showing: it is true only when the episode at
     * requestPosition lies in an ad range not yet in handledRangeKeys. It is false for ad-free
     * users, while an ad is in progress, for the page skipped after the last failure, for
     * positions outside the list, and when there is no config. As a side effect it moves
     * nextTriggerEpisode and configIndex to the range it found.
     */
    public final boolean shouldPreload(int requestPosition) {
        if (PreferenceStore.getFreeAd() || adLoading || adapter == null) {
            logDebug("是否加载=false，免广告/加载中/适配器无效"
                    + ", freeAd=" + PreferenceStore.getFreeAd()
                    + ", adapterNull=" + (adapter == null)
                    + ", " + describeState(requestPosition));
            return false;
        }
        if (requestPosition == failSkipPosition) {
            logDebug("是否加载=false，当前剧集在上次广告失败后已跳过, " + describeState(requestPosition));
            return false;
        }
        List<ShortDramaEpisode> dataSource = adapter.getDataList();
        if (dataSource == null || requestPosition < 0 || requestPosition >= dataSource.size()) {
            logDebug("是否加载=false，数据无效, dataSize=" + (dataSource == null ? -1 : dataSource.size()) + ", " + describeState(requestPosition));
            return false;
        }
        List<ShortVideoAdConfigBean> configList = parseConfigList();
        if (configList.isEmpty()) {
            logDebug("是否加载=false，短视频广告配置为空, " + describeState(requestPosition));
            return false;
        }
        int startEpisode = getStartEpisode();
        if (startEpisode <= 0) {
            logDebug("是否加载=false，广告开始集数无效, startEpisode=" + startEpisode + ", " + describeState(requestPosition));
            return false;
        }
        // Positions are 0-based and episodes are 1-based, so position 2 is episode 3.
        int videoEpisode = getEpisodeIndex(requestPosition) + 1;
        ShortAdEpisodeRange range = findEpisodeRange(videoEpisode, configList);
        if (range == null) {
            logDebug("是否加载=false，当前集数未进入广告区间, videoEpisode=" + videoEpisode
                    + ", startEpisode=" + startEpisode + ", " + describeState(requestPosition));
            return false;
        }
        nextTriggerEpisode = range.startEpisode;
        configIndex = range.configIndex;
        boolean rangeLoaded = handledRangeKeys.contains(range.key);
        boolean result = !rangeLoaded;
        logDebug("是否加载结果=" + result
                + ", videoEpisode=" + videoEpisode
                + ", startEpisode=" + startEpisode
                + ", range=" + range.startEpisode + "-" + range.endEpisode
                + ", rangeKey=" + range.key
                + ", rangeLoaded=" + rangeLoaded
                + ", rangeConfigIndex=" + range.configIndex
                + ", configSize=" + configList.size()
                + ", " + describeState(requestPosition));
        return result;
    }

    /**
     * Starts loading the ad for one range. It refuses when the page is inactive, the range is
     * already handled, a ready ad for the range exists, or the same range is already loading.
     */
    public final void startRangePreload(ShortAdEpisodeRange range, int requestPosition, String reason) {
        if (!isAppOnForeground || isFinishing() || isDestroyed()) {
            logDebug("预加载短剧广告被忽略，页面不可用，reason=" + reason);
            return;
        }
        if (range == null || range.config == null) {
            return;
        }
        if (handledRangeKeys.contains(range.key)) {
            logDebug("预加载短剧广告被忽略，区间已处理，reason=" + reason
                    + ", rangeKey=" + range.key + ", " + describeState(requestPosition));
            return;
        }
        if (readyCache != null && readyCache.isReady && range.key.equals(readyCache.range.key)) {
            logDebug("预加载短剧广告被忽略，已有可用缓存，reason=" + reason
                    + ", cacheType=" + shortAdTypeName(readyCache.adPosition)
                    + ", rangeKey=" + range.key + ", " + describeState(requestPosition));
            return;
        }
        if (rangeLoading && pendingRange != null && range.key.equals(pendingRange.key)) {
            logDebug("预加载短剧广告被忽略，相同区间正在预加载，reason=" + reason
                    + ", rangeKey=" + range.key + ", " + describeState(requestPosition));
            return;
        }
        // Without the global ad-position data there are no resources to look up, and this case is
        // not counted as a failure.
        if (UUComplementCharacter.passTask == null) {
            logDebug("预加载短剧广告失败，全局广告信息为空，reason=" + reason
                    + ", " + describeState(requestPosition));
            return;
        }
        int adPosition = range.config.adPosition;
        AdInfoDetail entry = pickAdResource(adPosition);
        // A missing resource counts as a failure of this range through onPreloadFailed, so a range
        // without resources is skipped after num attempts.
        if (entry == null) {
            logDebug("预加载短剧广告失败，无广告资源，reason=" + reason
                    + ", adPosition=" + adPosition
                    + ", adType=" + shortAdTypeName(adPosition)
                    + ", " + describeState(requestPosition));
            onPreloadFailed(new ShortAdCache(range, requestPosition, null), "预加载失败，无广告资源 adPosition=" + adPosition);
            return;
        }

        // Any ready ad here belongs to another range, since a ready ad for this range returned
        // earlier. It is released so that only one cached ad exists.
        releaseCache(readyCache);
        readyCache = null;
        ShortAdCache cache = new ShortAdCache(range, requestPosition, entry);
        // Replacing pendingRange also makes any earlier load still in flight stale, so
        // onPreloadSuccess discards its result.
        rangeLoading = true;
        pendingRange = range;
        configIndex = range.configIndex;
        nextTriggerEpisode = range.startEpisode;
        logDebug("开始预加载短剧广告, reason=" + reason
                + ", adPosition=" + adPosition
                + ", adType=" + shortAdTypeName(adPosition)
                + ", range=" + range.startEpisode + "-" + range.endEpisode
                + ", rangeKey=" + range.key
                + ", " + describeState(requestPosition));
        // Dispatches by ad type; an unknown code is counted as a failure right away.
        if (adPosition == 36) {
            preloadNativeAd(cache);
        } else if (adPosition == 38) {
            preloadInterstitial(cache);
        } else if (adPosition == 31 || adPosition == 39) {
            preloadRewardAd(cache);
        } else {
            onPreloadFailed(cache, "预加载失败，不支持的adPosition=" + adPosition);
        }
    }

    /**
     * Walks ranges from the start episode, taking config entries in turn and wrapping around the
     * list, until one range contains videoEpisode. Example with start 3, config [{36,num
     * 2},{38,num 1}] and episode 5: the first range is 3-4 (key "3-4-0-36"), and the next is 5-5
     * (key "5-5-1-38"), which is returned. Episodes before the start give null.
     */
    public final ShortAdEpisodeRange findEpisodeRange(int videoEpisode, List<ShortVideoAdConfigBean> configList) {
        int startEpisode = getStartEpisode();
        if (videoEpisode < startEpisode || startEpisode <= 0 || configList == null || configList.isEmpty()) {
            return null;
        }
        int cursor = startEpisode;
        int loop = 0;
        while (cursor <= videoEpisode) {
            int index = loop % configList.size();
            ShortVideoAdConfigBean config = configList.get(index);
            // A num of 0 or below still spans one episode, so the cursor always advances and the
            // loop ends.
            int count = Math.max(config.num, 1);
            int end = cursor + count - 1;
            String key = cursor + "-" + end + "-" + index + "-" + config.adPosition;
            if (videoEpisode <= end) {
                return new ShortAdEpisodeRange(cursor, end, index, config, key);
            }
            cursor = end + 1;
            loop++;
        }
        return null;
    }

    /**
     * Common entry after any page change. It hides the initial loading view even when the position
     * is invalid, then hands valid positions to playAtPosition.
     */
    public final void showAdAtPosition(int position) {
        if (adapter == null) {
            logDebug("展示广告被忽略，适配器未初始化, " + describeState(position));
            return;
        }
        List<ShortDramaEpisode> dataSource = adapter.getDataList();
        int dataSize = dataSource == null ? 0 : dataSource.size();
        logDebug("展示广告已调用, totalSize=" + dataSize + ", " + describeState(position));
        loadingView.setVisibility(View.GONE);
        if (dataSource == null || position < 0 || position >= dataSource.size()) {
            logDebug("展示广告被忽略，无效位置或空数据, totalSize=" + dataSize + ", " + describeState(position));
            return;
        }
        playAtPosition(position);
    }

    /**
     * If the episode needs an ad and one is ready, the ad is shown and playback is not started
     * here; after a completed ad, scheduleResume starts it. Without a ready ad, the episode plays
     * and the range's ad is loaded for later.
     */
    public final void playAtPosition(int requestPlayPos) {
        if (!isPlayable(requestPlayPos, null)) {
            logDebug("自动播放被忽略，页面不可播放或位置已过期, requestPosition=" + requestPlayPos + ", " + describeState(requestPlayPos));
            return;
        }
        if (shouldPreload(requestPlayPos)) {
            logDebug("自动播放触发短视频广告门槛，优先展示缓存广告, " + describeState(requestPlayPos));
            if (showCachedAd(requestPlayPos)) {
                logDebug("自动播放触发短视频广告门槛，缓存命中并已展示广告, " + describeState(requestPlayPos));
                return;
            }
            logDebug("自动播放触发短视频广告门槛，但缓存未准备好，继续播放当前剧集并补充预加载, " + describeState(requestPlayPos));
            preloadForEpisode(requestPlayPos, "触发广告集数但缓存未准备好");
        }
        // Hides the page's ad entry after layout, first checking again that the position is still
        // current.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!isPlayable(requestPlayPos, null)) {
                    logDebug("自动播放刷新UI被忽略，页面不可播放或位置已过期, requestPosition=" + requestPlayPos + ", " + describeState(requestPlayPos));
                    return;
                }
                hideAdEntry(requestPlayPos);
            }
        });
        UUSidebarOrder videoPlayer = findPlayerAt(requestPlayPos);
        // Playback starts only for the current, attached page. The preload marker is then cleared,
        // because this episode is no longer waiting.
        if (isPlayable(requestPlayPos, videoPlayer)) {
            try {
                videoPlayer.startVideoAfterPreloading();
                resetPendingPlay();
            } catch (Exception e) {
                logDebug("自动播放启动异常，忽略本次启动, message=" + e.getMessage() + ", " + describeState(requestPlayPos));
                return;
            }
            videoPlayer.setClickUi(new UUSidebarOrder.ClickUi() {
                // The first report while isFirstPlay is set hides the control overlay. Each report
                // flagged isFirst increments the counter that ad completion resets, and saves
                // progress with the span endTime - beginTime.
                @Override
                public void onProgressReport(long beginTime, long endTime, boolean isFirst) {
                    if (isFirstPlay) {
                        videoPlayer.dissmissControlView();
                        videoPlayer.cancelDismissControlViewTimer();
                    }
                    isFirstPlay = false;
                    if (isFirst && (controller != null)) {
                        PreferenceStore.setDefaultShortDramaAdStart(PreferenceStore.getDefaultShortDramaAdStart() + 1);
                        logDebug("视频首次上报，增加观看次数, " + describeState(currentPosition));
                        int episodeIndex = getEpisodeIndex(currentPosition);
                        controller.saveProgress(episodeIndex, endTime - beginTime);
                    }
                }
                // At the last episode, the player wraps to the next drama just as paging past the
                // end does. Otherwise it scrolls smoothly to the next page, whose page callback
                // runs the ad check.
                @Override
                public void onAutoComplete() {
                    logDebug("视频自动播放完成，决定下一剧集, " + describeState(currentPosition));
                    if (currentPosition + 1 >= adapter.getItemCount()) {
                        if(controller == null){
                            return;
                        }
                        controller.saveWatchHistory();
                        Jzvd.releaseAllVideos();
                        currentPosition = 0;//跳到第一集
                        ToastUtils.i(getString(R.string.playing_next));
                        PreferenceStore.setShortPlayerSeep(1.0f);
                        controller.preloadOrSwitchVideo(true);
                        controller.loadRecommendations();
                        return;
                    }
                    int nextPosition = currentPosition + 1;
                    recyclerView.smoothScrollToPosition(nextPosition);
                    logDebug("auto complete scroll to next episode, nextPosition=" + nextPosition + ", " + describeState(currentPosition));
                    recyclerView.postDelayed(() -> {
                        if (currentPosition != nextPosition && isPlayable(nextPosition, null)) {
                            logDebug("auto next episode page callback missed, fallback start nextPosition=" + nextPosition + ", " + describeState(nextPosition));
                            currentPosition = nextPosition;
                            showAdAtPosition(nextPosition);
                        }
                    }, 500);
                    logDebug("视频自动播放完成，平滑滚动到下一剧集, " + describeState(currentPosition));
                }
            });
        }
    }

    /**
     * True only while the activity is active, the position lies inside the list and equals
     * currentPosition, and any given player is attached; passing null skips the attachment check.
     * Delayed callbacks use it to drop work for pages the user has left.
     */
    public final boolean isPlayable(int pos, UUSidebarOrder playerView) {
        if (!isAppOnForeground || isFinishing() || isDestroyed()) {
            return false;
        }
        if (adapter == null || recyclerView == null) {
            return false;
        }
        List<ShortDramaEpisode> dataSource = adapter.getDataList();
        if (dataSource == null || pos < 0 || pos >= dataSource.size()) {
            return false;
        }
        if (pos != currentPosition) {
            return false;
        }
        return playerView == null || playerView.isAttachedToWindow();
    }

    /**
     * Detaches a native view from whatever parent holds it and drops the loaders; the reward unit
     * is released explicitly. isReady is left unchanged, so callers also drop their own reference.
     */
    public final void releaseCache(ShortAdCache cache) {
        if (cache == null) {
            return;
        }
        if (cache.nativeView != null) {
            if (cache.nativeView.getParent() instanceof ViewGroup) {
                ((ViewGroup) cache.nativeView.getParent()).removeView(cache.nativeView);
            }
            cache.nativeView = null;
        }
        cache.nativeLoader = null;
        cache.interstitialLoader = null;
        if (cache.rewardAd != null) {
            cache.rewardAd.release();
            cache.rewardAd = null;
        }
    }

    public final void releaseAdResources(String reason) {
        logDebug("释放短剧广告资源, reason=" + reason + ", " + describeState(currentPosition));
        // Clears every pending callback on both handlers, including the delayed resume and the
        // reward timeouts.
        mainHandler.removeCallbacksAndMessages(null);
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        cancelDelayTimer();
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
        if (popupWindow != null) {
            // The listener is removed before dismissing, so the dismiss does not call back into
            // setLock during teardown.
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
            popupWindow = null;
        }
        releaseCache(readyCache);
        releaseCache(currentAdCache);
        readyCache = null;
        currentAdCache = null;
        pendingRange = null;
        rangeLoading = false;
        adLoading = false;
        customNativeLoader = null;
        interstitialAdLoader = null;
        if (rewardAdLoader != null) {
            rewardAdLoader.release();
            rewardAdLoader = null;
        }
        loadingLocks.clear();
        resumePlayerPending = false;
    }

    /**
     * Manual path for one position. Nothing happens if its episode has no range or the range is
     * already done. A ready ad for the range is shown; otherwise only the load starts, and a later
     * page check may show it. Unlike shouldPreload, it does not check the ad-free setting.
     */
    public final void showAdForEpisode(int position) {
        List<ShortVideoAdConfigBean> configList = parseConfigList();
        int videoEpisode = getEpisodeIndex(position) + 1;
        ShortAdEpisodeRange range = findEpisodeRange(videoEpisode, configList);
        if (range == null || range.config == null) {
            logDebug("获取短视频广告无对应集数区间，不展示广告, videoEpisode=" + videoEpisode + ", " + describeState(position));
            return;
        }
        if (handledRangeKeys.contains(range.key)) {
            logDebug("当前集数所属广告区间已处理，不展示广告, videoEpisode=" + videoEpisode
                    + ", range=" + range.startEpisode + "-" + range.endEpisode
                    + ", rangeKey=" + range.key + ", " + describeState(position));
            return;
        }
        if (showCachedAd(position)) {
            return;
        }
        logDebug("当前需要广告但缓存未准备好，仅发起预加载不立即展示, videoEpisode=" + videoEpisode
                + ", range=" + range.startEpisode + "-" + range.endEpisode
                + ", rangeKey=" + range.key + ", " + describeState(position));
        startRangePreload(range, position, "getShortAd缓存缺失");
    }

    /**
     * Shows the ready ad if it was loaded for the range of this position's episode. Once the keys
     * match, the cache moves into currentAdCache, the range becomes currentRange, adLoading is set
     * and paging is locked. The method then returns true even when showing fails, because
     * onAdFailed has already ended the cycle.
     */
    public final boolean showCachedAd(int position) {
        if (!isAppOnForeground || isFinishing() || isDestroyed()) {
            logDebug("展示缓存广告被忽略，页面不可用, " + describeState(position));
            return false;
        }
        List<ShortVideoAdConfigBean> configList = parseConfigList();
        int videoEpisode = getEpisodeIndex(position) + 1;
        ShortAdEpisodeRange range = findEpisodeRange(videoEpisode, configList);
        if (range == null || range.config == null) {
            logDebug("展示缓存广告失败，当前集数无广告区间, videoEpisode=" + videoEpisode + ", " + describeState(position));
            return false;
        }
        if (readyCache == null || !readyCache.isReady || !range.key.equals(readyCache.range.key)) {
            logDebug("展示缓存广告未命中, videoEpisode=" + videoEpisode
                    + ", needRangeKey=" + range.key
                    + ", cacheRangeKey=" + (readyCache == null ? "无" : readyCache.range.key)
                    + ", cacheReady=" + (readyCache != null && readyCache.isReady)
                    + ", " + describeState(position));
            return false;
        }

        // Ownership moves from readyCache to currentAdCache, which frees the slot for the next
        // range's preload.
        currentAdCache = readyCache;
        readyCache = null;
        currentRange = currentAdCache.range;
        currentAdConfig = currentAdCache.config;
        // Remembers the page the ad was shown for; onAdCompleted uses it only when currentRange is
        // null.
        pendingPosition = position;
        configIndex = currentRange.configIndex;
        nextTriggerEpisode = currentRange.startEpisode;
        adLoading = true;
        setLock("ad_lock", true);
        logDebug("缓存广告命中，准备展示, adPosition=" + currentAdCache.adPosition
                + ", adType=" + shortAdTypeName(currentAdCache.adPosition)
                + ", rangeKey=" + currentAdCache.range.key + ", " + describeState(position));

        if (currentAdCache.adPosition == 36) {
            showNativeCache(currentAdCache, position);
            return true;
        }
        // For interstitials the episode starts buffering first; the pause happens later, in the
        // ad's onAdShow callback.
        if (currentAdCache.adPosition == 38 && currentAdCache.interstitialLoader != null) {
            logDebug("短剧插屏广告缓存不为空展示插屏广告, " + describeState(position));
            preloadVideo(position, "短剧插屏缓存广告展示前");
            try {
                currentAdCache.interstitialLoader.showAd();
            } catch (Exception e) {
                onAdFailed("短剧插屏缓存广告展示异常 message=" + e.getMessage());
            }
            return true;
        }
        // Reward ads pause the current video, buffer the episode, and then show.
        if ((currentAdCache.adPosition == 31 || currentAdCache.adPosition == 39)
                && currentAdCache.rewardAd != null) {
            logDebug("短剧激励广告缓存不为空展示激励广告, " + describeState(position));
            pauseForAd("短剧激励缓存广告展示");
            preloadVideo(position, "短剧激励缓存广告展示前");
            currentAdCache.rewardAd.rewardVideoLoader.showAd();
            return true;
        }
        // Reached when the cache's type has no loaded object; the cycle ends as a failure.
        logDebug("缓存广告展示失败，缓存对象缺少可展示实例, adPosition=" + currentAdCache.adPosition + ", " + describeState(position));
        onAdFailed("缓存广告展示失败，缺少可展示实例 adPosition=" + currentAdCache.adPosition);
        return true;
    }

    /**
     * Places the cached native view in the container over the player. When a close delay is set,
     * the close button stays hidden until a countdown ends.
     */
    public final void showNativeCache(ShortAdCache cache, int position) {
        if (cache.nativeView == null) {
            onAdFailed("短剧原生缓存广告展示失败 nativeView为空");
            return;
        }
        logDebug("短剧原生广告缓存不为空展示原生广告, " + describeState(position));
        pauseForAd("短剧原生缓存广告展示");
        preloadVideo(position, "短剧原生缓存广告展示前");
        adContainer.removeAllViews();
        adContainer.addView(cache.nativeView);
        adContainer.setVisibility(View.VISIBLE);
        TextView delayText = cache.nativeView.findViewById(R.id.ad_custom_native_close_delay_text);
        ImageView closeButton = cache.nativeView.findViewById(R.id.main_al_native_im_close);
        // Example: a delay of 5 shows "5" and hides the close button. Each tick shows the rounded
        // seconds left (4999 ms gives 5, 3999 ms gives 4), and onFinish swaps the text for the
        // close button. A delay of 0 or less shows the button at once.
        int delaySeconds = PreferenceStore.getNativeAdCloseDelay();
        if (delaySeconds > 0) {
            if (delayText != null) {
                delayText.setVisibility(View.VISIBLE);
                delayText.setText(String.valueOf(delaySeconds));
            }
            if (closeButton != null) {
                closeButton.setVisibility(View.GONE);
            }
            // Any timer from an earlier ad is cancelled, so only one countdown runs.
            cancelDelayTimer();
            countDownTimer = new CountDownTimer(delaySeconds * 1000L, 1000L) {
                @Override
                public void onFinish() {
                    if (delayText != null) {
                        delayText.setVisibility(View.GONE);
                    }
                    if (closeButton != null) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (delayText != null) {
                        delayText.setText(String.valueOf(Math.round(millisUntilFinished / 1000.0)));
                    }
                }
            };
            countDownTimer.start();
        } else {
            if (delayText != null) {
                delayText.setVisibility(View.GONE);
            }
            if (closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Changes visibility on the bound holder directly instead of notifying the adapter, so the
     * page is not rebound. Positions without a bound holder are left alone.
     */
    public final void hideAdEntry(int position) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ShortPlayerPageViewHolder) {
            ShortPlayerPageViewHolder adHolder = (ShortPlayerPageViewHolder) holder;
            if (adHolder.lookAdLayout != null && adHolder.lookAdLayout.getVisibility() != View.GONE) {
                adHolder.lookAdLayout.setVisibility(View.GONE);
                logDebug("直接隐藏广告入口，避免RecyclerView重绑, position=" + position + ", " + describeState(position));
            }
        }
    }

    /**
     * Looks up a page's player view: first through the holder for the adapter position, then by
     * scanning attached children. Returns null when the page is not laid out.
     */
    public final UUSidebarOrder findPlayerAt(int position) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null && holder.itemView != null) {
            return holder.itemView.findViewById(R.id.videoplayer);
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (recyclerView.getChildAdapterPosition(child) == position) {
                return child.findViewById(R.id.videoplayer);
            }
        }
        return null;
    }

    /**
     * Clearing the marker lets the next preloadVideo for the same episode run.
     */
    public final void resetPendingPlay() {
        preloadPosition = -1;
        preloadUrl = null;
    }

    /**
     * Sends the whole seconds since stayStartTime and the player's duration in seconds; for
     * example, 12400 ms gives 12. Under one second nothing is sent, but the timer still restarts
     * so the same time is not counted twice.
     */
    public final void reportStayTime(UUSidebarOrder player, int position, boolean isNext) {
        if (controller != null && player != null) {
            int staySeconds = (int) ((System.currentTimeMillis() - stayStartTime) / 1000L);
            int durationSeconds = (int) (player.getDuration() / 1000L);
            if (staySeconds > 0) {
                int episodeIndex = getEpisodeIndex(position);
                controller.updateProgress(episodeIndex, durationSeconds, staySeconds, isNext);
            }
            stayStartTime = System.currentTimeMillis();
            logDebug("上传后台停留时间完成, position=" + position + ", isNext=" + isNext + ", " + describeState(position));
        }
    }

    /**
     * Returns all ad range state to the start of the cycle: the next ranges are computed from the
     * start episode again, caches are released, and the stored watch counter and ad interval are
     * set to zero.
     */
    public final void resetAdCycle() {
        logDebug("重置短视频广告循环状态, " + describeState(currentPosition));
        configIndex = 0;
        unlockNum = 0;
        nextTriggerEpisode = 0;
        currentRange = null;
        handledRangeKeys.clear();
        releaseCache(readyCache);
        releaseCache(currentAdCache);
        readyCache = null;
        currentAdCache = null;
        pendingRange = null;
        rangeLoading = false;
        currentAdConfig = null;
        pendingPosition = -1;
        adLoading = false;
        failSkipping = false;
        failSkipPosition = -1;
        failCount = 0;
        resumePlayerPending = false;
        PreferenceStore.setDefaultShortDramaAdStart(0);//默认短剧广告集数
        PreferenceStore.setDefaultShortVideoAdIntervalSecond(0);//观看广告间隔时长
        lastActiveTime = System.currentTimeMillis();
    }
    /**
     * Range and config of the ad on screen; set by showCachedAd and cleared when the cycle ends.
     */
    public ShortAdEpisodeRange currentRange;
    public ShortVideoAdConfigBean currentAdConfig;
    /**
     * Page the current ad was shown for, or -1 when there is none.
     */
    public int pendingPosition = -1;
    /**
     * True from showCachedAd until onAdCompleted or onAdFailed. While it is true, shouldPreload
     * returns false and bus events end the ad instead of re-running the check.
     */
    public boolean adLoading;
    public boolean failSkipping;
    /**
     * Page where the last ad failed. shouldPreload skips that page so page checks do not retry
     * there; success or a reset sets it back to -1.
     */
    public int failSkipPosition = -1;
    /**
     * Id of the drama whose ad state is held; -1 before the first load.
     */
    public int dramaId = -1;
    /**
     * Episodes unlocked by the last completed ad, taken from its config num.
     */
    public int unlockNum;
    /**
     * Index of the config entry in use, kept in step with the range most recently found, loaded or
     * shown.
     */
    public int configIndex;

    /**
     * Loads the ad for the range that contains the episode at pos; startRangePreload filters out
     * ranges that are handled, ready or already loading.
     */
    public final void preloadForEpisode(int pos, String reason) {
        List<ShortVideoAdConfigBean> configList = parseConfigList();
        int videoEpisode = getEpisodeIndex(pos) + 1;
        ShortAdEpisodeRange range = findEpisodeRange(videoEpisode, configList);
        if (range == null || range.config == null) {
            logDebug("预加载短剧广告被忽略，当前集数无广告区间，reason=" + reason
                    + ", videoEpisode=" + videoEpisode + ", " + describeState(pos));
            return;
        }
        startRangePreload(range, pos, reason);
    }

    /**
     * Loads the ad of the next range that has not been handled, so the ad can be ready before the
     * user reaches that range.
     */
    public final void preloadShortAd(String reason) {
        List<ShortVideoAdConfigBean> configList = parseConfigList();
        if (PreferenceStore.getFreeAd() || configList.isEmpty()) {
            logDebug("预加载短剧广告被忽略，reason=" + reason
                    + ", freeAd=" + PreferenceStore.getFreeAd()
                    + ", configSize=" + configList.size()
                    + ", " + describeState(currentPosition));
            return;
        }
        // Example with start 3, config [{36,num 2},{38,num 1}], range "3-4-0-36" handled and 6
        // episodes: the search begins at episode 3, finds range 3-4 handled, moves to episode 5,
        // and finds range 5-5, which it loads for position 4. With only 4 episodes, episode 5
        // exceeds the total and nothing loads.
        int nextEpisode = nextTriggerEpisode > 0 ? nextTriggerEpisode : getStartEpisode();
        int totalEpisodes = getTotalEpisodes();
        if (totalEpisodes <= 0 || nextEpisode > totalEpisodes) {
            logDebug("预加载短剧广告被忽略，剧集数据未就绪或下次触发集数超出总集数，reason=" + reason
                    + ", nextEpisode=" + nextEpisode + ", maxEpisode=" + totalEpisodes
                    + ", " + describeState(currentPosition));
            return;
        }
        ShortAdEpisodeRange range = findEpisodeRange(nextEpisode, configList);
        while (range != null && handledRangeKeys.contains(range.key)) {
            nextEpisode = range.endEpisode + 1;
            if (nextEpisode > totalEpisodes) {
                logDebug("预加载短剧广告被忽略，已处理区间后的下次触发集数超出总集数，reason=" + reason
                        + ", nextEpisode=" + nextEpisode + ", maxEpisode=" + totalEpisodes
                        + ", " + describeState(currentPosition));
                return;
            }
            range = findEpisodeRange(nextEpisode, configList);
        }
        if (range == null) {
            logDebug("预加载短剧广告未找到下一个区间，reason=" + reason
                    + ", nextEpisode=" + nextEpisode + ", " + describeState(currentPosition));
            return;
        }
        // The request position is the 0-based page of the range's first episode.
        startRangePreload(range, Math.max(range.startEpisode - 1, 0), reason);
    }

    /**
     * Starts buffering the episode at requestPosition around an ad. It skips pages that are not
     * current or not attached, an episode already buffering with the same URL, any moment when
     * another player is active, and players past the normal or idle state unless they are already
     * preloading.
     */
    public final void preloadVideo(int requestPosition, String reason) {
        if (!isPlayable(requestPosition, null)) {
            logDebug("视频预加载被忽略，页面不可播放或位置过期，reason=" + reason + ", " + describeState(requestPosition));
            return;
        }
        UUSidebarOrder player = findPlayerAt(requestPosition);
        if (!isPlayable(requestPosition, player) || player == null || player.jzDataSource == null || player.jzDataSource.getCurrentUrl() == null) {
            logDebug("视频预加载被忽略，播放器或URL不可用，reason=" + reason + ", " + describeState(requestPosition));
            return;
        }

        String url = String.valueOf(player.jzDataSource.getCurrentUrl());
        if (requestPosition == preloadPosition && url.equals(preloadUrl) && player.preloading) {
            logDebug("视频预加载被忽略，当前剧集已在预加载，reason=" + reason + ", position=" + requestPosition);
            return;
        }

        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD != player) {
            logDebug("视频预加载被忽略，存在其他正在播放的Jzvd，避免打断当前播放，reason=" + reason + ", " + describeState(requestPosition));
            return;
        }
        if ((player.state != Jzvd.STATE_NORMAL && player.state != Jzvd.STATE_IDLE) && !player.preloading) {
            logDebug("视频预加载被忽略，播放器状态不适合预加载, state=" + player.state + ", reason=" + reason + ", " + describeState(requestPosition));
            return;
        }
        try {
            // The marker is set before starting and cleared again if starting throws, so a failed
            // attempt does not block a retry.
            preloadPosition = requestPosition;
            preloadUrl = url;
            player.startPreloading();
            logDebug("视频开始预加载，等待广告关闭后播放, position=" + requestPosition + ", reason=" + reason + ", url=" + url);
        } catch (Exception e) {
            resetPendingPlay();
            logDebug("视频预加载异常，忽略本次预加载, message=" + e.getMessage() + ", reason=" + reason + ", " + describeState(requestPosition));
        }
    }

    /**
     * Captures the current page and restarts it 200 ms later on mainHandler. The flag is forced to
     * true so isPlayable accepts the restart even if onPause has cleared it.
     */
    public final void scheduleResume(String reason) {
        if (isFinishing() || isDestroyed()) {
            logDebug("广告关闭后恢复播放被忽略，页面已销毁，reason=" + reason + ", " + describeState(currentPosition));
            return;
        }
        isAppOnForeground = true;
        final int targetPosition = currentPosition;
        logDebug("广告关闭后准备恢复当前剧集播放，reason=" + reason
                + ", targetPosition=" + targetPosition + ", " + describeState(targetPosition));
        mainHandler.postDelayed(() -> resumeAfterAdClose(reason, targetPosition), 200);
    }

    /**
     * Gives up if the activity is finishing or the user moved to another page during the delay.
     * Otherwise it runs the normal playback path, whose range check now finds the range handled.
     */
    public final void resumeAfterAdClose(String reason, int targetPosition) {
        if (isFinishing() || isDestroyed()) {
            logDebug("广告关闭后延迟恢复播放被忽略，页面已销毁，reason="
                    + reason + ", targetPosition=" + targetPosition);
            return;
        }
        isAppOnForeground = true;
        if (targetPosition != currentPosition) {
            logDebug("广告关闭后延迟恢复播放被忽略，剧集已变化，reason=" + reason
                    + ", targetPosition=" + targetPosition
                    + ", " + describeState(targetPosition));
            return;
        }
        logDebug("广告关闭后开始恢复当前剧集播放，reason=" + reason
                + ", targetPosition=" + targetPosition
                + ", " + describeState(targetPosition));
        playAtPosition(targetPosition);
    }

    public final void resumeVideoAfterAd(String reason) {
        if (resumePlayerPending) {
            logDebug("广告结束，恢复当前视频播放，原因=" + reason + ", " + describeState(currentPosition));
            Jzvd.goOnPlayOnResume();
            resumePlayerPending = false;
        }
    }

    /**
     * Ends an ad cycle successfully. It resumes a paused video, marks the range handled, sets the
     * next trigger past the range and advances the config index. It then resets failure and ad
     * state, unlocks paging, preloads the next range, and restarts playback if asked.
     */
    public final void onAdCompleted(boolean shouldResume) {
        logDebug("短视频广告完成开始, autoPlay=" + shouldResume
                + ", pendingPosition=" + pendingPosition
                + ", " + describeState(currentPosition));
        resumeVideoAfterAd("广告完成");
        ShortVideoAdConfigBean config = currentAdConfig == null ? pickAdConfig() : currentAdConfig;
        List<ShortVideoAdConfigBean> configList = parseConfigList();
        if (config != null) {
            unlockNum = Math.max(config.num, 0);
            logDebug("短视频广告解锁已应用, adPosition=" + config.adPosition
                    + ", unlockNum=" + unlockNum + ", " + describeState(currentPosition));
        }
        // Example for the cached path: finishing range 3-4 gives nextTriggerEpisode 5.
        if (currentRange != null) {
            handledRangeKeys.add(currentRange.key);
            nextTriggerEpisode = currentRange.endEpisode + 1;
            logDebug("短视频广告区间已标记为加载完成, range=" + currentRange.startEpisode
                    + "-" + currentRange.endEpisode
                    + ", rangeKey=" + currentRange.key
                    + ", nextTriggerEpisode=" + nextTriggerEpisode
                    + ", " + describeState(currentPosition));
        } else {
            // Without a range, the next trigger is computed from the page. For example,
            // pendingPosition 6 (episode 7) with unlockNum 2 gives 7 + 2 = 9; an unlockNum of 0
            // counts as 1.
            int baseEpisode = pendingPosition >= 0 ? getEpisodeIndex(pendingPosition) : getEpisodeIndex(currentPosition);
            int nextEpisode = baseEpisode + 1;
            int unlock = unlockNum > 0 ? unlockNum : 1;
            nextTriggerEpisode = nextEpisode + unlock;
            logDebug("短视频广告下次触发集数已更新, pendingEpisode=" + nextEpisode
                    + ", unlockNum=" + unlock
                    + ", nextTriggerEpisode=" + nextTriggerEpisode
                    + ", " + describeState(currentPosition));
        }
        // Example: configIndex 1 with 2 entries wraps to 0.
        if (!configList.isEmpty()) {
            configIndex = (configIndex + 1) % configList.size();
            logDebug("短视频广告配置索引已移至下一个, nextIndex=" + configIndex
                    + ", configSize=" + configList.size()
                    + ", " + describeState(currentPosition));
        }
        PreferenceStore.setDefaultShortDramaAdStart(0);
        lastActiveTime = System.currentTimeMillis();
        PreferenceStore.setDefaultShortVideoAdIntervalSecond(0);
        adLoading = false;
        failSkipping = false;
        failSkipPosition = -1;
        failCount = 0;
        currentAdConfig = null;
        currentRange = null;
        pendingPosition = -1;
        releaseCache(currentAdCache);
        currentAdCache = null;
        setLock("ad_lock", false);
        // Runs after nextTriggerEpisode has moved past the finished range, so the search starts at
        // the following range.
        preloadShortAd("广告展示完成后预加载下一个广告");
        recyclerView.post(this::notifyHideViewChanged);
        // Playback restarts through scheduleResume only when asked; completions passed false leave
        // the page as it is.
        if (shouldResume) {
            scheduleResume("广告完成");
        }
    }

    public final void notifyHideViewChanged() {
        adapter.notifyItemChanged(currentPosition, "update_hideview_state");
    }

    public final void onPreloadFailed(ShortAdCache cache, String reason) {
        logDebug("广告预加载失败原因：" + reason);
        // If the page is gone, the cache is freed and its range stops loading; the failure is not
        // counted.
        if (!isAppOnForeground || isFinishing() || isDestroyed()) {
            endPendingLoad(cache);
            releaseCache(cache);
            return;
        }
        // A null cache only ends any load in progress, without counting a failure.
        if (cache == null) {
            rangeLoading = false;
            pendingRange = null;
            return;
        }
        ShortAdEpisodeRange range = cache.range;
        // Load state is cleared only when this cache belongs to the range in flight, so a stale
        // failure leaves a newer load untouched.
        if (pendingRange != null && pendingRange.key.equals(range.key)) {
            rangeLoading = false;
            pendingRange = null;
        }
        releaseCache(cache);
        ShortVideoAdConfigBean config = cache.config;
        // Example: with num 2, the first failure leaves the range open for another attempt and the
        // second gives it up. A num of 0 or below counts as 1, so a single failure gives the range
        // up.
        int num = config == null || config.num <= 0 ? 1 : config.num;
        failCount++;
        logDebug("广告预加载失败顺移计数，当前广告类型="
                + (config == null ? "未知短剧" : shortAdTypeName(config.adPosition))
                + ", 失败顺移次数=" + failCount
                + ", 当前配置num=" + num
                + ", rangeKey=" + cache.range.key
                + ", " + describeState(cache.requestPosition));
        // Giving up marks the range handled, moves the next trigger past it, and picks the config
        // after the range's own slot; for example, slot 1 of 3 leads to slot 2.
        if (failCount >= num) {
            handledRangeKeys.add(cache.range.key);
            nextTriggerEpisode = cache.range.endEpisode + 1;
            List<ShortVideoAdConfigBean> configList = parseConfigList();
            if (!configList.isEmpty()) {
                configIndex = (cache.range.configIndex + 1) % configList.size();
            }
            failCount = 0;
            logDebug("广告预加载失败次数已达到num，当前区间标记已处理并预加载下一个广告类型, nextTriggerEpisode="
                    + nextTriggerEpisode + ", " + describeState(cache.requestPosition));
        }
    }

    /**
     * A load of the pending range ended, so that range no longer counts as loading and
     * startRangePreload may load it again.
     */
    public final void endPendingLoad(ShortAdCache cache) {
        if (cache != null && pendingRange != null && pendingRange.key.equals(cache.range.key)) {
            rangeLoading = false;
            pendingRange = null;
        }
    }

    public final String shortAdTypeName(int position) {
        if (position == 38) {
            return "短剧插屏";
        }
        if (position == 36) {
            return "短剧原生";
        }
        if (position == 31 || position == 39) {
            return "短剧激励";
        }
        return "未知短剧";
    }

    public final void cancelDelayTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns the config entry at configIndex, wrapped into the list: index 5 with 2 entries picks
     * entry 1, a negative index picks entry 0, and an empty list gives null.
     */
    public final ShortVideoAdConfigBean pickAdConfig() {
        List<ShortVideoAdConfigBean> configList = parseConfigList();
        if (configList.isEmpty()) {
            return null;
        }
        int effectiveIndex = configIndex < 0 ? 0 : configIndex;
        ShortVideoAdConfigBean picked = configList.get(effectiveIndex % configList.size());
        logDebug("当前配置已选择, rawIndex=" + configIndex
                + ", usedIndex=" + (effectiveIndex % configList.size())
                + ", adPosition=" + picked.adPosition
                + ", unlockNum=" + picked.num
                + ", configSize=" + configList.size()
                + ", " + describeState(currentPosition));
        return picked;
    }

    /**
     * Uses the first resource listed for the ad type, or returns null when the list is missing or
     * empty.
     */
    public final AdInfoDetail pickAdResource(int adPosition) {
        List sources = getConfigList(adPosition);
        if (sources == null || sources.isEmpty()) {
            logAdSourceState(adPosition, false);
            return null;
        }
        logAdSourceState(adPosition, true);
        logDebug(shortAdTypeName(adPosition) + "广告资源数量=" + sources.size() + ", adPosition=" + adPosition);
        return (AdInfoDetail) sources.get(0);
    }

    public final void logAdSourceState(int adPosition, boolean hasSource) {
        String state = hasSource ? "不为空展示" : "为空不展示";
        logDebug(shortAdTypeName(adPosition) + "广告" + state + adTypeName(adPosition));
    }

    public final String adTypeName(int adPosition) {
        if (adPosition == 38) {
            return "插屏广告";
        }
        if (adPosition == 36) {
            return "原生广告";
        }
        if (adPosition == 31 || adPosition == 39) {
            return "激励广告";
        }
        return "广告";
    }

    /**
     * Loads an interstitial into the cache without showing it. Every callback reports an ad event,
     * and a load or setup error becomes a preload failure.
     */
    public final void preloadInterstitial(ShortAdCache cache) {
        final AdInfoDetail entry = cache.adInfoDetailEntry;
        try {
            logDebug("短剧插屏广告开始预加载, adPosition=" + cache.adPosition
                    + ", sourceId=" + entry.getModifyPosterCell()
                    + ", adId=" + entry.getYyrBridgeExecuteGuideDepth()
                    + ", " + describeState(cache.requestPosition));
            cache.interstitialLoader = new InterstitialAdLoader(this, entry.getMgaProcedureInterval(), new InterstitialAdCallBack() {
                @Override
                public void onAdLoaded() {
                    logDebug("短剧插屏广告预加载成功，已写入缓存, adPosition=" + cache.adPosition + ", " + describeState(cache.requestPosition));
                    UuiProviderStatement.reportAdEvent(4, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                    onPreloadSuccess(cache);
                }

                @Override
                public void onAdFail(int code, String s) {
                    logDebug("短剧插屏广告预加载失败, adPosition=" + cache.adPosition + ", code=" + code + ", error=" + s);
                    UuiProviderStatement.reportAdEvent(1, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
                    UuiProviderStatement.reportAdError("adposition:" + cache.adPosition+" Ad_source_id:"+entry.getModifyPosterCell()+" +s:"+code+" s1:"+s);
                    // The same callback serves both loading and showing. An error while this ad is
                    // the one on screen, or while any ad is in progress, ends that ad cycle;
                    // before that, it counts as a preload failure.
                    if (currentAdCache == cache || adLoading) {
                        onAdFailed("短剧插屏广告展示失败 code=" + code + ", error=" + s);
                    } else {
                        onPreloadFailed(cache, "短剧插屏广告预加载失败 code=" + code + ", error=" + s);
                    }
                }

                @Override
                public void onAdShow(AdInfo adInfo) {
                    logDebug("短剧插屏广告已展示, adPosition=" + cache.adPosition + ", " + describeState(pendingPosition));
                    // The video is paused only once the interstitial is actually shown.
                    pauseForAd("短剧插屏缓存广告已展示");
                    UuiProviderStatement.reportAdEvent(2, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                }

                @Override
                public void onAdClick() {
                    logDebug("短剧插屏广告点击, adPosition=" + cache.adPosition + ", " + describeState(pendingPosition));
                    UuiProviderStatement.reportAdEvent(3, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                }

                @Override
                public void onAdClose() {
                    logDebug("短剧插屏广告已关闭, " + describeState(pendingPosition));
                    onInterstitialClosed(entry, cache);
                }

                @Override
                public void onAdVideoStart() {
                    logDebug("短剧插屏视频开始, adPosition=" + cache.adPosition + ", " + describeState(pendingPosition));
                }

                @Override
                public void onAdVideoComplete() {
                    logDebug("短剧插屏视频完成, adPosition=" + cache.adPosition + ", " + describeState(pendingPosition));
                }
            });
            cache.interstitialLoader.loadAd();
            cache.interstitialLoader.setVideoHasVoice(false);
            UuiProviderStatement.reportAdEvent(7, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
            logDebug("短剧插屏广告预加载loadAd已调用, adPosition=" + cache.adPosition + ", " + describeState(cache.requestPosition));
        } catch (Exception e) {
            onPreloadFailed(cache, "短剧插屏广告预加载异常 message=" + e.getMessage());
        }
    }

    /**
     * Reports the close when both the resource and the cache are known, then ends the cycle and
     * restarts playback.
     */
    public final void onInterstitialClosed(AdInfoDetail entry, ShortAdCache cache) {
        if (entry != null && cache != null) {
            UuiProviderStatement.reportAdEvent(5, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
        }
        logDebug("短剧插屏广告关闭后立即进入统一广告完成流程, " + describeState(pendingPosition));
        onAdCompleted(true);
    }

    /**
     * Fires 10 s after a reward load starts. It is ignored unless that same range is still
     * loading, so a load that already finished or was replaced is not failed a second time.
     */
    public final void onPreloadTimeout(ShortAdCache cache, AdInfoDetail entry) {
        if (!rangeLoading || pendingRange == null || !pendingRange.key.equals(cache.range.key)) {
            return;
        }
        logDebug("短剧激励广告预加载超时, adPosition=" + cache.adPosition + ", " + describeState(cache.requestPosition));
        UuiProviderStatement.reportAdEvent(6, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
        onPreloadFailed(cache, "短剧激励广告预加载超时 adPosition=" + cache.adPosition);
    }

    /**
     * Loads a native ad into the cache. The loaded view is kept in the cache and shown later by
     * showNativeCache.
     */
    public final void preloadNativeAd(ShortAdCache cache) {
        final AdInfoDetail entry = cache.adInfoDetailEntry;
        logDebug("短剧原生广告开始预加载, adPosition=" + cache.adPosition
                + ", sourceId=" + entry.getModifyPosterCell()
                + ", adId=" + entry.getYyrBridgeExecuteGuideDepth()
                + ", " + describeState(cache.requestPosition));
        cache.nativeLoader = new CustomNativeLoader(this, entry.getMgaProcedureInterval(), new MainCustomNativeAdCallBack() {
            @Override
            public void onAdLoaded(View view) {
                logDebug("短剧原生广告预加载成功，已写入缓存");
                UuiProviderStatement.reportAdEvent(4, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                cache.nativeView = view;
                onPreloadSuccess(cache);
            }

            @Override
            public void onAdFail(int code, String s) {
                String error = String.format("自定义信息流广告预加载失败 code = %s , error = %s", code, s);
                UuiProviderStatement.reportAdEvent(1, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
                UuiProviderStatement.reportAdError("adposition:" + cache.adPosition+" Ad_source_id:"+entry.getModifyPosterCell()+" +s:"+code+" s1:"+s);
                onPreloadFailed(cache, error);
            }

            @Override
            public void onAdShow(AdInfo adInfo) {
                logDebug("短剧原生广告展示");
                pauseForAd("短剧原生广告展示");
                UuiProviderStatement.reportAdEvent(2, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
            }

            @Override
            public void onAdClick() {
                UuiProviderStatement.reportAdEvent(3, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
            }

            // Closing removes the view from the container and ends the cycle with a playback
            // restart.
            @Override
            public void onAdClose() {
                logDebug("短剧原生广告点击关闭");
                UuiProviderStatement.reportAdEvent(5, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
                onAdCompleted(true);
            }

            @Override
            public void onAdVideoStart() {
            }

            @Override
            public void onAdVideoComplete() {

            }
        });
        // Maps each part of the native ad layout to a view id that is looked up by resource name
        // at run time.
        OktNativeAdViewBinder viewBinder =
                new OktNativeAdViewBinder.Builder(R.layout.iwsrj_pixel)
                        .setTitleTextViewId(ResourceIdLookup.getResourceId(this, "title_text_view"))//标题的id
                        .setBodyTextViewId(ResourceIdLookup.getResourceId(this, "body_text_view"))//描述的id
                        .setAdvertiserTextViewId(ResourceIdLookup.getResourceId(this, "advertiser_text_view"))//厂商的id
                        .setIconImageViewId(ResourceIdLookup.getResourceId(this, "icon_image_view"))//icon图的id
                        .setMediaContentViewGroupId(ResourceIdLookup.getResourceId(this, "media_view_container"))//素材图的id
                        .setOptionsContentViewGroupId(ResourceIdLookup.getResourceId(this, "options_view"))//广告有效信息s
                        .setStarRatingContentViewGroupId(ResourceIdLookup.getResourceId(this, "star_rating_view"))//星级评分
                        .setCloseImageViewId(ResourceIdLookup.getResourceId(this, "main_al_native_im_close"))//关闭按钮或者 用于点击广告之后点击关闭后删除广告View
                        .setCallToActionTextViewId(ResourceIdLookup.getResourceId(this, "cta_button"))
                        .setAdDomainTextViewId(ResourceIdLookup.getResourceId(this, "native_ad_domain"))
                        .setAdFromTextViewId(ResourceIdLookup.getResourceId(this, "native_ad_from"))
                        .setAdWarningTextViewId(ResourceIdLookup.getResourceId(this, "native_ad_warning"))
                        .build();
        cache.nativeLoader.setViewBinder(viewBinder);
        cache.nativeLoader.loadAd();
        UuiProviderStatement.reportAdEvent(7, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
        logDebug("短剧原生广告预加载loadAd已调用, adPosition=" + cache.adPosition + ", " + describeState(cache.requestPosition));
    }

    /**
     * Loads a reward video into the cache with a 10-second timeout. A load success or error first
     * removes every pending callback on timeoutHandler, including the timeouts of other reward
     * loads.
     */
    public final void preloadRewardAd(ShortAdCache cache) {
        final AdInfoDetail entry = cache.adInfoDetailEntry;
        logDebug("短剧激励广告开始预加载, adPosition=" + cache.adPosition
                + ", sourceId=" + entry.getModifyPosterCell()
                + ", adId=" + entry.getYyrBridgeExecuteGuideDepth()
                + ", " + describeState(cache.requestPosition));
        cache.rewardAd = new RewardVideoAdUnit(this, entry);
        cache.rewardAd.setAdListener(new RewardVideoAdListener() {
            @Override
            public void onAdClick() {
                logDebug("短剧激励广告已点击, adPosition=" + cache.adPosition + ", " + describeState(pendingPosition));
                UuiProviderStatement.reportAdEvent(3, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
            }

            @Override
            public void onAdClose() {
                logDebug("短剧激励广告已关闭，解锁完成, adPosition=" + cache.adPosition + ", " + describeState(pendingPosition));
                UuiProviderStatement.reportAdEvent(5, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                onAdCompleted(true);
            }

            @Override
            public void onAdShow() {
                logDebug("短剧激励广告已展示, adPosition=" + cache.adPosition + ", " + describeState(pendingPosition));
                UuiProviderStatement.reportAdEvent(2, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
            }

            @Override
            public void onAdLoaded() {
                timeoutHandler.removeCallbacksAndMessages(null);
                logDebug("短剧激励广告预加载成功，已写入缓存, adPosition=" + cache.adPosition + ", " + describeState(cache.requestPosition));
                UuiProviderStatement.reportAdEvent(4, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                onPreloadSuccess(cache);
            }

            @Override
            public void onError(String code, String message) {
                timeoutHandler.removeCallbacksAndMessages(null);
                logDebug("短剧激励广告预加载错误, code=" + code + ", message=" + message + ", adPosition=" + cache.adPosition);
                UuiProviderStatement.reportAdEvent(6, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
                UuiProviderStatement.reportAdEvent(1, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
                UuiProviderStatement.reportAdError("adposition:" + cache.adPosition+" Ad_source_id:"+entry.getModifyPosterCell()+" +s:"+code+" s1:"+message);
                onPreloadFailed(cache, "短剧激励广告预加载错误 code=" + code + ", message=" + message + ", adPosition=" + cache.adPosition);
            }
        });
        // 启动加载流程
        cache.rewardAd.rewardVideoLoader.loadAd();
        logDebug("短剧激励广告预加载loadAd已调用, adPosition=" + cache.adPosition + ", " + describeState(cache.requestPosition));
        UuiProviderStatement.reportAdEvent(7, entry.getTableZonePlayer(), entry.getModifyPosterCell(), cache.adPosition, entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
        // Posted after loadAd; onPreloadTimeout ignores it unless the range is still the one
        // loading.
        timeoutHandler.postDelayed(() -> onPreloadTimeout(cache, entry), 10000);
    }

    /**
     * Convenience form without a close action; its load errors are reported but do not end an ad
     * cycle.
     */
    public void loadAndShowInterstitial(AdInfoDetail entry, int position) {

        loadAndShowInterstitial(entry, position, null);
    }

    /**
     * Loads an interstitial outside the cache and shows it as soon as it is loaded. Closing plays
     * the page at position, then runs afterClose. Load failures and exceptions reach onAdFailed
     * only when afterClose is given.
     */
    public void loadAndShowInterstitial(AdInfoDetail entry, int position, Runnable afterClose) {
        try {
            logDebug("短剧插屏广告开始加载, adPosition=" + position
                    + ", sourceId=" + entry.getModifyPosterCell()
                    + ", adId=" + entry.getYyrBridgeExecuteGuideDepth()
                    + ", " + describeState(pendingPosition));
            interstitialAdLoader = new InterstitialAdLoader(this, entry.getMgaProcedureInterval(),
                    new InterstitialAdCallBack() {
                        @Override
                        public void onAdLoaded() {
                            logDebug("短剧插屏广告已加载，立即展示插屏广告, adPosition=" + position + ", " + describeState(pendingPosition));
                            try {
                                interstitialAdLoader.showAd();
                                UuiProviderStatement.reportAdEvent(4, entry.getTableZonePlayer(), entry.getModifyPosterCell(), position,
                                        entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                            } catch (Exception e) {
                                onAdFailed("短剧插屏广告展示异常 message=" + e.getMessage());
                            }
                        }

                        @Override
                        public void onAdFail(int errCode, String errMsg) {
                            logDebug("短剧插屏广告加载失败, adPosition=" + position + ", code=" + errCode + ", error=" + errMsg);
                            UuiProviderStatement.reportAdEvent(1, entry.getTableZonePlayer(), entry.getModifyPosterCell(), position,
                                    entry.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
                            //传递失败参数
                            UuiProviderStatement.reportAdError("adposition:" + position+" Ad_source_id:"+entry.getModifyPosterCell()+" +s:"+errCode+" s1:"+errMsg);
                            if (afterClose != null) {
                                onAdFailed("短剧插屏广告加载失败 code=" + errCode + ", error=" + errMsg);
                            }
                        }

                        @Override
                        public void onAdShow(AdInfo adInfo) {
                            logDebug("短剧插屏广告已展示, adPosition=" + position + ", " + describeState(pendingPosition));
                            pauseForAd("短剧插屏广告已展示");
                            UuiProviderStatement.reportAdEvent(2, entry.getTableZonePlayer(), entry.getModifyPosterCell(), position,
                                    entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                        }

                        @Override
                        public void onAdClick() {
                            logDebug("短剧插屏广告点击, adPosition=" + position + ", " + describeState(pendingPosition));
                            UuiProviderStatement.reportAdEvent(3, entry.getTableZonePlayer(), entry.getModifyPosterCell(), position,
                                    entry.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
                        }

                        @Override
                        public void onAdClose() {
                            logDebug("短剧插屏广告已关闭, completeCallback=" + (afterClose != null) + ", " + describeState(pendingPosition));
                            playAtPosition(position);
                            if (afterClose != null) {
                                afterClose.run();
                            }
                        }

                        @Override
                        public void onAdVideoStart() {
                            logDebug("短剧插屏视频开始, adPosition=" + position + ", " + describeState(pendingPosition));
                        }

                        @Override
                        public void onAdVideoComplete() {
                            logDebug("短剧插屏视频完成, adPosition=" + position + ", " + describeState(pendingPosition));
                        }
                    });
            interstitialAdLoader.loadAd();
            logDebug("短剧插屏广告loadAd已调用, adPosition=" + position + ", " + describeState(pendingPosition));
            UuiProviderStatement.reportAdEvent(7, entry.getTableZonePlayer(), entry.getModifyPosterCell(), position,
                    entry.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
            interstitialAdLoader.setVideoHasVoice(false);
        } catch (Exception e) {
            logDebug("短剧插屏广告加载异常, message=" + e.getMessage() + ", adPosition=" + position);
            if (afterClose != null) {
                onAdFailed("短剧插屏广告加载异常 message=" + e.getMessage());
            }
        }
    }

    /**
     * Accepts a loaded ad only while the activity is active and the cache's range is the one in
     * flight; otherwise the ad is freed. An accepted ad becomes readyCache, and the config index
     * and next trigger follow its range.
     */
    public final void onPreloadSuccess(ShortAdCache cache) {
        if (!isAppOnForeground || isFinishing() || isDestroyed()) {
            logDebug("预加载成功回调到达时页面已销毁，释放缓存并忽略");
            endPendingLoad(cache);
            releaseCache(cache);
            return;
        }
        if (cache == null || pendingRange == null || !pendingRange.key.equals(cache.range.key)) {
            logDebug("预加载成功回调已过期，忽略缓存写入");
            releaseCache(cache);
            return;
        }
        cache.isReady = true;
        readyCache = cache;
        rangeLoading = false;
        pendingRange = null;
        configIndex = cache.range.configIndex;
        nextTriggerEpisode = cache.range.startEpisode;
        logDebug("短剧广告预加载完成，缓存可展示, adPosition=" + cache.adPosition
                + ", adType=" + shortAdTypeName(cache.adPosition)
                + ", rangeKey=" + cache.range.key + ", " + describeState(cache.requestPosition));
    }

    /**
     * Ends an ad cycle as a failure. It counts the failure against the config's num, gives the
     * range up once the count is reached, resumes any paused video, and marks the current page so
     * shouldPreload does not retry there.
     */
    public final void onAdFailed(String reason) {
        logDebug("广告失败原因：" + reason);
        logDebug("广告失败状态：" + describeState(currentPosition) + ", pendingPosition=" + pendingPosition);
        ShortVideoAdConfigBean config = currentAdConfig == null ? pickAdConfig() : currentAdConfig;
        int num = config == null || config.num <= 0 ? 1 : config.num;
        failCount++;
        logDebug("广告失败顺移计数，当前广告类型="
                + (config == null ? "未知短剧" : shortAdTypeName(config.adPosition))
                + ", 失败顺移次数=" + failCount
                + ", 当前配置num=" + num
                + ", " + describeState(currentPosition));
        // Example: with num 3, two failures keep the range open, so a later page check can try a
        // fresh load. The third failure marks the range handled, moves nextTriggerEpisode past it
        // and advances configIndex.
        if (failCount >= num) {
            List<ShortVideoAdConfigBean> configList = parseConfigList();
            if (currentRange != null) {
                handledRangeKeys.add(currentRange.key);
                nextTriggerEpisode = currentRange.endEpisode + 1;
                logDebug("广告失败顺移次数已达到num，当前区间标记为已处理并顺延到下个区间, range="
                        + currentRange.startEpisode + "-" + currentRange.endEpisode
                        + ", rangeKey=" + currentRange.key
                        + ", nextTriggerEpisode=" + nextTriggerEpisode
                        + ", " + describeState(currentPosition));
            }
            if (!configList.isEmpty()) {
                configIndex = (configIndex + 1) % configList.size();
                ShortVideoAdConfigBean nextConfig = configList.get(configIndex);
                logDebug("广告失败顺移次数已达到num，切换下一个广告类型，nextIndex=" + configIndex
                        + ", nextAdPosition=" + nextConfig.adPosition
                        + ", nextAdType=" + shortAdTypeName(nextConfig.adPosition)
                        + ", " + describeState(currentPosition));
            } else {
                logDebug("广告失败顺移次数已达到num，但短视频广告配置为空，无法切换下一个广告类型, " + describeState(currentPosition));
            }
            failCount = 0;
        } else {
            logDebug("广告失败顺移次数未达到num，下一剧集继续加载当前广告类型，currentAdType="
                    + (config == null ? "未知短剧" : shortAdTypeName(config.adPosition))
                    + ", " + describeState(currentPosition));
        }
        logDebug("短视频广告失败，当前视频继续播放，不刷新播放器，下一集再继续加载广告");
        resumeVideoAfterAd("广告失败");
        lastActiveTime = System.currentTimeMillis();
        PreferenceStore.setDefaultShortVideoAdIntervalSecond(0);
        adLoading = false;
        // Taken from currentPosition, not pendingPosition, so it marks the page on screen at the
        // moment the failure arrives.
        failSkipping = true;
        failSkipPosition = currentPosition;
        currentAdConfig = null;
        currentRange = null;
        pendingPosition = -1;
        releaseCache(currentAdCache);
        currentAdCache = null;
        setLock("ad_lock", false);
        // Whether the range was given up or is still open decides which range is preloaded next.
        preloadShortAd("广告展示失败后检查预加载");
    }

    // Reached from the callbacks of the earlier ad flow (ShortPlayerNavigationHandler, ShortPlayerNativeAdCallback, ShortPlayerRewardAdCallback).
    static ShortPlayerContract.Presenter getPlaybackBridge(UuiInstanceProtocol p) { return p.controller; }
    static void setCurrentPosition(UuiInstanceProtocol p, int position) { p.currentPosition = position; }
    static void logAdEvent(UuiInstanceProtocol p, String message) { p.logDebug(message); }
    static void logResume(UuiInstanceProtocol p, String message) { p.logDebug(message); }
    static LinearLayout getAdContainer(UuiInstanceProtocol p) { return p.adContainer; }
    static boolean isAdLoading(UuiInstanceProtocol p) { return p.adLoading; }
    /** The unlock an ad gives is the common end of a shown ad. */
    static void setUnlocked(UuiInstanceProtocol p, boolean unlocked) { if (unlocked) p.onAdCompleted(true); }
    static void playAtPositionStatic(UuiInstanceProtocol p, int position) { p.playAtPosition(position); }
    static void handleAdError(UuiInstanceProtocol p, String reason) { p.onAdFailed(reason); }
    static void cancelTimer(UuiInstanceProtocol p) { p.cancelDelayTimer(); }
    static void setDelayTimer(UuiInstanceProtocol p, CountDownTimer timer) { p.countDownTimer = timer; }
    static CountDownTimer getDelayTimer(UuiInstanceProtocol p) { return p.countDownTimer; }
    static void onAdReadyToShow(UuiInstanceProtocol p, String reason) { p.pauseForAd(reason); }
    static String formatPositionInfo(UuiInstanceProtocol p, int position) { return p.describeState(position); }
    static int getPendingPosition(UuiInstanceProtocol p) { return p.pendingPosition; }
    static RewardVideoAdUnit getRewardAdTarget(UuiInstanceProtocol p) { return p.rewardAdLoader; }
    static void setRewardAdTarget(UuiInstanceProtocol p, RewardVideoAdUnit target) { p.rewardAdLoader = target; }
    static Handler getDelayHandler(UuiInstanceProtocol p) { return p.timeoutHandler; }
}
