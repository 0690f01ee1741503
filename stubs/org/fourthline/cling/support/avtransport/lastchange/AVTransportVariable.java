// Stand-in for cling's org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable: the
// AVTransport variables a LastChange event carries that the project reads.
package org.fourthline.cling.support.avtransport.lastchange;

import org.fourthline.cling.support.lastchange.EventedValue;

/**
 * Holds only two of cling's AVTransport variables.
 */
public class AVTransportVariable {

    public static class TransportState extends EventedValue<org.fourthline.cling.support.model.TransportState> {
        public TransportState(org.fourthline.cling.support.model.TransportState value) {
            super(value);
        }
    }

    /* "h:mm:ss" */
    public static class RelativeTimePosition extends EventedValue<String> {
        public RelativeTimePosition(String value) {
            super(value);
        }
    }
}
