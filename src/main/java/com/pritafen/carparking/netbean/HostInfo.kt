/*
 * Holds the host configuration response as Gson reads it from JSON: the top level carries a
 * sys_conf object and a user_info object, and SysConf in turn nests a list of ApiConfEntry, one
 * AppConf and a list of ShortVideoAdConfig. No methods run here. Gson fills each field by its
 * @SerializedName key, or by its Kotlin name where a field has none. Any key missing from the JSON
 * leaves Int fields at 0 and String and object fields at null, so readers must null-check before
 * use.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 *host信息
 */
class HostInfo  {

    /**
     *配置信息
     */
    @SerializedName("sys_conf")
    var sysConf:SysConf?=null


    /**
     * Filled from the "user_info" object; it stays null when the key is absent or JSON null, so
     * callers must check it before reading it.
     */
    @SerializedName("user_info")
    var userInfo: UserInfo?=null


    /**
     * Several values that look structured, such as feedback_tags, app_language_options and
     * ios_p_card_list, are kept as raw strings, so any list inside them must be parsed wherever
     * they are used. browser_mode is a String even though its codes are numeric, so a check must
     * compare it against "0", "1" or "2" rather than an Int.
     */
    inner class SysConf {

        /**
         * 更多好玩APP
         */
        @SerializedName("ios_p_card_list")
        var iosPCardList:String?=null

        /**
         * 关闭广告时间
         */
        @SerializedName("show_ad_time")
        var showAdTime:Int=0

        /**
         * 隐藏广告域名
         */
        @SerializedName("hide_ad")
        var hideAd:String?=null


        /**
         * feedback_tags
         */
        @SerializedName("feedback_tags")
        var feedbackTags:String?=null


        /**
         * ad_download_num
         */
        @SerializedName("ad_download_num")
        var adDownloadNum:Int=0

        /**
         * app_language_options
         */
        @SerializedName("app_language_options")
        var appLanguageOptions:String?=null

        /**
         * vod_feedback_tags
         */
        @SerializedName("vod_feedback_tags")
        var vodFeedbackTags:String?=null

        /**
         * share_qrcode_url
         */
        @SerializedName("share_qrcode_url")
        var  shareQrcodeUrl:String?=null

        /**
         * customer_service_url
         */
        @SerializedName("customer_service_url")
        var  customerServiceUrl:String?=null

        /**
         * sharePicUrl
         */
        @SerializedName("share_pic_url")
        var  sharePicUrl:String?=null

        /**
         * show_open_screen_ad_time
         */
        @SerializedName("show_open_screen_ad_time")
        var  showOpenScreenAdTime:Int=0

        /**
         * external_h5_url
         */
        @SerializedName("external_h5_url")
        var  externalH5Url:String?=null


        /**
         * ishare_contentd
         */
        @SerializedName("ishare_contentd")
        var  ishareContentd:String?=null

        /**
         * website
         */
        @SerializedName("website")
        var  website:String?=null

        /**
         * privacy_url
         */
        @SerializedName("privacy_url")
        var  privacyUrl:String?=null


        /**
         * max_view_num
         */
        @SerializedName("max_view_num")
        var  maxViewNum:Int=0

        /**
         * ad_view_time
         */
        @SerializedName("ad_view_time")
        var  adViewTime:Int=0


        /**
         * today_view_ad
         */
        @SerializedName("today_view_ad")
        var  todayViewAd:Int=0


        /**
         * user_h5_url
         */
        @SerializedName("user_h5_url")
        var  userH5Url:String?=null


        /**
         * api_url
         */
        @SerializedName("api_url")
        var  apiUrl:String?=null

        /**
         * api_url2
         */
        @SerializedName("api_url2")
        var  apiUrl2:String?=null


        /**
         * nt_url
         */
        @SerializedName("nt_url")
        var  ntUrl:String?=null

        /**
         * ex_tab_name
         */
        @SerializedName("ex_tab_name")
        var  exTabName:String?=null


        /**
         * api_conf
         */
        @SerializedName("api_conf")
        var  apiConf: List<ApiConfEntry>?=null


        /**
         * app_conf
         */
        @SerializedName("app_conf")
        var  appConf: AppConf?=null


        /**
         * 内置浏览器启用状态 0关闭 1自己内置 2系统浏览器
         */
        @SerializedName("browser_mode")
        var browserMode:String?=null
            /**
         * 0隐藏广告 1关闭状态
         */
            @SerializedName("is_projection")
            var isProjection:Int=0


        /**
         * 内置浏览器地址
         */
        @SerializedName("browser_site")
        var browserSite:String?=null

        /**
         * 浏览器名1
         */
        @SerializedName("browser_site_name")
        var browserSiteName:String?=null


        /**
         * short_env
         */
        @SerializedName("short_env")
        var shortEnv:String?=null

        /**
         * 短视频广告
         */
        @SerializedName("short_video_ad_config")
        var shortVideoAdConfig:  List<ShortVideoAdConfig>?=null

    }


    /**
     * Counts and delays are plain Int seconds or item counts with no unit conversion here. A key
     * the server omits reads as 0, which callers cannot tell apart from an explicit 0; for
     * example, a missing ad_close_delay_second gives a delay of 0 seconds.
     */
    inner class AppConf {

        /**
         *弹框观看次数
         */
        @SerializedName("back_popup_watched_num")
        var backPopupWatchedNum:Int=0


        /**
         *含网赚
         */
        var menu_show_18:Int=0


        var op18:Int=0


        /**
         *广告位数量限制 标签
         */
        var nsl:Int=0


        /**
         *广告展示时长
         */
        @SerializedName("ad_close_delay_second")
        var adCloseDelaySecond:Int=0


        /**
         *短视频广告 间隔秒数
         */
        @SerializedName("short_video_ad_interval_second")
        var shortVideoAdIntervalSecond:Int=0


            /**
         *短视频广告 间隔数量
         */
        @SerializedName("short_video_ad_interval_num")
        var shortVideoAdIntervalNum:Int=0



            /**
         *开始短视频广告 数量
         */
        @SerializedName("short_video_ad_start_num")
        var shortVideoAdStartNum:Int=0



            /**
         *广告播放间隔 秒
         */
        @SerializedName("ad_show_interval_second")
        var adShowIntervalSecond:Int=0

            /**
         *短视频广告 关闭延迟 秒
         */
        @SerializedName("short_video_ad_close_delay_second")
        var shortVideoAdCloseDelaySecond:Int=0


    }

    /**
     * Gson builds one instance per element of the short_video_ad_config array, in array order. For
     * example, {"num":3,"ad_position":1} yields num 3 and adPosition 1, while a missing
     * ad_position gives 0, which matches neither documented position code.
     */
    inner class  ShortVideoAdConfig {

        /**
         * 间隔
         */
        @SerializedName("num")
        var num:Int = 0

        /**
         * 广告位 1 应用市场 2 其他
         */
        @SerializedName("ad_position")
        var adPosition:Int = 0
    }
}
