/*
 * Player class for the video library that adds nothing to AndroidMediaPlayer; the constructor
 * passes the context straight through.
 */
package com.pritafen.carparking.ui;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

/** The app's player for the video library: the library's MediaPlayer-backed player. */
public class AppVideoPlayer extends AndroidMediaPlayer {
    public AppVideoPlayer(Context context) {
        super(context);
    }
}
