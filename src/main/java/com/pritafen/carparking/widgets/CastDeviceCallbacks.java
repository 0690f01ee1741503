/*
 * Holds only the callback type that hands a chosen device and its DeviceControl to the caller.
 */
package com.pritafen.carparking.widgets;

import com.android.cast.dlna.dmc.control.DeviceControl;

import org.fourthline.cling.model.meta.Device;

/**
 * @Description: 投屏选择的回调
 */
public class CastDeviceCallbacks {

    //设备已连接：control 控制该设备
    public interface ClickDeviceInfo {
        void onDeviceSelected(DeviceControl control, Device device);
    }
}
