/*
 * Adapts Glide to the UnicornImageLoader interface. loadImage fetches the given address as a
 * Bitmap through Glide and hands it to the listener once Glide delivers it asynchronously.
 */
package com.callelia.youxuan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * glide拓展 ImageLoader
 */

public class QiYuGlideImageLoader implements UnicornImageLoader {
    private Context context;

    public QiYuGlideImageLoader(Context context) {
        // Keeps the application context, so Glide requests are tied to the application's lifecycle
        // rather than to an Activity that was passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String s, int width, int height, final ImageLoaderListener listener) {
        // A non-positive width or height makes Glide load at the source size instead of a target
        // size.
        if (width <= 0 || height <= 0) {
            width = height = Target.SIZE_ORIGINAL;
        }

        Glide.with(context)
                .asBitmap()
                .load(s)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The listener may be null, in which case the loaded bitmap is simply not
                        // passed on.
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed load goes only to SimpleTarget's default handling.
                        super.onLoadFailed(errorDrawable);
                    }
                });

    }

    @Override
    public Bitmap loadImageSync(String s, int width, int height) {
        return null;
    }
}
