/*
 * Forwards the view models' calls to ApiService unchanged except for the maps. Each Map<String, ?>
 * is copied into a new HashMap, which fits the service's Map<String, Object> parameter. The
 * returned Single is the one Retrofit built, so nothing is sent until the caller subscribes.
 * Scheduling and error wrapping are left to the caller.
 */
package com.pritafen.carparking.app;

import com.pritafen.carparking.netbean.InviteInfo;
import com.pritafen.carparking.netbean.CollectedVideo;
import com.pritafen.carparking.netbean.ShortFilterType;
import com.pritafen.carparking.netbean.RemoveDataResult;
import com.pritafen.carparking.netbean.VideoChannelTab;
import com.pritafen.carparking.netbean.PaymentOrder;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.netbean.UpdateResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import me.goldze.mvvmhabit.http.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/** The repository the view models hold: the server requests they make. */
public class ServerRepository extends BaseModel {
    /**
     * Set once by the constructor; ServerClient passes in its single service.
     */
    private final ApiService api;

    public ServerRepository(ApiService api) {
        this.api = api;
    }

    /**
     * The copy is taken now, so changes the caller makes to its map afterwards do not reach the
     * request. A null map throws NullPointerException here, before any request is built.
     */
    public Single<BaseResponse<List<UuiPerformanceOne>>> getSearchList(Map<String, ?> params) {
        return api.getSearchList(new HashMap<>(params));
    }

    public Single<BaseResponse<List<UuiPerformanceOne>>> getShortSearchList(Map<String, ?> params) {
        return api.getShortSearchList(new HashMap<>(params));
    }

    /**
     * Calls without parameters return the service's Single directly.
     */
    public Single<BaseResponse<List<PaymentOrder>>> getOrderList() {
        return api.getOrderList();
    }

    public Single<BaseResponse<InviteInfo>> getInviteInfo() {
        return api.getInviteInfo();
    }

    public Single<BaseResponse<String>> setAccount(Map<String, ?> params) {
        return api.setAccount(new HashMap<>(params));
    }

    public Single<BaseResponse<List<ShortDrama>>> indexRecommend() {
        return api.indexRecommend();
    }

    public Single<BaseResponse<String>> openInstall(Map<String, ?> params) {
        return api.openInstall(new HashMap<>(params));
    }

    public Single<BaseResponse<UuiPerformanceOne>> getHomeVideoDetailListNew(Map<String, ?> params) {
        return api.getHomeVideoDetailListNew(new HashMap<>(params));
    }

    public Single<BaseResponse<List<CollectedVideo>>> getVideoCollection(Map<String, ?> params) {
        return api.getVideoCollection(new HashMap<>(params));
    }

    public Single<BaseResponse<String>> requestDelCollectionVideo(Map<String, ?> params) {
        return api.requestDelCollectionVideo(new HashMap<>(params));
    }

    public Single<BaseResponse<List<ShortDrama>>> getShortFilterList(Map<String, ?> params) {
        return api.getShortFilterList(new HashMap<>(params));
    }

    public Single<BaseResponse<List<ShortFilterType>>> getShortFilterTypeList(Map<String, ?> params) {
        return api.getShortFilterTypeList(new HashMap<>(params));
    }

    public Single<BaseResponse<List<VideoChannelTab>>> getShortTopicList(Map<String, ?> params) {
        return api.getShortTopicList(new HashMap<>(params));
    }

    public Single<BaseResponse<List<VideoChannelTab>>> getShortTabList() {
        return api.getShortTabList();
    }

    /**
     * Returns the nested UpdateData body that the service decodes, not an UpdateResponse.
     */
    public Single<BaseResponse<UpdateResponse.UpdateData>> getVersion() {
        return api.getVersion();
    }

    public Single<BaseResponse<String>> getPublicSysconf() {
        return api.getPublicSysconf();
    }

    /**
     * Sends the copied map as form fields and answers with a RemoveDataResult.
     */
    public Single<BaseResponse<RemoveDataResult>> removeData(Map<String, ?> params) {
        return api.removeData(new HashMap<>(params));
    }
}
