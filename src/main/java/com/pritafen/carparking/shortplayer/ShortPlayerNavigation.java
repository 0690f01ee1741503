/*
 * Declares the callbacks a player host implements so that end-of-drama choices reach it as plain
 * method calls.
 */
package com.pritafen.carparking.shortplayer;

/** End-of-drama choices handed to the player: leave, open another drama, or play an episode. */
public class ShortPlayerNavigation {

    public interface CallBack {
        void closePlayer();

        void openVideo(int videoId);

        void playEpisode(int episode);
    }
}
