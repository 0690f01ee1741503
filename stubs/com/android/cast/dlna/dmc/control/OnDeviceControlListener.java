// Stand-in for the DLNA cast library's com.android.cast.dlna.dmc.control.OnDeviceControlListener,
// under the names its callers use: a = connected, b = volume, c = transport state, d = other evented
// value, e = mute, f = disconnected.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;
import org.fourthline.cling.support.model.TransportState;

public interface OnDeviceControlListener {
    void a(Device device);

    void b(int volume);

    void c(TransportState state);

    void d(EventedValue eventedValue);

    void e(boolean mute);

    void f(Device device);
}
