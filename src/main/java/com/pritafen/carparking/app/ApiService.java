/*
 * Declares the app's server endpoints for Retrofit. Each method is a POST to a path under api/,
 * resolved against the client's base address, and returns a Single. The Single sends the request
 * when subscribed and emits either the decoded BaseResponse envelope or one error. Parameters
 * arrive as a map the caller fills, so field names and values are not checked here. ServerClient
 * builds the implementation and ServerRepository forwards to it.
 */
package com.pritafen.carparking.app;

import com.pritafen.carparking.netbean.HostInfo;
import com.pritafen.carparking.netbean.InviteInfo;
import com.pritafen.carparking.netbean.HomeModuleMoreVideos;
import com.pritafen.carparking.netbean.CollectedVideo;
import com.pritafen.carparking.netbean.ShortFilterType;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.RemoveDataResult;
import com.pritafen.carparking.netbean.VideoChannelTab;
import com.pritafen.carparking.netbean.PaymentOrder;
import com.pritafen.carparking.netbean.AdPositionConfig;
import com.pritafen.carparking.netbean.ShortChannelSection;
import com.pritafen.carparking.netbean.VideoCollectResult;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.netbean.UpdateResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Every request the app makes to its server; parameters go form-encoded, answers come in the BaseResponse envelope. */
public interface ApiService {
    /**
     * A FieldMap sends each entry as one form field named by its key, with the value's text as its
     * value. Retrofit rejects a map holding a null key or value, and the request then fails
     * instead of being sent.
     */
    @FormUrlEncoded
    @POST("api/getSearchList")
    Single<BaseResponse<List<UuiPerformanceOne>>> getSearchList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getShortSearchList")
    Single<BaseResponse<List<UuiPerformanceOne>>> getShortSearchList(@FieldMap Map<String, Object> params);

    /**
     * Takes no parameters and so has no FormUrlEncoded, since Retrofit requires at least one field
     * on a form-encoded method. This request posts an empty body.
     */
    @POST("api/getOrderList")
    Single<BaseResponse<List<PaymentOrder>>> getOrderList();

    @POST("api/indexRecommend")
    Single<BaseResponse<List<ShortDrama>>> indexRecommend();

    /**
     * Answers whose body is a plain string come back as BaseResponse<String>, and nothing here
     * parses them further.
     */
    @FormUrlEncoded
    @POST("api/openInstall")
    Single<BaseResponse<String>> openInstall(@FieldMap Map<String, Object> params);

    /**
     * Unlike the search calls, this one answers with a single UuiPerformanceOne rather than a
     * list.
     */
    @FormUrlEncoded
    @POST("api/getHomeVideoDetailListNew")
    Single<BaseResponse<UuiPerformanceOne>> getHomeVideoDetailListNew(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getVideoCollection")
    Single<BaseResponse<List<CollectedVideo>>> getVideoCollection(@FieldMap Map<String, Object> params);

    /**
     * Adds a collection entry and answers with a VideoCollectResult. Removal goes through
     * requestDelCollectionVideo, which answers with a string.
     */
    @FormUrlEncoded
    @POST("api/requestHomeVideoDetailCollection")
    Single<BaseResponse<VideoCollectResult>> requestHomeVideoDetailCollection(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/requestDelCollectionVideo")
    Single<BaseResponse<String>> requestDelCollectionVideo(@FieldMap Map<String, Object> params);

    /**
     * The filter list and its filter types are separate requests, and both take the caller's map
     * as form fields.
     */
    @FormUrlEncoded
    @POST("api/getShortFilterList")
    Single<BaseResponse<List<ShortDrama>>> getShortFilterList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getShortFilterTypeList")
    Single<BaseResponse<List<ShortFilterType>>> getShortFilterTypeList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getShortTopicList")
    Single<BaseResponse<List<VideoChannelTab>>> getShortTopicList(@FieldMap Map<String, Object> params);

    @POST("api/getShortTabList")
    Single<BaseResponse<List<VideoChannelTab>>> getShortTabList();

    @FormUrlEncoded
    @POST("api/getShortChannelInfo")
    Single<BaseResponse<List<ShortChannelSection>>> getShortChannelInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getShortTopicInfoList")
    Single<BaseResponse<List<ShortDrama>>> getShortTopicInfoList(@FieldMap Map<String, Object> params);

    /**
     * Answers with one HomeModuleMoreVideos object. requestHomeModuleList takes no parameters and
     * returns a list of HomeModuleData instead.
     */
    @FormUrlEncoded
    @POST("api/requestHomeModuleMoreVideoList")
    Single<BaseResponse<HomeModuleMoreVideos>> requestHomeModuleMoreVideoList(@FieldMap Map<String, Object> params);

    @POST("api/requestHomeModuleList")
    Single<BaseResponse<List<HomeModuleData>>> requestHomeModuleList();

    @FormUrlEncoded
    @POST("api/setShortInfo")
    Single<BaseResponse<ShortDrama>> setShortInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getShortRecommend")
    Single<BaseResponse<List<ShortDrama>>> getShortRecommend(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getShortInfoRecommendList")
    Single<BaseResponse<List<ShortDrama>>> getShortInfoRecommendList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/setShortLike")
    Single<BaseResponse<String>> setShortLike(@FieldMap Map<String, Object> params);

    /**
     * The stay-time, feedback and report calls from here to reportTabClick all answer with a plain
     * string.
     */
    @FormUrlEncoded
    @POST("api/requestHomeVideoDetailStayTime")
    Single<BaseResponse<String>> requestHomeVideoDetailStayTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/requestHomeVideoDetailFeedback")
    Single<BaseResponse<String>> requestHomeVideoDetailFeedback(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/reportStartPlay")
    Single<BaseResponse<String>> reportStartPlay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/reportAdEvent")
    Single<BaseResponse<String>> reportAdEvent(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/reportAdError")
    Single<BaseResponse<String>> reportAdError(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/reportTabClick")
    Single<BaseResponse<String>> reportTabClick(@FieldMap Map<String, Object> params);

    @POST("api/getInviteInfo")
    Single<BaseResponse<InviteInfo>> getInviteInfo();

    @FormUrlEncoded
    @POST("api/setAccount")
    Single<BaseResponse<String>> setAccount(@FieldMap Map<String, Object> params);

    /**
     * The only method with a named field: deviceId goes out as the form field device_id. Retrofit
     * leaves the field out when deviceId is null, which leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("api/getHostInfo")
    Single<BaseResponse<HostInfo>> getHostInfo(@Field("device_id") String deviceId);

    @POST("api/getAdConfig")
    Single<BaseResponse<AdPositionConfig>> getAdConfig();

    /**
     * The body decodes straight into the nested UpdateResponse.UpdateData type, not into
     * UpdateResponse.
     */
    @POST("api/getVersion")
    Single<BaseResponse<UpdateResponse.UpdateData>> getVersion();

    @POST("api/getPublicSysconf")
    Single<BaseResponse<String>> getPublicSysconf();

    /**
     * Answers with a RemoveDataResult. ServerRepository forwards this call with a copy of the
     * caller's map.
     */
    @FormUrlEncoded
    @POST("api/removeData")
    Single<BaseResponse<RemoveDataResult>> removeData(@FieldMap Map<String, Object> params);
}
