/*
 * Turns registry events from device discovery into add and remove callbacks for MediaRenderer
 * devices. Remote additions go through addDevice, which filters by device type, wraps the device,
 * records it in the shared DeviceList and notifies the listener. Remote removals and failed
 * discoveries both go through onRemoteDeviceLost, which looks the wrapper up in the same list and
 * drops it. Discovery start and local device events do nothing.
 */
package com.pritafen.carparking.adapter;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/**
 * @Description: 设备增删监听，识别 MediaRenderer 设备并回调给上层
 */
public class DeviceRegistryListener extends DefaultRegistryListener {
    /**
     * Must be set before discovery events arrive; while it is null, devices are neither recorded
     * in nor removed from DeviceList.
     */
    public DeviceChangeListener listener;

    @Override
    public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {

    }

    @Override
    public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
        onRemoteDeviceLost(device);
    }

    /**
     * A device whose discovery failed is handled the same way as a removed one.
     */
    @Override
    public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception e) {
        onRemoteDeviceLost(device);
    }

    @Override
    public void localDeviceAdded(Registry registry, LocalDevice device) {

    }

    @Override
    public void localDeviceRemoved(Registry registry, LocalDevice device) {
    }


    @Override
    public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
        this.addDevice(device);
    }


    public void onRemoteDeviceLost(Device device) {
        if (DlnaUtils.isNotNull(listener)) {
            /* 检查设备是否存在 */
            DiscoveredDevice uiDevice = DeviceList.getInstance().find(device);
            // Only devices recorded earlier by addDevice are found here, so a lost device of any
            // other type produces no callback.
            if (uiDevice != null) {
                DeviceList.getInstance().remove(uiDevice);
                listener.onDeviceRemoved(uiDevice);
            }
        }
    }

    /**
     * 添加设备
     */
    public final void addDevice(final Device device) {
        // Any device type other than the UDA MediaRenderer type is ignored, for example a media
        // server.
        if (!device.getType().equals(DlnaManager.mediaRendererType)) {
            return;
        }
        /* 回调给上层， 更新设备列表 */
        if (DlnaUtils.isNotNull(listener)) {
            DiscoveredDevice uiDevice = new DiscoveredDevice(device);
            DeviceList.getInstance().add(uiDevice);
            listener.onDeviceAdded(uiDevice);
        }
    }
}
