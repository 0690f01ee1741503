/*
 * Image loader for the picture-selector library that passes each request to Glide after checking
 * the context with ActivityCompatHelper.assertValidRequest. The instance is a lazy singleton
 * reached through getInstance. The loading methods differ only in sizing and transforms, while
 * pauseRequests and resumeRequests call straight through to Glide's request manager for the
 * context.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Glide-backed ImageEngine. Every method returns without doing anything when
 * ActivityCompatHelper.assertValidRequest(context) is false.
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * The holder class is loaded only on first getInstance(), so the single instance is created
     * lazily. The JVM class-init rules make this thread-safe.
     */
    public static final class InstanceHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // A plain load at the view's own size, with no placeholder or transform.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void pauseRequests(@NonNull Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses only the requests tied to this context's request manager, and resumeRequests
        // undoes it.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override sets the decode target to maxWidth by maxHeight instead of the view's size.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void resumeRequests(@NonNull Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pairs with pauseRequests on the same context's request manager.
        Glide.with(context).resumeRequests();
    }

    /**
     * Loads a still bitmap for album covers, since asBitmap keeps a single frame of an animated
     * source. The library placeholder shows until the image arrives.
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The multiplier scales the 180x180 override, so the bitmap is decoded at 90x90.
        // CenterCrop runs before RoundedCorners, so the 8 px corners are cut on the cropped
        // square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200x200 and are cropped to fill, with the library placeholder shown
        // until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(imageView);
    }
}
