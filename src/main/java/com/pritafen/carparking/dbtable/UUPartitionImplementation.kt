package com.pritafen.carparking.dbtable

import me.goldze.mvvmhabit.http.annotation.Column
import me.goldze.mvvmhabit.http.annotation.Table

// One watched drama in the watch history, stored in table video_history (one row per video id).
@Table(name = "video_history")
class UUPartitionImplementation {
    @Column(name = "id")
    var njbTitleLanguageDisplayField: Int = 0

    @Column(name = "name")
    var hkuTierAtomic: String? = null

    @Column(name = "pic")
    var combineDecimalDisableOne: String? = null

    @Column(name = "blurb")
    var xffDarkStringDispatchChain: String? = null

    // 99 marks a short drama, opened in the short-drama player.
    @Column(name = "type")
    var frameView: Int = 0

    @Column(name = "language")
    var wnmOptionSession: String? = null

    @Column(name = "source")
    var filterFront: String? = null

    @Column(name = "watch_time")
    var stringController: Long = 0

    @Column(name = "url")
    var gfkLibraryDoublyTopCell: String? = null

    // 0-based episode index.
    @Column(name = "episode")
    var spawnTextureColor: Int = 0

    @Column(name = "ad_start")
    var onjNextActive: Int = 0

    @Column(name = "position")
    var burstConfigurationCloneNull: Long = 0

    @Column(name = "duration")
    var printMessageExpressionStatus: Long = 0

    @Column(name = "audiotype")
    var audiotype: Int = 0

    @Column(name = "subtitletype")
    var subtitletype: Int = 0

    @Column(name = "unlockCurrent")
    var unlockCurrent: Int = 0
}
