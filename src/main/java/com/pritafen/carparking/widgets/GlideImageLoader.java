/*
 * Static helpers that start a Glide load into an ImageView, from a resource id or from a URL with
 * placeholder and error drawables. Setting asGif switches the request to GIF decoding before the
 * source is given.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * @Description: 图片加载（Glide），asGif 时按 GIF 加载
 */
public class GlideImageLoader {

    public static void loadImage(Context context, int resId, ImageView imageView, boolean asGif) {
        if (asGif) {
            Glide.with(context).asGif().load(resId).into(imageView);
        } else {
            Glide.with(context).load(resId).into(imageView);
        }
    }

    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView, boolean asGif) {
        if (asGif) {
            // The placeholder shows while the URL loads, and the error drawable replaces it if the
            // load fails.
            Glide.with(context).asGif().load(url).placeholder(placeholder).error(error).into(imageView);
        } else {
            Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
        }
    }
}
