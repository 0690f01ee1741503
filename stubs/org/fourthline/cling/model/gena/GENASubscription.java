// Stand-in for cling's org.fourthline.cling.model.gena.GENASubscription: a subscription to a
// service's events; each event received replaces the current values and reaches the callback's eventReceived().
package org.fourthline.cling.model.gena;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cling's version is abstract, generic and built from the service alone; this concrete one calls
 * the callback straight from receive().
 */
public class GENASubscription {
    private final Service service;
    private final SubscriptionCallback callback;
    private Map<String, StateVariableValue> currentValues = new LinkedHashMap<>();

    public GENASubscription(Service service, SubscriptionCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    public Service getService() {
        return service;
    }

    public Map<String, StateVariableValue> getCurrentValues() {
        return currentValues;
    }

    public void receive(StateVariableValue... values) {
        Map<String, StateVariableValue> event = new LinkedHashMap<>();
        for (StateVariableValue value : values) {
            event.put(value.getName(), value);
        }
        currentValues = event;
        callback.eventReceived(this);
    }
}
