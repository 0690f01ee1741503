// Stand-in for the DLNA cast library's com.android.cast.dlna.dmc.OnDeviceRegistryListener: told when
// a media renderer is found or lost.
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

public interface OnDeviceRegistryListener {
    void onDeviceAdded(Device device);

    void onDeviceRemoved(Device device);
}
