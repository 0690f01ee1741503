/*
 * Feeds the inherited dataList, dataSource and item click listener of CardBannerView from one
 * setBanners call, then starts it. The copied and possibly reversed list is shared by the data
 * source and the click handler, so a tapped position indexes the same order the cards are drawn
 * in. Each bind rebuilds its card: it strips views left from an earlier banner, attaches this
 * banner's ad view if there is one, then loads the picture, both texts and the title visibility.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.background.CardBannerDataSource;
import com.pritafen.carparking.background.CardBannerView;
import com.pritafen.carparking.util.DisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home banner: the card banner (CardBannerView) showing Banner entries. In a right-to-left locale the
 * entries are shown last first, so the first one stands on the right.
 */
public class UuiDecodeView extends CardBannerView {

    public UuiDecodeView(Context context) {
        super(context);
    }

    public UuiDecodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows banners and starts the auto-scroll; a tap on the current card of a clickable banner goes to
     * listener with the card's position.
     */
    public void setBanners(List<Banner> banners, final OnBannerItemClickListener listener) {
        // A copy, so reversing it leaves the caller's list unchanged, and later changes to the
        // caller's list are not seen here.
        final List<Banner> shown = new ArrayList<>(banners);
        if (DisplayHelper.isRtl()) {
            Collections.reverse(shown);
        }
        dataList = shown;
        dataSource = new CardBannerDataSource() {
            @Override
            public void bindData(Object item, int position, ImageView imageView, TextView titleView, TextView subtitleView) {
                Banner banner = (Banner) item;
                ViewGroup card = (ViewGroup) imageView.getParent();
                // Walks backward so each removal does not shift indexes still to be visited. Only
                // the image and the title's parent survive, which clears an ad view added while
                // this card showed another banner.
                for (int i = card.getChildCount() - 1; i >= 0; i--) {
                    if (card.getChildAt(i) != imageView && card.getChildAt(i) != titleView.getParent()) {
                        card.removeViewAt(i);
                    }
                }
                if (banner.adView instanceof View) {
                    View adView = (View) banner.adView;
                    // A view can have only one parent, and addView throws for a view that is still
                    // attached, so the ad view is first detached from any earlier card.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    card.addView(adView);
                }
                Glide.with(imageView).load(banner.imageUrl).into(imageView);
                titleView.setText(banner.title);
                subtitleView.setText(banner.subtitle);
                ((View) titleView.getParent()).setVisibility(banner.showTitle ? View.VISIBLE : View.GONE);
            }
        };
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions follow the shown order. In a right-to-left locale with three banners,
                // a tap at position 0 reports the last banner that was passed in. Taps are ignored
                // for non-clickable banners or when the listener is null.
                if (listener != null && shown.get(position).clickable) {
                    listener.onBannerClick(position, shown.get(position));
                }
            }
        });
        start();
    }

    /**
     * One card: a picture with a title and a subtitle, or an ad (adView, when it is a View, is shown over
     * the card; ad is the ad object it belongs to).
     */
    public static class Banner {
        public Object ad;
        public Object adView;
        public String imageUrl;
        public String subtitle;
        public String title;
        public boolean showTitle;
        public boolean clickable;

        public Banner(Object ad, Object adView, String imageUrl, String subtitle, String title, boolean showTitle, boolean clickable) {
            this.ad = ad;
            this.adView = adView;
            this.imageUrl = imageUrl;
            this.subtitle = subtitle;
            this.title = title;
            this.showTitle = showTitle;
            this.clickable = clickable;
        }
    }

    public interface OnBannerItemClickListener {
        void onBannerClick(int position, Banner banner);
    }
}
