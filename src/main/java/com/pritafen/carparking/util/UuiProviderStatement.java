/*
 * Builds a fresh parameter map for each report and passes the matching ServerClient request to
 * send(). send() subscribes with empty handlers, so no caller waits on the reply. notifyChanged
 * separately hands a Changed marker to RxBus.
 */
package com.pritafen.carparking.util;

import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.ServerClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Reports ad events and ad errors to the server. A report is sent once; a failed send is dropped.
 */
public class UuiProviderStatement {

    /**
     * event: 1 failed, 2 shown, 3 clicked, 4 loaded, 5 closed, 6 error, 7 requested; ok is 1 for a
     * filled ad and 0 for a failure.
     */
    public static void reportAdEvent(int event, int adType, int sourceId, int adPosition, int adId, int ok, int videoId, int extra) {
        // The map keys are the field names the request carries, and a new map per call keeps
        // reports from sharing state.
        Map<String, Object> params = new HashMap<>();
        params.put("event", event);
        params.put("ad_type", adType);
        params.put("ad_source_id", sourceId);
        params.put("ad_position", adPosition);
        params.put("ad_id", adId);
        // The ok argument travels under the key status, and videoId travels under vod_id.
        params.put("status", ok);
        params.put("vod_id", videoId);
        params.put("extra", extra);
        send(ServerClient.getService().reportAdEvent(params));
    }

    public static void reportAdError(String error) {
        Map<String, Object> params = new HashMap<>();
        params.put("error", error);
        send(ServerClient.getService().reportAdError(params));
    }

    /**
     * Data the user removed is gone on the server: screens showing it reload on a Changed event.
     */
    public static void notifyChanged() {
        // A new, empty Changed object is used on every call.
        RxBus.a().b(new Changed());
    }

    /**
     * This is an empty marker type, and an instance carries no fields.
     */
    public static class Changed {
    }

    /** Reports the quick-link tab of the browser home that was tapped. */
    public static void reportTabClick(String tabName) {
        Map<String, Object> params = new HashMap<>();
        params.put("tab", tabName);
        send(ServerClient.getService().reportTabClick(params));
    }

    private static void send(Single<BaseResponse<String>> request) {
        // Both handlers are empty, so the reply is ignored. Because an error consumer is present,
        // a failure ends quietly instead of reaching RxJava's global handler as an unhandled
        // error.
        request.compose(RequestTransformers::schedulersTransformer).subscribe(response -> { }, e -> { });
    }
}
