package com.callelia.youxuan.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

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
     * the media scanner add it to the album. Returns false when it cannot be written.
     */
    public static boolean saveImageToSD(Context context, String path, Bitmap bitmap, int quality) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
            }
        }
        if (context != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return true;
    }
}
