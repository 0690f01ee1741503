/*
 * Saves, removes and reads back video records in the video_collection table through one
 * process-wide instance. Every method gets its writable database from UuiConvertAnimation, so the
 * class keeps no connection or other state of its own. The insert method writes nine
 * FavoriteVideoRecord getters into named columns, and both read methods map those same columns
 * back through the matching setters. Because of this, a column change in one place must be made in
 * all three. Most methods are synchronized on the single instance, so their statements run one
 * after another rather than overlapping.
 */
package com.pritafen.carparking.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pritafen.carparking.dbtable.FavoriteVideoRecord;

import java.util.ArrayList;

/**
 * Only getInstance can create an object, so every caller shares the same instance and its lock.
 */
public class FavoriteVideoDao {
    /**
     * This stays null until the first getInstance call and is never reset afterwards.
     */
    private static volatile FavoriteVideoDao instance;

    private FavoriteVideoDao() {}

    /**
     * Double-checked locking: the volatile field ensures a thread that sees a non-null instance
     * also sees it fully constructed.
     */
    public static FavoriteVideoDao getInstance() {
        if (instance == null) {
            synchronized (FavoriteVideoDao.class) {
                if (instance == null) {
                    instance = new FavoriteVideoDao();
                }
            }
        }
        return instance;
    }

    /**
     * 添加记录/更新记录
     */
    public synchronized long insert(FavoriteVideoRecord history) {
        // A null record writes nothing and returns 0. This is different from the -1 that
        // insertWithOnConflict returns when the insert fails.
        if (history == null) return 0;
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        // The key stored here is what the delete methods and the id lookups match on later.
        values.put("id", history.getNjbTitleLanguageDisplayField());
        values.put("vod_name", history.getMedianModel());
        values.put("vod_pic", history.getUujPointsFrame());
        values.put("type_pid", history.getPixelDisplayRemoveUnit());
        values.put("vod_year", history.getRegionField());
        values.put("vod_area", history.getDoInterval());
        values.put("vod_director", history.getUurThirdModel());
        values.put("vod_douban_score", history.getEpnPermutationChannel());
        values.put("vod_actor", history.getControllerStyle());
        // Passing "id" as the null-column hack lets SQLite accept the insert even if every value
        // is null.
        long id = db.insertWithOnConflict("video_collection", "id", values, SQLiteDatabase.CONFLICT_REPLACE);
        // This is the row ID that SQLite reports for the stored row. With CONFLICT_REPLACE, a row
        // that breaks a unique constraint is first removed and then inserted again with these
        // values.
        return id;
    }

    /**
     * 检测该记录是否存在
     */
    public synchronized boolean isExist(int vid) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            // The id is compared as a quoted literal, so vid 42 builds "where id='42'".
            String sql = "select * from video_collection where id=" + "'" + vid + "'";
            // The query has no placeholders, so the argument array is empty.
            cursor = db.rawQuery(sql, new String[]{});
            // Any number of matching rows counts as found. One match and three matches both give
            // true.
            int count = cursor.getCount();
            if (count > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {

        } finally {
            // The finally block runs even after the return inside try, so the cursor is closed on
            // every path.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This is reached only when the query throws. That exception is dropped in the catch, so a
        // failed query reads as "not present".
        return false;
    }

    /**
     * 删除一条记录
     */
    public synchronized void delete(FavoriteVideoRecord value) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        // The record's id getter is the same one insert used for the id column, so this deletes
        // the row that saving this record created.
        db.delete("video_collection", "id=" + "'" + value.getNjbTitleLanguageDisplayField() + "'", new String[]{});
    }

    /**
     * 删除一条记录
     */
    public synchronized void delete(int mid) {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        // This does the same as the record overload but takes the id directly. For example, 42
        // builds the condition id='42'.
        db.delete("video_collection", "id=" + "'" + mid + "'", new String[]{});
    }

    /**
     * 删除所有记录
     */
    public void deleteAll() {
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        // SQLiteDatabase.delete leaves out the WHERE clause when the condition is empty, so every
        // row in video_collection is removed.
        db.delete("video_collection", "", new String[]{});
    }

