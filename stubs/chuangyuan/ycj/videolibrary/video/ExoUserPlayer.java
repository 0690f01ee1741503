// Stand-in for the video library's chuangyuan.ycj.videolibrary.video.ExoUserPlayer (not served by any registry):
// ties a player view to a player whose track selector holds the tracks; plays nothing itself.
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

    /** The underlying player. */
    public SimpleExoPlayer H() {
        return player;
    }
}
