/*
 * Holds one video_history row. WatchHistoryDao.save writes each property under its @Column name,
 * and queryHistory reads them back. A new property therefore needs a matching put and set there,
 * as well as a column here.
 */
package com.pritafen.carparking.dbtable

import me.goldze.mvvmhabit.http.annotation.Column
import me.goldze.mvvmhabit.http.annotation.Table

// One watched drama in the watch history, stored in table video_history (one row per video id).
@Table(name = "video_history")
class WatchHistoryRecord {
    @Column(name = "id")
    var id: Int = 0

    @Column(name = "name")
    var name: String? = null

    @Column(name = "pic")
    var pic: String? = null

    @Column(name = "blurb")
    var blurb: String? = null

    // 99 marks a short drama, opened in the short-drama player.
    @Column(name = "type")
    var type: Int = 0

    @Column(name = "language")
    var language: String? = null

    @Column(name = "source")
    var source: String? = null

    /**
     * Read back as a long, and used by queryHistory to order rows newest first.
     */
    @Column(name = "watch_time")
    var watchTime: Long = 0

    @Column(name = "url")
    var url: String? = null

    // 0-based episode index.
    @Column(name = "episode")
    var episode: Int = 0

    @Column(name = "ad_start")
    var adStart: Int = 0

    /**
     * position and duration are Longs, which sqlType maps to INTEGER, so they keep their full
     * 64-bit range in SQLite.
     */
    @Column(name = "position")
    var position: Long = 0

    @Column(name = "duration")
    var duration: Long = 0

    @Column(name = "audiotype")
    var audiotype: Int = 0

    @Column(name = "subtitletype")
    var subtitletype: Int = 0

    @Column(name = "unlockCurrent")
    var unlockCurrent: Int = 0
}
