// Stand-in for the unserved Umeng share SDK: only the members this app calls, written from its
// calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** A picture to share. */
public class UMImage {

    private final Bitmap mBitmap;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override
    public String toString() {
        return "UMImage{" + (mBitmap == null ? "no bitmap" : mBitmap.getWidth() + "x" + mBitmap.getHeight()) + "}";
    }
}
