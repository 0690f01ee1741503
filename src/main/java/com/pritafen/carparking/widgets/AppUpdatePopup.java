/*
 * Builds a full-screen update prompt where confirm opens the offered version's address in a viewer
 * app and cancel only dismisses. While it is built, it also advances a stored position in
 * UUComplementCharacter.passTask.getFormSock(). showNextLevel picks the index after the stored one
 * and wraps at the end, then applySpecialItem uses that item's fields to decide whether to store
 * that index or the one after it. AdShowCountDao holds both the stored index and the limits it is
 * compared against. Showing the popup as a drop-down resizes its height to fit below the anchor.
 */
package com.pritafen.carparking.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.db.AdShowCountDao;
import com.pritafen.carparking.netbean.UpdateResponse;
import com.pritafen.carparking.netbean.AdInfoDetail;

import java.util.List;

/**
 * Full-screen popup that moves the stored "last special" index one step along
 * UUComplementCharacter.passTask.getFormSock() each time it is built, not each time it is shown.
 */
public class AppUpdatePopup extends PopupWindow {
    public Context context;
    public Activity activity;
    /**
     * These are kept for callers; the popup's own size comes from MATCH_PARENT and from
     * showAsDropDown, not from these values.
     */
    public int screenWidth;
    public int screenHeight;
    public TextView cancelButton;
    /**
     * The Handler is created with no looper argument, so it binds to the looper of the
     * constructing thread. That thread must have a looper, or construction throws.
     */
    public Handler handler = new Handler();
    public TextView confirmButton;
    // The version the opener offers; confirm opens its download address.
    public UpdateResponse.UpdateData update;

    public AppUpdatePopup(Context context,
                         Activity activity,
                         int screenWidth,
                         int screenHeight) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;


        // Inflating with a null parent drops the layout root's own layout parameters, so the popup
        // sets its size itself below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.trqdp_layer, null);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        confirmButton = rootView.findViewById(R.id.tv_sure);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // update stays null until a caller assigns it, and in that case confirm only
                // dismisses.
                if (update != null && update.getUrl() != null) {
                    // No NEW_TASK flag is needed because an Activity starts the intent. If no app
                    // can handle the address, startActivity throws.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUrl())));
                }
                dismiss();
            }
        });
        // This runs before setContentView, but every field it reads was assigned above, so only
        // the constructor arguments need to be ready.
        showNextLevel();
        setContentView(rootView);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT covers the screen for ordinary show calls, and showAsDropDown replaces this
        // height.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // Outside touches are off, so a tap outside the popup does not dismiss it.
        setOutsideTouchable(false);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }


    /**
     * Index i must be below specialList.size(), or get throws. Mode 1 checks against getNum(15)
     * and mode 2 against getNum(16). A style that exceeds the limit, or is zero or less, stores i.
     * Otherwise the following index is stored. Any other mode stores nothing.
     */
    public void applySpecialItem(List specialList, Activity activity, View confirmButton, Handler handler, int i) {
        // target is never changed, so the wrap below always goes back to index 0.
        int target = 0;
        // The raw List is cast item by item, so an item that is not an AdInfoDetail throws
        // ClassCastException here.
        AdInfoDetail specialViews = (AdInfoDetail) specialList.get(i);
        if (specialViews.getModifyPosterCell() == 1) {
            // For example, in mode 1 a style of 5 with getNum(15) at 3 stores i, while a style of
            // 2 with getNum(15) at 3 stores i + 1.
            if (specialViews.getHgmGenerateStyle() > 0) {
                if (specialViews.getHgmGenerateStyle() > AdShowCountDao.getInstance().getNum(15)) {
                    AdShowCountDao.getInstance().assignLastSpecial(i);
                } else {
                    int next = i + 1;
                    // The step past the end wraps to the first item: with 4 items and i = 3, next
                    // becomes 0.
                    if (next == specialList.size())
                        next = target;
                    AdShowCountDao.getInstance().assignLastSpecial(next);
                }
            } else {
                AdShowCountDao.getInstance().assignLastSpecial(i);
            }


        } else if (specialViews.getModifyPosterCell() == 2) {
            if (specialViews.getHgmGenerateStyle() > 0) {
                if (specialViews.getHgmGenerateStyle() > AdShowCountDao.getInstance().getNum(16)) {
                    AdShowCountDao.getInstance().assignLastSpecial(i);
                } else {
                    int next = i + 1;
                    // This is the same wrap as in mode 1: with 2 items and i = 1, index 0 is
                    // stored.
                    if (next == specialList.size())
                        next = target;
                    AdShowCountDao.getInstance().assignLastSpecial(next);
                }
            } else {
                AdShowCountDao.getInstance().assignLastSpecial(i);
            }
        }
    }

    /**
     * An empty or null list leaves the stored index untouched. With 3 items, a stored 1 gives 2,
     * and a stored 2 or more wraps to 0.
     */
    public void showNextLevel() {
        if (UUComplementCharacter.passTask.getFormSock() != null && UUComplementCharacter.passTask.getFormSock().size() > 0) {
            List<AdInfoDetail> specialList = UUComplementCharacter.passTask.getFormSock();
            // A stored value past the end does not throw, because the >= test sends it to index 0.
            // With one item, size - 1 is 0, so every non-negative stored value gives index 0.
            int current = AdShowCountDao.getInstance().getNum(26);
            if (current >=  specialList.size()-1) {
                applySpecialItem(specialList,activity,confirmButton,handler,0);
            } else {
               applySpecialItem(specialList,activity,confirmButton,handler,current+1);
            }
        }
    }


    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        // getGlobalVisibleRect fills rect with the anchor's visible bounds in screen coordinates,
        // so rect.bottom is measured from the top of the screen.
        anchor.getGlobalVisibleRect(rect);
        // This sets the height to the screen height minus the anchor's bottom plus 100 px. For
        // example, 2000 - 300 + 100 = 1800.
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
        setHeight(h);
        // The height is set before the superclass shows the popup, so the first layout already
        // uses it.
        super.showAsDropDown(anchor);
    }

}
