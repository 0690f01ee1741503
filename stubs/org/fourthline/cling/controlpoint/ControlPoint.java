// Stand-in for cling's org.fourthline.cling.controlpoint.ControlPoint: searches the stand-in LAN,
// sends actions to a service and runs subscriptions. e() ends every subscription it runs (shutdown).
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ControlPoint {
    private final Registry registry;
    private final List<SubscriptionCallback> subscriptions = new CopyOnWriteArrayList<>();

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public void search() {
        // Adds devices at once; cling's search only sends a query.
        for (RemoteDevice device : UpnpServiceImpl.NETWORK) {
            registry.addDevice(device);
        }
    }

    public void execute(ActionInvocation invocation) {
        invocation.getService().getEndpoint().invoke(invocation);
    }

    public void execute(SubscriptionCallback callback) {
        callback.setControlPoint(this);
        subscriptions.add(callback);
        // Runs here synchronously; cling's ControlPoint runs it on an executor.
        callback.run();
    }

    public void e() {
        for (SubscriptionCallback callback : subscriptions) {
            callback.end();
        }
        subscriptions.clear();
    }
}
