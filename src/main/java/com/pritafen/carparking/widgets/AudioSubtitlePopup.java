/*
 * Side panel that lists the player's audio and subtitle tracks. The constructor reads the track
 * selector from the player and builds one list per kind, with a fixed "nothing" entry first in the
 * subtitle list. It drops rows whose getHkuTierAtomic() repeats and marks as selected the row
 * whose language string equals the one passed in. Each list gets its own TrackOptionAdapter, whose
 * tap handler updates the rows, rebuilds the selector's parameters for the tapped value and then
 * tells the AudioAndSubtitleClick listener, if one is set. showAsDropDown sizes the panel to the
 * space below its anchor.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

import com.google.android.exoplayer.source.TrackGroupArray;
import com.google.android.exoplayer.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer.trackselection.MappingTrackSelector;
import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.MediaTrackOption;
import com.pritafen.carparking.util.LanguageNames;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Side popup with an audio list and a subtitle list built from the player's track selector.
 * Tapping a row switches that track on the selector and notifies the listener.
 */
public class AudioSubtitlePopup extends PopupWindow {
    /**
     * Both lists get a vertical LinearLayoutManager in the constructor before any adapter is
     * attached.
     */
    public RecyclerView audioList;
    public RecyclerView subtitleList;
    /**
     * Each adapter is built over the same list that its tap handler indexes into, so a tap
     * position always names the row drawn at that position.
     */
    public TrackOptionAdapter audioAdapter;
    public TrackOptionAdapter subtitleAdapter;
    /**
     * The listener is read at tap time, so one set after construction still receives later taps.
     * When it is null, taps only switch the track.
     */
    public AudioAndSubtitleClick listener;

    /**
     * Linear scan that compares only getHkuTierAtomic(). Two frames with equal values count as the
     * same track, whatever else differs.
     */
    public boolean containsTrack(List<MediaTrackOption> tracks, MediaTrackOption track) {
        // An empty list returns false, so the first candidate of each kind is always added. Every
        // listed item must return a non-null getHkuTierAtomic(), because equals is called on it.
        for (int i = 0; i < tracks.size(); i++) {
            if (tracks.get(i).getHkuTierAtomic().equals(track.getHkuTierAtomic())) {
                return true;
            }
        }
        return false;
    }

