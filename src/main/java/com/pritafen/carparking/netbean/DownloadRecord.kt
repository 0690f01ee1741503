/*
 * Carries one download's file, times, progress, rate, size and status as Gson reads them. Missing
 * numbers read 0 and missing strings read null.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Comparable lets a list be sorted directly. Rate and size are Long, so a size of 3,221,225,472
 * fits where Int overflows past 2,147,483,647.
 */
class DownloadRecord : Comparable<DownloadRecord> {

    //缓存文件
    @SerializedName("resource")
    var resource: String? = null

    //完成时间
    @SerializedName("download_time")
    var downloadTime: String? = null

    //下载进度
    @SerializedName("download_percent")
    var downloadPercent = 0

    //下载速度
    @SerializedName("download_rate")
    var downloadRate: Long = 0

    //文件大小
    @SerializedName("download_size")
    var downloadSize: Long = 0

    //下载状态
    @SerializedName("download_status")
    var downloadStatus = 0

    //开启下载
    @SerializedName("downloading")
    var downloading = 0

    /**
     * Orders records by the download_time text. This matches time order only if every value uses
     * one fixed-width format.
     */
    override fun compareTo(o: DownloadRecord): Int {
        // A record whose download has not finished has no download_time and sorts after the
        // finished ones.
        return nullsLast<String>().compare(downloadTime, o.downloadTime)
    }
}
