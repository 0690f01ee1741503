/*
 * Persists the app's settings, one entry per key. Each accessor fetches the SpUtils instance for
 * VCUtils.b() anew and passes a private const key, and the getter and setter of one setting share
 * that constant. Stored data is found by the key strings, not the function names: renaming a
 * function moves nothing, while editing a key string leaves earlier entries under the old string.
 * Getters pass a second argument beside the key, usually 0, "" or false, and the exceptions carry
 * their own notes. The object holds only compile-time constants and caches nothing between calls.
 */
package com.pritafen.carparking.util

import android.util.Log
import me.goldze.mvvmhabit.utils.SpUtils
import me.goldze.mvvmhabit.utils.VCUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object PreferenceStore {

    /**
     * The value is passed through as given, including null. Unlike setBaseUrl, this setter does no
     * URL check.
     */
    @JvmStatic
    fun setNtUrl(ntUrl: String?) {
        SpUtils.i(VCUtils.b()).o(NT_UR, ntUrl)
    }

    @JvmStatic
    fun getNtUrl(): String? {
        return SpUtils.i(VCUtils.b()).h(NT_UR, "")
    }

    /**
     * The functions speak of a browser tab, while the key is "zrvFailedField". Stored data follows
     * the key, so keep that string as written if these accessors are renamed.
     */
    @JvmStatic
    fun getBrowserTabOpened(): Boolean {
        return SpUtils.i(VCUtils.b()).a(ZRV_FAILED_FIELD, false)
    }

    @JvmStatic
    fun setBrowserTabOpened(opened: Boolean) {
        // Each write replaces the earlier flag outright. The getter passes false beside the same
        // key.
        SpUtils.i(VCUtils.b()).j(ZRV_FAILED_FIELD, opened)
    }

    @JvmStatic
    fun getTrackerName(): String? {
        // This getter and its setter use "tracker_name". The setter takes null as well as text and
        // passes either through unchanged.
        return SpUtils.i(VCUtils.b()).h(TRACKER_NAME, "")
    }

    @JvmStatic
    fun setTrackerName(trackerName: String?) {
        SpUtils.i(VCUtils.b()).o(TRACKER_NAME, trackerName)
    }

    /**
     * The reported flag and the referrer URL use two keys, so setting one never clears the other.
     * A caller that wants both changed must call both setters.
     */
    @JvmStatic
    fun getInstallReferrerReported(): Boolean {
        return SpUtils.i(VCUtils.b()).a(INSTALL_REFERRER_REPORTED, false)
    }

    @JvmStatic
    fun setInstallReferrerReported(reported: Boolean) {
        SpUtils.i(VCUtils.b()).j(INSTALL_REFERRER_REPORTED, reported)
    }

    /**
     * Unlike most String getters here, this one declares a non-null String return type.
     */
    @JvmStatic
    fun getInstallReferrerUrl(): String {
        // The return type is a non-null String, while the SpUtils call yields a platform type.
        // Kotlin therefore checks the value here and throws if it is null, rather than passing
        // null on.
        return SpUtils.i(VCUtils.b()).h(INSTALL_REFERRER_URL, "")
    }

    @JvmStatic
    fun setInstallReferrerUrl(installReferrerUrl: String) {
        // The parameter is a non-null String, so a Java caller passing null fails at entry, before
        // any write. Most other String setters here take String?.
        SpUtils.i(VCUtils.b()).o(INSTALL_REFERRER_URL, installReferrerUrl)
    }

    /**
     * default_short_drama_ad_start and short_drama_ad_start are two separate keys. Writing one
     * through these accessors leaves the other unchanged.
     */
    @JvmStatic
    fun getDefaultShortDramaAdStart(): Int {
        return SpUtils.i(VCUtils.b()).d(DEFAULT_SHORT_DRAMA_AD_START, 0)
    }

    @JvmStatic
    fun setDefaultShortDramaAdStart(start: Int) {
        SpUtils.i(VCUtils.b()).l(DEFAULT_SHORT_DRAMA_AD_START, start)
    }

    @JvmStatic
    fun setBackPopupWatchedNum(watchedNum: Int) {
        // Writes the Int under the string held in NETCINEVAR_KEY_BACK_POPUP_WATCHED_NUM. The value
        // replaces what was there, so a caller counting views passes the new total, not an
        // increment.
        SpUtils.i(VCUtils.b())
            .l(NETCINEVAR_KEY_BACK_POPUP_WATCHED_NUM, watchedNum)
    }

    @JvmStatic
    fun getShortDramaAdStart(): Int {
        return SpUtils.i(VCUtils.b()).d(SHORT_DRAMA_AD_START, 0)
    }

    @JvmStatic
    fun setShortDramaAdStart(start: Int) {
        SpUtils.i(VCUtils.b()).l(SHORT_DRAMA_AD_START, start)
    }


    /**
     * From here down, each key constant sits just above the accessors that use it. The constants
     * gathered at the bottom serve accessors above them.
     */
    private const val NETCINEVAR_KEY_PREF_ALL_URL_SET = "NETCINEVAR_KEY_PREF_ALL_URL_SET"
    @JvmStatic
    fun getAllUrlSet(): Int {
        // The name speaks of a set, yet the entry is a single Int, and the setter takes an Int
        // too.
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_ALL_URL_SET, 0)
    }

    @JvmStatic
    fun setAllUrlSet(allUrl: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_ALL_URL_SET, allUrl)
    }

    private const val SHORT_PLAYER_SEEP = "KEY_SHORT_PLAYER_SEEP"
    /**
     * 1f is passed here, not 0f.
     */
    @JvmStatic
    fun getShortPlayerSeep(): Float {
        return SpUtils.i(VCUtils.b()).c(SHORT_PLAYER_SEEP, 1f)
    }

    @JvmStatic
    fun setShortPlayerSeep(seep: Float) {
        // Only getShortPlayerSeep and this setter touch SHORT_PLAYER_SEEP in this object, so here
        // the entry is always written as a Float.
        SpUtils.i(VCUtils.b()).k(SHORT_PLAYER_SEEP, seep)
    }

    /**
     * The key mixes cases as "KEY_SHORT_shortPlayPos", and the value is a single string. Any
     * structure inside that string is left to the callers that build and parse it.
     */
    private const val SHORT_PLAY_POS = "KEY_SHORT_shortPlayPos"
    @JvmStatic
    fun getShortPlayPos(): String {
        // The return type is non-null, so the same Kotlin null check as in getInstallReferrerUrl
        // applies.
        return SpUtils.i(VCUtils.b()).h(SHORT_PLAY_POS, "")
    }

    @JvmStatic
    fun setShortPlayPos(shortPlayPosInfo: String) {
        // The whole position string is replaced. To change one part, a caller must read it, edit
        // it and write it back.
        SpUtils.i(VCUtils.b()).o(SHORT_PLAY_POS, shortPlayPosInfo)
    }

    /**
     * The whole short-video ad configuration is one string under this key. Parsing it is left to
     * callers, and each write replaces it whole.
     */
    private const val SHORT_VIDEO_AD_CONFIG = "short_video_ad_config"
    @JvmStatic
    fun getShortVideoAdConfig(): String {
        return SpUtils.i(VCUtils.b())
            .h(SHORT_VIDEO_AD_CONFIG, "")
    }

    @JvmStatic
    fun setShortVideoAdConfig(shortVideoAdConfig: String) {
        SpUtils.i(VCUtils.b())
            .o(SHORT_VIDEO_AD_CONFIG, shortVideoAdConfig)
    }

    private const val CM_LANUAGE = "cmLanuage"
    /**
     * The second argument is the string "0", not the "" used by most String getters here. The key
     * is spelled "cmLanuage", and any change to that spelling addresses a different entry.
     */
    @JvmStatic
    fun getCmLanguage(): String? {
        return SpUtils.i(VCUtils.b()).h(CM_LANUAGE, "0")
    }

    @JvmStatic
    fun setCmLanguage(cmLanguage: String?) {
        // Accepts null and passes it through unchanged, as setNtUrl does.
        SpUtils.i(VCUtils.b()).o(CM_LANUAGE, cmLanguage)
    }

    /**
     * The key strings are spelled "BRIWSER". Altering them, even to correct the spelling, would
     * address new entries and leave stored values behind.
     */
    private const val KEY_BRIWSER_SITE = "KEY_BRIWSER_SITE"
    @JvmStatic
    fun getBrowserSite(): String {
        // Non-null return: the null check described at getInstallReferrerUrl applies here, and to
        // the site-name and privacy-URL getters too.
        return SpUtils.i(VCUtils.b()).h(KEY_BRIWSER_SITE, "")
    }

    @JvmStatic
    fun setBrowserSite(url: String) {
        SpUtils.i(VCUtils.b()).o(KEY_BRIWSER_SITE, url)
    }

    private const val KEY_BRIWSER_SITE_NAME = "KEY_BRIWSER_SITE_NAME"
    @JvmStatic
    fun getBrowserSiteName(): String {
        return SpUtils.i(VCUtils.b()).h(KEY_BRIWSER_SITE_NAME, "")
    }

    /**
     * The parameter is named url, but the value goes to KEY_BRIWSER_SITE_NAME. That entry is
     * separate from the site address that setBrowserSite stores.
     */
    @JvmStatic
    fun setBrowserSiteName(url: String) {
        SpUtils.i(VCUtils.b()).o(KEY_BRIWSER_SITE_NAME, url)
    }

    private const val KEY_BRIWSER_MODE = "KEY_BRIWSER_MODE"
    /**
     * As with getCmLanguage, the second argument is "0" rather than "".
     */
    @JvmStatic
    fun getBrowserMode(): String? {
        return SpUtils.i(VCUtils.b()).h(KEY_BRIWSER_MODE, "0")
    }

    /**
     * Takes String? and stores what it gets, while getBrowserMode passes "0" beside the key. The
     * parameter name url does not change which key is written.
     */
    @JvmStatic
    fun setBrowserMode(url: String?) {
        SpUtils.i(VCUtils.b()).o(KEY_BRIWSER_MODE, url)
    }

    /**
     * Cache and day times are kept as strings, so any comparison or arithmetic on them needs
     * parsing by the caller.
     */
    private const val NETCINEVAR_KEY_PREF_HOME_CACHE_TIME = "NETCINEVAR_KEY_PREF_HOME_CACHE_TIME"
    @JvmStatic
    fun getHomeCacheTime(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_HOME_CACHE_TIME, "")
    }

    @JvmStatic
    fun setHomeCacheTime(homeCacheTime: String?) {
        SpUtils.i(VCUtils.b())
            .o(NETCINEVAR_KEY_PREF_HOME_CACHE_TIME, homeCacheTime)
    }

    /**
     * Token, nickname, head URL and id each have a separate key. Nothing here writes them
     * together, so clearing one leaves the others as they were.
     */
    private const val NETCINEVAR_KEY_PREF_USER_TOKEN = "NETCINEVAR_KEY_PREF_USER_TOKEN"
    @JvmStatic
    fun getUserToken(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_USER_TOKEN, "")
    }

    @JvmStatic
    fun setUserToken(userToken: String?) {
        // Null goes straight through to SpUtils, as with the other String? setters. No check is
        // made on the token's form.
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_USER_TOKEN, userToken)
    }

    /**
     * An Int entry, while the VIP value below is a Long under a different key.
     */
    private const val NETCINEVAR_KEY_PREF_USER_IS_SVIP = "NETCINEVAR_KEY_PREF_USER_IS_SVIP"
    @JvmStatic
    fun getUserIsSvip(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_USER_IS_SVIP, 0)
    }

    @JvmStatic
    fun setUserIsSvip(userIsSvip: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_USER_IS_SVIP, userIsSvip)
    }

    private const val NETCINEVAR_KEY_PREF_USER_VIP = "NETCINEVAR_KEY_PREF_USER_VIP"
    /**
     * This key is Long-typed, and both its getter and setter use the Long calls. Reading it
     * through an Int getter would not match how it is written.
     */
    @JvmStatic
    fun getUserVip(): Long {
        return SpUtils.i(VCUtils.b()).f(NETCINEVAR_KEY_PREF_USER_VIP, 0)
    }

    @JvmStatic
    fun setUserVip(userVip: Long) {
        // The parameter is a Long, so a value such as 3000000000, past Int range, can be passed
        // here, which no Int setter could take.
        SpUtils.i(VCUtils.b()).m(NETCINEVAR_KEY_PREF_USER_VIP, userVip)
    }

    private const val NETCINEVAR_KEY_PREF_USER_NICK_NAME = "NETCINEVAR_KEY_PREF_USER_NICK_NAME"
    @JvmStatic
    fun getUserNickName(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_USER_NICK_NAME, "")
    }

    @JvmStatic
    fun setUserNickName(userNickName: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_USER_NICK_NAME, userNickName)
    }

    private const val NETCINEVAR_KEY_PREF_USER_NAME = "NETCINEVAR_KEY_PREF_USER_NAME"
    /**
     * USER_NAME is a different key from USER_NICK_NAME, so setUserName never changes what
     * getUserNickName returns.
     */
    @JvmStatic
    fun setUserName(userName: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_USER_NAME, userName)
    }

    private const val NETCINEVAR_KEY_PREF_USER_ID = "NETCINEVAR_KEY_PREF_USER_ID"
    @JvmStatic
    fun getUserId(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_USER_ID, 0)
    }

    @JvmStatic
    fun setUserId(userId: Int) {
        // User id is an Int, so no id above 2147483647 can pass through this setter.
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_USER_ID, userId)
    }

    private const val NETCINEVAR_KEY_PREF_USER_HEAD_URL = "NETCINEVAR_KEY_PREF_USER_HEAD_URL"
    @JvmStatic
    fun getUserHeadUrl(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_USER_HEAD_URL, "")
    }

    @JvmStatic
    fun setUserHeadUrl(userHeadUrl: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_USER_HEAD_URL, userHeadUrl)
    }

    /**
     * This app language string is separate from the cmLanuage string and from the Int under
     * NETCINEVAR_KEY_SHOW_LANGUAGE.
     */
    private const val NETCINEVAR_KEY_PREF_APP_LANGUAGE = "NETCINEVAR_KEY_PREF_APP_LANGUAGE"
    @JvmStatic
    fun getAppLanguage(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_APP_LANGUAGE, "")
    }

    @JvmStatic
    fun setAppLanguage(appLanguage: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_APP_LANGUAGE, appLanguage)
    }

    /**
     * Day time and share day time are separate keys, so setDayTime leaves getShareDayTime as it
     * was.
     */
    private const val NETCINEVAR_KEY_PREF_DAY_TIME = "NETCINEVAR_KEY_PREF_DAY_TIME"
    @JvmStatic
    fun getDayTime(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_DAY_TIME, "")
    }

    @JvmStatic
    fun setDayTime(dayTime: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_DAY_TIME, dayTime)
    }

    /**
     * The key is declared across two lines, but its string equals the constant name exactly.
     */
    private const val NETCINEVAR_KEY_PREF_SHARE_DAY_TIME =
        "NETCINEVAR_KEY_PREF_SHARE_DAY_TIME"
    @JvmStatic
    fun getShareDayTime(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_SHARE_DAY_TIME, "")
    }

    /**
     * An Int entry, unlike the Long ad view and look times further down.
     */
    private const val NETCINEVAR_KEY_PREF_BACKGROUND_AD_TIME =
        "NETCINEVAR_KEY_PREF_BACKGROUND_AD_TIME"

    @JvmStatic
    fun getBackgroundAdTime(): Int {
        return SpUtils.i(VCUtils.b())
            .d(NETCINEVAR_KEY_PREF_BACKGROUND_AD_TIME, 0)
    }

    @JvmStatic
    fun setBackgroundAdTime(backgroundAdTime: Int) {
        SpUtils.i(VCUtils.b())
            .l(NETCINEVAR_KEY_PREF_BACKGROUND_AD_TIME, backgroundAdTime)
    }

    /**
     * Writes short_video_ad_interval_num, one of the short-video keys whose constants are declared
     * at the end of the object.
     */
    @JvmStatic
    fun setShortVideoAdIntervalNum(intervalNum: Int) {
        SpUtils.i(VCUtils.b())
            .l(short_video_ad_interval_num, intervalNum)
    }

    /**
     * The parameter name mentions a default, but the value goes to short_video_ad_interval_second.
     * Only setDefaultShortVideoAdIntervalSecond writes the Default_ key.
     */
    @JvmStatic
    fun setShortVideoAdIntervalSecond(default_short_drama_ad_seconds: Int) {
        SpUtils.i(VCUtils.b())
            .l(short_video_ad_interval_second, default_short_drama_ad_seconds)
    }

    @JvmStatic
    fun setShortVideoAdCloseDelaySecond(default_short_drama_closedelay_second: Int) {
        SpUtils.i(VCUtils.b())
            .l(short_video_ad_close_delay_second, default_short_drama_closedelay_second)
    }

    /**
     * This short_video key is not what getNativeAdCloseDelay returns. That function reads
     * NETCINEVAR_KEY_ad_close_delay_second through getAdCloseDelaySecond.
     */
    @JvmStatic
    fun getShortVideoAdCloseDelaySecond(): Int {
        return SpUtils.i(VCUtils.b())
            .d(short_video_ad_close_delay_second, 0)

    }


    /**
     * Default_short_video_ad_interval_second is a separate key from
     * short_video_ad_interval_second, which setShortVideoAdIntervalSecond writes. The two values
     * never overwrite each other.
     */
    @JvmStatic
    fun setDefaultShortVideoAdIntervalSecond(default_default_short_drama_ad_seconds_second: Int) {
        SpUtils.i(VCUtils.b())
            .l(
                Default_short_video_ad_interval_second,
                default_default_short_drama_ad_seconds_second
            )
    }

    private const val NETCINEVAR_KEY_PREF_LOGIN_TYPE = "NETCINEVAR_KEY_PREF_LOGIN_TYPE"
    @JvmStatic
    fun getLoginType(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_LOGIN_TYPE, 0)
    }

    /**
     * Each call logs the value at error level under the tag "loginType" before writing it.
     */
    @JvmStatic
    fun setLoginType(loginType: Int) {
        // Concatenating with "" turns the Int into the String that Log.e takes as its message.
        Log.e("loginType", "" + loginType)
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_LOGIN_TYPE, loginType)
    }

    /**
     * The constant is named HeapCircle, but the stored key is "heapCircle", and only the string
     * matters for stored data.
     */
    private const val HeapCircle = "heapCircle"
    @JvmStatic
    fun getHeapCircle(): Boolean {
        return SpUtils.i(VCUtils.b()).a(HeapCircle, false)
    }

    /**
     * The Boolean is written only under the "heapCircle" key. The parameter name has no tie to
     * NETCINEVAR_KEY_PREF_LOGIN_TYPE.
     */
    @JvmStatic
    fun setHeapCircle(loginType: Boolean) {
        SpUtils.i(VCUtils.b()).j(HeapCircle, loginType)
    }

    /**
     * Ad view time and its center variant are Long entries under separate keys, and both setters
     * take the full Long.
     */
    private const val NETCINEVAR_KEY_PREF_AD_VIEW_TIME = "NETCINEVAR_KEY_PREF_AD_VIEW_TIME"
    @JvmStatic
    fun getAdViewTime(): Long {
        return SpUtils.i(VCUtils.b()).f(NETCINEVAR_KEY_PREF_AD_VIEW_TIME, 0)
    }

    @JvmStatic
    fun setAdViewTime(adViewTime: Long) {
        SpUtils.i(VCUtils.b()).m(NETCINEVAR_KEY_PREF_AD_VIEW_TIME, adViewTime)
    }

    private const val NETCINEVAR_KEY_PREF_AD_VIEW_TIME_CENTER =
        "NETCINEVAR_KEY_PREF_AD_VIEW_TIME_CENTER"
    @JvmStatic
    fun getAdViewTimeCenter(): Long {
        return SpUtils.i(VCUtils.b()).f(NETCINEVAR_KEY_PREF_AD_VIEW_TIME_CENTER, 0)
    }

    @JvmStatic
    fun setAdViewTimeCenter(adViewTimeCenter: Long) {
        SpUtils.i(VCUtils.b()).m(NETCINEVAR_KEY_PREF_AD_VIEW_TIME_CENTER, adViewTimeCenter)
    }

    /**
     * The download count and its fail count are separate Int entries, and
     * NETCINEVAR_KEY_PREF_AD_DOWNLOAD_NUM below is a third key.
     */
    private const val NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM =
        "NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM"
    @JvmStatic
    fun getAdMyDownloadNum(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM, 0)
    }

    @JvmStatic
    fun setAdMyDownloadNum(adMyDownloadNum: Int) {
        // Each count is replaced here, never incremented. To add one, a caller reads
        // getAdMyDownloadNum and writes back the sum: reading 3 means writing 4.
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM, adMyDownloadNum)
    }

    private const val NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL =
        "NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL"
    @JvmStatic
    fun getAdMyDownloadNumFail(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL, 0)
    }

    @JvmStatic
    fun setAdMyDownloadNumFail(adMyDownloadNumFail: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL, adMyDownloadNumFail)
    }

    private const val NETCINEVAR_KEY_PREF_AD_DOWNLOAD_NUM = "NETCINEVAR_KEY_PREF_AD_DOWNLOAD_NUM"
    @JvmStatic
    fun getAdDownloadNum(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_AD_DOWNLOAD_NUM, 0)
    }

    @JvmStatic
    fun setAdDownloadNum(adDownloadNum: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_AD_DOWNLOAD_NUM, adDownloadNum)
    }

    private const val NETCINEVAR_KEY_PREF_AD_DOWNLOAD_SECOND_VIEW =
        "NETCINEVAR_KEY_PREF_AD_DOWNLOAD_SECOND_VIEW"
    @JvmStatic
    fun getAdDownloadSecondView(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_AD_DOWNLOAD_SECOND_VIEW, 0)
    }

    @JvmStatic
    fun setAdDownloadSecondView(adDownloadSecondView: Int) {
        SpUtils.i(VCUtils.b())
            .l(NETCINEVAR_KEY_PREF_AD_DOWNLOAD_SECOND_VIEW, adDownloadSecondView)
    }

    /**
     * A Long entry like the ad view times, so keep the Long getter and setter paired.
     */
    private const val NETCINEVAR_KEY_PREF_AD_LOOK_TIME = "NETCINEVAR_KEY_PREF_AD_LOOK_TIME"
    @JvmStatic
    fun getAdLookTime(): Long {
        return SpUtils.i(VCUtils.b()).f(NETCINEVAR_KEY_PREF_AD_LOOK_TIME, 0)
    }

    @JvmStatic
    fun setAdLookTime(adLookTime: Long) {
        SpUtils.i(VCUtils.b()).m(NETCINEVAR_KEY_PREF_AD_LOOK_TIME, adLookTime)
    }

    private const val NETCINEVAR_KEY_PREF_FREE_AD = "NETCINEVAR_KEY_PREF_FREE_AD"
    @JvmStatic
    fun getFreeAd(): Boolean {
        return SpUtils.i(VCUtils.b()).a(NETCINEVAR_KEY_PREF_FREE_AD, false)
    }

    @JvmStatic
    fun setFreeAd(freeAd: Boolean) {
        SpUtils.i(VCUtils.b()).j(NETCINEVAR_KEY_PREF_FREE_AD, freeAd)
    }

    private const val NETCINEVAR_KEY_PREF_TODAY_VIEW_AD = "NETCINEVAR_KEY_PREF_TODAY_VIEW_AD"
    /**
     * Unlike the 0 used by the other Int getters, the second argument here is 1. Keep that value
     * if this getter is folded into a shared helper.
     */
    @JvmStatic
    fun getTodayViewAd(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_TODAY_VIEW_AD, 1)
    }

    @JvmStatic
    fun setTodayViewAd(todayViewAd: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_TODAY_VIEW_AD, todayViewAd)
    }

    private const val NETCINEVAR_KEY_PREF_AD_REWARD = "NETCINEVAR_KEY_PREF_AD_REWARD"
    @JvmStatic
    fun getAdReward(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_AD_REWARD, 0)
    }

    @JvmStatic
    fun setAdReward(adReward: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_AD_REWARD, adReward)
    }

    private const val NETCINEVAR_KEY_PREF_AD_TOP = "NETCINEVAR_KEY_PREF_AD_TOP"
    @JvmStatic
    fun setAdTop(adTop: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_AD_TOP, adTop)
    }

   // ad_close_delay_second
    private const val NETCINEVAR_KEY_ad_close_delay_second = "NETCINEVAR_KEY_ad_close_delay_second"
    /**
     * getNativeAdCloseDelay returns this same value, so any change to this getter changes both.
     */
    @JvmStatic
    fun getAdCloseDelaySecond(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_ad_close_delay_second, 0)
    }

    @JvmStatic
    fun setAdCloseDelaySecond(adCloseDelaySecond: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_ad_close_delay_second,adCloseDelaySecond)
    }

    // ad_show_interval_second
    private const val NETCINEVAR_KEY_ad_show_interval_second = "NETCINEVAR_KEY_ad_show_interval_second"
    @JvmStatic
    fun getAdShowIntervalSecond(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_ad_show_interval_second, 0)
    }

    /**
     * The value goes to NETCINEVAR_KEY_ad_show_interval_second. It does not go to the close-delay
     * key used by setAdCloseDelaySecond, even though the parameter has the same name.
     */
    @JvmStatic
    fun setAdShowIntervalSecond(adCloseDelaySecond: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_ad_show_interval_second,adCloseDelaySecond)
    }





    private const val NETCINEVAR_KEY_PREF_AD_PERMISSION = "NETCINEVAR_KEY_PREF_AD_PERMISSION"
    @JvmStatic
    fun getAdPermission(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_AD_PERMISSION, 0)
    }

    @JvmStatic
    fun setAdPermission(adPermission: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_AD_PERMISSION, adPermission)
    }

    private const val NETCINEVAR_KEY_PREF_AD_ERROR_CODE = "NETCINEVAR_KEY_PREF_AD_ERROR_CODE"
    @JvmStatic
    fun setAdErrorCode(adErrorCode: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_AD_ERROR_CODE, adErrorCode)
    }

    /**
     * The App2 key and the two app ids are three separate String entries, each stored as given,
     * null included.
     */
    private const val NETCINEVAR_KEY_PREF_AD_APP2_KEY = "NETCINEVAR_KEY_PREF_AD_APP2_KEY"
    @JvmStatic
    fun getAdApp2Key(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_AD_APP2_KEY, "")
    }

    @JvmStatic
    fun setAdApp2Key(adApp2Key: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_AD_APP2_KEY, adApp2Key)
    }

    private const val NETCINEVAR_KEY_PREF_AD_APPID1 = "NETCINEVAR_KEY_PREF_AD_APPID1"
    @JvmStatic
    fun getAdAppId1(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_AD_APPID1, "")
    }

    @JvmStatic
    fun setAdAppId1(adAppId1: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_AD_APPID1, adAppId1)
    }

    private const val NETCINEVAR_KEY_PREF_AD_APPID2 = "NETCINEVAR_KEY_PREF_AD_APPID2"
    @JvmStatic
    fun getAdAppId2(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_AD_APPID2, "")
    }

    @JvmStatic
    fun setAdAppId2(adAppId2: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_AD_APPID2, adAppId2)
    }

    /**
     * ENNER is part of the stored key, here and in NETCINEVAR_KEY_PREF_FIRST_ENNER_DAY, so keep
     * that spelling when editing.
     */
    private const val NETCINEVAR_KEY_PREF_FIRST_SPLASH_ENNER = "NETCINEVAR_KEY_PREF_FIRST_SPLASH_ENNER"
    @JvmStatic
    fun getFirstSplashEnner(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_FIRST_SPLASH_ENNER, 0)
    }

    @JvmStatic
    fun setFirstSplashEnner(firstSplashEnner: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_FIRST_SPLASH_ENNER, firstSplashEnner)
    }

    /**
     * The sysconf string and the sysconf udp value have separate keys, so setPublicSysconfUdp
     * never changes what getPublicSysconfString returns.
     */
    private const val NETCINEVAR_KEY_PREF_PUBLICSYSCONF_STRING =  "NETCINEVAR_KEY_PREF_PUBLICSYSCONF_STRING"
    @JvmStatic
    fun getPublicSysconfString(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_PUBLICSYSCONF_STRING, "")
    }

    @JvmStatic
    fun setPublicSysconfString(publicSysconfString: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_PUBLICSYSCONF_STRING, publicSysconfString)
    }

    private const val NETCINEVAR_KEY_PREF_PUBLICSYSCONF_UDP =  "NETCINEVAR_KEY_PREF_PUBLICSYSCONF_UDP"
    @JvmStatic
    fun setPublicSysconfUdp(publicSysconfUdp: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_PUBLICSYSCONF_UDP, publicSysconfUdp)
    }

    /**
     * CopyCodeDetailHook.onDetailLoaded writes 0 here after a detail loads.
     */
    private const val NETCINEVAR_KEY_PREF_COPY_CODE = "NETCINEVAR_KEY_PREF_COPY_CODE"
    @JvmStatic
    fun setCopyCode(copyCode: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_COPY_CODE, copyCode)
    }

    /**
     * Notice value and notice id are separate Int keys, so a caller that records both must call
     * both setters.
     */
    private const val NETCINEVAR_KEY_PREF_APP_NOTICE = "NETCINEVAR_KEY_PREF_APP_NOTICE"
    @JvmStatic
    fun setAppNotice(appNotice: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_APP_NOTICE, appNotice)
    }

    @JvmStatic
    fun getAppNotice(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_APP_NOTICE, 0)
    }

    private const val NETCINEVAR_KEY_PREF_APP_NOTICE_ID = "NETCINEVAR_KEY_PREF_APP_NOTICE_ID"
    @JvmStatic
    fun setAppNoticeId(appNoticeId: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_APP_NOTICE_ID, appNoticeId)
    }

    @JvmStatic
    fun getAppNoticeId(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_APP_NOTICE_ID, 0)
    }

    private const val NETCINEVAR_KEY_PREF_FIRST_ENNER_DAY = "NETCINEVAR_KEY_PREF_FIRST_ENNER_DAY"
    @JvmStatic
    fun setFirstEnnerDay(firstEnnerDay: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_FIRST_ENNER_DAY, firstEnnerDay)
    }

    @JvmStatic
    fun getFirstEnnerDay(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_FIRST_ENNER_DAY, 0)
    }

    private const val NETCINEVAR_KEY_PREF_SHARE_STATE = "NETCINEVAR_KEY_PREF_SHARE_STATE"
    @JvmStatic
    fun setShareState(shareState: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_SHARE_STATE, shareState)
    }

    @JvmStatic
    fun getShareState(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_SHARE_STATE, 0)
    }

    private const val NETCINEVAR_KEY_PREF_SHOW_SHARE_ONCE = "NETCINEVAR_KEY_PREF_SHOW_SHARE_ONCE"
    @JvmStatic
    fun getShowShareOnce(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_SHOW_SHARE_ONCE, 0)
    }

    private const val NETCINEVAR_KEY_PREF_SAVE_SHARE_CONTENT = "NETCINEVAR_KEY_PREF_SAVE_SHARE_CONTENT"
    /**
     * The parameter is named copyCode, but the value goes to
     * NETCINEVAR_KEY_PREF_SAVE_SHARE_CONTENT, not to the copy-code key that setCopyCode writes.
     */
    @JvmStatic
    fun setSaveShareContent(copyCode: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_SAVE_SHARE_CONTENT, copyCode)
    }

    @JvmStatic
    fun getSaveShareContent(): String? {
        // Declared String?, so Kotlin callers must handle null. setSaveShareContent accepts null
        // too.
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_SAVE_SHARE_CONTENT, "")
    }

    private const val NETCINEVAR_KEY_PREF_WEBSITE = "NETCINEVAR_KEY_PREF_WEBSITE"
    @JvmStatic
    fun setWebsite(website: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_WEBSITE, website)
    }

    @JvmStatic
    fun getWebsite(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_WEBSITE, "")
    }

    /**
     * General and VOD feedback tags are separate keys. Each holds one string whose internal format
     * the callers decide.
     */
    private const val NETCINEVAR_KEY_PREF_FEEDBACK_TAGS = "NETCINEVAR_KEY_PREF_FEEDBACK_TAGS"
    @JvmStatic
    fun setFeedbackTags(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_FEEDBACK_TAGS, value)
    }

    @JvmStatic
    fun getFeedbackTags(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_FEEDBACK_TAGS, "")
    }

    private const val NETCINEVAR_KEY_PREF_VOD_FEEDBACK_TAGS = "NETCINEVAR_KEY_PREF_VOD_FEEDBACK_TAGS"
    @JvmStatic
    fun setVodFeedbackTags(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_VOD_FEEDBACK_TAGS, value)
    }

    @JvmStatic
    fun getVodFeedbackTags(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_VOD_FEEDBACK_TAGS, "")
    }

    private const val NETCINEVAR_KEY_PREF_PRIVACY_URL = "NETCINEVAR_KEY_PREF_PRIVACY_URL"
    @JvmStatic
    fun setPrivacyUrl(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_PRIVACY_URL, value)
    }

    /**
     * A full URL literal is passed as the second argument instead of the "" used by the other
     * String getters.
     */
    @JvmStatic
    fun getPrivacyUrl(): String {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_PRIVACY_URL, "https://app.example/privacy.html")
    }

    /**
     * The key string contains "40002" literally. Every read and write of the base URL goes through
     * this one constant.
     */
    private const val NETCINEVAR_KEY_PREF_BASE_URL40002 = "NETCINEVAR_KEY_PREF_BASE_URL40002"
    @JvmStatic
    fun setBaseUrl(value: String?) {
        if (value != null && value.toHttpUrlOrNull() != null) {
            SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_BASE_URL40002, value)
        }
    }

    @JvmStatic
    fun getBaseUrl(): String? {
        // Within this object only setBaseUrl writes this key, so any value it stored passed
        // toHttpUrlOrNull when it was written.
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_BASE_URL40002, "")
    }

    /**
     * Play view count and max view count are separate Int keys, and each setter writes just its
     * own.
     */
    private const val NETCINEVAR_KEY_PREF_PLAYVIEWNUM = "NETCINEVAR_KEY_PREF_PLAYVIEWNUM"
    @JvmStatic
    fun setPlayViewNum(value: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_PLAYVIEWNUM, value)
    }

    @JvmStatic
    fun getPlayViewNum(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_PLAYVIEWNUM, 0)
    }

    private const val NETCINEVAR_KEY_PREF_MAXVIEWNUM = "NETCINEVAR_KEY_PREF_MAXVIEWNUM"
    @JvmStatic
    fun setMaxViewNum(value: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_MAXVIEWNUM, value)
    }

    /**
     * 20 is passed as the second argument here. Apart from getTodayViewAd's 1, it is the only
     * non-zero Int passed by a getter in this object.
     */
    @JvmStatic
    fun getMaxViewNum(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_PREF_MAXVIEWNUM, 20)
    }

    /**
     * The key says ISPROJECTION while the setter is named setProjection. The stored Int is found
     * by the key string alone.
     */
    private const val NETCINEVAR_KEY_PREF_ISPROJECTION = "NETCINEVAR_KEY_PREF_ISPROJECTION"
    @JvmStatic
    fun setProjection(value: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_ISPROJECTION, value)
    }

    private const val NETCINEVAR_KEY_CALLSERVICE = "NETCINEVAR_KEY_CALLSERVICE"
    @JvmStatic
    fun setCallService(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_CALLSERVICE, value)
    }

    @JvmStatic
    fun getCallService(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_CALLSERVICE, "")
    }

    /**
     * Create time and cache time are strings under their own keys, apart from
     * NETCINEVAR_KEY_PREF_HOME_CACHE_TIME, so setCacheTime leaves getHomeCacheTime unchanged.
     */
    private const val NETCINEVAR_KEY_PREF_CREATE_TIME = "NETCINEVAR_KEY_PREF_CREATE_TIME"
    @JvmStatic
    fun setCreateTime(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_CREATE_TIME, value)
    }

    @JvmStatic
    fun getCreateTime(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_CREATE_TIME, "")
    }

    private const val NETCINEVAR_KEY_PREF_CACHE_TIME = "NETCINEVAR_KEY_PREF_CACHE_TIME"
    @JvmStatic
    fun setCacheTime(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_CACHE_TIME, value)
    }

    @JvmStatic
    fun getCacheTime(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_CACHE_TIME, "")
    }

    private const val NETCINEVAR_KEY_PREF_MYGAME_URL = "NETCINEVAR_KEY_PREF_MYGAME_URL"
    @JvmStatic
    fun setMyGameUrl(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_MYGAME_URL, value)
    }

    @JvmStatic
    fun getMyGameUrl(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_MYGAME_URL, "")
    }

    /**
     * This key string lacks the PREF part that the neighbouring keys carry, so use it exactly as
     * written.
     */
    private const val NETCINEVAR_KEY_PAYLIST_URL = "NETCINEVAR_KEY_PAYLIST_URL"
    @JvmStatic
    fun setPayListUrl(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PAYLIST_URL, value)
    }

    @JvmStatic
    fun getPayListUrl(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PAYLIST_URL, "")
    }

    private const val NETCINEVAR_KEY_PREF_IS_UPDATE_USER = "NETCINEVAR_KEY_PREF_IS_UPDATE_USER"
    @JvmStatic
    fun setUpdateUser(value: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_IS_UPDATE_USER, value)
    }

    /**
     * This writes the same key as setUpdateUser above, so both setters share one entry and the
     * later call wins. There is no separate status value to read back.
     */
    @JvmStatic
    fun setUpdateUserStatus(value: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_PREF_IS_UPDATE_USER, value)
    }

    private const val NETCINEVAR_KEY_PREF_IS_LOAD_RANK_CACHE = "NETCINEVAR_KEY_PREF_IS_LOAD_RANK_CACHE"
    @JvmStatic
    fun setLoadRankCache(isCache: Boolean) {
        SpUtils.i(VCUtils.b()).j(NETCINEVAR_KEY_PREF_IS_LOAD_RANK_CACHE, isCache)
    }

    /**
     * true is passed here, while every other Boolean getter in this object passes false.
     */
    @JvmStatic
    fun getLoadRankCache(): Boolean {
        return SpUtils.i(VCUtils.b()).a(NETCINEVAR_KEY_PREF_IS_LOAD_RANK_CACHE, true)
    }

    private const val NETCINEVAR_KEY_PREF_DAY_NO_LOGIN = "NETCINEVAR_KEY_PREF_DAY_NO_LOGIN"
    @JvmStatic
    fun setDayNoLogin(value: Long) {
        SpUtils.i(VCUtils.b()).m(NETCINEVAR_KEY_PREF_DAY_NO_LOGIN, value)
    }

    @JvmStatic
    fun getDayNoLogin(): Long {
        return SpUtils.i(VCUtils.b()).f(NETCINEVAR_KEY_PREF_DAY_NO_LOGIN, 0)
    }

    private const val NETCINEVAR_KEY_PREF_SPIEL_URL = "NETCINEVAR_KEY_PREF_SPIEL_URL"
    @JvmStatic
    fun setSpielUrl(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_SPIEL_URL, value)
    }

    @JvmStatic
    fun getSpielUrl(): String? {
        return SpUtils.i(VCUtils.b()).h(NETCINEVAR_KEY_PREF_SPIEL_URL, "")
    }

    /**
     * Sex and age are stored as strings, not numbers, each under its own key.
     */
    private const val NETCINEVAR_KEY_PREF_IS_USER_SEX = "NETCINEVAR_KEY_PREF_IS_USER_SEX"
    @JvmStatic
    fun setUserSex(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_IS_USER_SEX, value)
    }

    private const val NETCINEVAR_KEY_PREF_IS_USER_AGE = "NETCINEVAR_KEY_PREF_IS_USER_AGE"
    @JvmStatic
    fun setUserAge(value: String?) {
        SpUtils.i(VCUtils.b()).o(NETCINEVAR_KEY_PREF_IS_USER_AGE, value)
    }

    /**
     * Show and open values are separate Int keys, so writing one never changes the other.
     */
    private const val NETCINEVAR_KEY_SHOW_18 = "NETCINEVAR_KEY_SHOW_18"
    @JvmStatic
    fun setShow18(value: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_SHOW_18, value)
    }

    @JvmStatic
    fun getShow18(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_SHOW_18, 0)
    }

    private const val NETCINEVAR_KEY_OPEN_18 = "NETCINEVAR_KEY_OPEN_18"
    @JvmStatic
    fun setOpen18(value: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_OPEN_18, value)
    }

    @JvmStatic
    fun getOpen18(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_OPEN_18, 0)
    }

    private const val NETCINEVAR_KEY_SHOW_LANGUAGE = "NETCINEVAR_KEY_SHOW_LANGUAGE"
    @JvmStatic
    fun setShowLanguage(value: Int) {
        SpUtils.i(VCUtils.b()).l(NETCINEVAR_KEY_SHOW_LANGUAGE, value)
    }

    @JvmStatic
    fun getShowLanguage(): Int {
        return SpUtils.i(VCUtils.b()).d(NETCINEVAR_KEY_SHOW_LANGUAGE, 0)
    }

    /**
     * These are compile-time constants, so declaring them below the functions that use them is
     * legal Kotlin. Their values are inlined at each use site.
     */
    private const val short_video_ad_close_delay_second = "short_video_ad_close_delay_second"
    /**
     * The interval, count and close-delay keys here and the Default_ key below are all distinct
     * strings, so each setter above writes only its own entry.
     */
    private const val short_video_ad_interval_second = "short_video_ad_interval_second"
    private const val short_video_ad_interval_num = "short_video_ad_interval_num"

    private const val Default_short_video_ad_interval_second =
        "Default_short_video_ad_interval_second"


    private const val DEFAULT_SHORT_DRAMA_AD_START = "default_short_drama_ad_start"
    /**
     * The key string is "back_popup_watched_nu", not the constant's name. Anything that matches
     * entries by key must use this exact string. Changing it would leave values written earlier
     * under the old key.
     */
    private const val NETCINEVAR_KEY_BACK_POPUP_WATCHED_NUM = "back_popup_watched_nu"
    private const val SHORT_DRAMA_AD_START = "short_drama_ad_start"
    /**
     * The constant name drops the final L, but the stored key is "nt_url".
     */
    private const val NT_UR = "nt_url"
    private const val ZRV_FAILED_FIELD = "zrvFailedField"
    private const val TRACKER_NAME = "tracker_name"
    // 安装渠道回传相关
    private const val INSTALL_REFERRER_REPORTED = "install_referrer_reported"
    /**
     * Pairs with INSTALL_REFERRER_REPORTED above; both are used only by the install-referrer
     * accessors near the top.
     */
    private const val INSTALL_REFERRER_URL = "install_referrer_url"

    /**
     * Close delay of the short-drama native ad; the same setting as getAdCloseDelaySecond.
     */
    @JvmStatic
    fun getNativeAdCloseDelay(): Int = getAdCloseDelaySecond()
}
