package com.pritafen.carparking.shortplayer;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Every player using this factory renders through a UUFilterSuffixProtocol that wraps a
 * TextureRenderView.
 */
public class UuiGuestTest extends RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        // A new view is built per call, so nothing is shared between players.
        return new UUFilterSuffixProtocol(new TextureRenderView(context));
    }

    public static UuiGuestTest create() {
        return new UuiGuestTest();
    }
}
