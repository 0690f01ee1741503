// Stand-in for the video library's chuangyuan.ycj.videolibrary.video.ExoUserPlayer (not served by any registry):
// ties a player view to a player whose track selector holds the tracks; keeps the address it is
// given to play, plays nothing itself.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.google.android.exoplayer.SimpleExoPlayer;
import com.google.android.exoplayer.trackselection.DefaultTrackSelector;

public class ExoUserPlayer {
    protected final Activity activity;
    protected final VideoPlayerView playerView;
    private final SimpleExoPlayer player = new SimpleExoPlayer(new DefaultTrackSelector());

    public ExoUserPlayer(Activity activity, VideoPlayerView playerView) {
        this.activity = activity;
        this.playerView = playerView;
    }

    private String playUri;

    public void setPlayUri(String uri) {
        playUri = uri;
    }

    /** Plays the address it was given: nothing is decoded. */
    public void startPlayer() {
    }

    /** The address it was given last. */
    public String getPlayUri() {
        return playUri;
    }

    /** The underlying player. */
    public SimpleExoPlayer H() {
        return player;
    }
}
