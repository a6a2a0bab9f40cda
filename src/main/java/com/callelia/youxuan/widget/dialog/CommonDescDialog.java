/*
 * Shows a centered alert-style dialog with a title, a content text and a close icon, 83% of the
 * screen width wide. Both public constructors inflate and install the same layout; initView then
 * looks up the views and loads the two modal animations. onStart plays the in-animation each time
 * the dialog is shown. dismiss only starts the out-animation, and the base dismissal is posted
 * when it ends, whereas close dismisses immediately. Title and content are set through setters
 * after construction.
 */
package com.callelia.youxuan.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.callelia.youxuan.R;

/**
 * 带标题常用弹窗
 */
public class CommonDescDialog extends Dialog {
    /**
     * Root of the inflated layout. The modal animations run on it, and its layout params set the
     * dialog width.
     */
    private View alertView;

    private ImageView common_dialog_close_iv;
    private TextView common_dialog_title_tv;

    private TextView common_dialog_content_tv;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    public CommonDescDialog(Context context) {
        super(context, R.style.Login_Dialog_Alert_Theme);

        // Inflated with no parent and attached by setContentView before initView runs, because
        // initView reads the layout params that attaching supplies.
        this.alertView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_common_desc, null);

        setContentView(alertView);

        initView();
    }

    /**
     * This constructor skips inflation and initView, leaving alertView and the
     * views null.
     */
    protected CommonDescDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CommonDescDialog(Context context, int themeResId) {
        super(context, themeResId);

        this.alertView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_common_desc, null);

        setContentView(alertView);

        initView();
    }

    private void initView() {
        ViewGroup.LayoutParams layoutParams = alertView.getLayoutParams();
        // 83% of the screen width, truncated to int. A 1080 px screen gives 896 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.83);

        this.common_dialog_title_tv = (TextView) findViewById(R.id.common_dialog_title_tv);

        this.common_dialog_content_tv = (TextView) findViewById(R.id.common_dialog_content_tv);

        this.common_dialog_close_iv = (ImageView) findViewById(R.id.common_dialog_close_iv);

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
                // The base dismissal is posted so it runs after this animation callback returns.
                // Calling the base class skips the dismiss override, which would only restart the
                // animation.
                alertView.post(() -> CommonDescDialog.super.dismiss());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * An empty or null title leaves the title view unchanged; hideTitle is the only method here
     * that hides it.
     */
    public void setTitleMsg(String title) {
        if (!TextUtils.isEmpty(title)) {
            common_dialog_title_tv.setVisibility(View.VISIBLE);
            common_dialog_title_tv.setText(title);
        }
    }

    /**
     * true hides the title with GONE, false shows it again.
     */
    public void hideTitle(boolean isGone) {
        common_dialog_title_tv.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * Null or empty text hides the content view with GONE. Other text shows it.
     */
    public void setTipsContent(String tips_content) {
        if (!TextUtils.isEmpty(tips_content)) {
            common_dialog_content_tv.setVisibility(View.VISIBLE);
            common_dialog_content_tv.setText(tips_content);
        } else {
            common_dialog_content_tv.setVisibility(View.GONE);
        }
    }

    public void setTipsContent(Spanned tips_content) {
        if (!TextUtils.isEmpty(tips_content)) {
            common_dialog_content_tv.setVisibility(View.VISIBLE);
            common_dialog_content_tv.setText(tips_content);
        } else {
            common_dialog_content_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns plain text. Spans from the Spanned overload are lost in toString.
     */
    public String getTipsContent() {
        return common_dialog_content_tv.getText().toString();
    }

    /**
     * Only the close icon gets the listener. Null is ignored, and the earlier listener stays.
     */
    public void setListener(View.OnClickListener listener) {
        if (listener != null) {
            common_dialog_close_iv.setOnClickListener(listener);
        }
    }

    public void isHideCloseBtn(boolean isHide){
        common_dialog_close_iv.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the close icon's listener. Null clears it.
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        common_dialog_close_iv.setOnClickListener(listener);
    }

    @Override
    protected void onStart() {
        // Replays the in-animation on every start of the dialog.
        alertView.startAnimation(mModalInAnim);
    }

    @Override
    public void show() {
        // Visibility is set first because super.show calls onStart, which starts the in-animation
        // on this view.
        alertView.setVisibility(View.VISIBLE);
        super.show();
    }

    @Override
    public void dismiss() {// plays the out animation; the dialog is dismissed when it ends
        alertView.startAnimation(mModalOutAnim);
    }

    public void close() {
        // Immediate dismissal through the base class, without the out-animation.
        super.dismiss();
    }
}
