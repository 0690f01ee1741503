// Stand-in for cling's org.fourthline.cling.UpnpServiceImpl (UPnP stack). No network: the static
// list below stands in for the LAN, and devices announced on it are found by every running service.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UpnpServiceImpl {
    /* devices on the stand-in LAN, and the services that listen on it */
    public static final List<RemoteDevice> NETWORK = new CopyOnWriteArrayList<>();
    private static final List<UpnpServiceImpl> RUNNING = new CopyOnWriteArrayList<>();

    private final Registry registry = new Registry();
    private final ControlPoint controlPoint = new ControlPoint(registry);

    public UpnpServiceImpl() {
        RUNNING.add(this);
    }

    public Registry getRegistry() {
        return registry;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        RUNNING.remove(this);
        controlPoint.e();
    }

    /* a device joins the LAN: every running service's registry learns of it */
    public static void announce(RemoteDevice device) {
        if (!NETWORK.contains(device)) {
            NETWORK.add(device);
        }
        for (UpnpServiceImpl service : RUNNING) {
            service.registry.addDevice(device);
        }
    }

    /* a device leaves the LAN */
    public static void withdraw(RemoteDevice device) {
        NETWORK.remove(device);
        for (UpnpServiceImpl service : RUNNING) {
            service.registry.removeDevice(device);
        }
    }
}
