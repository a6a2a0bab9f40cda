/*
 * Shows a screenshot bitmap in a dialog fragment and shares it to WeChat or WeChat Moments through
 * the Umeng share SDK. The bitmap comes in through create and is kept only in a field.
 * onCreateView binds the layout's views with ButterKnife, loads the bitmap into the image view
 * with Glide and attaches one share handler to each platform row.
 */
package com.callelia.youxuan.widget.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.callelia.youxuan.R;
import com.callelia.youxuan.utils.QJImageUtils;
import com.callelia.youxuan.utils.QJShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ScreenShotShareDialog extends DialogFragment {

    /**
     * Package-visible so the generated binder in this package can assign them during
     * ButterKnife.bind.
     */
    ScrollView share_screen_scrollview;
    ImageView share_screen_imageview;
    LinearLayout                          share_screen_weixin_layout;
    LinearLayout                          share_screen_circle_layout;
    private   Bitmap                      mScreentBitmap;
    private   Bitmap                      mShareBitmap;
    private   String                      path;
    private   int                         mItemWidth;

    /**
     * Build the dialog with this factory, because a fragment made any other way has no bitmap to
     * show or share.
     */
    public static ScreenShotShareDialog create(Bitmap screentBitmap) {
        ScreenShotShareDialog dialog = new ScreenShotShareDialog();
        dialog.mScreentBitmap = screentBitmap;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_open_push);
        // The bitmap is held only in a field, so a dialog the system re-creates has none and closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_screenshot_share, null);
        ButterKnife.bind(this, view);
        // The share handlers read mShareBitmap, and here it is set to the same bitmap object that
        // was passed to create.
        mShareBitmap = mScreentBitmap;
        // The name carries the current time in milliseconds, so each creation gets a distinct file
        // name, appended directly to the screenshot directory path.
        path = QJImageUtils.getScreenShotUri().getPath() + "fitness_screen_shot" + System.currentTimeMillis() + ".jpg";
        // The screen width less 72 px is divided by five with integer division: on a 1080 px
        // screen, (1080 - 72) / 5 = 201.
        mItemWidth = (ScreenUtils.getScreenWidth() - 72) / 5;
        Glide.with(this).load(mScreentBitmap).into(share_screen_imageview);
        share_screen_weixin_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is wrapped again on every tap, and two empty strings are passed for
                // socialShare's string arguments.
                UMImage umImage = new UMImage(getActivity(), mShareBitmap);
                QJShareUtils.socialShare(getActivity(), "", "", umImage, SHARE_MEDIA.WEIXIN, umShareListener);
            }
        });
        share_screen_circle_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage umImage = new UMImage(getActivity(), mShareBitmap);
                // Works the same as the WeChat handler, except that the target is WEIXIN_CIRCLE.
                QJShareUtils.socialShare(getActivity(), "", "", umImage, SHARE_MEDIA.WEIXIN_CIRCLE, umShareListener);
            }
        });
        return view;
    }

    /**
     * Every callback is empty, so the start, result, error and cancel of a share have no effect
     * here.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
