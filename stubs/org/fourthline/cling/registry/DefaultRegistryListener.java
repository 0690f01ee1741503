// Stand-in for cling's org.fourthline.cling.registry.DefaultRegistryListener: a RegistryListener
// that ignores every notice; subclasses override the ones they want.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;

public class DefaultRegistryListener implements RegistryListener {
    @Override
    public void b(Registry registry, RemoteDevice device) {
    }

    @Override
    public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex) {
    }

    @Override
    public void f(Registry registry, RemoteDevice device) {
    }

    @Override
    public void h(Registry registry, RemoteDevice device) {
    }

    @Override
    public void d(Registry registry, LocalDevice device) {
    }

    @Override
    public void e(Registry registry, LocalDevice device) {
    }
}
