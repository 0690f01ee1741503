// Stand-in for cling's org.fourthline.cling.model.meta.Service: a service of a device. With no
// network, its Endpoint (the device's side, in this process) takes the actions and subscriptions
// that cling would send over HTTP.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.types.ServiceType;

public class Service {
    public interface Endpoint {
        void invoke(ActionInvocation invocation);

        void subscribe(GENASubscription subscription);

        void unsubscribe(GENASubscription subscription);
    }

    private final ServiceType serviceType;
    private final Endpoint endpoint;

    public Service(ServiceType serviceType, Endpoint endpoint) {
        this.serviceType = serviceType;
        this.endpoint = endpoint;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }
}
