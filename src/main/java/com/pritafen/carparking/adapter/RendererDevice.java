/*
 * Anything that can return the Device it stands for.
 */
package com.pritafen.carparking.adapter;

import org.fourthline.cling.model.meta.Device;

/**
 * @Description: 界面使用的渲染设备（MediaRenderer）
 */
public interface RendererDevice {
    Device getDevice();
}
