// Stand-in for cling's org.fourthline.cling.support.model.TransportState: the AVTransport
// TransportState values of the UPnP AV specification.
package org.fourthline.cling.support.model;

/**
 * Lacks cling's CUSTOM value.
 */
public enum TransportState {
    STOPPED, PLAYING, TRANSITIONING, PAUSED_PLAYBACK, PAUSED_RECORDING, RECORDING, NO_MEDIA_PRESENT
}
