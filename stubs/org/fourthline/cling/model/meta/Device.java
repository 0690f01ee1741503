// Stand-in for cling's org.fourthline.cling.model.meta.Device: a UPnP device (unique device name,
// type, friendly name, services). Two devices are equal when their UDN is.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;

public abstract class Device {
    private final String udn;
    private final DeviceType type;
    private final DeviceDetails details;
    private final Service[] services;

    protected Device(String udn, DeviceType type, String friendlyName, Service... services) {
        this.udn = udn;
        this.type = type;
        this.details = new DeviceDetails(friendlyName);
        this.services = services;
    }

    public String getUdn() {
        return udn;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /**
     * Only this device's services are searched, first equal type or null; cling's also searches
     * embedded devices, which this stub lacks.
     */
    public Service findService(ServiceType serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && udn.equals(((Device) o).udn);
    }

    @Override
    public int hashCode() {
        return udn.hashCode();
    }
}
