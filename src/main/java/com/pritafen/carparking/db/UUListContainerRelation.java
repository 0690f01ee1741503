package com.pritafen.carparking.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pritafen.carparking.dbtable.UUPartitionImplementation;

import java.util.ArrayList;

/** Watch history, table video_history: one row per video id. */
public class UUListContainerRelation {
    private static volatile UUListContainerRelation instance;

    private UUListContainerRelation() {}

    public static UUListContainerRelation getInstance() {
        if (instance == null) {
            synchronized (UUListContainerRelation.class) {
                if (instance == null) {
                    instance = new UUListContainerRelation();
                }
            }
        }
        return instance;
    }

    /**
     * 添加记录/更新记录: a row with the same id is replaced.
     */
    public synchronized long detailExceptionUpdateDuration(UUPartitionImplementation history) {
        if (history == null) return 0;
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", history.getNjbTitleLanguageDisplayField());
        values.put("name", history.getHkuTierAtomic());
        values.put("pic", history.getCombineDecimalDisableOne());
        values.put("blurb", history.getXffDarkStringDispatchChain());
        values.put("type", history.getFrameView());
        values.put("language", history.getWnmOptionSession());
        values.put("source", history.getFilterFront());
        values.put("watch_time", history.getStringController());
        values.put("url", history.getGfkLibraryDoublyTopCell());
        values.put("episode", history.getSpawnTextureColor());
        values.put("ad_start", history.getOnjNextActive());
        values.put("position", history.getBurstConfigurationCloneNull());
        values.put("duration", history.getPrintMessageExpressionStatus());
        values.put("audiotype", history.getAudiotype());
        values.put("subtitletype", history.getSubtitletype());
        values.put("unlockCurrent", history.getUnlockCurrent());
        return db.insertWithOnConflict("video_history", "id", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * 查询所有记录, the last watched first.
     */
    public synchronized ArrayList<UUPartitionImplementation> queryHistory() {
        ArrayList<UUPartitionImplementation> list = new ArrayList<>();
        SQLiteDatabase db = UuiConvertAnimation.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from video_history order by watch_time desc", new String[]{});
            while (cursor.moveToNext()) {
                UUPartitionImplementation history = new UUPartitionImplementation();
                history.setNjbTitleLanguageDisplayField(cursor.getInt(cursor.getColumnIndex("id")));
                history.setHkuTierAtomic(cursor.getString(cursor.getColumnIndex("name")));
                history.setCombineDecimalDisableOne(cursor.getString(cursor.getColumnIndex("pic")));
                history.setXffDarkStringDispatchChain(cursor.getString(cursor.getColumnIndex("blurb")));
                history.setFrameView(cursor.getInt(cursor.getColumnIndex("type")));
                history.setWnmOptionSession(cursor.getString(cursor.getColumnIndex("language")));
                history.setFilterFront(cursor.getString(cursor.getColumnIndex("source")));
                history.setStringController(cursor.getLong(cursor.getColumnIndex("watch_time")));
                history.setGfkLibraryDoublyTopCell(cursor.getString(cursor.getColumnIndex("url")));
                history.setSpawnTextureColor(cursor.getInt(cursor.getColumnIndex("episode")));
                history.setOnjNextActive(cursor.getInt(cursor.getColumnIndex("ad_start")));
                history.setBurstConfigurationCloneNull(cursor.getLong(cursor.getColumnIndex("position")));
                history.setPrintMessageExpressionStatus(cursor.getLong(cursor.getColumnIndex("duration")));
                history.setAudiotype(cursor.getInt(cursor.getColumnIndex("audiotype")));
                history.setSubtitletype(cursor.getInt(cursor.getColumnIndex("subtitletype")));
                history.setUnlockCurrent(cursor.getInt(cursor.getColumnIndex("unlockCurrent")));
                list.add(history);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
