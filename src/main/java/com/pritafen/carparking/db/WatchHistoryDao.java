/*
 * Stores and reads watch-history rows in the video_history table through one shared instance. save
 * copies every WatchHistoryRecord property into ContentValues under the table's column names and
 * upserts the row. queryHistory reads all rows back into new records, ordered by watch_time. Both
 * methods are synchronized on that instance and get their database from UuiConvertAnimation's
 * instance, so calls from several threads run one at a time.
 */
package com.pritafen.carparking.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pritafen.carparking.dbtable.WatchHistoryRecord;

import java.util.ArrayList;

/** Watch history, table video_history: one row per video id. */
public class WatchHistoryDao {
    /**
     * volatile, so a thread that sees a non-null instance also sees it fully built. The unlocked
     * first check in getInstance depends on this.
     */
    private static volatile WatchHistoryDao instance;

    private WatchHistoryDao() {}

    public static WatchHistoryDao getInstance() {
        if (instance == null) {
            synchronized (WatchHistoryDao.class) {
                // Second check under the lock: when two threads both pass the first check, only
                // one instance is created.
                if (instance == null) {
                    instance = new WatchHistoryDao();
                }
            }
        }
        return instance;
    }

    /**
     * 添加记录/更新记录: a row with the same id is replaced.
     */
    public synchronized long save(WatchHistoryRecord history) {
        // Returns 0 for null without opening the database. Otherwise the result is the inserted
        // row id, or -1 when the insert fails.
        if (history == null) return 0;
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", history.getId());
        values.put("name", history.getName());
        values.put("pic", history.getPic());
        values.put("blurb", history.getBlurb());
        values.put("type", history.getType());
        values.put("language", history.getLanguage());
        values.put("source", history.getSource());
        values.put("watch_time", history.getWatchTime());
        values.put("url", history.getUrl());
        values.put("episode", history.getEpisode());
        values.put("ad_start", history.getAdStart());
        values.put("position", history.getPosition());
        values.put("duration", history.getDuration());
        values.put("audiotype", history.getAudiotype());
        values.put("subtitletype", history.getSubtitletype());
        values.put("unlockCurrent", history.getUnlockCurrent());
        // With CONFLICT_REPLACE the old row with this id is deleted and a new one inserted, so
        // every column takes the new record's value, including nulls that overwrite stored text.
        return db.insertWithOnConflict("video_history", "id", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * 查询所有记录, the last watched first.
     */
    public synchronized ArrayList<WatchHistoryRecord> queryHistory() {
        ArrayList<WatchHistoryRecord> list = new ArrayList<>();
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            // Newest watch_time comes first. Rows with equal watch_time come back in no set order.
            cursor = db.rawQuery("select * from video_history order by watch_time desc", new String[]{});
            while (cursor.moveToNext()) {
                WatchHistoryRecord history = new WatchHistoryRecord();
                // getColumnIndex returns -1 for a column the table lacks. The read then throws,
                // which ends the loop through the catch below.
                history.setId(cursor.getInt(cursor.getColumnIndex("id")));
                history.setName(cursor.getString(cursor.getColumnIndex("name")));
                history.setPic(cursor.getString(cursor.getColumnIndex("pic")));
                history.setBlurb(cursor.getString(cursor.getColumnIndex("blurb")));
                history.setType(cursor.getInt(cursor.getColumnIndex("type")));
                history.setLanguage(cursor.getString(cursor.getColumnIndex("language")));
                history.setSource(cursor.getString(cursor.getColumnIndex("source")));
                history.setWatchTime(cursor.getLong(cursor.getColumnIndex("watch_time")));
                history.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                history.setEpisode(cursor.getInt(cursor.getColumnIndex("episode")));
                history.setAdStart(cursor.getInt(cursor.getColumnIndex("ad_start")));
                history.setPosition(cursor.getLong(cursor.getColumnIndex("position")));
                history.setDuration(cursor.getLong(cursor.getColumnIndex("duration")));
                history.setAudiotype(cursor.getInt(cursor.getColumnIndex("audiotype")));
                history.setSubtitletype(cursor.getInt(cursor.getColumnIndex("subtitletype")));
                history.setUnlockCurrent(cursor.getInt(cursor.getColumnIndex("unlockCurrent")));
                list.add(history);
            }
        } catch (Exception e) {

        } finally {
            // The cursor is closed on every path. If rawQuery itself threw, cursor is still null
            // and the check skips close.
            if (cursor != null) {
                cursor.close();
            }
        }
        // After an exception, the rows read before it are still returned, so a failure gives a
        // shorter or empty list and never null.
        return list;
    }
}
