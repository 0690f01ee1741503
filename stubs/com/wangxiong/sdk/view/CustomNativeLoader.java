// Stand-in for the ad SDK's com.wangxiong.sdk.view.CustomNativeLoader (not served by any registry): no network;
// a load inflates the binder's layout with a placeholder title and solid images and hands it over.
package com.wangxiong.sdk.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yk.e.adview.OktNativeAdViewBinder;
import com.yk.e.callBack.MainCustomNativeAdCallBack;
import com.yk.e.object.AdInfo;

public class CustomNativeLoader {
    private final Activity activity;
    private final String adUnitId;
    private final MainCustomNativeAdCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OktNativeAdViewBinder viewBinder;

    public CustomNativeLoader(Activity activity, String adUnitId, MainCustomNativeAdCallBack callBack) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.callBack = callBack;
    }

    public void setViewBinder(OktNativeAdViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public void loadAd() {
        handler.post(this::deliver);
    }

    /** Shown is reported when the view first reaches a window, a click on the ad and on the close image. */
    private void deliver() {
        if (viewBinder == null) {
            callBack.onAdFail(-1, "no view binder");
            return;
        }
        View view = LayoutInflater.from(activity).inflate(viewBinder.layoutId, new FrameLayout(activity), false);
        TextView title = view.findViewById(viewBinder.titleTextViewId);
        if (title != null) {
            title.setText(AdViews.TITLE);
        }
        ImageView icon = view.findViewById(viewBinder.iconImageViewId);
        if (icon != null) {
            icon.setImageDrawable(new ColorDrawable(AdViews.COLOR));
        }
        ViewGroup media = view.findViewById(viewBinder.mediaContentViewGroupId);
        if (media != null) {
            ImageView image = new ImageView(activity);
            image.setImageDrawable(new ColorDrawable(AdViews.COLOR));
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            media.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setOnClickListener(v -> callBack.onAdClick());
        View close = view.findViewById(viewBinder.closeImageViewId);
        if (close != null) {
            close.setOnClickListener(v -> callBack.onAdClose());
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                callBack.onAdShow(new AdInfo());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        callBack.onAdLoaded(view);
    }
}
