// Stand-in for the unserved PictureSelector library: only the members this app calls, written from its calls.
package com.luck.picture.lib.config;

/**
 * The kinds of media a picker can open.
 */
public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
