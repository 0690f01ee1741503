/*
 * Groups the transport and volume event subscriptions so both can be ended together. stopListeners
 * ends each one that is set and skips null ones, leaving both fields assigned afterwards.
 */
package com.pritafen.carparking.adapter;

import org.fourthline.cling.model.meta.Device;

/**
 * @Description: 监听类集合
 */
public class SubscriptionListeners implements DeviceContext<Device> {
    /* media transport 响应监听器 */
    public TransportSubscriptionCallback transportListener;
    /* 播放音量响应监听器 */
    public VolumeSubscriptionCallback volumeListener;


    public void stopListeners() {
        if (DlnaUtils.isNotNull(transportListener)) {
            transportListener.end();
        }
        if (DlnaUtils.isNotNull(volumeListener)) {
            volumeListener.end();
        }
    }


}
