// Stand-in for cling's org.fourthline.cling.registry.RegistryListener, under the names its callers
// use: b = remote discovery started, f = remote device added, h = remote device removed,
// d / e = local device added / removed.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;

public interface RegistryListener {
    void b(Registry registry, RemoteDevice device);

    void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex);

    void f(Registry registry, RemoteDevice device);

    void h(Registry registry, RemoteDevice device);

    void d(Registry registry, LocalDevice device);

    void e(Registry registry, LocalDevice device);
}
