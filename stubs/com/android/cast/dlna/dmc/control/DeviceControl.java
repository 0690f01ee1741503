// Stand-in for the DLNA cast library's com.android.cast.dlna.dmc.control.DeviceControl: controls one
// connected renderer by sending AVTransport and RenderingControl actions through a control point.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.UDAServiceType;

import java.util.Locale;

public class DeviceControl {
    private final ControlPoint controlPoint;
    private final Device device;

    public DeviceControl(ControlPoint controlPoint, Device device) {
        this.controlPoint = controlPoint;
        this.device = device;
    }

    public void setAVTransportURI(String uri, String title) {
        controlPoint.execute(avTransport("SetAVTransportURI").setInput("CurrentURI", uri)
                .setInput("CurrentURIMetaData", title));
    }

    public void play() {
        controlPoint.execute(avTransport("Play").setInput("Speed", "1"));
    }

    public void pause() {
        controlPoint.execute(avTransport("Pause"));
    }

    public void stop() {
        controlPoint.execute(avTransport("Stop"));
    }

    public void seek(long millis) {
        long s = millis / 1000;
        controlPoint.execute(avTransport("Seek").setInput("Unit", "REL_TIME")
                .setInput("Target", String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)));
    }

    public void setVolume(int volume) {
        controlPoint.execute(new ActionInvocation(device.findService(new UDAServiceType("RenderingControl")), "SetVolume")
                .setInput("InstanceID", "0").setInput("Channel", "Master").setInput("DesiredVolume", volume));
    }

    private ActionInvocation avTransport(String action) {
        return new ActionInvocation(device.findService(new UDAServiceType("AVTransport")), action).setInput("InstanceID", "0");
    }
}
