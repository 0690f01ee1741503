/*
 * Supplies the video player library with a new AppVideoPlayer for each requested Context.
 */
package com.pritafen.carparking.ui;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class AppPlayerFactory extends PlayerFactory<AppVideoPlayer> {
    @Override
    public AppVideoPlayer createPlayer(Context context) {
        return new AppVideoPlayer(context);
    }
}
