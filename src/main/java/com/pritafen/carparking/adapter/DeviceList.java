/*
 * Holds the discovered devices in one lazily created shared list. add skips a device whose wrapped
 * Device already has an entry, found by equals through find, which returns null when nothing
 * matches. remove matches the wrapper object itself. The copy-on-write list can be iterated while
 * other calls add or remove.
 */
package com.pritafen.carparking.adapter;

import org.fourthline.cling.model.meta.Device;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Description: 已发现的设备列表（单例）
 */
public class DeviceList {
    public static DeviceList instance;
    public List<DiscoveredDevice> deviceList = new CopyOnWriteArrayList<>();

    public static DeviceList getInstance() {
        if (instance == null) {
            instance = new DeviceList();
        }
        return instance;
    }

    public List<DiscoveredDevice> getDeviceList() {
        return deviceList;
    }

    /* 查找包装了该设备的条目，没有时返回 null */
    public DiscoveredDevice find(Device device) {
        for (DiscoveredDevice item : deviceList) {
            if (item.getDevice().equals(device)) {
                return item;
            }
        }
        return null;
    }

    /* 同一设备只记一次 */
    public void add(DiscoveredDevice device) {
        if (find(device.getDevice()) == null) {
            deviceList.add(device);
        }
    }

    public void remove(DiscoveredDevice device) {
        deviceList.remove(device);
    }
}
