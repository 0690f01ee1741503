/*
 * Maps a video_entity row with three INTEGER columns, with id as the primary key. All three
 * default to 0, and Serializable lets the object go through Java serialization.
 */
package com.pritafen.carparking.dbtable

import me.goldze.mvvmhabit.http.annotation.Column
import me.goldze.mvvmhabit.http.annotation.Table
import java.io.Serializable

// A stored entity row handed between screens as a list (ui/UURegionContext sorts it by sort).
@Table(name = "video_entity")
class VideoEntityRecord : Serializable {
    @Column(name = "id")
    var id: Int = 0

    @Column(name = "sort")
    var sort: Int = 0

    @Column(name = "audio_type")
    var audioType: Int = 0
}
