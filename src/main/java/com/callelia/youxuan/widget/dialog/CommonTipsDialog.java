/*
 * A modal tip dialog with a title, a scrollable message, confirm and cancel buttons and a close
 * icon, sized to the screen and animated in and out. Only the one-argument constructor inflates
 * the layout, looks up the views and loads both animations, and every setter and override relies
 * on that. show makes the root view visible, and onStart then plays the enter animation. dismiss
 * plays the exit animation, whose end listener removes the window through the superclass. close
 * removes the window at once with no animation.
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

/**
 * 通用的提示弹框，文字内容较多， "取消"，"确定"
 */
public class CommonTipsDialog extends Dialog{

    private TextView title_text;

    /**
     * 提示信息
     */
    private TextView tips_content_text;

    /**
     * 显示确认
     */
    private Button confirm_btn;

    /**
     * 显示取消
     */
    private Button cancle_btn;

    /**
     * 关闭弹出框
     */
    private ImageView dismiss_btn;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    private View alertView;

    protected CommonTipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CommonTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonTipsDialog(Context context) {
        super(context, R.style.Login_Dialog_Alert_Theme);
        alertView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_common_tips, null);
        setContentView(alertView);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        android.view.ViewGroup.LayoutParams layoutParams = alertView.getLayoutParams();
        // Works only because setContentView ran first and gave the view layout params, since it
        // was inflated with no parent. Example: a 1080 px wide screen gives (int) 896.4 = 896 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.83);
        title_text = (TextView) findViewById(R.id.title_text);

        tips_content_text = (TextView) findViewById(R.id.tips_content_text);
        // Caps the message at 45% of screen height, so a 1920 px screen gives 864 px. Together
        // with ScrollingMovementMethod, longer text scrolls inside the view instead of stretching
        // the dialog.
        tips_content_text.setMaxHeight((int) (ScreenUtils.getScreenHeight() * 0.45));
        tips_content_text.setMovementMethod(ScrollingMovementMethod.getInstance());

        confirm_btn = (Button) findViewById(R.id.confirm_btn);
        cancle_btn = (Button) findViewById(R.id.cancle_btn);
        dismiss_btn = (ImageView) findViewById(R.id.dismiss_btn);

        initAnimation();
    }

    private void initAnimation() {
        // The casts require both animation resources to have a set as their root element; any
        // other root throws ClassCastException here.
        mModalInAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.alert_dialog_modal_in);
        mModalOutAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.alert_dialog_modal_out);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers the removal until after this callback returns. Calling
                // super.dismiss skips the overridden dismiss, which would otherwise start the exit
                // animation again.
                alertView.post(() -> CommonTipsDialog.super.dismiss());

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 设置标题消息
     */
    public void setTitleMsg(String msg) {
        // Empty or null text leaves the title exactly as it was; it is not hidden, unlike the
        // message and button setters.
        if(!TextUtils.isEmpty(msg)) {
            title_text.setVisibility(View.VISIBLE);
            title_text.setText(msg);
        }
    }

    /**
     * 隐藏标题
     */
    public void hideTitle(boolean isHide) {
        title_text.setVisibility(isHide?View.GONE : View.VISIBLE);
    }

    /**
     * 设置提示内容
     */
    public void setTipsContent(String content) {
        // Empty or null content hides the message view, so setting text later shows it again.
        if(!TextUtils.isEmpty(content)) {
            tips_content_text.setVisibility(View.VISIBLE);
            tips_content_text.setText(content);
        }else {
            tips_content_text.setVisibility(View.GONE);
        }
    }

    /**
     * 设置提示内容
     */
    public void setTipsContent(Spanned content) {
        // Same rule as the String overload, and any spans in the text are kept in the view.
        if(!TextUtils.isEmpty(content)) {
            tips_content_text.setVisibility(View.VISIBLE);
            tips_content_text.setText(content);
        }else {
            tips_content_text.setVisibility(View.GONE);
        }
    }

    public void setTipsContentGravity(int gravity) {
        tips_content_text.setGravity(gravity);
    }

    public String getTipsContent() {
        // Returns plain text; any spans set through the Spanned overload are dropped by toString.
        return tips_content_text.getText().toString();
    }

    /**
     * 设置确认按钮消息
     */
    public void setConfirmMsg(String msg) {
        // Empty text hides the confirm button, leaving only cancel and the close icon.
        if(!StringUtils.isEmpty(msg)) {
            confirm_btn.setVisibility(View.VISIBLE);
            confirm_btn.setText(msg);
        }else {
            confirm_btn.setVisibility(View.GONE);
        }
    }

    /**
     * 设置取消按钮消息
     */
    public void setCancleMsg(String msg) {
        if(!StringUtils.isEmpty(msg)) {
            cancle_btn.setVisibility(View.VISIBLE);
            cancle_btn.setText(msg);
        }else {
            cancle_btn.setVisibility(View.GONE);
            // With cancel hidden, confirm switches to the bottom-corner background. Showing cancel
            // again later does not restore confirm's earlier background.
            confirm_btn.setBackgroundResource(R.drawable.btn_rect_bottom_corner_bg);
        }
    }

    /**
     * One listener serves all three controls, so it has to tell them apart by view. A null
     * listener is ignored and leaves earlier listeners in place.
     */
    public void setListener(View.OnClickListener listener) {
        if(listener != null) {
            confirm_btn.setOnClickListener(listener);
            cancle_btn.setOnClickListener(listener);
            dismiss_btn.setOnClickListener(listener);

        }
    }

    public void isHideCloseBtn(boolean isHide) {
        dismiss_btn.setVisibility(isHide? View.GONE : View.VISIBLE);
    }

    public void setCancleBtnBgRes(int resId, int colorValue) {
        cancle_btn.setBackgroundResource(resId);
        cancle_btn.setTextColor(colorValue);
    }

    public void setButtonSize(float textSize) {
        confirm_btn.setTextSize(textSize);
        cancle_btn.setTextSize(textSize);
    }

    /**
     * Unlike setListener, null is passed straight through to the button.
     */
    public void setOnPositiveListener(View.OnClickListener listener) {
        confirm_btn.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        cancle_btn.setOnClickListener(listener);
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        dismiss_btn.setOnClickListener(listener);
    }

    @Override
    protected void onStart() {
        // onStart runs each time the dialog is shown, so the enter animation replays on every
        // show.
        alertView.startAnimation(mModalInAnim);
    }

    @Override
    public void show() {
        // Ensures the root is visible before the window appears and the enter animation starts.
        alertView.setVisibility(View.VISIBLE);
        super.show();
    }

    @Override
    public void dismiss() {
        // Starts the exit animation; the window is removed when that animation ends. Calling
        // this again restarts the animation. If the view is not being drawn, the window is removed at once.
        if (!alertView.isShown() || alertView.getWindowVisibility() != View.VISIBLE) {
            super.dismiss();
            return;
        }
        alertView.startAnimation(mModalOutAnim);
    }

    public void close() {
        // Removes the window immediately and skips the exit animation, whatever state the view is
        // in.
        super.dismiss();
    }
}
