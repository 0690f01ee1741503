/*
 * Gives access to the selected device and lets it be released.
 */
package com.pritafen.carparking.adapter;

/**
 * @Description: 当前选中设备的来源
 */
public interface DeviceSelectionCallback {
    RendererDevice getSelectedDevice();

    //释放选中的设备
    void release();
}
