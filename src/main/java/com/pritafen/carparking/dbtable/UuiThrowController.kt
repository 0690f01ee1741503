/*
 * Holds one row of integer counters and index values, where each Kotlin property is bound to a
 * JSON key by Gson's SerializedName and to a column by the Column annotation of the Table-mapped
 * class. Column names come from the companion constants, so the annotation and any code that names
 * a column share one string. Every field starts at 0 and takes a value only when the object is
 * filled from JSON or the table, or through its setters. Two properties are read-only from outside
 * and can be written only through their explicit setter functions. The class extends
 * BaseObservable, but no setter here calls notifyPropertyChanged, so a write does not by itself
 * signal bound observers.
 */
package com.pritafen.carparking.dbtable

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import me.goldze.mvvmhabit.http.annotation.Column
import me.goldze.mvvmhabit.http.annotation.Table

// Ad show counts and indices per placement, stored in table ad_shownum.
@Table(name = UuiThrowController.TABLE_NAME)
class UuiThrowController: BaseObservable() {

    /**
     * Each property pairs a SerializedName key with a Column constant, and the two strings match
     * for most fields. A property keeps its default 0 when its key is absent, because Gson fills
     * objects built through the no-argument constructor, so a missing key in the JSON reads as a
     * zero count rather than as an error.
     */
    @SerializedName("splashWxNum")
    @Column(name = SPLASHWXNUM )
    var splashWxNum : Int = 0

    @SerializedName("playCenterIndex")
    @Column(name = PLAYCENTERINDEX )
    var playCenterIndex : Int = 0

    @SerializedName("splashTdNum")
    @Column(name = SPLASHTDNUM )
    var splashTdNum : Int = 0


    @SerializedName("bannerWxNum")
    @Column(name = BANNERWXNUM )
    var bannerWxNum : Int = 0

    /**
     * The constant behind this column is named PLAYWXINFO, but its value is "plaWxInfo", which
     * matches this property and its JSON key, so the column is stored as plaWxInfo.
     */
    @SerializedName("plaWxInfo")
    @Column(name = PLAYWXINFO )
    var plaWxInfo : Int = 0

    @SerializedName("wxFloatViewAd")
    @Column(name = WXFLOATVIEWAD )
    var wxFloatViewAd : Int = 0

    @SerializedName("wxBannerVideoPause")
    @Column(name = WXBANNERVIDEOPAUSE )
    var wxBannerVideoPause : Int = 0


    @SerializedName("searchThirdInfo")
    @Column(name = SEARCHTHIRDINFO )
    var searchThirdInfo : Int = 0

    @SerializedName("playMobInfo")
    @Column(name = PLAYMOBINFO )
    var playMobInfo : Int = 0

    @SerializedName("downloadWxNum")
    @Column(name = DOWNLOADWXNUM )
    var downloadWxNum : Int = 0

    @SerializedName("rotationWxNum")
    @Column(name = ROTATIONWXNUM )
    var rotationWxNum : Int = 0



    @SerializedName("interstitialHomeIndex3")
    @Column(name = INTERSTITIALHOMEINDEX3 )
    var interstitialHomeIndex3 : Int = 0
        /**
         * Because the setter is private, code outside the class changes this value only through
         * setInterstitialhomeindex3, while Gson and the column mapping still assign it directly.
         */
        private set


    @SerializedName("playThirdInfo")
    @Column(name = PLAYTHIRDINFO )
    var playThirdInfo : Int = 0



    @SerializedName("csjRewardAd")
    @Column(name = CSJREWARDAD )
    var csjRewardAd : Int = 0

    @SerializedName("searchBannerAdIndex")
    @Column(name = SEARCHBANNERADINDEX )
    var searchBannerAdIndex : Int = 0



    @SerializedName("osetVideoPause")
    @Column(name = OSETVIDEOPAUSE )
    var osetVideoPause : Int = 0

    @SerializedName("wxInterstitialHome3")
    @Column(name = WXINTERSTITIALHOME3 )
    var wxInterstitialHome3 : Int = 0

    @SerializedName("searchWxInfo")
    @Column(name = SEARCHWXINFO )
    var searchWxInfo : Int = 0


    @SerializedName("openSetInterstitialHome3")
    @Column(name = OPENSETINTERSTITIALHOME3 )
    var openSetInterstitialHome3 : Int = 0
        /**
         * As with interstitialHomeIndex3, the only public way to write this value is
         * setOpensetinterstitialhome3.
         */
        private set


    @SerializedName("playInfoIndex")
    @Column(name = PLAYINFOINDEX )
    var playInfoIndex : Int = 0

