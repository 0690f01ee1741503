// Stand-in for ExoPlayer's TrackGroup as the video library names it (com.google.android.exoplayer.source,
// not served by any registry): the formats of one group of tracks.
package com.google.android.exoplayer.source;

import com.google.android.exoplayer.Format;

public class TrackGroup {
    private final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
    }

    /** The format at index. */
    public Format a(int index) {
        return formats[index];
    }
}
