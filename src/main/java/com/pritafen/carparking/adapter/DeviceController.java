package com.pritafen.carparking.adapter;

import android.content.Context;

import org.fourthline.cling.model.meta.Device;

/**
 * @Description: 选中设备的控制器
 */
public interface DeviceController {
    /* 选中设备：订阅其播放状态与音量事件，事件以广播发出 */
    void select(Context context, Device device);
}