    @SerializedName("wxRankBannerAd")
    @Column(name = WXRANKBANNERAD)
    var wxRankBannerAd : Int = 0

    @SerializedName("playIndex")
    @Column(name = PLAYINDEX )
    var playIndex : Int = 0


    @SerializedName("rotationIndex")
    @Column(name = ROTATIONINDEX )
    var rotationIndex : Int = 0

    @SerializedName("osetClingRewardAd")
    @Column(name = OSETCLINGREWARDAD )
    var osetClingRewardAd : Int = 0

    @SerializedName("rotationMobNum")
    @Column(name = ROTATIONMOBNUM )
    var rotationMobNum : Int = 0

    @SerializedName("splashIndex")
    @Column(name = SPLASHINDEX )
    var splashIndex : Int = 0


    @SerializedName("clingRewardAdIndex")
    @Column(name = CLINGREWARDADINDEX)
    var clingRewardAdIndex : Int = 0

    @SerializedName("rotationTdNum")
    @Column(name = ROTATIONTDNUM)
    var rotationTdNum : Int = 0


    @SerializedName("interstitialHomeIndex")
    @Column(name = INTERSTITIALHOMEINDEX )
    var interstitialHomeIndex : Int = 0

    @SerializedName("wxSearchBannerAd")
    @Column(name = WXSEARCHBANNERAD )
    var wxSearchBannerAd : Int = 0

    /**
     * Like plaWxInfo, this uses the constant PLAYTDINFO, whose value is "plaTdInfo", so the column
     * name follows the property name and not the constant name.
     */
    @SerializedName("plaTdInfo")
    @Column(name = PLAYTDINFO )
    var plaTdInfo : Int = 0

    @SerializedName("downloadTdNum")
    @Column(name = DOWNLOADTDNUM)
    var downloadTdNum : Int = 0


    @SerializedName("gdtInterstitialHome")
    @Column(name = GDTINTERSTITIALHOME)
    var gdtInterstitialHome : Int = 0


    @SerializedName("playMobNum")
    @Column(name = PLAYMOBNUM )
    var playMobNum : Int = 0

    /**
     * Holds the row's id value and is read and written like the counters, with 0 until a value is
     * loaded.
     */
    @SerializedName("id")
    @Column(name = ID)
    var id : Int = 0

    @SerializedName("downloadMobNum")
    @Column(name = DOWNLOADMOBNUM )
    var downloadMobNum : Int = 0


    @SerializedName("bannerMoreIndex")
    @Column(name = BANNERMOREINDEX )
    var bannerMoreIndex : Int = 0

    @SerializedName("wxBannerMore")
    @Column(name = WXBANNERMORE )
    var wxBannerMore : Int = 0



    @SerializedName("playThirdCenter")
    @Column(name = PLAYTHIRDCENTER  )
    var playThirdCenter : Int = 0


    @SerializedName("searchTdInfo")
    @Column(name = SEARCHTDINFO )
    var searchTdInfo : Int = 0

    /**
     * The JSON key here is "playTdCenter", but the column constant's value and the property are
     * both plaTdCenter, so the JSON and the table use different names for this field. Renaming
     * either string changes which data maps onto the property.
     */
    @SerializedName("playTdCenter")
    @Column(name = PLAYTDCENTER  )
    var plaTdCenter : Int = 0

    @SerializedName("playThirdNum")
    @Column(name = PLAYTHIRDNUM  )
    var playThirdNum : Int = 0


    @SerializedName("downloadIndex")
    @Column(name = DOWNLOADINDEX )
    var downloadIndex : Int = 0

    @SerializedName("csjInterstitialHome")
    @Column(name = CSJINTERSTITIALHOME )
    var csjInterstitialHome : Int = 0

    @SerializedName("gdtRewardAd")
    @Column(name = GDTREWARDAD )
    var gdtRewardAd : Int = 0


    @SerializedName("downloadThirdNum")
    @Column(name = DOWNLOADTHIRDNUM )
    var downloadThirdNum : Int = 0

    @SerializedName("updateIndex")
    @Column(name = UPDATEINDEX  )
    var updateIndex : Int = 0

    @SerializedName("updateAdSetNum")
    @Column(name = UPDATEADSETNUM  )
    var updateAdSetNum : Int = 0

    @SerializedName("tdRewardAd")
    @Column(name = TDREWARDAD  )
    var tdRewardAd : Int = 0


    @SerializedName("rankBannerAdIndex")
    @Column(name = RANKBANNERADINDEX  )
    var rankBannerAdIndex : Int = 0

    @SerializedName("splashMobNum")
    @Column(name = SPLASHMOBNUM  )
    var splashMobNum : Int = 0


