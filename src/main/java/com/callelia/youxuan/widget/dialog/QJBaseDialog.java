/*
 * Builds a reusable dialog shell around the dialog_qj_base layout: a title, a FrameLayout for
 * caller content, a checkbox, confirm and cancel buttons and a close icon. Each constructor
 * inflates that layout, sets it as the content view, finds the child views and loads the enter and
 * exit animations, so every setter assumes construction has finished. Callers fill the shell
 * through the setters and then call show, which makes the root visible before the window appears,
 * and onStart plays the enter animation. dismiss only starts the exit animation, and the window is
 * removed after that animation ends, while close removes it at once.
 */
package com.callelia.youxuan.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.R;

/**
 * QJBaseDialog
 * <p>
 * 快捷用法：
 * QJBaseDialog qjBaseDialog = new QJBaseDialog(this);
 * qjBaseDialog.setTitleMsg("编辑取水量");
 * View qjBaseView = View.inflate(this,R.layout.edit_drink_water_layout,null);
 * qjBaseDialog.setContentLayout(qjBaseView);
 * qjBaseDialog.setListener(listener);
 * qjBaseDialog.show();
 */
public class QJBaseDialog extends Dialog {

    /**
     * Root of the inflated layout; both animations run on it, and the deferred dismissal is posted
     * to its message queue.
     */
    private View dialogBaseView;

    private TextView mTitleText;

    private FrameLayout mContentLayout;

    /**
     * Corner close icon; this class gives it a click handler only through setListener or
     * setOnCloseListener.
     */
    private ImageView mDismissBtn;

    private CheckBox mCheckbox;

    private Button mConfirmBtn;

    /**
     * Cancel button; setCancleMsg with empty text hides it and also restyles the confirm button.
     */
    private Button mCancleBbtn;

    /**
     * Every constructor inflates the layout and runs initView, and the setters below rely on
     * the views it finds.
     */
    public QJBaseDialog(Context context) {
        super(context, R.style.Login_Dialog_Alert_Theme);
        // initView reads this root's layout params and finds views in the window content, so the
        // inflate, setContentView, initView order must be kept in every constructor.
        dialogBaseView = LayoutInflater.from(context).inflate(R.layout.dialog_qj_base, null);
        setContentView(dialogBaseView);
        initView();
    }

