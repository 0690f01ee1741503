/*
 * Supplies render views to the video player library. Each call builds a fresh TextureRenderView
 * and wraps it in ShortPlayerRenderView, which forwards every call to it.
 */
package com.pritafen.carparking.shortplayer;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Every player using this factory renders through a ShortPlayerRenderView that wraps a
 * TextureRenderView.
 */
public class ShortPlayerRenderViewFactory extends RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        // A new view is built per call, so nothing is shared between players.
        return new ShortPlayerRenderView(new TextureRenderView(context));
    }

    /**
     * Static shorthand for the constructor; each call returns a new factory.
     */
    public static ShortPlayerRenderViewFactory create() {
        return new ShortPlayerRenderViewFactory();
    }
}
