/*
 * Opens the app's single SQLite database through one lazily built, shared helper. On a fresh
 * install it creates every table listed in DatabaseTables.DB_CLASSES; on upgrade it adds integer
 * columns with default 0 to existing tables. Constructors are private, so callers reach the helper
 * only through getInstance, and Android calls onCreate or onUpgrade when the database is opened.
 */
package com.pritafen.carparking.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pritafen.carparking.dbtable.VideoEntityRecord;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;
import com.pritafen.carparking.dbtable.UuiThrowController;

import me.goldze.mvvmhabit.utils.VCUtils;

public class UuiConvertAnimation extends SQLiteOpenHelper {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed helper.
     */
    private static volatile UuiConvertAnimation instance;

    private UuiConvertAnimation(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private UuiConvertAnimation(Context context) {
        // Fixed file name and schema version 36; a device holding an older version gets onUpgrade
        // with that older number as oldVersion.
        this(context, "social_video_net.db", null, 36);
    }

    public static UuiConvertAnimation getInstance() {
        // The outer check skips locking once the helper exists; the inner check stops two threads
        // that both saw null from each building a helper.
        if (instance == null) {
            synchronized (UuiConvertAnimation.class) {
                if (instance == null) {
                    instance = new UuiConvertAnimation(VCUtils.b());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh install runs only this and never onUpgrade, so its tables come entirely from the
        // classes in DB_CLASSES.
        UuiRegisterAlign.createTablesByClasses(db, DatabaseTables.DB_CLASSES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // cases fall through so every later migration is applied as well
        switch (oldVersion){
            // Example: oldVersion 33 adds the three cling reward columns, then subtitletype, then
            // unlockCurrent. Versions below 25 match no case and get no columns.
            case 25:
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "playMobNum", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "playMobInfo", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "downloadMobNum", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "rotationMobNum", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "splashMobNum", 0);
            case 26:
                UuiRegisterAlign.addColumnInteger(db, WatchHistoryRecord.class, "audiotype", 0);
                UuiRegisterAlign.addColumnInteger(db, VideoEntityRecord.class, "audio_type", 0);
            // Version 27 has no changes of its own and falls straight into the columns listed
            // under 28; 29 does the same with 30.
            case 27:
            case 28:
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "wxInterstitialHome3", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "interstitialHomeIndex3", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "bannerVideoPauseIndex", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "wxBannerVideoPause", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "bannerMoreIndex", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "wxBannerMore", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "floatViewAdIndex", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "wxFloatViewAd", 0);
            case 29:
            case 30:
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "rankBannerAdIndex", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "wxRankBannerAd", 0);
            case 31:
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "searchBannerAdIndex", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "wxSearchBannerAd", 0);
            case 32:
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "openSetInterstitialHome3", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "osetVideoPause", 0);
            case 33:
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "wxClingRewardAd", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "clingRewardAdIndex", 0);
                UuiRegisterAlign.addColumnInteger(db, UuiThrowController.class, "osetClingRewardAd", 0);
            case 34:
                UuiRegisterAlign.addColumnInteger(db, WatchHistoryRecord.class, "subtitletype", 0);
            // Last migration step; version 36 has no case, so opening at the current version
            // changes nothing here.
            case 35:
                UuiRegisterAlign.addColumnInteger(db, WatchHistoryRecord.class, "unlockCurrent", 0);
        }
    }
}
