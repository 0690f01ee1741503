/*
 * Shows a splash ad in a transparent full-screen activity, then finishes the activity. onCreate
 * sets the layout and then calls readIntentExtras, which reads the ad description from the
 * launching intent and either starts loading or closes at once when it is missing. The SDK
 * callbacks report numbered events with the same ad fields, position and depth. Close and failure
 * also post a FullScreenAdEndedEvent on RxBus, with a false flag on close and true on failure.
 */
package com.pritafen.carparking.shortplayer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.SubscriptionActivity;
import com.pritafen.carparking.db.AdShowCountDao;
import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.rxevent.FullScreenAdEndedEvent;
import com.pritafen.carparking.util.UuiProviderStatement;
import com.wangxiong.sdk.callBack.SplashAdCallBack;
import com.wangxiong.sdk.view.SplashAd;
import com.yk.e.object.AdInfo;

import me.goldze.mvvmhabit.base.bus.RxBus;

public class UuiSidebarProgress extends SubscriptionActivity {


    private final static String TAG = UuiSidebarProgress.class.getSimpleName();

    private FrameLayout splashContainer;

    SplashAd splashAd;

    private String adUnitId;
    /**
     * Replaced in readIntentExtras by the intent extra, which can be null; in that case no ad is
     * loaded.
     */
    private AdInfoDetail adInfoDetail = new AdInfoDetail();

    /**
     * Defaults to 30, the same default readIntentExtras uses when the intent has no position
     * extra.
     */
    private int position = 30;
    private int depth;

    /**
     * Event 7 is reported right after the request, before any callback has run. An exception
     * during setup is handled like a failed ad.
     */
    private void loadSplashAd() {
        try {
            splashAd = new SplashAd(this, adUnitId, splashContainer, new SplashAdCallBack() {
                @Override
                public void onAdLoaded() {
                    // splashAd is assigned only after the constructor returns, so the null check
                    // skips showing if a load callback fires before that assignment.
                    UuiProviderStatement.reportAdEvent(4, adInfoDetail.getTableZonePlayer(), adInfoDetail.getModifyPosterCell(), position, depth, 1, 0, 0);
                    if (splashAd != null) {
                        splashAd.showAd();
                    }
                }

                @Override
                public void onAdClose() {
                    // Closing posts the end event with the flag false, telling listeners the ad
                    // ended without failure.
                    RxBus.a().b(new FullScreenAdEndedEvent(0, false));
                    closeScreen();
                }

                @Override
                public void onAdFail(int i, String s1) {

                    // Failure reports event 1 with the sixth argument 0 and logs the SDK error
                    // code and message alongside the ad source id.
                    UuiProviderStatement.reportAdEvent(1, adInfoDetail.getTableZonePlayer(), adInfoDetail.getModifyPosterCell(), position, depth, 0, 0, 0);
                    UuiProviderStatement.reportAdError("adposition:1 Ad_source_id:" + adInfoDetail.getModifyPosterCell() + " +s:" + i + " s1:" + s1);
                    RxBus.a().b(new FullScreenAdEndedEvent(0, true));
                    closeScreen();
                }

                @Override
                public void onAdShow(AdInfo adInfo) {
                    // Each impression increases the stored splash show count before event 2 is
                    // reported.
                    AdShowCountDao.getInstance().addSplashWxNum();

                    UuiProviderStatement.reportAdEvent(2, adInfoDetail.getTableZonePlayer(), adInfoDetail.getModifyPosterCell(), position, depth, 1, 0, 0);
                }

                @Override
                public void onAdSkipped() {
                    // A skip finishes the activity without posting a FullScreenAdEndedEvent,
                    // unlike close and failure.
                    closeScreen();
                }

                // Completion does nothing; leaving the screen depends on the close or skip
                // callbacks.
                @Override
                public void onAdComplete() {

                }


                @Override
                public void onAdClick() {
                    UuiProviderStatement.reportAdEvent(3, adInfoDetail.getTableZonePlayer(), adInfoDetail.getModifyPosterCell(), position, depth, 1, 0, 0);
                }
            });
            splashAd.loadAd();
            UuiProviderStatement.reportAdEvent(7, adInfoDetail.getTableZonePlayer(), adInfoDetail.getModifyPosterCell(), position, depth, 0, 0, 0);
        } catch (Exception e) {
            // A setup that fails ends as a failed ad: the player hears of it and the screen closes.
            RxBus.a().b(new FullScreenAdEndedEvent(0, true));
            closeScreen();
        }
    }

    private void closeScreen() {
        // Every exit path of this screen ends here.
        finish();
    }

    public void readIntentExtras() {
        splashContainer = findViewById(R.id.splash_container);
        adInfoDetail = (AdInfoDetail) getIntent().getSerializableExtra("adInfoDetailEntry");
        // The ad unit id and depth below come from the ad info, so both must be set before
        // loadSplashAd passes them to the SDK.
        position = getIntent().getIntExtra("adInfoDetailPosition", 30);
        if (adInfoDetail != null) {
            adUnitId = adInfoDetail.getMgaProcedureInterval();
            depth = adInfoDetail.getYyrBridgeExecuteGuideDepth();
            loadSplashAd();
        } else {
            // Without ad info the screen closes and no end event is posted.
            closeScreen();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window background is made transparent before the superclass creates the activity.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        // The layout must be in place before readIntentExtras looks up the splash container inside
        // it.
        setContentLayout(R.layout.vvfjn_vars, false);
        readIntentExtras();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Back and home keys are swallowed while the splash ad is on screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Request code 1 reloads with the fields already read, and the new SplashAd replaces
            // the previous one in splashAd.
            loadSplashAd();
        }
    }
}
