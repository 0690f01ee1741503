/*
 * Receives AVTransport GENA events, parses their LastChange value and rebroadcasts the result as
 * Intents with fixed action strings. A state of PLAYING, PAUSED_PLAYBACK, STOPPED or TRANSITIONING
 * sends one broadcast carrying only the action. Otherwise a relative time position is converted to
 * milliseconds and sent with the position action. The context field must be set before events
 * arrive, or events are dropped.
 */
package com.pritafen.carparking.adapter;

import android.content.Intent;

import java.util.Map;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable;
import org.fourthline.cling.support.lastchange.EventedValue;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.TransportState;

/**
 * @Description: 监听 AVTransport 的播放状态与进度事件，并以广播通知
 */
public class TransportSubscriptionCallback extends BaseSubscriptionCallback {

    @Override
    public void eventReceived(GENASubscription subscription) {
        // Events are dropped while no context is set, since every outcome needs it to send a
        // broadcast.
        if (DlnaUtils.isNull(context)) {
            return;
        }
        Map<String, StateVariableValue> property = subscription.getCurrentValues();
        // Only the LastChange variable carries the changes; events without it are ignored.
        if (property != null && property.containsKey("LastChange")) {
            String value = property.get("LastChange").toString();
            handleTransportEvent(value);
        }
    }


    /**
     * 解析 LastChange，广播播放状态或当前进度
     *
     * @param value
     */
    public final void handleTransportEvent(String value) {
        try {
            // Parses the LastChange XML with the AVTransport parser; a malformed value throws and
            // is caught below.
            LastChange lastChange = new LastChange(new AVTransportLastChangeParser(), value);

            //manage transport state
            EventedValue stateVal = lastChange.getEventedValue(0, AVTransportVariable.TransportState.class);
            if (stateVal != null) {
                TransportState transState = (TransportState) stateVal.getValue();
                // 播放开始或者继续播放的回调
                if (transState == TransportState.PLAYING) {
                    Intent intent = new Intent("com.pritafen.carparking.adapter.action.playing");
                    context.sendBroadcast(intent);
                    // Each recognised state returns at once, so an event that carries both a state
                    // and a position broadcasts only the state.
                    return;
                }
                // 暂停播放的回调
                else if (transState == TransportState.PAUSED_PLAYBACK) {
                    Intent intent = new Intent("com.pritafen.carparking.adapter.action.paused_playback");
                    context.sendBroadcast(intent);
                    return;
                }
                // 停止播放的回调
                else if (transState == TransportState.STOPPED) {
                    Intent intent = new Intent("com.pritafen.carparking.adapter.action.stopped");
                    context.sendBroadcast(intent);
                    return;
                }
                // 切换状态的回调
                else if (transState == TransportState.TRANSITIONING) {
                    Intent intent = new Intent("com.pritafen.carparking.adapter.action.transitioning");
                    context.sendBroadcast(intent);
                    return;
                }
            }
            //manage postion info
            if (DlnaUtils.isNotNull(lastChange.getEventedValue(0, AVTransportVariable.RelativeTimePosition.class))) {
                String currentWheelPos = lastChange.getEventedValue(0, AVTransportVariable.RelativeTimePosition.class).getValue();
                // For example, "00:01:20" becomes 80000; a value that fails to parse throws, and
                // nothing is broadcast.
                int position = DlnaUtils.parseTimeToMillis(currentWheelPos);
                // Every position event sets the shared flag to true; nothing in this class clears
                // it.
                SeekState.getInstance().setSeeking(true);

                //广播当前播放进度
                Intent posIntent = new Intent("com.pritafen.carparking.adapter.action.position_callback");
                // The extra holds the position in milliseconds as an int.
                posIntent.putExtra("com.pritafen.carparking.adapter.action.extra_position", position);
                context.sendBroadcast(posIntent);
            }
        } catch (Exception ex) {
            // Parse and conversion failures are only printed, so a bad event produces no
            // broadcast.
            ex.printStackTrace();
        }
    }
}
