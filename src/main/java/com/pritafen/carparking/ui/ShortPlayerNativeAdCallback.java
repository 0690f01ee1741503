/*
 * Listens to the native ad SDK's callbacks for the short-drama player and drives the host's ad
 * container from them. Each callback sends one event report built from the same ad config fields
 * and adPosition, then changes the container. Failure hides the container and passes a message to
 * the host. Loading swaps in the ad view and starts the close-delay countdown. Closing empties the
 * container and then either marks the host unlocked or resumes playback. The countdown timer is
 * stored on the host, and cancelTimer is called before a new one is stored.
 */
package com.pritafen.carparking.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.UuiProviderStatement;
import com.yk.e.callBack.MainCustomNativeAdCallBack;
import com.yk.e.object.AdInfo;

/**
 * Callback for the custom native ad shown in the host's ad container. It keeps the ad config and
 * both positions so every event report carries the same source fields.
 */
class ShortPlayerNativeAdCallback implements MainCustomNativeAdCallBack {
    /**
     * The static UuiInstanceProtocol helpers take this host as their first argument to reach its
     * container, timer and playback.
     */
    public UuiInstanceProtocol host;
    public AdInfoDetail specialView;
    /**
     * adPosition goes into every event report, while position is used only as the playback point
     * when the ad closes.
     */
    public int adPosition;
    public int position;

    ShortPlayerNativeAdCallback(UuiInstanceProtocol host, AdInfoDetail specialView, int adPosition, int position) {
        this.host = host;
        this.specialView = specialView;
        this.adPosition = adPosition;
        this.position = position;
    }

    @Override
    public void onAdClick() {
        // The same event codes are sent from the matching callbacks of the reward ad.
        UuiProviderStatement.reportAdEvent(3, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
    }

    @Override
    public void onAdClose() {
        UuiInstanceProtocol.logAdEvent(this.host, "短剧原生广告点击关闭");
        UuiProviderStatement.reportAdEvent(5, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
        // Closing clears and hides the container. If the host is still loading an
        // ad, only the unlocked flag is set. Otherwise playback resumes at the position captured
        // when this callback was created.
        UuiInstanceProtocol.getAdContainer(this.host).removeAllViews();
        UuiInstanceProtocol.getAdContainer(this.host).setVisibility(View.GONE);
        if (UuiInstanceProtocol.isAdLoading(this.host)) {
            UuiInstanceProtocol.setUnlocked(this.host, true);
        } else {
            UuiInstanceProtocol.logResume(this.host, "原生广告关闭");
            UuiInstanceProtocol.playAtPositionStatic(this.host, this.position);
        }

    }

    @Override
    public void onAdFail(int code, String error) {
        this.host.dismissLoadingPopup();
        // The formatted text goes only to handleAdError; reportAdError gets a separate string
        // built below.
        String message = String.format("自定义信息流广告加载失败 code = %s , error = %s", code, error);
        // Failure reports pass 0 in the sixth argument, where every other event passes 1.
        UuiProviderStatement.reportAdEvent(1, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 0, 0, 0);
        // The label reads adposition:4 whatever this.adPosition holds, followed by the ad source
        // id, code and error text.
        UuiProviderStatement.reportAdError("adposition:4 Ad_source_id:" + this.specialView.getModifyPosterCell() + " +s:" + code + " s1:" + error);
        // On failure the container is hidden but not cleared, and the message goes to the host's
        // error handling.
        UuiInstanceProtocol.getAdContainer(this.host).setVisibility(View.GONE);
        UuiInstanceProtocol.handleAdError(this.host, message);
    }

    @Override
    public void onAdLoaded(View adView) {
        UuiInstanceProtocol.logAdEvent(this.host, "短剧原生广告数据获取成功");
        UuiProviderStatement.reportAdEvent(4, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
        // The container is emptied first, so a second load replaces the earlier ad view instead of
        // stacking it.
        UuiInstanceProtocol.getAdContainer(this.host).removeAllViews();
        UuiInstanceProtocol.getAdContainer(this.host).addView(adView);
        UuiInstanceProtocol.getAdContainer(this.host).setVisibility(View.VISIBLE);
        
        // 倒计时
        final TextView adCustomNativeCloseDelayText = adView.findViewById(R.id.ad_custom_native_close_delay_text);
        // Either view may be missing from the ad layout, so every use below is null-checked.
        final ImageView mainAlNativeImClose = adView.findViewById(R.id.main_al_native_im_close);

        // For a positive delay the close button stays hidden while a countdown shows. Zero or a
        // negative value shows the close button at once.
        int delaySeconds = PreferenceStore.getAdCloseDelaySecond();
        if (delaySeconds > 0) {
            // 延时大于0，显示倒计时，隐藏关闭按钮
            if (adCustomNativeCloseDelayText != null) {
                adCustomNativeCloseDelayText.setVisibility(View.VISIBLE);
                adCustomNativeCloseDelayText.setText(String.valueOf(delaySeconds));
            }
            if (mainAlNativeImClose != null) {
                mainAlNativeImClose.setVisibility(View.GONE);
            }

            // 启动倒计时
            UuiInstanceProtocol.cancelTimer(host);
            // Ticks once per second. For example, 5 seconds gives 5000 ms. onTick rounds the
            // remaining time, so 4990 ms shows 5, where integer division would show 4.
            UuiInstanceProtocol.setDelayTimer(host, new CountDownTimer(delaySeconds * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (adCustomNativeCloseDelayText != null) {
                        adCustomNativeCloseDelayText.setText(String.valueOf(Math.round(millisUntilFinished / 1000.0)));
                    }
                }

                @Override
                public void onFinish() {
                    if (adCustomNativeCloseDelayText != null) {
                        adCustomNativeCloseDelayText.setVisibility(View.GONE);
                    }
                    if (mainAlNativeImClose != null) {
                        mainAlNativeImClose.setVisibility(View.VISIBLE);
                    }
                }
            });
            // The timer is started through the host getter, so the one that runs is the one just
            // stored.
            UuiInstanceProtocol.getDelayTimer(host).start();
        } else {
            // 没有延时，直接显示关闭按钮
            if (adCustomNativeCloseDelayText != null) {
                adCustomNativeCloseDelayText.setVisibility(View.GONE);
            }
            if (mainAlNativeImClose != null) {
                mainAlNativeImClose.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAdShow(AdInfo info) {
        UuiInstanceProtocol.logAdEvent(this.host, "短剧原生广告展示");
        // A shown ad is also reported to the host as ready, so the host can react when it actually
        // appears.
        UuiInstanceProtocol.onAdReadyToShow(this.host, "短剧原生广告已加载准备展示");
        UuiProviderStatement.reportAdEvent(2, this.specialView.getTableZonePlayer(), this.specialView.getModifyPosterCell(), this.adPosition, this.specialView.getYyrBridgeExecuteGuideDepth(), 1, 0, 0);
    }

    @Override
    public void onAdVideoComplete() {
    }

    @Override
    public void onAdVideoStart() {
    }
}