    @SerializedName("rotationThirdNum")
    @Column(name = ROTATIONTHIRDNUM  )
    var rotationThirdNum : Int = 0

    @SerializedName("wxClingRewardAd")
    @Column(name = WXCLINGREWARDAD )
    var wxClingRewardAd : Int = 0

    @SerializedName("bannerVideoPauseIndex")
    @Column(name = BANNERVIDEOPAUSEINDEX  )
    var bannerVideoPauseIndex : Int = 0

    @SerializedName("bannerTdNum")
    @Column(name = BANNERTDNUM )
    var bannerTdNum : Int = 0


    @SerializedName("searchIndex")
    @Column(name = SEARCHINDEX  )
    var searchIndex : Int = 0

    @SerializedName("updateTdNum")
    @Column(name = UPDATETDNUM  )
    var updateTdNum : Int = 0



    @SerializedName("playTdNum")
    @Column(name = PLAYTDNUM  )
    var playTdNum : Int = 0

    @SerializedName("updateWxNum")
    @Column(name = UPDATEWXNUM  )
    var updateWxNum : Int = 0

    @SerializedName("floatViewAdIndex")
    @Column(name = FLOATVIEWADINDEX  )
    var floatViewAdIndex : Int = 0

    /**
     * As with plaTdCenter, the JSON key is "playWxCenter" while the column and the property are
     * plaWxCenter, so the two spellings must be kept as they are for both sides to stay in sync.
     */
    @SerializedName("playWxCenter")
    @Column(name = PLAYWXCENTER  )
    var plaWxCenter : Int = 0

    @SerializedName("playWxNum")
    @Column(name = PLAYWXNUM  )

    var playWxNum : Int = 0

    @SerializedName("splashThirdNum")
    @Column(name = SPLASHTHIRDNUM  )


    var splashThirdNum : Int = 0





    /**
     * This is the public write path for interstitialHomeIndex3, whose own setter is private. The
     * lowercase spelling of the name differs from the property's generated setter, so the two
     * signatures do not collide on the JVM.
     */
    fun setInterstitialhomeindex3(interstitialhomeindex3: Int) {
        this.interstitialHomeIndex3 = interstitialhomeindex3
    }

    /**
     * This is the public write path for openSetInterstitialHome3 and follows the same pattern as
     * setInterstitialhomeindex3, assigning the value with no check or notification.
     */
    fun setOpensetinterstitialhome3(openSetInterstitialHome3: Int) {
        this.openSetInterstitialHome3 = openSetInterstitialHome3
    }

    /**
     * Builds the text by plain concatenation and prints only part of the fields: id, the
     * Wx/Td/Third counters for splash, rotation, banner, play, download and update, the info
     * fields, and six index fields. Fields such as searchIndex, the reward and interstitial
     * fields, and the Mob counters are left out. A fresh instance prints as
     * "UuiThrowController{id=0, splashWxNum=0, ..., updateIndex=0}".
     */
    override fun toString(): String {
        return "UuiThrowController{" +
                "id=" + id +
                ", splashWxNum=" + splashWxNum +
                ", splashTdNum=" + splashTdNum +
                ", rotationWxNum=" + rotationWxNum +
                ", rotationTdNum=" + rotationTdNum +
                ", rotationThirdNum=" + rotationThirdNum +
                ", bannerWxNum=" + bannerWxNum +
                ", bannerTdNum=" + bannerTdNum +
                ", playWxNum=" + playWxNum +
                ", playTdNum=" + playTdNum +
                ", downloadWxNum=" + downloadWxNum +
                ", downloadTdNum=" + downloadTdNum +
                ", plaWxInfo=" + plaWxInfo +
                ", plaTdInfo=" + plaTdInfo +
                ", playThirdInfo=" + playThirdInfo +
                ", updateWxNum=" + updateWxNum +
                ", updateTdNum=" + updateTdNum +
                ", splashIndex=" + splashIndex +
                ", rotationIndex=" + rotationIndex +
                ", playIndex=" + playIndex +
                ", downloadIndex=" + downloadIndex +
                ", playInfoIndex=" + playInfoIndex +
                ", updateIndex=" + updateIndex +
                '}'
    }

