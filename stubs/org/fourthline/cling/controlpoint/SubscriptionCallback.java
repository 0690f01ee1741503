// Stand-in for cling's org.fourthline.cling.controlpoint.SubscriptionCallback: run() subscribes to
// the service's events (the first event carries the current state), eventReceived() receives each
// event, end() ends the subscription.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Service;

public abstract class SubscriptionCallback implements Runnable {
    protected Service service;
    protected ControlPoint controlPoint;
    protected GENASubscription subscription;

    protected SubscriptionCallback(Service service) {
        this.service = service;
    }

    public Service getService() {
        return service;
    }

    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public void run() {
        subscription = new GENASubscription(service, this);
        service.getEndpoint().subscribe(subscription);
    }

    public void end() {
        if (subscription != null) {
            service.getEndpoint().unsubscribe(subscription);
            subscription = null;
        }
    }

    public abstract void eventReceived(GENASubscription subscription);
}
