/*
 * Persists per-slot ad display counters and rotation indexes in one database row and reads them
 * back. Callers get the object from getInstance, which also runs ensureRow once. After that, each
 * setter writes a single column, getNum and getAdStatus map an integer code to a column and read
 * it, and addSplashWxNum combines a read and a write. triggerDeviceCallback resets the whole row,
 * queryHistory copies rows into UuiThrowController objects, and deleteAll empties the table. Every
 * method fetches the database from UuiConvertAnimation on each call instead of holding it in a
 * field.
 */
package com.pritafen.carparking.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pritafen.carparking.dbtable.UuiThrowController;

import java.util.ArrayList;

/**
 * Singleton data access for the ad_shownum table. All state lives in the single row with id 1.
 * Every setter overwrites one column of that row and discards the updated-row count, so when the
 * row is absent the write silently changes nothing. ensureRow creates the row.
 * Methods synchronize on the instance, so calls through this object run one at a time.
 */
public class AdShowCountDao {
    /**
     * volatile is required for the double-checked lock below. Without it, another thread could see
     * a non-null reference to an object whose construction has not yet become visible.
     */
    private volatile static AdShowCountDao INSTANCE = null;

    /**
     * Private, so getInstance is the only way to obtain an object of this class.
     */
    private AdShowCountDao() {
    }

    public static AdShowCountDao getInstance() {
        // This first check skips the lock once the instance exists, which is every call after the
        // first.
        if (INSTANCE == null) {
            synchronized (AdShowCountDao.class) {
                // This second check stops two threads that both saw null from each building an
                // instance.
                if (INSTANCE == null) {
                    // Construction and the ensureRow call both happen while the class lock is
                    // held. Because INSTANCE is assigned only once, this path runs ensureRow only
                    // for the first caller.
                    INSTANCE = new AdShowCountDao();
                    // The first use of the table makes sure row id 1 is there for the setters.
                    INSTANCE.ensureRow();
                }
            }
        }
        // Every caller shares this object, so all the synchronized methods here serialize on one
        // lock.
        return INSTANCE;
    }

