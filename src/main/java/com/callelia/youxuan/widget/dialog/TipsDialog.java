/*
 * Shows a centred tip dialog built from one inflated layout: a title, a scrollable message, a
 * confirm button, a cancel button, a close icon and a checkbox, each configured through setters
 * after construction. The message, confirm and cancel setters hide their view when given empty
 * text instead of showing it blank, while the title setter then leaves the title as it was.
 * Opening plays a modal-in animation from onStart, while dismiss only starts the modal-out
 * animation and the window is removed from that animation's end callback; close removes it at
 * once. Click handling is left to the caller, either one shared listener for all three controls or
 * one per control.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.R;

public class TipsDialog extends Dialog {

    private AnimationSet mModalInAnim;

    private AnimationSet mModalOutAnim;
    private View alertView;
    private TextView title_text;
    private TextView tips_content_text;
    private Button confirm_btn;
    private Button cancle_btn;
    private ImageView dismiss_btn;
    public CheckBox mCheckbox;

    /**
     * The only constructor here that inflates the layout and looks up the views; initView must
     * follow setContentView because the lookups go through the dialog's window.
     */
    public TipsDialog(Context context) {
        super(context, R.style.Login_Dialog_Alert_Theme);
        alertView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_common_tips, null);
        setContentView(alertView);
        initView();
    }

    /**
     * Neither this constructor nor the themed one below inflates a layout or calls initView.
     */
    protected TipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public TipsDialog(Context context, int theme) {
        super(context, theme);
    }

    private void initView() {

        ViewGroup.LayoutParams layoutParams = alertView.getLayoutParams();
        // Width is 83% of the screen, truncated: a 1080 px wide screen gives 896.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.83);

        title_text = (TextView) findViewById(R.id.title_text);
        tips_content_text = (TextView) findViewById(R.id.tips_content_text);
        // Caps the message at 45% of the screen height (864 px on a 1920 px screen); longer text
        // scrolls inside it through the movement method below.
        tips_content_text.setMaxHeight((int) (ScreenUtils.getScreenHeight() * 0.45));
        tips_content_text.setMovementMethod(ScrollingMovementMethod.getInstance());
        confirm_btn = (Button) findViewById(R.id.confirm_btn);
        cancle_btn = (Button) findViewById(R.id.cancle_btn);
        dismiss_btn = (ImageView) findViewById(R.id.dismiss_btn);
        mCheckbox = (CheckBox) findViewById(R.id.checkbox);

        initAnimation();
    }

    private void initAnimation() {

        // The cast requires each anim resource to have a set as its root element.
        mModalInAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.alert_dialog_modal_in);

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

                // Posting to the view's queue makes the real dismissal run after the animation
                // callback returns, not inside it; TipsDialog.super reaches Dialog's dismiss and
                // skips the override, which would only start this animation again.
                alertView.post(() -> TipsDialog.super.dismiss());
            }
        });
    }


    public void setTitleMsg(String title) {
        // Null or empty leaves the title untouched rather than hiding it; hideTitle does the
        // hiding.
        if (!TextUtils.isEmpty(title)) {
            title_text.setVisibility(View.VISIBLE);
            title_text.setText(title);
        }
    }

    public void hideTitle(boolean ishide) {
        title_text.setVisibility(ishide ? View.GONE : View.VISIBLE);
    }

    public void setTipsContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tips_content_text.setVisibility(View.VISIBLE);
            tips_content_text.setText(content);
        } else {
            tips_content_text.setVisibility(View.GONE);
        }

    }

    public void setTipsContent(Spanned span) {
        // TextUtils.isEmpty accepts any CharSequence, so a null or zero-length span hides the
        // message.
        if (!TextUtils.isEmpty(span)) {
            tips_content_text.setVisibility(View.VISIBLE);
            // The spans are kept, so styled text is shown.
            tips_content_text.setText(span);
        } else {
            tips_content_text.setVisibility(View.GONE);
        }

    }

    public String getTipsContent() {
        // toString returns the plain characters, so styling set through the Spanned overload is
        // not kept.
        return tips_content_text.getText().toString();
    }

    public void setIsShowCheck(boolean show) {
        if (show) {
            mCheckbox.setVisibility(View.VISIBLE);
        } else {
            mCheckbox.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the checkbox state even while setIsShowCheck has it hidden.
     */
    public boolean getCheckBoxValue() {
        return mCheckbox.isChecked();
    }

    public void setConfirmMsg(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            confirm_btn.setVisibility(View.VISIBLE);
            confirm_btn.setText(msg);
        } else {
            confirm_btn.setVisibility(View.GONE);
        }

    }

    public void setCancleMsg(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            cancle_btn.setVisibility(View.VISIBLE);
            cancle_btn.setText(msg);
        } else {
            // Hiding the cancel button also gives the confirm button the bottom-corner background;
            // a later non-empty label shows cancel again but leaves that background in place.
            cancle_btn.setVisibility(View.GONE);
            //只剩确认按钮时使用下方圆角背景
            confirm_btn.setBackgroundResource(R.drawable.btn_rect_bottom_corner_bg);
        }

    }

    public void setListener(View.OnClickListener listener) {
        // A null listener keeps the existing handlers; otherwise one listener serves all three
        // controls, so it must tell them apart, for example by view id.
        if (listener != null) {
            confirm_btn.setOnClickListener(listener);
            cancle_btn.setOnClickListener(listener);
            dismiss_btn.setOnClickListener(listener);
        }
    }

    public void isHideCloseBtn(boolean ishide) {
        dismiss_btn.setVisibility(ishide ? View.GONE : View.VISIBLE);
    }

    /**
     * textColor is the colour value itself, as setTextColor(int) takes it, not a colour resource
     * id.
     */
    public void setCancleBtnBgRes(int bgId, int textColor) {
        cancle_btn.setBackgroundResource(bgId);
        cancle_btn.setTextColor(textColor);
    }

    /**
     * Size is in scaled pixels, the unit of TextView.setTextSize(float).
     */
    public void setButtonSize(float size) {
        confirm_btn.setTextSize(size);
        cancle_btn.setTextSize(size);
    }

    /**
     * Replaces only the confirm handler, including one set through setListener.
     */
    public void setOnPositiveListener(View.OnClickListener positiveListener) {
        confirm_btn.setOnClickListener(positiveListener);
    }

    public void setOnNegativeListener(View.OnClickListener negativeListener) {
        cancle_btn.setOnClickListener(negativeListener);
    }

    public void setOnCloseListener(View.OnClickListener closeListener) {
        dismiss_btn.setOnClickListener(closeListener);
    }

    @Override
    protected void onStart() {
        // Runs each time the dialog starts, so every show replays the modal-in animation.
        alertView.startAnimation(mModalInAnim);
    }


    @Override
    public void show() {
        alertView.setVisibility(View.VISIBLE);
        super.show();
    }

    @Override
    public void dismiss() {
        // Only starts the exit animation; the window closes from the end callback set in
        // initAnimation.
        alertView.startAnimation(mModalOutAnim);
    }

    public void close() {
        // Closes immediately through Dialog's dismiss, without the exit animation.
        super.dismiss();
    }

}