    /**
     * Uses const val because annotation arguments must be compile-time constants. Each value is
     * the column name the Table/Column mapping uses, and changing one renames that column in the
     * stored table.
     */
    companion object {
        /**
         * Passed to the class-level Table annotation as the table name.
         */
        const val TABLE_NAME : String =  "ad_shownum"
        const val ID : String ="id"

        const val SPLASHWXNUM : String =  "splashWxNum"
        const val SPLASHTDNUM : String =  "splashTdNum"

        const val ROTATIONWXNUM : String =  "rotationWxNum"
        const val ROTATIONTDNUM : String =  "rotationTdNum"
        const val ROTATIONTHIRDNUM : String =  "rotationThirdNum"

        const val BANNERWXNUM : String =  "bannerWxNum"

        const val BANNERTDNUM : String =  "bannerTdNum"

        const val PLAYWXNUM : String =  "playWxNum"

        const val PLAYTDNUM : String =  "playTdNum"

        const val DOWNLOADWXNUM : String =  "downloadWxNum"
        const val DOWNLOADTDNUM : String =  "downloadTdNum"

        const val PLAYWXINFO : String =  "plaWxInfo"
        const val PLAYTDINFO : String =  "plaTdInfo"
        const val PLAYTHIRDINFO : String =  "playThirdInfo"

        const val UPDATEWXNUM : String =  "updateWxNum"
        const val UPDATETDNUM : String =  "updateTdNum"

        const val SPLASHINDEX : String =  "splashIndex"
        const val ROTATIONINDEX : String =  "rotationIndex"

        const val PLAYINDEX : String =  "playIndex"
        const val DOWNLOADINDEX : String =  "downloadIndex"
        const val PLAYINFOINDEX : String =  "playInfoIndex"
        const val UPDATEINDEX : String =  "updateIndex"
        const val SEARCHINDEX : String =  "searchIndex"


        const val CLINGREWARDADINDEX : String =  "clingRewardAdIndex"
        const val INTERSTITIALHOMEINDEX : String =  "interstitialHomeIndex"
        const val BANNERMOREINDEX : String =  "bannerMoreIndex"
        const val BANNERVIDEOPAUSEINDEX : String =  "bannerVideoPauseIndex"

        const val PLAYCENTERINDEX : String =  "playCenterIndex"
        const val FLOATVIEWADINDEX : String =  "floatViewAdIndex"
        const val RANKBANNERADINDEX : String =  "rankBannerAdIndex"
        const val SEARCHBANNERADINDEX : String =  "searchBannerAdIndex"

        const val TDREWARDAD : String =  "tdRewardAd"
        /**
         * This value and PLAYWXCENTER below use the "pla" spelling, so they match the property
         * names but not the JSON keys "playTdCenter" and "playWxCenter".
         */
        const val PLAYTDCENTER : String =  "plaTdCenter"
        const val PLAYWXCENTER : String =  "plaWxCenter"
        const val CSJINTERSTITIALHOME : String =  "csjInterstitialHome"
        const val GDTINTERSTITIALHOME : String =  "gdtInterstitialHome"
        const val GDTREWARDAD : String =  "gdtRewardAd"
        const val OSETCLINGREWARDAD : String =  "osetClingRewardAd"
        const val OSETVIDEOPAUSE : String =  "osetVideoPause"
        const val CSJREWARDAD : String =  "csjRewardAd"
        const val OPENSETINTERSTITIALHOME3 : String =  "openSetInterstitialHome3"

        const val INTERSTITIALHOMEINDEX3 : String =  "interstitialHomeIndex3"
        const val WXCLINGREWARDAD : String =  "wxClingRewardAd"
        const val WXBANNERMORE : String =  "wxBannerMore"
        const val WXBANNERVIDEOPAUSE : String =  "wxBannerVideoPause"
        const val WXFLOATVIEWAD : String =  "wxFloatViewAd"
        const val WXRANKBANNERAD : String =  "wxRankBannerAd"
        const val WXSEARCHBANNERAD : String =  "wxSearchBannerAd"
        const val WXINTERSTITIALHOME3 : String =  "wxInterstitialHome3"

        const val PLAYMOBINFO : String =  "playMobInfo"
        const val PLAYTHIRDCENTER : String =  "playThirdCenter"
        const val SEARCHWXINFO : String =  "searchWxInfo"
        const val SEARCHTHIRDINFO : String =  "searchThirdInfo"
        const val PLAYMOBNUM : String =  "playMobNum"
        const val PLAYTHIRDNUM : String =  "playThirdNum"
        const val DOWNLOADMOBNUM : String =  "downloadMobNum"
        const val DOWNLOADTHIRDNUM : String =  "downloadThirdNum"
        const val SEARCHTDINFO : String =  "searchTdInfo"
        const val SPLASHMOBNUM : String =  "splashMobNum"
        const val ROTATIONMOBNUM : String =  "rotationMobNum"
        const val SPLASHTHIRDNUM : String =  "splashThirdNum"
        const val UPDATEADSETNUM : String =  "updateAdSetNum"
    }
}
