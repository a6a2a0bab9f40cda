package com.callelia.youxuan.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving pictures to the phone's album.
 */
public class QJImageUtils {

    /**
     * The album folder screenshots and posters are saved in. Its path ends with "/", so a file
     * name can be appended to getPath() directly.
     */
    public static Uri getScreenShotUri() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots");
        return Uri.parse("file://" + dir.getAbsolutePath() + "/");
    }

    /**
     * Writes bitmap as a JPEG of the given quality (0-100) to path, creating its folder, and has
     * the media scanner add it to the album. Returns false when there is nothing to write; a
     * failed write throws.
     */
    public static boolean saveImageToSD(Context context, String path, Bitmap bitmap, int quality) throws IOException {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        if (context != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return true;
    }
}