    /**
     * 查询所有记录
     */
    public synchronized ArrayList<FavoriteVideoRecord> query() {
        ArrayList<FavoriteVideoRecord> list = new ArrayList<>();
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            // Rows come back with the highest id first. Ids 3, 7 and 5 are returned as 7, 5, 3.
            String sql = "select * from video_collection order by id desc";
            cursor = db.rawQuery(sql, new String[]{});
            FavoriteVideoRecord history = null;
            // For an empty table moveToFirst is false, so the loop is skipped and an empty list is
            // returned.
            if (cursor.moveToFirst()) {
                // Column positions are looked up once, before the loop, rather than once per row.
                int idIndex = cursor.getColumnIndex("id");
                int vodNameIndex = cursor.getColumnIndex("vod_name");
                int vodPicIndex = cursor.getColumnIndex("vod_pic");
                int typePidIndex = cursor.getColumnIndex("type_pid");
                int vodYearIndex = cursor.getColumnIndex("vod_year");
                int vodAreaIndex = cursor.getColumnIndex("vod_area");
                int vodDirectorIndex = cursor.getColumnIndex("vod_director");
                int vodScoreIndex = cursor.getColumnIndex("vod_douban_score");
                int vodActorIndex = cursor.getColumnIndex("vod_actor");
                do {
                    history = new FavoriteVideoRecord();
                    // The id is read with getInt, the same type the insert getter supplied.
                    history.setNjbTitleLanguageDisplayField(cursor.getInt(idIndex));
                    history.setMedianModel(cursor.getString(vodNameIndex));
                    history.setUujPointsFrame(cursor.getString(vodPicIndex));
                    history.setRegionField(cursor.getString(vodYearIndex));
                    // type_pid is read back as an int, matching the int getter used when
                    // inserting.
                    history.setPixelDisplayRemoveUnit(cursor.getInt(typePidIndex));
                    history.setDoInterval(cursor.getString(vodAreaIndex));
                    history.setUurThirdModel(cursor.getString(vodDirectorIndex));
                    history.setEpnPermutationChannel(cursor.getString(vodScoreIndex));
                    history.setControllerStyle(cursor.getString(vodActorIndex));
                    // A new record object is built for every row, so each list entry is
                    // independent.
                    list.add(history);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If an exception happens partway through, it is dropped, and the rows already added are
        // returned as a partial list.
        return list;
    }

    /**
     * 根据id查询某个记录
     */
    public synchronized ArrayList<FavoriteVideoRecord> queryById(int nID) {
        ArrayList<FavoriteVideoRecord> list = new ArrayList<>();
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            // The id is placed in quotes the same way as in isExist, so both methods match rows by
            // the same condition.
            String sql = "select * from video_collection where id=" + "'" + nID + "'";
            cursor = db.rawQuery(sql, new String[]{});
            FavoriteVideoRecord history = null;
            // Every matching row is mapped, not only the first one. When there is no match the
            // returned list is empty.
            if (cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndex("id");
                int vodNameIndex = cursor.getColumnIndex("vod_name");
                int vodPicIndex = cursor.getColumnIndex("vod_pic");
                int typePidIndex = cursor.getColumnIndex("type_pid");
                int vodYearIndex = cursor.getColumnIndex("vod_year");
                int vodAreaIndex = cursor.getColumnIndex("vod_area");
                int vodDirectorIndex = cursor.getColumnIndex("vod_director");
                int vodScoreIndex = cursor.getColumnIndex("vod_douban_score");
                int vodActorIndex = cursor.getColumnIndex("vod_actor");
                do {
                    history = new FavoriteVideoRecord();
                    history.setNjbTitleLanguageDisplayField(cursor.getInt(idIndex));
                    history.setMedianModel(cursor.getString(vodNameIndex));
                    history.setUujPointsFrame(cursor.getString(vodPicIndex));
                    history.setRegionField(cursor.getString(vodYearIndex));
                    history.setPixelDisplayRemoveUnit(cursor.getInt(typePidIndex));
                    history.setDoInterval(cursor.getString(vodAreaIndex));
                    history.setUurThirdModel(cursor.getString(vodDirectorIndex));
                    history.setEpnPermutationChannel(cursor.getString(vodScoreIndex));
                    history.setControllerStyle(cursor.getString(vodActorIndex));
                    list.add(history);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Callers should check whether the list is empty before reading an element from it.
        return list;
    }

}
