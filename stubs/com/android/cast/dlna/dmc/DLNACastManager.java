// Stand-in for the DLNA cast library's com.android.cast.dlna.dmc.DLNACastManager (a Kotlin object;
// callers reach it as the static field a), under the names its callers use: p = register a device
// listener, o = is connected, i = connect (gives the DeviceControl), j = disconnect. It runs its own
// UPnP service, which finds the renderers announced on the stand-in LAN.
package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.dmc.control.DeviceControl;
import com.android.cast.dlna.dmc.control.OnDeviceControlListener;

import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DLNACastManager {
    public static final DLNACastManager a = new DLNACastManager();

    private static final UDADeviceType MEDIA_RENDERER = new UDADeviceType("MediaRenderer");
    private UpnpServiceImpl upnpService;
    private final List<OnDeviceRegistryListener> registryListeners = new CopyOnWriteArrayList<>();
    private final Map<Device, OnDeviceControlListener> connected = new ConcurrentHashMap<>();

    private DLNACastManager() {
    }

    private synchronized UpnpServiceImpl service() {
        if (upnpService == null) {
            upnpService = new UpnpServiceImpl();
            upnpService.getRegistry().addListener(new DefaultRegistryListener() {
                @Override
                public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
                    if (MEDIA_RENDERER.equals(device.getType())) {
                        for (OnDeviceRegistryListener listener : registryListeners) {
                            listener.onDeviceAdded(device);
                        }
                    }
                }

                @Override
                public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
                    j(device);
                    for (OnDeviceRegistryListener listener : registryListeners) {
                        listener.onDeviceRemoved(device);
                    }
                }
            });
            upnpService.getControlPoint().search();
        }
        return upnpService;
    }

    /* the listener hears of the renderers already found at once */
    public void p(OnDeviceRegistryListener listener) {
        UpnpServiceImpl service = service();
        registryListeners.add(listener);
        for (Device device : service.getRegistry().getDevices()) {
            if (MEDIA_RENDERER.equals(device.getType())) {
                listener.onDeviceAdded(device);
            }
        }
    }

    public boolean o(Device device) {
        return device != null && connected.containsKey(device);
    }

    /* the connected notice comes after this returns, on the main thread */
    public DeviceControl i(final Device device, final OnDeviceControlListener listener) {
        DeviceControl control = new DeviceControl(service().getControlPoint(), device);
        connected.put(device, listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(device);
            }
        });
        return control;
    }

    public void j(Device device) {
        OnDeviceControlListener listener = device == null ? null : connected.remove(device);
        if (listener != null) {
            listener.f(device);
        }
    }
}
