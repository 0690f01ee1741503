/*
 * Receives RenderingControl GENA events and rebroadcasts a changed volume as an Intent carrying
 * the level as an int extra. It parses the LastChange value with the rendering control parser and
 * reads the volume for instance ID 0. Events without that value send nothing.
 */
package com.pritafen.carparking.adapter;

import android.content.Intent;

import java.util.Map;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlLastChangeParser;
import org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlVariable;

public class VolumeSubscriptionCallback extends BaseSubscriptionCallback {
    @Override
    public void eventReceived(GENASubscription subscription) {
        Map<String, StateVariableValue> property = subscription.getCurrentValues();
        // The property map, the context and the LastChange key are checked in turn; if any one is
        // missing, handling ends with no broadcast.
        if (DlnaUtils.isNull(property)) {
            return;
        }
        if (DlnaUtils.isNull(context)) {
            return;
        }
        if (!property.containsKey("LastChange")) {
            return;
        }
        String value = property.get("LastChange").toString();
        try {
            LastChange lastChange = new LastChange(new RenderingControlLastChangeParser(), value);

            //音量
            if (lastChange.getEventedValue(0, RenderingControlVariable.Volume.class) != null) {
                int volume = lastChange.getEventedValue(0, RenderingControlVariable.Volume.class).getValue().getVolume();
                Intent volumeIntent = new Intent("com.pritafen.carparking.adapter.action.volume_callback");
                volumeIntent.putExtra("com.pritafen.carparking.adapter.action.extra_volume", volume);
                context.sendBroadcast(volumeIntent);
            }
        } catch (Exception ex) {
            // Parse failures are printed and produce no broadcast.
            ex.printStackTrace();
        }
    }
}
