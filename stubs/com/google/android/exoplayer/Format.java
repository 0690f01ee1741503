// Stand-in for ExoPlayer's Format as the video library names it (com.google.android.exoplayer, not served by
// any registry): the language of a track.
package com.google.android.exoplayer;

public class Format {
    /** Language code, may be null. */
    public final String A;

    public Format(String language) {
        A = language;
    }
}
