/*
 * Shows a centered dialog holding a single image, 83% of the screen width wide, loaded by Glide
 * from a drawable resource id or a URL. The context-only constructor keeps the context for Glide,
 * inflates and installs the layout, then looks up the image view and loads the modal animations.
 * onStart plays the in-animation. dismiss plays the out-animation and posts the real dismissal
 * when it ends, while close dismisses at once.
 */
package com.callelia.youxuan.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.callelia.youxuan.R;

public class CommonImageDialog extends Dialog {
    private View alertView;

    private ImageView dialog_common_content_iv;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    /**
     * Used by Glide in both image setters. Only the context-only constructor assigns it.
     */
    private Context context;

    public CommonImageDialog(Context context) {
        super(context, R.style.Login_Dialog_Alert_Theme);

        this.context=context;

        this.alertView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_common_image, null);

        setContentView(alertView);

        initView();
    }

    protected CommonImageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CommonImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        ViewGroup.LayoutParams layoutParams = alertView.getLayoutParams();
        // 83% of the screen width, truncated to int. A 1080 px screen gives 896 px. This reads
        // layout params, so it must follow setContentView.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.83);

        this.dialog_common_content_iv = (ImageView) findViewById(R.id.dialog_common_content_iv);

        initAnimation();
    }

    private void initAnimation() {

        this.mModalInAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.alert_dialog_modal_in);

        this.mModalOutAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.alert_dialog_modal_out);
        this.mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted so the base dismissal runs after this callback returns, bypassing the
                // animated dismiss override.
                alertView.post(() -> CommonImageDialog.super.dismiss());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Null is ignored, so an earlier image listener is kept.
     */
    public void setListener(View.OnClickListener listener) {
        if (listener != null) {
            dialog_common_content_iv.setOnClickListener(listener);
        }
    }

    public void setImageResoure(int resourceId){
        // Glide loads asynchronously into the image view, so the image may appear after the dialog
        // is already showing.
        Glide.with(context).load(resourceId).into(dialog_common_content_iv);
    }

    public void setImageUrl(String url){
        Glide.with(context).load(url).into(dialog_common_content_iv);
    }

    /**
     * Replaces the image's click listener. Null clears it.
     */
    public void setOnImageClickListener(View.OnClickListener listener) {
        dialog_common_content_iv.setOnClickListener(listener);
    }

    @Override
    protected void onStart() {
        // Replays the in-animation on every start of the dialog.
        alertView.startAnimation(mModalInAnim);
    }

    @Override
    public void show() {
        alertView.setVisibility(View.VISIBLE);
        super.show();
    }

    @Override
    public void dismiss() {// plays the out animation; the dialog is dismissed when it ends
        alertView.startAnimation(mModalOutAnim);
    }

    /**
     * Dismisses immediately through the base class, skipping the out-animation.
     */
    public void close() {
        super.dismiss();
    }
}
