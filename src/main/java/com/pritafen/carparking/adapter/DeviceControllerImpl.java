/*
 * Keeps at most one selected renderer and the two event subscriptions opened for it. select first
 * releases any earlier selection, then wraps the device, creates a transport and a volume
 * subscription, and hands each to the control point. setControlPoint must therefore have been
 * called before the first select. release stops those subscriptions and clears the selection, and
 * onDeviceRemoved calls it only for the selected device. The one shared instance is created lazily
 * on the first getInstance.
 */
package com.pritafen.carparking.adapter;

import android.content.Context;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * @Description: 选中设备的控制器（单例）：持有选中的设备与它的事件订阅，设备丢失时释放
 */
public class DeviceControllerImpl implements DeviceController, DeviceSelectionCallback, DeviceChangeListener {
    public static DeviceControllerImpl instance;
    public ControlPoint controlPoint;
    public RendererDevice selectedDevice;
    public SubscriptionListeners listeners;

    public static DeviceControllerImpl getInstance() {
        if (instance == null) {
            instance = new DeviceControllerImpl();
        }
        return instance;
    }

    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public void select(Context context, Device device) {
        release();
        selectedDevice = new DiscoveredDevice(device);
        listeners = new SubscriptionListeners();
        listeners.transportListener = new TransportSubscriptionCallback();
        listeners.volumeListener = new VolumeSubscriptionCallback();
        subscribe(listeners.transportListener, context, device.findService(DlnaManager.avTransportType));
        subscribe(listeners.volumeListener, context, device.findService(DlnaManager.renderingControlType));
    }

    public void subscribe(BaseSubscriptionCallback callback, Context context, Service service) {
        // The callback keeps the application context, not the calling activity.
        callback.context = context.getApplicationContext();
        callback.setService(service);
        controlPoint.execute(callback);
    }

    @Override
    public RendererDevice getSelectedDevice() {
        return selectedDevice;
    }

    @Override
    public void release() {
        if (listeners != null) {
            listeners.stopListeners();
        }
        listeners = null;
        selectedDevice = null;
    }

    @Override
    public void onDeviceRemoved(RendererDevice device) {
        // Compares the wrapped Device objects rather than the wrappers, since every select makes a
        // new DiscoveredDevice.
        if (selectedDevice != null && selectedDevice.getDevice().equals(device.getDevice())) {
            release();
        }
    }

    @Override
    public void onDeviceAdded(RendererDevice device) {
    }
}
