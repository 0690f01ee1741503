// Stand-in for cling's org.fourthline.cling.support.lastchange.LastChange: a parsed LastChange event;
// getEventedValue gives an instance's value of one variable, or null when the event lacks it.
package org.fourthline.cling.support.lastchange;

import java.util.List;
import java.util.Map;

public class LastChange {
    private final Map<Integer, List<EventedValue<?>>> instances;

    public LastChange(LastChangeParser parser, String xml) throws Exception {
        this.instances = parser.parse(xml);
    }

    public <EV extends EventedValue<?>> EV getEventedValue(int instanceID, Class<EV> type) {
        List<EventedValue<?>> values = instances.get(instanceID);
        if (values != null) {
            for (EventedValue<?> value : values) {
                if (type.isInstance(value)) {
                    return type.cast(value);
                }
            }
        }
        return null;
    }
}
