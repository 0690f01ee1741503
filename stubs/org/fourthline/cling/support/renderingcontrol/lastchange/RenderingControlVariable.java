// Stand-in for cling's org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlVariable:
// the RenderingControl variables a LastChange event carries that the project reads.
package org.fourthline.cling.support.renderingcontrol.lastchange;

import org.fourthline.cling.support.lastchange.EventedValue;

/**
 * Only Volume here, of cling's RenderingControl variables.
 */
public class RenderingControlVariable {

    public static class Volume extends EventedValue<ChannelVolume> {
        public Volume(ChannelVolume value) {
            super(value);
        }
    }
}
