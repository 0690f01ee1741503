/*
 * Builds its view once, in the constructor, from a single UuiPerformanceOne, and sets every text
 * there; nothing updates the texts afterwards. The window is set to fill its parent, takes focus
 * and accepts outside touches, and a tap on the rl_top area dismisses it. showAsDropDown is
 * overridden so that, when the popup is shown under an anchor, its height is worked out again just
 * before it appears.
 */
package com.pritafen.carparking.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.CommonUtils;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Full-screen detail card showing name, director, actor, year and intro. Tapping the top area
 * closes it.
 */
public class VideoIntroPopup extends PopupWindow {
    public TextView nameView, directorView, actorView, yearView, contentView, introsView; //名称，导演，演员，年份，简介，简介标题
    public Context context;
    public Activity activity;

    public VideoIntroPopup(Activity activity, Context context, UuiPerformanceOne info) {
        super(context);
        this.context = context;
        this.activity = activity;

        //加载视图布局
        View view = LayoutInflater.from(context).inflate(R.layout.vnvtj_order, null);
        nameView = view.findViewById(R.id.tv_name);
        directorView = view.findViewById(R.id.tv_director);
        actorView = view.findViewById(R.id.tv_actor);
        yearView = view.findViewById(R.id.tv_time);
        contentView = view.findViewById(R.id.tv_content);
        introsView = view.findViewById(R.id.tv_intros);

        // Fields are filled only when info is non-null and StringUtils.b(name) is false. Otherwise
        // every view keeps its layout default.
        if (null != info && !StringUtils.b(info.getMedianModel())) {
            nameView.setText(info.getMedianModel());

            if (!StringUtils.b(info.getUurThirdModel())) {
                // Each line reads "<label> : <value>", and the text_unknow string replaces an
                // absent value. Example: "Director : Unknown".
                directorView.setText(VCUtils.b().getResources().getString(R.string.text_director) + " : " + info.getUurThirdModel());
            } else {
                directorView.setText(VCUtils.b().getResources().getString(R.string.text_director) + " : " + VCUtils.b().getResources().getString(R.string.text_unknow));
            }

            if (!StringUtils.b(info.getControllerStyle())) {
                actorView.setText(VCUtils.b().getResources().getString(R.string.text_actor) + " : " + info.getControllerStyle());
            } else {
                actorView.setText(VCUtils.b().getResources().getString(R.string.text_actor) + " : " + VCUtils.b().getResources().getString(R.string.text_unknow));
            }

            if (!StringUtils.b(info.getRegionField())) {
                yearView.setText(VCUtils.b().getResources().getString(R.string.text_year) + " : " + info.getRegionField());
            } else {
                yearView.setText(VCUtils.b().getResources().getString(R.string.text_year) + " : " + VCUtils.b().getResources().getString(R.string.text_unknow));
            }

            // contentView is set in both branches. Only the intro title's visibility depends on
            // the test, and GONE frees its space.
            if (!StringUtils.b(info.getFailAlignHeadStyle())) {
                contentView.setText(info.getFailAlignHeadStyle());
                introsView.setVisibility(View.VISIBLE);
            } else {
                contentView.setText(info.getFailAlignHeadStyle());
                introsView.setVisibility(View.GONE);
            }
        }

        // The dismiss listener sits on a view inside the content. Because the window fills the
        // screen, that area is the in-window way to close it.
        view.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Width and height MATCH_PARENT make an ordinary show fill the parent. showAsDropDown
        // below replaces only the height.
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // With focus and outside touch both enabled, PopupWindow dismisses on a tap outside the
        // window or on the back key.
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.pop_shop_anim);
        // A color resource is given to getDrawable, so the window background is a drawable filled
        // with that color.
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // getGlobalVisibleRect fills rect with the anchor's visible bounds in screen coordinates,
        // so h is the screen height left below the anchor's visible bottom.
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        // The height adds the navigation bar height instead of a fixed amount. Example: screen
        // 2000, anchor bottom 300, bar 120 gives 2000 - 300 + 120 = 1820.
        setHeight(h + CommonUtils.getNavigationBarHeight(context));
        // The height is set before the call to super so that the window appears with the new
        // value.
        super.showAsDropDown(anchor);
    }
}
