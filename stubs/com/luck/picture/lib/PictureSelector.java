// Stand-in for the unserved PictureSelector library: only the members this app calls, written from its calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picture picker. There is no gallery in this build: a pick hands back the media set
 * with setResultMedia (by a run or a test), and a preview is only logged.
 */
public final class PictureSelector {

    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private static final List<LocalMedia> sResultMedia = new ArrayList<>();

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /**
     * The media that the next picks hand back, in order. An empty list makes a pick come back
     * cancelled.
     */
    public static void setResultMedia(List<LocalMedia> media) {
        synchronized (sResultMedia) {
            sResultMedia.clear();
            if (media != null) {
                sResultMedia.addAll(media);
            }
        }
    }

    static List<LocalMedia> getResultMedia() {
        synchronized (sResultMedia) {
            return new ArrayList<>(sResultMedia);
        }
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mFragment, mimeType);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(mActivity, mFragment, 0).themeStyle(themeStyleId);
    }

    /**
     * The media a pick handed back in its result Intent; empty when there are none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Object media = data.getSerializableExtra(EXTRA_RESULT_SELECTION);
            if (media instanceof List) {
                return (List<LocalMedia>) media;
            }
        }
        return new ArrayList<>();
    }
}
