// Stand-in for ExoPlayer's TrackGroupArray as the video library names it (com.google.android.exoplayer.source,
// not served by any registry): the track groups of one renderer.
package com.google.android.exoplayer.source;

public class TrackGroupArray {
    /** Number of groups. */
    public final int a;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        a = groups.length;
    }

    /** The group at index. */
    public TrackGroup a(int index) {
        return groups[index];
    }
}
