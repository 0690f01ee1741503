/*
 * Keeps the record classes for the database's tables together in a single shared constant.
 */
package com.pritafen.carparking.db;

import com.pritafen.carparking.dbtable.VideoEntityRecord;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;
import com.pritafen.carparking.dbtable.FavoriteVideoRecord;
import com.pritafen.carparking.dbtable.UuiThrowController;

/** The table classes the database helper makes a table for when it creates the database. */
public class DatabaseTables {
    /**
     * The entries are Class objects rather than instances, so whoever reads the array works from
     * the four types themselves.
     */
    public static final Class<?>[] DB_CLASSES = {
            UuiThrowController.class, FavoriteVideoRecord.class, WatchHistoryRecord.class, VideoEntityRecord.class
    };
}
