/*
 * Wraps a discovered Device as a RendererDevice; getDevice returns the wrapped object unchanged.
 */
package com.pritafen.carparking.adapter;

import org.fourthline.cling.model.meta.Device;

/**
 * @Description: 发现的 MediaRenderer 设备
 */
public class DiscoveredDevice implements RendererDevice {
    public Device device;

    public DiscoveredDevice(Device device) {
        this.device = device;
    }

    @Override
    public Device getDevice() {
        return device;
    }
}
