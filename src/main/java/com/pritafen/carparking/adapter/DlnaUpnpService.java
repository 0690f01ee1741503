/*
 * Owns one UpnpServiceImpl, created together with this object, and hands out its registry and
 * control point. onDestroy shuts that same service down.
 */
package com.pritafen.carparking.adapter;

import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * @Description: 设备发现服务：持有 UPnP 服务，提供注册表(getRegistry)与控制点(getControlPoint)
 */
public class DlnaUpnpService {
    public UpnpServiceImpl upnpService = new UpnpServiceImpl();

    public Registry getRegistry() {
        return upnpService.getRegistry();
    }

    public ControlPoint getControlPoint() {
        return upnpService.getControlPoint();
    }

    /* 停止 UPnP 服务 */
    public void onDestroy() {
        upnpService.shutdown();
    }
}