    /**
     * audioTrack and subtitleTrack must be non-null, because equals() is called on them. They mark
     * which rows start out selected.
     */
    public AudioSubtitlePopup(Context context, ExoUserPlayer player, String audioTrack, String subtitleTrack) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.ikykq_animation, null);
        audioList = view.findViewById(R.id.rv_list_audio);
        subtitleList = view.findViewById(R.id.rv_list_subtitles);
        audioList.setLayoutManager(new LinearLayoutManager(context));
        subtitleList.setLayoutManager(new LinearLayoutManager(context));

        // The cast requires the selector to be a DefaultTrackSelector; any other type throws
        // ClassCastException.
        DefaultTrackSelector trackSelector = (DefaultTrackSelector) player.H().S();
        List<MediaTrackOption> audioTracks = new ArrayList<>();
        List<MediaTrackOption> subtitleTracks = new ArrayList<>();

        // The "nothing" entry is added before any real track, so it is always position 0 in the
        // subtitle list. It is selected only when subtitleTrack equals that same string.
        if (subtitleTrack.equals(context.getString(R.string.str_subtitles_nothing))) { //字幕
            // Both branches build the same row and differ only in the selected flag. This row uses
            // 1000 where real rows use their track index.
            subtitleTracks.add(new MediaTrackOption(1000, context.getString(R.string.str_subtitles_nothing), context.getString(R.string.str_subtitles_nothing), true));
        } else {
            subtitleTracks.add(new MediaTrackOption(1000, context.getString(R.string.str_subtitles_nothing), context.getString(R.string.str_subtitles_nothing), false));
        }

        // When g() returns null, the audio list stays empty and subtitles hold only the "nothing"
        // entry.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.g();
        if (mappedTrackInfo != null) {
            // Renderers are visited in index order, and every qualifying renderer appends to the
            // same list. Row order therefore follows renderer index first, then track index.
            for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.c(); rendererIndex++) {
                TrackGroupArray trackGroups = mappedTrackInfo.e(rendererIndex);
                // Only renderers whose d() value is 1 feed the audio list, and only those with 3
                // feed the subtitle list. All others are ignored.
                if (1 == mappedTrackInfo.d(rendererIndex)) {
                    // trackIndex restarts at 0 for each renderer, so rows from two renderers can
                    // carry the same index.
                    for (int trackIndex = 0; trackIndex < trackGroups.a; trackIndex++) {
                        String language = trackGroups.a(trackIndex).a(0).A; //音轨
                        // Tracks for which StringUtils.b(language) is true are skipped entirely.
                        if (!StringUtils.b(language)) {
                            // equals is exact and case-sensitive, so "en" does not select a track
                            // reported as "EN".
                            if (audioTrack.equals(language)) {
                                // LanguageNames.getLanguageName supplies the display text, and the
                                // raw language string is kept alongside it.
                                MediaTrackOption track = new MediaTrackOption(trackIndex, language, LanguageNames.getLanguageName(language), true);
                                // The first frame with a given getHkuTierAtomic() wins, and later
                                // duplicates are dropped even if they would be marked selected.
                                if (!containsTrack(audioTracks, track)) {
                                    audioTracks.add(track);
                                }
                            } else {
                                MediaTrackOption track = new MediaTrackOption(trackIndex, language, LanguageNames.getLanguageName(language), false);
                                if (!containsTrack(audioTracks, track)) {
                                    audioTracks.add(track);
                                }
                            }
                        }
                    }
                } else if (3 == mappedTrackInfo.d(rendererIndex)) {
                    // The subtitle loop follows the audio rules but checks against subtitleTracks,
                    // which already holds the nothing row. A real track whose getHkuTierAtomic()
                    // matches that row's value is therefore dropped.
                    for (int trackIndex = 0; trackIndex < trackGroups.a; trackIndex++) {
                        String language = trackGroups.a(trackIndex).a(0).A; //字幕
                        if (!StringUtils.b(language)) {
                            // For example, when subtitleTrack equals the nothing string, the
                            // nothing row is selected and no real track is, unless a track's
                            // language equals that same string.
                            if (subtitleTrack.equals(language)) {
                                MediaTrackOption track = new MediaTrackOption(trackIndex, language, LanguageNames.getLanguageName(language), true);
                                if (!containsTrack(subtitleTracks, track)) {
                                    subtitleTracks.add(track);
                                }
                            } else {
                                MediaTrackOption track = new MediaTrackOption(trackIndex, language, LanguageNames.getLanguageName(language), false);
                                if (!containsTrack(subtitleTracks, track)) {
                                    subtitleTracks.add(track);
                                }
                            }
                        }
                    }
                }
            }
        }
        audioAdapter = new TrackOptionAdapter(context, audioTracks);
        audioList.setAdapter(audioAdapter);
        audioAdapter.setListener(new TrackOptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The selection is redrawn before the selector is changed. The selector is read
                // again from the player on each tap rather than reused from construction.
                audioAdapter.updateSelection(audioTracks, position);
                DefaultTrackSelector trackSelector = (DefaultTrackSelector) player.H().S();
                // The tapped row's getHkuTierAtomic() goes through the v().f().j(...) chain, and
                // the result is handed to L. The listener then gets the same value.
                trackSelector.L(trackSelector.v().f().j(audioTracks.get(position).getHkuTierAtomic()));

                if (listener != null) {
                    // The listener is told after the selector call, so by then the new track has
                    // already been requested.
                    listener.onAudioSelected(audioTracks.get(position).getHkuTierAtomic());
                }
            }
        });
        subtitleAdapter = new TrackOptionAdapter(context, subtitleTracks);
        subtitleList.setAdapter(subtitleAdapter);
        subtitleAdapter.setListener(new TrackOptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                subtitleAdapter.updateSelection(subtitleTracks, position);
                DefaultTrackSelector trackSelector = (DefaultTrackSelector) player.H().S();
                // Subtitles use k where audio uses j, and tapping the nothing row passes the
                // nothing string.
                trackSelector.L(trackSelector.v().f().k(subtitleTracks.get(position).getHkuTierAtomic()));

                if (listener != null) {
                    listener.onSubtitleSelected(subtitleTracks.get(position).getHkuTierAtomic());
                }
            }
        });

        // The popup spans the full height and only as wide as its content.
        setContentView(view);
        // The WRAP_CONTENT width makes the panel as wide as its measured content.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // With a background drawable set, a touch outside the panel dismisses it.
        setOutsideTouchable(true);
        // The popup stays non-focusable, so input focus remains with the window underneath.
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        // The popup's own view requests hidden status and navigation bars with sticky immersive
        // behaviour.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Measuring with 0 specs (unspecified) gives the content a measured size before the first
        // show.
        view.measure(0, 0);

        // Asks that the soft keyboard always stay hidden for the popup's window.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // If the popup is not showing yet, update() has no effect, and the settings above apply
        // when it is first shown.
        this.update();
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks, but taps still switch
     * tracks.
     */
    public void setListener(AudioAndSubtitleClick listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Height runs from the anchor's visible bottom to the screen bottom, plus 100 px. Example:
        // 1920 - 400 + 100 = 1620.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        setHeight(h + 100);
        // Only drop-down shows use this height; other show calls keep the MATCH_PARENT height set
        // in the constructor.
        super.showAsDropDown(anchor);
    }

    /**
     * Receives getHkuTierAtomic() of the tapped row after the track has been switched, and
     * subtitle taps can deliver the nothing string.
     */
    public interface AudioAndSubtitleClick {
        /**
         * 切换音轨
         *
         * @param audio 选中音频通道
         */
        void onAudioSelected(String audio);

        /**
         * 切换字幕
         *
         * @param subtitle 选中字幕
         */
        void onSubtitleSelected(String subtitle);
    }
}