    /**
     * Loaded in initAnimation: the enter set runs each time the dialog starts, and the exit set
     * runs each time dismiss is called.
     */
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    /**
     * Same setup as the other constructors, but it uses the platform's cancelable flag and cancel
     * listener and the default dialog theme instead of the login alert style.
     */
    protected QJBaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        dialogBaseView = LayoutInflater.from(context).inflate(R.layout.dialog_qj_base, null);
        setContentView(dialogBaseView);
        initView();
    }

    /**
     * Lets a caller choose the theme; the layout, views and animations are set up exactly as in
     * the other constructors.
     */
    public QJBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        dialogBaseView = LayoutInflater.from(context).inflate(R.layout.dialog_qj_base, null);
        setContentView(dialogBaseView);
        initView();
    }

    private void initView() {
        ViewGroup.LayoutParams layoutParams = dialogBaseView.getLayoutParams();
        // Width is 83% of the screen width, truncated: a 1080 px wide screen gives (int) 896.4 =
        // 896 px; the existing params object is changed in place.
        layoutParams.width = (int) (0.83 * ScreenUtils.getScreenWidth());
        // findViewById searches the content set by the constructor, so these lookups depend on
        // setContentView having run first.
        mTitleText = (TextView) findViewById(R.id.qjbase_dialog_title_text);
        mContentLayout = (FrameLayout) findViewById(R.id.qjbase_dialog_content_layout);
        mDismissBtn = (ImageView) findViewById(R.id.qjbase_dialog_close_btn);
        mCheckbox = (CheckBox) findViewById(R.id.qjbase_dialog_checkbox);
        mConfirmBtn = (Button) findViewById(R.id.qjbase_dialog_confirm_btn);
        mCancleBbtn = (Button) findViewById(R.id.qjbase_dialog_cancle_btn);
        initAnimation();
    }

    private void initAnimation() {
        // Both resources are cast to AnimationSet, so each must have a set as its root element or
        // the cast throws ClassCastException.
        mModalInAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.alert_dialog_modal_in);
        mModalOutAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.alert_dialog_modal_out);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls Dialog's own dismiss rather than the override, which would restart this
                // exit animation and never close the window. Posting it to the root's queue makes
                // it run after this callback returns.
                dialogBaseView.post(() -> QJBaseDialog.super.dismiss());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Only non-empty text is applied; null or "" leaves the title's current text and visibility as
     * they were.
     */
    public void setTitleMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            mTitleText.setVisibility(View.VISIBLE);
            mTitleText.setText(msg);
        }
    }

    /**
     * 隐藏标题
     *
     * @param isHide
     */
    public void hideTitle(boolean isHide) {
        mTitleText.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置内容布局,自定义
     *
     * @param childView
     */
    public void setContentLayout(View childView) {
        // Each call adds another child, so calling it twice stacks two views in the FrameLayout
        // instead of replacing the first.
        mContentLayout.addView(childView);
    }

    /**
     * 获取中间内容布局
     *
     * @return
     */
    public FrameLayout getContentLayout() {
        return mContentLayout;
    }

    /**
     * 显示checkbox
     *
     * @param isShowCheck
     */
    public void setIsShowCheck(boolean isShowCheck) {
        if (isShowCheck) {
            mCheckbox.setVisibility(View.VISIBLE);
        } else {
            mCheckbox.setVisibility(View.GONE);
        }
    }

    /**
     * 设置确定按钮文案
     *
     * @param confirmMsg
     */
    public void setConfirmMsg(String confirmMsg) {
        // Null or empty text hides the confirm button with GONE, so setConfirmMsg("") leaves only
        // the cancel button in view.
        if (!StringUtils.isEmpty(confirmMsg)) {
            mConfirmBtn.setVisibility(View.VISIBLE);
            mConfirmBtn.setText(confirmMsg);
        } else {
            mConfirmBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 设置取消按钮文案
     *
     * @param cancleMsg
     */
    public void setCancleMsg(String cancleMsg) {
        if (!StringUtils.isEmpty(cancleMsg)) {
            mCancleBbtn.setVisibility(View.VISIBLE);
            mCancleBbtn.setText(cancleMsg);
        } else {
            mCancleBbtn.setVisibility(View.GONE);
            // A later non-empty call shows the cancel button again but does not restore the
            // confirm button's earlier background.
            mConfirmBtn.setBackgroundResource(R.drawable.btn_rect_bottom_corner_bg);
        }
    }

    /**
     * 给按钮设置监听
     *
     * @param listener
     */
    public void setListener(View.OnClickListener listener) {
        // A null listener is ignored and leaves any existing handlers in place. Otherwise one
        // listener serves confirm, cancel and close, so it has to tell them apart by the clicked
        // view.
        if (listener != null) {
            mConfirmBtn.setOnClickListener(listener);
            mCancleBbtn.setOnClickListener(listener);
            mDismissBtn.setOnClickListener(listener);
        }
    }

    /**
     * 影藏右上角关闭按钮
     *
     * @param isHide
     */
    public void isHideCloseBtn(boolean isHide) {
        mDismissBtn.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置取消按钮背景
     *
     * @param resId
     * @param textColor
     */
    public void setCancleBtnBgRes(int resId, int textColor) {
        mCancleBbtn.setBackgroundResource(resId);
        // textColor is a color value passed to setTextColor, not a color resource id.
        mCancleBbtn.setTextColor(textColor);
    }

    /**
     * 设置两个按钮字体大小
     *
     * @param size
     */
    public void setButtonSize(float size) {
        // TextView.setTextSize(float) treats the value as scaled pixels (sp).
        mConfirmBtn.setTextSize(size);
        mCancleBbtn.setTextSize(size);
    }

    /**
     * 设置确定按钮点击事件
     * @param positiveListener 点击事件
     */
    public void setOnPositiveListener(View.OnClickListener positiveListener) {
        // Replaces any handler setListener put on the confirm button, and unlike setListener it
        // also accepts null, which clears the handler.
        mConfirmBtn.setOnClickListener(positiveListener);
    }

    /**
     * 设置取消按钮点击事件
     * @param negativeListener 点击事件
     */
    public void setOnNegativeListener(View.OnClickListener negativeListener) {
        mCancleBbtn.setOnClickListener(negativeListener);
    }

    /**
     * 设置关闭按钮点击事件
     * @param closeListener 点击事件
     */
    public void setOnCloseListener(View.OnClickListener closeListener) {
        mDismissBtn.setOnClickListener(closeListener);
    }




    @Override
    protected void onStart() {
        // Plays the enter animation on the root each time the dialog starts, so it runs on every
        // show and not only the first.
        dialogBaseView.startAnimation(mModalInAnim);
    }

    @Override
    public void show() {
        // Makes the root visible before the window is shown.
        dialogBaseView.setVisibility(View.VISIBLE);
        super.show();
    }

    @Override
    public void dismiss() {
        // Only starts the exit animation, so isShowing stays true until the listener set in
        // initAnimation performs the real dismissal.
        dialogBaseView.startAnimation(mModalOutAnim);
    }

    public void close(){
        // Dismisses at once through Dialog's own dismiss and skips the exit animation.
        super.dismiss();
    }
}
