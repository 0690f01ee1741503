/*
 * Lets a subscription callback be built before its service is known. The constructor passes null
 * to SubscriptionCallback, and setService fills the inherited service field before the callback is
 * executed.
 */
package com.pritafen.carparking.adapter;

import android.content.Context;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Service;

/**
 * @Description: 事件订阅的基类；订阅的服务与发广播用的 context 在执行前设置
 */
public abstract class BaseSubscriptionCallback extends SubscriptionCallback {
    public Context context;

    public BaseSubscriptionCallback() {
        super(null);
    }

    public void setService(Service service) {
        this.service = service;
    }
}
