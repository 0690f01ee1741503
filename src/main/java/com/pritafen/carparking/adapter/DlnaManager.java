/*
 * Process-wide access point that holds the discovery service and the device selection callback,
 * which the background service injects. Callers get the controller and the selected device through
 * it. getDeviceController rebinds the shared controller to the service's control point on every
 * call, and destroy and shutdown release whatever was set. Until the setters have run, the getters
 * other than getRegistry return null.
 */
package com.pritafen.carparking.adapter;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.Registry;

/*
 *    一个全局的管理类
 */
public class DlnaManager implements DlnaControl {
    //设备发现服务
    public DlnaUpnpService upnpService;
    //media transport service type.
    public final static ServiceType avTransportType = new UDAServiceType("AVTransport");
    //rendering control service type.
    public static final ServiceType renderingControlType = new UDAServiceType("RenderingControl");
    //UPnP(UDA) media renderer type.
    //遵循 UPnP 协议的设备类类型
    public static final DeviceType mediaRendererType = new UDADeviceType("MediaRenderer");
    /**
     * Created lazily on the first getInstance call; the null check and the creation are not
     * synchronized.
     */
    public static DlnaManager instance = null;
    public DeviceSelectionCallback callback;

    public static DlnaManager getInstance() {
        if (DlnaUtils.isNull(instance)) {
            instance = new DlnaManager();
        }
        return instance;
    }

    public DlnaUpnpService getUpnpService() {
        return this.upnpService;
    }

    /* 获取设备注册表 */
    public Registry getRegistry() {
        // Unlike the other getters this has no null check, so setUpnpService must have run first.
        return upnpService.getRegistry();
    }

    /* 返回绑定了控制点的控制器，服务未设置时返回 null */
    public DeviceController getDeviceController() {
        if (DlnaUtils.isNull(upnpService)) {
            return null;
        }
        // Binding on each call keeps the controller pointed at the current service's control
        // point, even after setUpnpService replaces the service.
        DeviceControllerImpl.getInstance().setControlPoint(upnpService.getControlPoint());
        return DeviceControllerImpl.getInstance();
    }

    /* 获取当前选中的设备，未设置回调时返回 null */
    public RendererDevice getSelectedDevice() {
        if (DlnaUtils.isNull(callback)) {
            return null;
        }
        return callback.getSelectedDevice();
    }

    /* 设置观察者 */
    public void setCallback(DeviceSelectionCallback callback) {
        this.callback = callback;
    }

    /* 设置本地设备发现服务 */
    public void setUpnpService(DlnaUpnpService upnpService) {
        this.upnpService = upnpService;
    }


    /* 释放服务与回调 */
    public void destroy() {
        //停止设备搜索服务
        if (upnpService != null) {
            // Each part is released only if it was set, so destroy can run before setup has
            // finished.
            upnpService.onDestroy();
        }
        if (callback != null) {
            callback.release();
        }
    }

    /* 退出时释放资源 */
    public void shutdown() {
        // Does nothing when no service was set.
        if (!DlnaUtils.isNull(upnpService)) {
            upnpService.getControlPoint().e();
        }
    }
}
