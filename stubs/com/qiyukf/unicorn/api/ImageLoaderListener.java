// Stand-in for the unserved Qiyu customer-service SDK (com.qiyukf.unicorn): only the members this
// app calls, written from its calls.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);
}
