/*
 * Android bound service that starts DLNA discovery when it is created and tears discovery down
 * when it is destroyed. onCreate puts a new discovery service and the shared controller into
 * DlnaManager, registers a registry listener that reports renderers to that same controller, and
 * then starts a search. Binding returns a binder with no methods.
 */
package com.pritafen.carparking.adapter;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * @Description: 后台服务
 */
public class DlnaService extends Service {
    public Binder binder = new LocalBinder();
    public TransportSubscriptionCallback listener;

    @Override
    public void onCreate() {
        super.onCreate();
        // 启动设备发现：MediaRenderer 记入 DeviceList，选中的设备由 DeviceControllerImpl 管理
        DlnaUpnpService upnpService = new DlnaUpnpService();
        DlnaManager.getInstance().setUpnpService(upnpService);
        DlnaManager.getInstance().setCallback(DeviceControllerImpl.getInstance());
        DeviceRegistryListener registryListener = new DeviceRegistryListener();
        // The listener is attached before the search starts, so devices found by the first search
        // are reported.
        registryListener.listener = DeviceControllerImpl.getInstance();
        upnpService.getRegistry().addListener(registryListener);
        upnpService.getControlPoint().search();
    }


    @Override
    public void onDestroy() {
        if (listener != null) {
            listener.end();
        }
        DlnaManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    public class LocalBinder extends Binder {
    }
}
