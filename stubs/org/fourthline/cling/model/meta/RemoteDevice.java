// Stand-in for cling's org.fourthline.cling.model.meta.RemoteDevice: a device found on the network.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

public class RemoteDevice extends Device {
    public RemoteDevice(String udn, DeviceType type, String friendlyName, Service... services) {
        super(udn, type, friendlyName, services);
    }
}
