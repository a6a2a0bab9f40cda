// Stand-in for the unserved Qiyu customer-service SDK (com.qiyukf.unicorn): only the members this
// app calls, written from its calls. The app supplies the loader of the chat's pictures.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    /** The picture at the uri if it is at hand at once, else null. */
    Bitmap loadImageSync(String uri, int width, int height);

    /** Loads the picture and hands it to the listener; width or height 0 or less means original. */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