    /**
     * Overwrites osetClingRewardAd with the given value rather than adding to it. getNum(110)
     * reads it back.
     */
    public synchronized void appendResult(int showNum) {
        // The database is looked up from UuiConvertAnimation on every call, as in every other
        // method of this class.
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        // A fresh ContentValues holding a single column means the update touches only that column
        // and leaves the rest of row id 1 unchanged.
        ContentValues values = new ContentValues();
        // Any int is stored as given, including negatives; no range check is made.
        values.put("osetClingRewardAd", showNum);
        // The where clause names id='1' as a literal with no bound arguments. There is no try
        // block, unlike the readers, so an exception from update reaches the caller.
        // triggerDeviceCallback resets this column to 0, and queryHistory copies it through
        // setOsetClingRewardAd.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites searchBannerAdIndex. getNum(106) reads it back.
     */
    public synchronized void appendServiceSum(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("searchBannerAdIndex", showNum);
        // The reset puts -1 here, as it does for the other index columns. queryHistory copies it
        // through setSearchBannerAdIndex. Example: after a reset, getNum(106) returns -1;
        // appendServiceSum(3) makes it return 3.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites updateAdSetNum. getNum(85) reads it back.
     */
    public synchronized void appointUntilPerformanceIcon(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("updateAdSetNum", showNum);
        // Reset to 0 by triggerDeviceCallback. queryHistory copies it through setUpdateAdSetNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites downloadThirdNum. getNum(30) reads it back.
     */
    public synchronized void archiveConstant(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("downloadThirdNum", showNum);
        // The value replaces what was stored. A caller that counts up by calling getNum(30) and
        // then this setter takes the lock twice, so another thread can write in between.
        // addSplashWxNum is the only increment done under one lock. Reset to 0; copied through
        // setDownloadThirdNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites bannerMoreIndex. getNum(100) reads it back, and the reset sets it to -1.
     */
    public synchronized void archiveResultChild(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bannerMoreIndex", showNum);
        // queryHistory copies it through setBannerMoreIndex, so a -1 left by the reset shows up in
        // that list as well.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites updateIndex. getNum(26) reads it back.
     */
    public synchronized void assignLastSpecial(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("updateIndex", showNum);
        // After triggerDeviceCallback this holds -1 until a value is written here. queryHistory
        // copies it via setUpdateIndex. Example: assignLastSpecial(0) turns the -1 into 0, and
        // getNum(26) then returns 0.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites wxFloatViewAd. getNum(103) reads it back.
     */
    public synchronized void backPluginApplyFirst(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("wxFloatViewAd", showNum);
        // Reset to 0; queryHistory copies it through setWxFloatViewAd.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites wxClingRewardAd. getNum(109) reads it back.
     */
    public synchronized void betaCustom(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("wxClingRewardAd", showNum);
        // Reset to 0 along with the other wx* columns; queryHistory copies it via
        // setWxClingRewardAd.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites bannerWxNum. getNum(5) reads it back.
     */
    public synchronized void binaryBeforeArchiveSide(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bannerWxNum", showNum);
        // Reset to 0; queryHistory copies it into setBannerWxNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites wxInterstitialHome3. getNum(91) reads it back.
     */
    public synchronized void blockGroupLine(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("wxInterstitialHome3", showNum);
        // The reset sets this to 0, while the related interstitialHomeIndex3 goes to -1.
        // queryHistory copies it through setWxInterstitialHome3.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites downloadIndex. getNum(24) reads it back.
     */
    public synchronized void buildOnAuthorPartial(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("downloadIndex", showNum);
        // Reset to -1; queryHistory copies it through setDownloadIndex. Example: after a reset,
        // getNum(24) gives -1; buildOnAuthorPartial(2) makes it give 2.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites wxSearchBannerAd. getNum(107) reads it back.
     */
    public synchronized void calculateArgumentPattern(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("wxSearchBannerAd", showNum);
        // Reset to 0; queryHistory copies it through setWxSearchBannerAd.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites rotationThirdNum. getNum(14) reads it back.
     */
    public synchronized void calculateUpstream(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("rotationThirdNum", showNum);
        // Reset to 0; queryHistory copies it through setRotationThirdNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites searchThirdInfo. getNum(19) reads it back. queryHistory does not copy this
     * column.
     */
    public synchronized void callCircularConfiguration(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("searchThirdInfo", showNum);
        // Reset to 0 by triggerDeviceCallback, so getNum(19) reads 0 after a reset until this
        // writes again.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites plaTdInfo. getNum(12) reads it back.
     */
    public synchronized void callOne(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("plaTdInfo", showNum);
        // Reset to 0; queryHistory copies it via setPlaTdInfo.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites playThirdCenter. getNum(53) reads it back. queryHistory does not copy this
     * column.
     */
    public synchronized void clearAlignOnShape(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playThirdCenter", showNum);
        // Reset to 0 by triggerDeviceCallback. After a reset, getNum(53) gives 0 until this writes
        // again.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites searchIndex. getNum(27) reads it back.
     */
    public synchronized void cloneGuide(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("searchIndex", showNum);
        // Reset to -1. queryHistory does not copy this column, so getNum(27) is the way to read it
        // back, and it can return that -1.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites playThirdNum. getNum(29) reads it back.
     */
    public synchronized void combineLock(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playThirdNum", showNum);
        // Reset to 0; queryHistory copies it through setPlayThirdNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites playMobInfo. getNum(81) reads it back.
     */
    public synchronized void configTabulation(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playMobInfo", showNum);
        // Reset to 0; queryHistory copies it through setPlayMobInfo.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites gdtInterstitialHome. getNum(72) reads it back.
     */
    public synchronized void controlSpace(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("gdtInterstitialHome", showNum);
        // Reset to 0. queryHistory does not copy this column, so only getNum(72) reports it.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites clingRewardAdIndex. getNum(108) reads it back.
     */
    public synchronized void createScriptDesign(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("clingRewardAdIndex", showNum);
        // Reset to -1; queryHistory copies it through setClingRewardAdIndex. Example:
        // createScriptDesign(5) makes getNum(108) return 5.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Makes sure row id 1 exists, because every setter updates only that row. Returns 0 when the
     * row is already there. Otherwise it returns the insert result: the new row ID, or -1 if the
     * insert failed.
     */
    public synchronized long ensureRow() {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            // The empty array fits a query with no ? placeholders, because the id is written into
            // the SQL text.
            cursor = db.rawQuery("select * from ad_shownum where id='1'",
                    new String[]{});
            // A count above zero means the row exists and nothing is written. When the query
            // throws, the exception is swallowed and the method falls through to the insert.
            int count = cursor.getCount();
            if (count > 0) {
                // An existing row is left untouched, so stored counts survive repeated calls.
                return 0;
            }
        } catch (Exception e) {
            // on a failed lookup the row is inserted below
        } finally {
            // cursor is still null when rawQuery throws, so the close is guarded.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Only id is supplied, so every other column takes whatever default the table defines for
        // it.
        ContentValues values = new ContentValues();
        values.put("id", 1);
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE. If an id 1 row were already
        // present, it would be replaced by a row where only id is set. This path is reached only
        // when the lookup found no row or threw. The "id" null-column hack never applies, because
        // values is not empty.
        return db.insertWithOnConflict("ad_shownum", "id", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Adds one to splashWxNum. The read through getNum(1) and the write run under one lock; the
     * lock is reentrant, so calling getNum here cannot deadlock. Other users of this object
     * therefore cannot interleave between the read and the write. Example: a stored 4 becomes 5.
     * If the read fails, getNum returns 0 and 1 is written.
     */
    public synchronized void addSplashWxNum() {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        // There is no overflow check: a stored Integer.MAX_VALUE plus one wraps to
        // Integer.MIN_VALUE. splashWxNum has no plain setter in this class, so this increment and
        // the reset to 0 are the only writes to it here.
        values.put("splashWxNum", getNum(1) + 1);
        // If row id 1 is missing, getNum already returned 0 and this update matches nothing, so
        // the count is still not stored.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites plaWxInfo. getNum(11) reads it back.
     */
    public synchronized void executeAutomatonCenter(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("plaWxInfo", showNum);
        // Reset to 0; queryHistory copies it via setPlaWxInfo.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites bannerVideoPauseIndex. getNum(95) reads it back.
     */
    public synchronized void extentWillRecord(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bannerVideoPauseIndex", showNum);
        // Reset to -1 with the other index columns; queryHistory copies it via
        // setBannerVideoPauseIndex.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites wxBannerVideoPause. getNum(96) reads it back.
     */
    public synchronized void fetchKindIfVersion(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("wxBannerVideoPause", showNum);
        // Reset to 0; queryHistory copies it via setWxBannerVideoPause.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites interstitialHomeIndex3. getNum(90) reads it back.
     */
    public synchronized void finishAppearanceProfile(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("interstitialHomeIndex3", showNum);
        // Reset to -1, unlike wxInterstitialHome3 and openSetInterstitialHome3, which go to 0.
        // queryHistory copies it via setInterstitialhomeindex3.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites rankBannerAdIndex. getNum(104) reads it back.
     */
    public synchronized void flushTailUnit(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("rankBannerAdIndex", showNum);
        // Reset to -1; queryHistory copies it via setRankBannerAdIndex.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites floatViewAdIndex. getNum(102) reads it back.
     */
    public synchronized void foldUntilTeamActive(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("floatViewAdIndex", showNum);
        // Reset to -1; queryHistory copies it via setFloatViewAdIndex. Example:
        // foldUntilTeamActive(1) makes getNum(102) return 1.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Reports whether a reward flag column is above zero. Code 1 reads csjRewardAd, 2 reads
     * gdtRewardAd and 4 reads tdRewardAd. Any other code, a missing row or a failed read gives
     * false.
     */
    public synchronized boolean getAdStatus(int type) {
        // Reads use the writable handle, the same one the setters use.
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        Cursor cursor = null;
        boolean aBoolean = false;
        try {
            // Selects row id 1 through a bound argument instead of a literal in the clause.
            cursor = db.query("ad_shownum", null, "id=?",
                    new String[]{"1"}, null, null, null);
            // At most the id 1 row is expected here. If several rows matched, the last one read
            // would decide the result.
            while (cursor.moveToNext()) {
                // The type is tested again on every row. An unlisted code still walks the cursor
                // but never sets aBoolean.
                if (type == 1) {
                    // Example: a stored 3 gives true for code 1, while 0 or any negative value
                    // gives false. If the column were missing, getColumnIndex would return -1, and
                    // a throw from getInt would leave false in place through the catch.
                    aBoolean = cursor.getInt(cursor.getColumnIndex("csjRewardAd")) > 0;
                } else if (type == 2) {
                    aBoolean = cursor.getInt(cursor.getColumnIndex("gdtRewardAd")) > 0;
                } else if (type == 4) {
                    aBoolean = cursor.getInt(cursor.getColumnIndex("tdRewardAd")) > 0;
                }
            }
        } catch (Exception e) {
            // keep the value read so far
        } finally {
            // The finally block runs on both the normal and the failed path, so closing is
            // attempted whenever a cursor was opened.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Also false when no row matched, because the loop body never ran.
        return aBoolean;
    }

    // Reads the counter column selected by an ad slot code; 0 on failure.
    public synchronized int getNum(int type) {
        // Uses the same handle and the same row selection as getAdStatus; only the choice of
        // column differs.
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        Cursor cursor = null;
        int i = 0;
        try {
            cursor = db.query("ad_shownum", null, "id=?",
                    new String[]{"1"}, null, null, null);
            // An unknown code matches no branch and leaves i at 0. The codes are not contiguous: 1
            // to 19, 21 to 30, 50 to 53, 70 to 72, 80 to 85, 90 to 92, 95 to 97 and 100 to 110.
            // Adding a column needs a new code here and a setter of its own. The reward flags are
            // read only through getAdStatus.
            while (cursor.moveToNext()) {
                if (type == 1) {
                    // Codes are checked in chain order, not numeric order, with 28 and 83 placed
                    // right after 2. Each code appears once, so the order does not change the
                    // result. Example: getNum(84) with rotationMobNum holding 7 returns 7.
                    i = cursor.getInt(cursor.getColumnIndex("splashWxNum"));
                } else if (type == 2) {
                    i = cursor.getInt(cursor.getColumnIndex("splashTdNum"));
                } else if (type == 28) {
                    i = cursor.getInt(cursor.getColumnIndex("splashThirdNum"));
                } else if (type == 83) {
                    i = cursor.getInt(cursor.getColumnIndex("splashMobNum"));
                } else if (type == 3) {
                    i = cursor.getInt(cursor.getColumnIndex("rotationWxNum"));
                } else if (type == 4) {
                    i = cursor.getInt(cursor.getColumnIndex("rotationTdNum"));
                } else if (type == 14) {
                    i = cursor.getInt(cursor.getColumnIndex("rotationThirdNum"));
                } else if (type == 84) {
                    i = cursor.getInt(cursor.getColumnIndex("rotationMobNum"));
                } else if (type == 5) {
                    i = cursor.getInt(cursor.getColumnIndex("bannerWxNum"));
                } else if (type == 6) {
                    i = cursor.getInt(cursor.getColumnIndex("bannerTdNum"));
                } else if (type == 7) {
                    i = cursor.getInt(cursor.getColumnIndex("playWxNum"));
                } else if (type == 8) {
                    i = cursor.getInt(cursor.getColumnIndex("playTdNum"));
                } else if (type == 29) {
                    i = cursor.getInt(cursor.getColumnIndex("playThirdNum"));
                } else if (type == 80) {
                    i = cursor.getInt(cursor.getColumnIndex("playMobNum"));
                } else if (type == 9) {
                    i = cursor.getInt(cursor.getColumnIndex("downloadWxNum"));
                } else if (type == 10) {
                    i = cursor.getInt(cursor.getColumnIndex("downloadTdNum"));
                } else if (type == 30) {
                    i = cursor.getInt(cursor.getColumnIndex("downloadThirdNum"));
                } else if (type == 82) {
                    i = cursor.getInt(cursor.getColumnIndex("downloadMobNum"));
                } else if (type == 11) {
                    i = cursor.getInt(cursor.getColumnIndex("plaWxInfo"));
                } else if (type == 12) {
                    i = cursor.getInt(cursor.getColumnIndex("plaTdInfo"));
                } else if (type == 13) {
                    i = cursor.getInt(cursor.getColumnIndex("playThirdInfo"));
                } else if (type == 81) {
                    i = cursor.getInt(cursor.getColumnIndex("playMobInfo"));
                } else if (type == 15) {
                    i = cursor.getInt(cursor.getColumnIndex("updateWxNum"));
                } else if (type == 16) {
                    i = cursor.getInt(cursor.getColumnIndex("updateTdNum"));
                } else if (type == 85) {
                    i = cursor.getInt(cursor.getColumnIndex("updateAdSetNum"));
                } else if (type == 17) {
                    i = cursor.getInt(cursor.getColumnIndex("searchWxInfo"));
                } else if (type == 18) {
                    i = cursor.getInt(cursor.getColumnIndex("searchTdInfo"));
                } else if (type == 19) {
                    i = cursor.getInt(cursor.getColumnIndex("searchThirdInfo"));
                } else if (type == 51) {
                    i = cursor.getInt(cursor.getColumnIndex("plaWxCenter"));
                } else if (type == 52) {
                    i = cursor.getInt(cursor.getColumnIndex("plaTdCenter"));
                } else if (type == 53) {
                    i = cursor.getInt(cursor.getColumnIndex("playThirdCenter"));
                } else if (type == 71) {
                    i = cursor.getInt(cursor.getColumnIndex("csjInterstitialHome"));
                } else if (type == 72) {
                    i = cursor.getInt(cursor.getColumnIndex("gdtInterstitialHome"));
                } else if (type == 21) {
                    // Codes 21 to 27, 50 and 70 read columns that triggerDeviceCallback sets to
                    // -1, so these codes can return negative values.
                    i = cursor.getInt(cursor.getColumnIndex("splashIndex"));
                } else if (type == 22) {
                    i = cursor.getInt(cursor.getColumnIndex("rotationIndex"));
                } else if (type == 23) {
                    i = cursor.getInt(cursor.getColumnIndex("playIndex"));
                } else if (type == 24) {
                    i = cursor.getInt(cursor.getColumnIndex("downloadIndex"));
                } else if (type == 25) {
                    i = cursor.getInt(cursor.getColumnIndex("playInfoIndex"));
                } else if (type == 26) {
                    i = cursor.getInt(cursor.getColumnIndex("updateIndex"));
                } else if (type == 27) {
                    i = cursor.getInt(cursor.getColumnIndex("searchIndex"));
                } else if (type == 50) {
                    i = cursor.getInt(cursor.getColumnIndex("playCenterIndex"));
                } else if (type == 70) {
                    i = cursor.getInt(cursor.getColumnIndex("interstitialHomeIndex"));
                } else if (type == 90) {
                    // Code 90 reads an index column that resets to -1, while codes 91 and 92 read
                    // columns that reset to 0.
                    i = cursor.getInt(cursor.getColumnIndex("interstitialHomeIndex3"));
                } else if (type == 91) {
                    i = cursor.getInt(cursor.getColumnIndex("wxInterstitialHome3"));
                } else if (type == 92) {
                    i = cursor.getInt(cursor.getColumnIndex("openSetInterstitialHome3"));
                } else if (type == 95) {
                    // Code 95 reads an index column that resets to -1; codes 96 and 97 read
                    // columns that reset to 0.
                    i = cursor.getInt(cursor.getColumnIndex("bannerVideoPauseIndex"));
                } else if (type == 96) {
                    i = cursor.getInt(cursor.getColumnIndex("wxBannerVideoPause"));
                } else if (type == 97) {
                    i = cursor.getInt(cursor.getColumnIndex("osetVideoPause"));
                } else if (type == 100) {
                    // Codes 100, 102, 104, 106 and 108 read index columns that reset to -1. Codes
                    // 101, 103, 105, 107, 109 and 110 read columns that reset to 0.
                    i = cursor.getInt(cursor.getColumnIndex("bannerMoreIndex"));
                } else if (type == 101) {
                    i = cursor.getInt(cursor.getColumnIndex("wxBannerMore"));
                } else if (type == 102) {
                    i = cursor.getInt(cursor.getColumnIndex("floatViewAdIndex"));
                } else if (type == 103) {
                    i = cursor.getInt(cursor.getColumnIndex("wxFloatViewAd"));
                } else if (type == 104) {
                    i = cursor.getInt(cursor.getColumnIndex("rankBannerAdIndex"));
                } else if (type == 105) {
                    i = cursor.getInt(cursor.getColumnIndex("wxRankBannerAd"));
                } else if (type == 106) {
                    i = cursor.getInt(cursor.getColumnIndex("searchBannerAdIndex"));
                } else if (type == 107) {
                    i = cursor.getInt(cursor.getColumnIndex("wxSearchBannerAd"));
                } else if (type == 108) {
                    i = cursor.getInt(cursor.getColumnIndex("clingRewardAdIndex"));
                } else if (type == 109) {
                    i = cursor.getInt(cursor.getColumnIndex("wxClingRewardAd"));
                } else if (type == 110) {
                    i = cursor.getInt(cursor.getColumnIndex("osetClingRewardAd"));
                }
            }
        } catch (Exception e) {
            // Any read failure gives 0, including a column that getColumnIndex cannot find (it
            // returns -1). So callers cannot tell a failure apart from a stored 0.
            return 0;
        } finally {
            // The finally block also runs after the catch's early return, so the cursor is closed
            // on that path too.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A missing row also ends here with 0. Index columns hold -1 after the reset, so a stored
        // -1 is returned as -1.
        return i;
    }

    /**
     * Overwrites osetVideoPause. getNum(97) reads it back.
     */
    public synchronized void iconCircular(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("osetVideoPause", showNum);
        // Reset to 0; queryHistory copies it via setOsetVideoPause.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites wxBannerMore. getNum(101) reads it back.
     */
    public synchronized void importWebOptimization(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("wxBannerMore", showNum);
        // Reset to 0; queryHistory copies it via setWxBannerMore.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites searchWxInfo. getNum(17) reads it back. queryHistory does not copy this column.
     */
    public synchronized void inputOnBinaryGlobal(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("searchWxInfo", showNum);
        // Reset to 0 by triggerDeviceCallback, so getNum(17) reads 0 after a reset.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites tdRewardAd. getAdStatus(4) reports true when the value is above zero.
     */
    public synchronized void inputRadix(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("tdRewardAd", showNum);
        // No getNum code reads this column, and queryHistory does not copy it. The reset puts 0
        // here.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites splashThirdNum. getNum(28) reads it back.
     */
    public synchronized void keepVertex(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("splashThirdNum", showNum);
        // Reset to 0; queryHistory copies it via setSplashThirdNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites gdtRewardAd. getAdStatus(2) reports true when the value is above zero.
     */
    public synchronized void listAtChild(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("gdtRewardAd", showNum);
        // No getNum code and no queryHistory field covers this column. The reset puts 0 here, so
        // getAdStatus(2) turns false.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites playThirdInfo. getNum(13) reads it back.
     */
    public synchronized void listPoster(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playThirdInfo", showNum);
        // Reset to 0; queryHistory copies it via setPlayThirdInfo.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites rotationIndex. getNum(22) reads it back.
     */
    public synchronized void loadBaselineAutomaton(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("rotationIndex", showNum);
        // Reset to -1; queryHistory copies it via setRotationIndex. Example:
        // loadBaselineAutomaton(4) makes getNum(22) return 4.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites playTdNum. getNum(8) reads it back.
     */
    public synchronized void manageHeadlineNormal(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playTdNum", showNum);
        // Reset to 0; queryHistory copies it via setPlayTdNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites playInfoIndex. getNum(25) reads it back.
     */
    public synchronized void mirrorPlaceholder(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playInfoIndex", showNum);
        // Reset to -1; queryHistory copies it via setPlayInfoIndex.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites wxRankBannerAd. getNum(105) reads it back.
     */
    public synchronized void modifyOutput(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("wxRankBannerAd", showNum);
        // Reset to 0; queryHistory copies it via setWxRankBannerAd.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites splashIndex. getNum(21) reads it back.
     */
    public synchronized void occurrenceRemoveExpire(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("splashIndex", showNum);
        // Reset to -1; queryHistory copies it via setSplashIndex.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites downloadTdNum. getNum(10) reads it back.
     */
    public synchronized void openRewardImage(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("downloadTdNum", showNum);
        // Reset to 0; queryHistory copies it via setDownloadTdNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites playCenterIndex. getNum(50) reads it back.
     */
    public synchronized void partialSemaphore(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playCenterIndex", showNum);
        // Reset to -1 and not copied by queryHistory, so getNum(50) is the only read of it in this
        // class.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites openSetInterstitialHome3. getNum(92) reads it back.
     */
    public synchronized void postExtensionField(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("openSetInterstitialHome3", showNum);
        // Reset to 0, not -1, even though the related interstitialHomeIndex3 resets to -1.
        // queryHistory copies it via setOpensetinterstitialhome3.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites downloadWxNum. getNum(9) reads it back.
     */
    public synchronized void pushFromRace(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("downloadWxNum", showNum);
        // Reset to 0; queryHistory copies it via setDownloadWxNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites csjInterstitialHome. getNum(71) reads it back.
     */
    public synchronized void putDocument(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("csjInterstitialHome", showNum);
        // Reset to 0 and not copied by queryHistory; getNum(71) is its reader.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Copies every row, highest id first, into UuiThrowController objects. An empty table gives an
     * empty list. On a failed read, the rows copied so far are returned.
     */
    public synchronized ArrayList<UuiThrowController> queryHistory() {
        // The list is created before the query, so a failure still returns a list and never null.
        ArrayList<UuiThrowController> showNums = new ArrayList<>();
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            // Unlike the single-row methods, this reads every row. After deleteAll, and before
            // ensureRow runs again, it returns an empty list.
            cursor = db.rawQuery("select * from ad_shownum order by id desc",
                    new String[]{});
            // moveToFirst is false for an empty result, which skips both the index lookup and the
            // loop.
            if (cursor.moveToFirst()) {
                // Column positions are looked up once, since they are the same for every row of
                // the cursor. The search*, pla*Center, playThirdCenter, csj/gdtInterstitialHome,
                // searchIndex, playCenterIndex, interstitialHomeIndex and reward flag columns are
                // not read here.
                int id = cursor.getColumnIndex("id");
                // If any of these names were missing from the table, its index would be -1. A
                // throw from the getInt that uses it would end the copy through the catch.
                int splashWxNum = cursor.getColumnIndex("splashWxNum");
                int splashTdNum = cursor.getColumnIndex("splashTdNum");
                int splashThirdNum = cursor.getColumnIndex("splashThirdNum");
                int splashMobNum = cursor.getColumnIndex("splashMobNum");
                int rotationWxNum = cursor.getColumnIndex("rotationWxNum");
                int rotationTdNum = cursor.getColumnIndex("rotationTdNum");
                int rotationThirdNum = cursor.getColumnIndex("rotationThirdNum");
                int rotationMobNum = cursor.getColumnIndex("rotationMobNum");
                int bannerWxNum = cursor.getColumnIndex("bannerWxNum");
                int bannerTdNum = cursor.getColumnIndex("bannerTdNum");
                int playWxNum = cursor.getColumnIndex("playWxNum");
                int playTdNum = cursor.getColumnIndex("playTdNum");
                int playThirdNum = cursor.getColumnIndex("playThirdNum");
                int playMobNum = cursor.getColumnIndex("playMobNum");
                int downloadWxNum = cursor.getColumnIndex("downloadWxNum");
                int downloadTdNum = cursor.getColumnIndex("downloadTdNum");
                int downloadThirdNum = cursor.getColumnIndex("downloadThirdNum");
                int downloadMobNum = cursor.getColumnIndex("downloadMobNum");
                int plaWxInfo = cursor.getColumnIndex("plaWxInfo");
                int plaTdInfo = cursor.getColumnIndex("plaTdInfo");
                int playThirdInfo = cursor.getColumnIndex("playThirdInfo");
                int playMobInfo = cursor.getColumnIndex("playMobInfo");
                int updateWxNum = cursor.getColumnIndex("updateWxNum");
                int updateTdNum = cursor.getColumnIndex("updateTdNum");
                int updateAdSetNum = cursor.getColumnIndex("updateAdSetNum");
                int splashIndex = cursor.getColumnIndex("splashIndex");
                int rotationIndex = cursor.getColumnIndex("rotationIndex");
                int playIndex = cursor.getColumnIndex("playIndex");
                int downloadIndex = cursor.getColumnIndex("downloadIndex");
                int playInfoIndex = cursor.getColumnIndex("playInfoIndex");
                int updateIndex = cursor.getColumnIndex("updateIndex");
                int interstitialHomeIndex3 = cursor.getColumnIndex("interstitialHomeIndex3");
                int wxInterstitialHome3 = cursor.getColumnIndex("wxInterstitialHome3");
                int openSetInterstitialHome3 = cursor.getColumnIndex("openSetInterstitialHome3");
                int bannerVideoPauseIndex = cursor.getColumnIndex("bannerVideoPauseIndex");
                int wxBannerVideoPause = cursor.getColumnIndex("wxBannerVideoPause");
                int osetVideoPause = cursor.getColumnIndex("osetVideoPause");
                int bannerMoreIndex = cursor.getColumnIndex("bannerMoreIndex");
                int wxBannerMore = cursor.getColumnIndex("wxBannerMore");
                int floatViewAdIndex = cursor.getColumnIndex("floatViewAdIndex");
                int wxFloatViewAd = cursor.getColumnIndex("wxFloatViewAd");
                int rankBannerAdIndex = cursor.getColumnIndex("rankBannerAdIndex");
                int wxRankBannerAd = cursor.getColumnIndex("wxRankBannerAd");
                int searchBannerAdIndex = cursor.getColumnIndex("searchBannerAdIndex");
                int wxSearchBannerAd = cursor.getColumnIndex("wxSearchBannerAd");
                int clingRewardAdIndex = cursor.getColumnIndex("clingRewardAdIndex");
                int wxClingRewardAd = cursor.getColumnIndex("wxClingRewardAd");
                int osetClingRewardAd = cursor.getColumnIndex("osetClingRewardAd");

                // do/while is used because moveToFirst has already placed the cursor on the first
                // row.
                do {
                    // One new object per row, filled from the cached column positions.
                    UuiThrowController showNum = new UuiThrowController();
                    showNum.setId(cursor.getInt(id));
                    showNum.setSplashWxNum(cursor.getInt(splashWxNum));
                    showNum.setSplashTdNum(cursor.getInt(splashTdNum));
                    showNum.setSplashThirdNum(cursor.getInt(splashThirdNum));
                    showNum.setSplashMobNum(cursor.getInt(splashMobNum));
                    showNum.setRotationWxNum(cursor.getInt(rotationWxNum));
                    showNum.setRotationTdNum(cursor.getInt(rotationTdNum));
                    showNum.setRotationThirdNum(cursor.getInt(rotationThirdNum));
                    showNum.setRotationMobNum(cursor.getInt(rotationMobNum));
                    showNum.setBannerWxNum(cursor.getInt(bannerWxNum));
                    showNum.setBannerTdNum((cursor.getInt(bannerTdNum)));
                    showNum.setPlayWxNum(cursor.getInt(playWxNum));
                    showNum.setPlayTdNum(cursor.getInt(playTdNum));
                    showNum.setPlayThirdNum(cursor.getInt(playThirdNum));
                    showNum.setPlayMobNum(cursor.getInt(playMobNum));
                    showNum.setDownloadWxNum(cursor.getInt(downloadWxNum));
                    showNum.setDownloadTdNum(cursor.getInt(downloadTdNum));
                    showNum.setDownloadThirdNum(cursor.getInt(downloadThirdNum));
                    showNum.setDownloadMobNum(cursor.getInt(downloadMobNum));
                    showNum.setPlaWxInfo(cursor.getInt(plaWxInfo));
                    showNum.setPlaTdInfo(cursor.getInt(plaTdInfo));
                    showNum.setPlayThirdInfo(cursor.getInt(playThirdInfo));
                    showNum.setPlayMobInfo(cursor.getInt(playMobInfo));
                    showNum.setUpdateWxNum(cursor.getInt(updateWxNum));
                    showNum.setUpdateTdNum(cursor.getInt(updateTdNum));
                    showNum.setUpdateAdSetNum(cursor.getInt(updateAdSetNum));
                    showNum.setSplashIndex(cursor.getInt(splashIndex));
                    showNum.setRotationIndex(cursor.getInt(rotationIndex));
                    showNum.setPlayIndex(cursor.getInt(playIndex));
                    showNum.setDownloadIndex(cursor.getInt(downloadIndex));
                    showNum.setPlayInfoIndex(cursor.getInt(playInfoIndex));
                    showNum.setUpdateIndex(cursor.getInt(updateIndex));
                    // These two setters are capitalized differently from the column names; the
                    // calls here define the mapping.
                    showNum.setInterstitialhomeindex3(cursor.getInt(interstitialHomeIndex3));
                    showNum.setWxInterstitialHome3(cursor.getInt(wxInterstitialHome3));
                    showNum.setOpensetinterstitialhome3(cursor.getInt(openSetInterstitialHome3));
                    showNum.setBannerVideoPauseIndex(cursor.getInt(bannerVideoPauseIndex));
                    showNum.setWxBannerVideoPause(cursor.getInt(wxBannerVideoPause));
                    showNum.setOsetVideoPause(cursor.getInt(osetVideoPause));
                    showNum.setBannerMoreIndex(cursor.getInt(bannerMoreIndex));
                    showNum.setWxBannerMore(cursor.getInt(wxBannerMore));
                    showNum.setFloatViewAdIndex(cursor.getInt(floatViewAdIndex));
                    showNum.setWxFloatViewAd(cursor.getInt(wxFloatViewAd));
                    showNum.setRankBannerAdIndex(cursor.getInt(rankBannerAdIndex));
                    showNum.setWxRankBannerAd(cursor.getInt(wxRankBannerAd));
                    showNum.setSearchBannerAdIndex(cursor.getInt(searchBannerAdIndex));
                    showNum.setWxSearchBannerAd(cursor.getInt(wxSearchBannerAd));
                    showNum.setClingRewardAdIndex(cursor.getInt(clingRewardAdIndex));
                    showNum.setWxClingRewardAd(cursor.getInt(wxClingRewardAd));
                    showNum.setOsetClingRewardAd(cursor.getInt(osetClingRewardAd));
                    // The object is added only after every field is set, so a failure partway
                    // through a row leaves that row out of the list.
                    showNums.add(showNum);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // return the rows read so far
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The list is handed to the caller and not kept by this object.
        return showNums;
    }

    /**
     * Overwrites playMobNum. getNum(80) reads it back.
     */
    public synchronized void receiveLoop(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playMobNum", showNum);
        // Reset to 0; queryHistory copies it via setPlayMobNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites splashTdNum. getNum(2) reads it back.
     */
    public synchronized void resetGreedy(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("splashTdNum", showNum);
        // Reset to 0; queryHistory copies it via setSplashTdNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites rotationTdNum. getNum(4) reads it back.
     */
    public synchronized void respondWhenThemePalette(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("rotationTdNum", showNum);
        // Reset to 0; queryHistory copies it via setRotationTdNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites updateTdNum. getNum(16) reads it back.
     */
    public synchronized void separateContent(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("updateTdNum", showNum);
        // Reset to 0; queryHistory copies it via setUpdateTdNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites bannerTdNum. getNum(6) reads it back.
     */
    public synchronized void setBannerTdNum(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bannerTdNum", showNum);
        // Unlike the other setters, this passes "1" as a bound argument to id=? instead of writing
        // id='1' into the clause. The bound value is the same string the literal form uses. Reset
        // to 0; queryHistory copies it via setBannerTdNum.
        db.update("ad_shownum", values, "id=?", new String[]{"1"});
    }

    /**
     * Overwrites interstitialHomeIndex. getNum(70) reads it back.
     */
    public synchronized void sortTeamFromRecursion(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("interstitialHomeIndex", showNum);
        // Reset to -1 and not copied by queryHistory; getNum(70) is its reader.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites plaWxCenter. getNum(51) reads it back.
     */
    public synchronized void sortTime(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("plaWxCenter", showNum);
        // Reset to 0 and not copied by queryHistory; getNum(51) is its reader.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites searchTdInfo. getNum(18) reads it back.
     */
    public synchronized void splitSubset(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("searchTdInfo", showNum);
        // Reset to 0. Like the other search*Info columns, it is not copied by queryHistory.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites playWxNum. getNum(7) reads it back.
     */
    public synchronized void strSetupMonitor(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playWxNum", showNum);
        // Reset to 0; queryHistory copies it via setPlayWxNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites updateWxNum. getNum(15) reads it back.
     */
    public synchronized void submitDocument(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("updateWxNum", showNum);
        // Reset to 0; queryHistory copies it via setUpdateWxNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Deletes every row, including id 1. Until ensureRow inserts it again,
     * every setter and the reset change nothing and every getNum returns 0.
     */
    public void deleteAll() {
        // There is no synchronized modifier here, so this does not wait for a synchronized method
        // running on this object.
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        // A null where clause and null arguments delete all rows. getInstance calls ensureRow only
        // when it first creates the instance, so another explicit ensureRow call is needed before
        // the setters work again.
        db.delete("ad_shownum", null, null);
    }

    /**
     * Overwrites downloadMobNum. getNum(82) reads it back.
     */
    public synchronized void syncSegmentDistance(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("downloadMobNum", showNum);
        // Reset to 0; queryHistory copies it via setDownloadMobNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites plaTdCenter. getNum(52) reads it back.
     */
    public synchronized void syncWithFailedExample(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("plaTdCenter", showNum);
        // Reset to 0 and, like plaWxCenter, not copied by queryHistory.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites rotationWxNum. getNum(3) reads it back.
     */
    public synchronized void tabToServer(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("rotationWxNum", showNum);
        // Reset to 0; queryHistory copies it via setRotationWxNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites rotationMobNum. getNum(84) reads it back.
     */
    public synchronized void transformUntilData(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("rotationMobNum", showNum);
        // Reset to 0; queryHistory copies it via setRotationMobNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Resets row id 1 in a single update. Count and flag columns go to 0 and every *Index column
     * goes to -1. Example: afterwards getNum(1) returns 0, getNum(21) returns -1 and
     * getAdStatus(1) returns false. The row must already exist, otherwise nothing is reset.
     */
    public synchronized void triggerDeviceCallback() {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        // id is not in values, so the row keeps its key and the setters can still address it.
        ContentValues values = new ContentValues();
        // The count and info columns, the wx* and oset* columns and the csj/gdt interstitial
        // columns are all set to 0 here.
        values.put("splashWxNum", 0);
        values.put("splashTdNum", 0);
        values.put("splashThirdNum", 0);
        values.put("splashMobNum", 0);
        values.put("rotationWxNum", 0);
        values.put("rotationTdNum", 0);
        values.put("rotationThirdNum", 0);
        values.put("rotationMobNum", 0);
        values.put("bannerWxNum", 0);
        values.put("bannerTdNum", 0);
        values.put("playWxNum", 0);
        values.put("playTdNum", 0);
        values.put("playThirdNum", 0);
        values.put("playMobNum", 0);
        values.put("downloadWxNum", 0);
        values.put("downloadTdNum", 0);
        values.put("downloadThirdNum", 0);
        values.put("downloadMobNum", 0);
        values.put("plaWxInfo", 0);
        values.put("plaTdInfo", 0);
        values.put("playThirdInfo", 0);
        values.put("playMobInfo", 0);
        values.put("updateWxNum", 0);
        values.put("updateTdNum", 0);
        values.put("updateAdSetNum", 0);
        values.put("searchWxInfo", 0);
        values.put("searchTdInfo", 0);
        values.put("searchThirdInfo", 0);
        values.put("plaWxCenter", 0);
        values.put("plaTdCenter", 0);
        values.put("playThirdCenter", 0);
        values.put("csjInterstitialHome", 0);
        values.put("gdtInterstitialHome", 0);
        values.put("wxBannerVideoPause", 0);
        values.put("osetVideoPause", 0);
        values.put("wxBannerMore", 0);
        values.put("wxFloatViewAd", 0);
        values.put("wxRankBannerAd", 0);
        values.put("wxSearchBannerAd", 0);
        values.put("wxClingRewardAd", 0);
        values.put("osetClingRewardAd", 0);
        // The index columns are reset to -1, not 0, so after a reset they read back as -1 through
        // getNum.
        values.put("splashIndex", -1);
        values.put("rotationIndex", -1);
        values.put("bannerMoreIndex", -1);
        values.put("playIndex", -1);
        values.put("downloadIndex", -1);
        values.put("playInfoIndex", -1);
        values.put("updateIndex", -1);
        values.put("searchIndex", -1);
        values.put("playCenterIndex", -1);
        values.put("interstitialHomeIndex", -1);
        // All three reward flags go to 0, so getAdStatus reports false for codes 2 and 4 as well.
        values.put("csjRewardAd", 0);
        values.put("gdtRewardAd", 0);
        values.put("tdRewardAd", 0);
        // These two go to 0, while the index column beside them goes to -1.
        values.put("wxInterstitialHome3", 0);
        values.put("openSetInterstitialHome3", 0);
        values.put("interstitialHomeIndex3", -1);
        values.put("bannerVideoPauseIndex", -1);
        values.put("floatViewAdIndex", -1);
        values.put("rankBannerAdIndex", -1);
        values.put("searchBannerAdIndex", -1);
        values.put("clingRewardAdIndex", -1);

        // All the listed columns change in one update call. With no row id 1, it matches nothing
        // and the values are dropped.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites splashMobNum. getNum(83) reads it back.
     */
    public synchronized void triggerException(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("splashMobNum", showNum);
        // Reset to 0; queryHistory copies it via setSplashMobNum.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites playIndex. getNum(23) reads it back.
     */
    public synchronized void triggerStream(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playIndex", showNum);
        // Reset to -1; queryHistory copies it via setPlayIndex. Example: triggerStream(6) makes
        // getNum(23) return 6.
        db.update("ad_shownum", values, "id='1'", null);
    }

    /**
     * Overwrites csjRewardAd. getAdStatus(1) reports true when the value is above zero.
     */
    public synchronized void useWillTab(int showNum) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("csjRewardAd", showNum);
        // No getNum code or queryHistory field covers this column. The reset puts 0 here.
        db.update("ad_shownum", values, "id='1'", null);
    }
}
