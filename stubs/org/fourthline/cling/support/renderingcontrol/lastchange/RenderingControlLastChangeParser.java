// Stand-in for cling's org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlLastChangeParser:
// reads the RenderingControl LastChange element Volume (channel and val).
package org.fourthline.cling.support.renderingcontrol.lastchange;

import org.fourthline.cling.support.lastchange.EventedValue;
import org.fourthline.cling.support.lastchange.LastChangeParser;
import org.w3c.dom.Element;

public class RenderingControlLastChangeParser extends LastChangeParser {
    @Override
    protected EventedValue<?> createValue(String name, Element element) {
        if ("Volume".equals(name)) {
            return new RenderingControlVariable.Volume(
                    new ChannelVolume(element.getAttribute("channel"), Integer.parseInt(element.getAttribute("val"))));
        }
        // Other RenderingControl variables such as Mute give null here; cling's parser reads them.
        return null;
    }
}
