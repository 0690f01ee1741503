// Stand-in for cling's ChannelVolume (RenderingControl): a channel ("Master", ...) and its volume.
package org.fourthline.cling.support.renderingcontrol.lastchange;

public class ChannelVolume {
    /**
     * A String here; cling uses its Channel enum.
     */
    private final String channel;
    private final int volume;

    public ChannelVolume(String channel, int volume) {
        this.channel = channel;
        this.volume = volume;
    }

    public String getChannel() {
        return channel;
    }

    public int getVolume() {
        return volume;
    }
}
