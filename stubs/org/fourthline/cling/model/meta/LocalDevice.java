// Stand-in for cling's org.fourthline.cling.model.meta.LocalDevice: a device this process hosts.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

public class LocalDevice extends Device {
    public LocalDevice(String udn, DeviceType type, String friendlyName, Service... services) {
        super(udn, type, friendlyName, services);
    }
}
