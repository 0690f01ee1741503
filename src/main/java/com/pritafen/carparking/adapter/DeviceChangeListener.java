package com.pritafen.carparking.adapter;

/**
 * @Description: device的增删回调
 */
public interface DeviceChangeListener {
    //设备移除
    void onDeviceRemoved(RendererDevice device);

    //设备添加
    void onDeviceAdded(RendererDevice device);
}
