// Stand-in for cling's org.fourthline.cling.support.avtransport.lastchange.AVTransportLastChangeParser:
// reads the AVTransport LastChange elements TransportState and RelativeTimePosition.
package org.fourthline.cling.support.avtransport.lastchange;

import org.fourthline.cling.support.lastchange.EventedValue;
import org.fourthline.cling.support.lastchange.LastChangeParser;
import org.fourthline.cling.support.model.TransportState;
import org.w3c.dom.Element;

public class AVTransportLastChangeParser extends LastChangeParser {
    @Override
    protected EventedValue<?> createValue(String name, Element element) {
        String val = element.getAttribute("val");
        if ("TransportState".equals(name)) {
            return new AVTransportVariable.TransportState(TransportState.valueOf(val));
        }
        if ("RelativeTimePosition".equals(name)) {
            return new AVTransportVariable.RelativeTimePosition(val);
        }
        // Any other element gives null and is dropped here; cling's parser reads every AVTransport
        // variable.
        return null;
    }
}
