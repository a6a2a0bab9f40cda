/*
 * Shows a centred withdrawal tip dialog from one inflated layout: a scrollable message, a single
 * confirm button and a close icon, all configured through setters after construction. Empty
 * message or button text hides that view. show makes the layout visible and onStart plays a
 * modal-in animation; dismiss starts the modal-out animation, whose end callback removes the
 * window, while close removes it at once. Clicks reach the caller either through one listener
 * shared by both controls or through one listener each.
 */
package com.callelia.youxuan.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.R;

public class WithdrawalTipDialog extends Dialog {

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private View alertView;
    private TextView title_text01;
    private TextView tips_content_text;
    private Button confirm_btn;
    private ImageView dismiss_btn;

    /**
     * Both public constructors inflate the same layout and run initView after setContentView; the
     * protected one does neither.
     */
    public WithdrawalTipDialog(Context context) {
        super(context, R.style.Login_Dialog_Alert_Theme);
        alertView = LayoutInflater.from(context).inflate(R.layout.dialog_withdrawal_tip, null);
        setContentView(alertView);
        initView();
    }

    protected WithdrawalTipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public WithdrawalTipDialog(Context context, int theme) {
        super(context, theme);
        alertView = LayoutInflater.from(context).inflate(R.layout.dialog_withdrawal_tip, null);
        setContentView(alertView);
        initView();
    }

    private void initView() {

        ViewGroup.LayoutParams layoutParams = alertView.getLayoutParams();
        // 83% of the screen width, truncated to an int: 720 px gives 597.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.83);

        title_text01 = (TextView) findViewById(R.id.title_text01);
        tips_content_text = (TextView) findViewById(R.id.tips_content_text);
        // Long messages scroll within a box capped at 45% of the screen height, e.g. 1280 px gives
        // 576.
        tips_content_text.setMaxHeight((int) (ScreenUtils.getScreenHeight() * 0.45));
        tips_content_text.setMovementMethod(ScrollingMovementMethod.getInstance());
        confirm_btn = (Button) findViewById(R.id.confirm_btn);
        dismiss_btn = (ImageView) findViewById(R.id.dismiss_btn);

        initAnimation();
    }

    private void initAnimation() {

        mModalInAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.alert_dialog_modal_in);

        // The cast requires each anim resource to have a set as its root element.
        mModalOutAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.alert_dialog_modal_out);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Removing the window from a posted task lets the animation callback finish first;
                // the qualified super call goes to Dialog's dismiss, not the override below, which
                // would only start this animation again.
                alertView.post(() -> WithdrawalTipDialog.super.dismiss());
            }
        });
    }


    /**
     * Null or empty text hides the message area rather than showing a blank one.
     */
    public void setTipsContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tips_content_text.setVisibility(View.VISIBLE);
            tips_content_text.setText(content);
        } else {
            tips_content_text.setVisibility(View.GONE);
        }

    }

    public void setTipsContent(Spanned span) {
        if (!TextUtils.isEmpty(span)) {
            tips_content_text.setVisibility(View.VISIBLE);
            tips_content_text.setText(span);
        } else {
            tips_content_text.setVisibility(View.GONE);
        }

    }

    /**
     * Takes Gravity constants such as Gravity.CENTER and aligns the message text within its box.
     */
    public void setTipsContentGravity(int gravity) {
        tips_content_text.setGravity(gravity);
    }

    public String getTipsContent() {
        // toString drops any styling set through the Spanned overload.
        return tips_content_text.getText().toString();
    }


    public void setConfirmMsg(String msg) {
        // A blank label hides the confirm button, leaving the close icon as the only control.
        if (!StringUtils.isEmpty(msg)) {
            confirm_btn.setVisibility(View.VISIBLE);
            confirm_btn.setText(msg);
        } else {
            confirm_btn.setVisibility(View.GONE);
        }

    }

    public void setListener(View.OnClickListener listener) {
        // Ignores null; otherwise one listener handles both confirm and close, so it has to check
        // which view was clicked.
        if (listener != null) {
            confirm_btn.setOnClickListener(listener);
            dismiss_btn.setOnClickListener(listener);
        }
    }

    public void isHideCloseBtn(boolean ishide) {
        dismiss_btn.setVisibility(ishide ? View.GONE : View.VISIBLE);
    }

    /**
     * Size is in scaled pixels.
     */
    public void setButtonSize(float size) {
        confirm_btn.setTextSize(size);
    }

    public void setOnPositiveListener(View.OnClickListener positiveListener) {
        confirm_btn.setOnClickListener(positiveListener);
    }

    public void setOnCloseListener(View.OnClickListener closeListener) {
        dismiss_btn.setOnClickListener(closeListener);
    }

    @Override
    protected void onStart() {
        // Replays the modal-in animation whenever the dialog starts.
        alertView.startAnimation(mModalInAnim);
    }


    @Override
    public void show() {
        alertView.setVisibility(View.VISIBLE);
        super.show();
    }

    @Override
    public void dismiss() {
        // Starts the exit animation only; the window goes away in its end callback.
        alertView.startAnimation(mModalOutAnim);
    }

    public void close() {
        // Bypasses the animation and closes at once.
        super.dismiss();
    }

}
