// Stand-in for the ad SDK's com.yk.e.adview.OktNativeAdViewBinder (not served by any registry):
// the layout of a native ad and the ids of its parts.
package com.yk.e.adview;

public class OktNativeAdViewBinder {
    public final int layoutId;
    public final int titleTextViewId, bodyTextViewId, advertiserTextViewId, iconImageViewId;
    public final int mediaContentViewGroupId, optionsContentViewGroupId, starRatingContentViewGroupId;
    public final int closeImageViewId, callToActionTextViewId, adDomainTextViewId, adFromTextViewId, adWarningTextViewId;

    private OktNativeAdViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleTextViewId = b.titleTextViewId;
        bodyTextViewId = b.bodyTextViewId;
        advertiserTextViewId = b.advertiserTextViewId;
        iconImageViewId = b.iconImageViewId;
        mediaContentViewGroupId = b.mediaContentViewGroupId;
        optionsContentViewGroupId = b.optionsContentViewGroupId;
        starRatingContentViewGroupId = b.starRatingContentViewGroupId;
        closeImageViewId = b.closeImageViewId;
        callToActionTextViewId = b.callToActionTextViewId;
        adDomainTextViewId = b.adDomainTextViewId;
        adFromTextViewId = b.adFromTextViewId;
        adWarningTextViewId = b.adWarningTextViewId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleTextViewId, bodyTextViewId, advertiserTextViewId, iconImageViewId;
        private int mediaContentViewGroupId, optionsContentViewGroupId, starRatingContentViewGroupId;
        private int closeImageViewId, callToActionTextViewId, adDomainTextViewId, adFromTextViewId, adWarningTextViewId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setTitleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            bodyTextViewId = id;
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            advertiserTextViewId = id;
            return this;
        }

        public Builder setIconImageViewId(int id) {
            iconImageViewId = id;
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            mediaContentViewGroupId = id;
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            optionsContentViewGroupId = id;
            return this;
        }

        public Builder setStarRatingContentViewGroupId(int id) {
            starRatingContentViewGroupId = id;
            return this;
        }

        public Builder setCloseImageViewId(int id) {
            closeImageViewId = id;
            return this;
        }

        public Builder setCallToActionTextViewId(int id) {
            callToActionTextViewId = id;
            return this;
        }

        public Builder setAdDomainTextViewId(int id) {
            adDomainTextViewId = id;
            return this;
        }

        public Builder setAdFromTextViewId(int id) {
            adFromTextViewId = id;
            return this;
        }

        public Builder setAdWarningTextViewId(int id) {
            adWarningTextViewId = id;
            return this;
        }

        public OktNativeAdViewBinder build() {
            return new OktNativeAdViewBinder(this);
        }
    }
}
