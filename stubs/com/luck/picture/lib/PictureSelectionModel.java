// Stand-in for the unserved PictureSelector library: only the members this app calls, written from its calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The options of one pick or preview. forResult delivers the result to the activity's or
 * fragment's onActivityResult on the main thread, as a finished picker would: RESULT_OK with the
 * media set by PictureSelector.setResultMedia (at most maxSelectNum), or RESULT_CANCELED when
 * fewer than minSelectNum are set.
 */
public class PictureSelectionModel {

    private static final String TAG = "PictureSelector";

    private final Activity mActivity;
    private final Fragment mFragment;
    private final int mMimeType;
    private int mThemeStyleId;
    private int mMaxSelectNum = 9;
    private int mMinSelectNum = 0;
    private int mImageSpanCount = 4;
    private int mSelectionMode = 2;
    private boolean mIsCamera = true;
    private boolean mPreviewImage = true;

    PictureSelectionModel(Activity activity, Fragment fragment, int mimeType) {
        mActivity = activity;
        mFragment = fragment;
        mMimeType = mimeType;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        mThemeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mMinSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        mImageSpanCount = imageSpanCount;
        return this;
    }

    /**
     * 1 for a single pick, 2 for several.
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        mIsCamera = isCamera;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        mPreviewImage = previewImage;
        return this;
    }

    public void forResult(final int requestCode) {
        List<LocalMedia> media = PictureSelector.getResultMedia();
        int max = mSelectionMode == 1 ? 1 : mMaxSelectNum;
        while (media.size() > max) {
            media.remove(media.size() - 1);
        }
        Log.i(TAG, "pick asked: mimeType=" + mMimeType + ", select " + mMinSelectNum + ".." + max
                + ", spanCount=" + mImageSpanCount + ", camera=" + mIsCamera + ", preview=" + mPreviewImage
                + "; handing back " + media);

        final int resultCode;
        final Intent data;
        if (media.isEmpty() || media.size() < mMinSelectNum) {
            resultCode = Activity.RESULT_CANCELED;
            data = null;
        } else {
            resultCode = Activity.RESULT_OK;
            data = new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, new ArrayList<>(media));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(requestCode, resultCode, data);
            }
        });
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (mActivity == null) {
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(mActivity, requestCode, resultCode, data);
        } catch (Exception e) {
            Log.e(TAG, "could not deliver the pick result", e);
        }
    }

    /**
     * Asks to preview the media from position. There is no preview screen in this build; the
     * request is logged.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Log.i(TAG, "preview asked (theme " + mThemeStyleId + "): position " + position + " of " + medias);
    }
}
