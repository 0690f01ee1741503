/*
 * Shows a full-screen recommendation banner built from a list passed in the launching intent, and
 * opens a detail screen for a tapped item. onCreate reads the list before initBanner builds the
 * carousel, so the adapter gets data only when the extra held a non-empty list. When the activity
 * is destroyed, including after the close button or a banner tap finishes it, onDestroy posts a
 * RecommendBannerClosedEvent on RxBus.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.rxevent.RecommendBannerClosedEvent;
import com.pritafen.carparking.util.DisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.goldze.mvvmhabit.base.bus.RxBus;

public class UUConfigClass extends AppCompatActivity {
    public RecommendBannerAdapter bannerAdapter;

    public Banner banner;

    /**
     * Raw list taken from the intent extra; it stays null when the extra is missing, and its
     * elements are cast to ShortDrama on click.
     */
    public List items;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yvzfz_display);
        // Overrides the window size so it fills the screen in both dimensions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (getIntent() != null) {
            items = (List) getIntent().getSerializableExtra("IndexRecommendResp");
        }
        // Runs after items is read because it hands items to the adapter only once, at setup.
        initBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells other RxBus subscribers that the recommendation banner has closed.
        RxBus.a().b(new RecommendBannerClosedEvent());
    }

    public final void initBanner() {
        banner = findViewById(R.id.banner);

        findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bannerAdapter = new RecommendBannerAdapter();
        // Sizes are converted from dp to pixels for the current display: 12dp rounded corners and
        // 4dp indicator dots.
        banner.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(this))
                .setBannerRound(DisplayHelper.dpToPx(this, 12f))
                .setIndicatorWidth(DisplayHelper.dpToPx(this, 4f), DisplayHelper.dpToPx(this, 4f))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Ignores taps with no data or a position past the list, e.g. position 3
                        // when there are 3 items.
                        if (items != null && !items.isEmpty() && position < items.size()) {
                            ShortDrama item = (ShortDrama) items.get(position);
                            Bundle bundle = new Bundle();
                            // The detail screen receives the item's video id under the key
                            // "netcineVarVideoID".
                            bundle.putInt("netcineVarVideoID", item.getNjbTitleLanguageDisplayField());
                            Intent intent = new Intent(UUConfigClass.this, UuiInstanceProtocol.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Closes the banner so it does not stay behind the detail screen.
                            finish();
                        }
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

        // With no items the adapter never receives data, so the banner has nothing to show.
        if (items != null && !items.isEmpty()) {
            bannerAdapter.setItems(items);
        }
    }
}
