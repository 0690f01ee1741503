// Stand-in for ExoPlayer's SimpleExoPlayer as the video library names it (com.google.android.exoplayer, not
// served by any registry): holds the track selector; no renderer is rebuilt.
package com.google.android.exoplayer;

import com.google.android.exoplayer.trackselection.MappingTrackSelector;

public class SimpleExoPlayer {
    private final MappingTrackSelector trackSelector;

    public SimpleExoPlayer(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    /** The track selector. */
    public MappingTrackSelector S() {
        return trackSelector;
    }
}
