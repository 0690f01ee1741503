// Stand-in for ExoPlayer's MappingTrackSelector as the video library names it
// (com.google.android.exoplayer.trackselection, not served by any registry): keeps the renderers' track groups
// it was given and the group chosen for each renderer.
package com.google.android.exoplayer.trackselection;

import com.google.android.exoplayer.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    private MappedTrackInfo currentMappedTrackInfo;
    private int[] selection = new int[0];

    /** Takes the type and track groups of each renderer and selects a group for each; returns the selection. */
    public final int[] selectTracks(int[] rendererTypes, TrackGroupArray[] rendererTrackGroups) {
        currentMappedTrackInfo = new MappedTrackInfo(rendererTypes, rendererTrackGroups);
        invalidate();
        return selection.clone();
    }

    /** The index of the group selected for the renderer, or -1 for none. */
    public final int getSelection(int rendererIndex) {
        return selection[rendererIndex];
    }

    /** The mapped track info of the last selection, or null before any. */
    public final MappedTrackInfo g() {
        return currentMappedTrackInfo;
    }

    protected final void invalidate() {
        MappedTrackInfo info = currentMappedTrackInfo;
        if (info == null) {
            return;
        }
        selection = new int[info.c()];
        for (int i = 0; i < selection.length; i++) {
            selection[i] = selectGroup(info.d(i), info.e(i));
        }
    }

    protected abstract int selectGroup(int rendererType, TrackGroupArray groups);

    public static final class MappedTrackInfo {
        private final int[] rendererTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        public MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTypes = rendererTypes;
            this.rendererTrackGroups = rendererTrackGroups;
        }

        /** Number of renderers. */
        public int c() {
            return rendererTypes.length;
        }

        /** Track type of the renderer (1 audio, 3 text). */
        public int d(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        /** Track groups mapped to the renderer. */
        public TrackGroupArray e(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }
    }
}
