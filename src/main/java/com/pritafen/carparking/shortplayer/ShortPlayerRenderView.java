/*
 * Passes every IRenderView call unchanged to a wrapped render view. The player library holds this
 * object, while all sizing, rotation, scaling, screenshots and release happen in the inner view.
 * It keeps no state of its own beyond that reference.
 */
package com.pritafen.carparking.shortplayer;

import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;

/** Render view handed to the player library: every call goes to the wrapped render view. */
public class ShortPlayerRenderView implements IRenderView {
    /**
     * Set once in the constructor. Every method relies on it being non-null, since none of them
     * checks it.
     */
    private final IRenderView renderView;

    public ShortPlayerRenderView(IRenderView renderView) {
        this.renderView = renderView;
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        renderView.attachToPlayer(player);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        renderView.setVideoSize(videoWidth, videoHeight);
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public void setScaleType(int scaleType) {
        renderView.setScaleType(scaleType);
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public Bitmap doScreenShot() {
        return renderView.doScreenShot();
    }

    @Override
    public void release() {
        renderView.release();
    }
}
