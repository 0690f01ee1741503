/*
 * Carries out the player's navigation callbacks on the host activity. Closing finishes the host.
 * Opening another video starts a new instance of the host and finishes this one. Choosing an
 * episode goes through the host's own episode-selection path. The static helper starts activities
 * and skips a null intent.
 */
package com.pritafen.carparking.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jzvd.Jzvd;

import com.pritafen.carparking.rxevent.EpisodeScrollEvent;
import com.pritafen.carparking.shortplayer.ShortPlayerNavigation;
import com.pritafen.carparking.util.PreferenceStore;
import com.safedk.android.utils.Logger;

/**
 * Player callbacks: close the host, reopen the host for another video, or switch episode in place.
 */
class ShortPlayerNavigationHandler implements ShortPlayerNavigation.CallBack {
    /**
     * The host is both the Context for new intents and the activity that gets finished.
     */
    public UuiInstanceProtocol host;

    ShortPlayerNavigationHandler(UuiInstanceProtocol host) {
        this.host = host;
    }

    @Override
    public void closePlayer() {
        this.host.finish();
    }

    @Override
    public void openVideo(int videoId) {
        // Opens a new instance of the same activity for videoId, then finishes the current one so
        // it does not stay beneath it.
        Bundle bundle = new Bundle();
        // The id is passed as an int extra under this key.
        bundle.putInt("netcineVarVideoID", videoId);
        Intent intent = new Intent(this.host, UuiInstanceProtocol.class);
        intent.putExtras(bundle);
        ShortPlayerNavigationHandler.safedkStartActivity(this.host, intent);
        this.host.finish();
    }

    @Override
    public void playEpisode(int episode) {
        // Nothing happens without a playback bridge. The speed is reset to 1.0 and the episode is
        // scrolled to and started the way an episode chosen on the detail page is.
        if (UuiInstanceProtocol.getPlaybackBridge(this.host) != null) {
            // All players are released and the host's position is set to 0, so the chosen episode
            // does not carry over the old progress.
            Jzvd.releaseAllVideos();
            UuiInstanceProtocol.setCurrentPosition(this.host, 0);
            PreferenceStore.setShortPlayerSeep(1.0F);
            this.host.onEpisodeSelected(new EpisodeScrollEvent(episode));
        }

    }

    /**
     * A null intent is ignored.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when the intent is
        // skipped.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);

    }
}
