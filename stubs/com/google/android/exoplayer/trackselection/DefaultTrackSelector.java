// Stand-in for ExoPlayer's DefaultTrackSelector as the video library names it
// (com.google.android.exoplayer.trackselection, not served by any registry): selects the audio and text groups
// of the preferred languages.
package com.google.android.exoplayer.trackselection;

import com.google.android.exoplayer.source.TrackGroupArray;

public class DefaultTrackSelector extends MappingTrackSelector {
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_TEXT = 3;

    private Parameters parameters = new Parameters(null, null);

    /** The current parameters. */
    public Parameters v() {
        return parameters;
    }

    /** Sets the parameters and selects again. */
    public void L(ParametersBuilder builder) {
        parameters = builder.build();
        invalidate();
    }

    /** Audio: the group of the preferred language, else the first. Text: the preferred language's, else none. */
    @Override
    protected int selectGroup(int rendererType, TrackGroupArray groups) {
        String language = rendererType == TRACK_TYPE_AUDIO ? parameters.preferredAudioLanguage
                : rendererType == TRACK_TYPE_TEXT ? parameters.preferredTextLanguage : null;
        for (int i = 0; language != null && i < groups.a; i++) {
            // Only the first format of each group is compared, by exact string equality.
            // ExoPlayer's own selector normalizes language codes before matching, so "en" and
            // "eng" can match there but not here.
            if (language.equals(groups.a(i).a(0).A)) {
                return i;
            }
        }
        return rendererType == TRACK_TYPE_TEXT || groups.a == 0 ? -1 : 0;
    }

    public static final class Parameters {
        public final String preferredAudioLanguage;
        public final String preferredTextLanguage;

        Parameters(String preferredAudioLanguage, String preferredTextLanguage) {
            this.preferredAudioLanguage = preferredAudioLanguage;
            this.preferredTextLanguage = preferredTextLanguage;
        }

        /** A builder starting from these parameters. */
        public ParametersBuilder f() {
            return new ParametersBuilder(this);
        }
    }

    public static final class ParametersBuilder {
        private String preferredAudioLanguage;
        private String preferredTextLanguage;

        ParametersBuilder(Parameters from) {
            preferredAudioLanguage = from.preferredAudioLanguage;
            preferredTextLanguage = from.preferredTextLanguage;
        }

        /** Preferred audio language. */
        public ParametersBuilder j(String language) {
            preferredAudioLanguage = language;
            return this;
        }

        /** Preferred text language. */
        public ParametersBuilder k(String language) {
            preferredTextLanguage = language;
            return this;
        }

        public Parameters build() {
            return new Parameters(preferredAudioLanguage, preferredTextLanguage);
        }
    }
}
