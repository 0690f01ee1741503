/*
 * Collects the ad entries of every numbered ad position from one configuration response, one
 * nullable List<AdInfoDetail> per ad_position_N key, with no logic of its own. Thirty-six keys are
 * mapped, from ad_position_1 to ad_position_39. Positions 14, 27 and 29 have no property, so Gson
 * skips those keys if a response carries them, as it does any other unknown key.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills each field only from the ad_position_N key in its annotation. The Kotlin names and
 * declaration order play no part, so renaming a property changes nothing in parsing, but editing a
 * key string does. A key absent from the JSON leaves its field null rather than an empty list, so
 * callers must null-check each one.
 */
class AdPositionConfig : Serializable{
    /**
     * Because this class is Serializable, AdInfoDetail and each list instance assigned here must
     * also be serializable, or Java serialization of the whole object throws
     * NotSerializableException.
     */
    @SerializedName("ad_position_6")
    var afcDevelopTreeIdentifierField: List<AdInfoDetail>? = null
    /**
     * The key is matched exactly as spelled. A mistyped key string leaves the field null without
     * any error.
     */
    @SerializedName("ad_position_4")
    var basicBitView: List<AdInfoDetail>? = null
    /**
     * An empty JSON array gives an empty list here, while a missing key or a JSON null gives null.
     */
    @SerializedName("ad_position_35")
    var bibTailId: List<AdInfoDetail>? = null
    /**
     * Gson builds an ArrayList for a List property, and ArrayList is Serializable, so parsed lists
     * meet the class's serialization need.
     */
    @SerializedName("ad_position_13")
    var completionConstant: List<AdInfoDetail>? = null
    /**
     * Properties are not in key order, since ad_position_11 follows 13. Find a position by its key
     * string, not by where it sits.
     */
    @SerializedName("ad_position_11")
    var concurrentColor: List<AdInfoDetail>? = null
    @SerializedName("ad_position_18")
    var detailSignBaseContext: List<AdInfoDetail>? = null
    @SerializedName("ad_position_34")
    var doubleGroup: List<AdInfoDetail>? = null
    @SerializedName("ad_position_24")
    var dtnEngineKind: List<AdInfoDetail>? = null
    @SerializedName("ad_position_22")
    var elyDomainCloseCoatingPlaceholder: List<AdInfoDetail>? = null
    @SerializedName("ad_position_23")
    var fklAccessPullTierCompletion: List<AdInfoDetail>? = null
    @SerializedName("ad_position_10")
    var formSock: List<AdInfoDetail>? = null
    @SerializedName("ad_position_31")
    var increaseLabelField: List<AdInfoDetail>? = null
    @SerializedName("ad_position_32")
    var interfaceFrontGrid: List<AdInfoDetail>? = null
    @SerializedName("ad_position_3")
    var jacDescriptionCapacity: List<AdInfoDetail>? = null
    @SerializedName("ad_position_9")
    var jukOutputTransformStr: List<AdInfoDetail>? = null
    @SerializedName("ad_position_5")
    var kbeOccurrenceFrame: List<AdInfoDetail>? = null
    @SerializedName("ad_position_16")
    var mdxPriorityDest: List<AdInfoDetail>? = null
    @SerializedName("ad_position_38")
    var nmoShowDistance: List<AdInfoDetail>? = null
    @SerializedName("ad_position_36")
    var posterFail: List<AdInfoDetail>? = null
    @SerializedName("ad_position_26")
    var pxcClassIconResponseFramework: List<AdInfoDetail>? = null
    @SerializedName("ad_position_12")
    var qewFailBase: List<AdInfoDetail>? = null
    @SerializedName("ad_position_2")
    var qynActiveWeight: List<AdInfoDetail>? = null
    @SerializedName("ad_position_33")
    var qzzTransformFrame: List<AdInfoDetail>? = null
    @SerializedName("ad_position_30")
    var replaceMemberRebasePath: List<AdInfoDetail>? = null
    @SerializedName("ad_position_8")
    var spawnView: List<AdInfoDetail>? = null
    @SerializedName("ad_position_28")
    var spuBlockView: List<AdInfoDetail>? = null
    @SerializedName("ad_position_17")
    var suhDefaultRouteSignController: List<AdInfoDetail>? = null
    @SerializedName("ad_position_1")
    var syncRocket: List<AdInfoDetail>? = null
    @SerializedName("ad_position_39")
    var tprAdversaryData: List<AdInfoDetail>? = null
    @SerializedName("ad_position_20")
    var uipHeightStyle: List<AdInfoDetail>? = null
    @SerializedName("ad_position_21")
    var vwhCidBack: List<AdInfoDetail>? = null
    @SerializedName("ad_position_25")
    var xayElementProtocol: List<AdInfoDetail>? = null
    @SerializedName("ad_position_19")
    var xpdQueueBlockContext: List<AdInfoDetail>? = null
    @SerializedName("ad_position_15")
    var yzaCharacterSession: List<AdInfoDetail>? = null
    @SerializedName("ad_position_37")
    var zihArchiveSelf: List<AdInfoDetail>? = null
    /**
     * Adding a position takes one more property with its own key. Two properties with the same key
     * make Gson throw IllegalArgumentException when it builds the adapter.
     */
    @SerializedName("ad_position_7")
    var zugControlModel: List<AdInfoDetail>? = null


}
