/*
 * Shows a centered alert-style dialog with a title, a scrollable tips text, a confirm button and a
 * close icon, sized to 83% of the screen width. The context-only constructor inflates the layout
 * and installs it, then looks up the views and loads the two modal animations. onStart plays the
 * in-animation on the content view. dismiss only starts the out-animation, and the real dismissal
 * is posted when that animation ends, while close dismisses at once without animation. Callers
 * fill in the content, button text and click listeners through the setters after construction.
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

public class BeMemberDialog extends Dialog {
    /**
     * Root of the inflated layout. Both modal animations run on it, and its layout params set the
     * dialog width.
     */
    private View alertView;

    private ImageView dismiss_btn;
    private TextView title_text01;

    private TextView tips_content_text;
    private Button confirm_btn;

    /**
     * Loaded once in initAnimation. Only the out-animation carries a listener, the one that
     * finishes the real dismissal.
     */
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    public BeMemberDialog(Context context) {
        super(context, R.style.Login_Dialog_Alert_Theme);

        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it to the window.
        this.alertView = LayoutInflater.from(context).inflate(R.layout.dialog_be_member, null);

        setContentView(alertView);

        // Must run after setContentView: initView reads alertView's layout params, which exist
        // only once the view is attached, and findViewById searches the installed content.
        initView();
    }

    protected BeMemberDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public BeMemberDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        ViewGroup.LayoutParams layoutParams = alertView.getLayoutParams();
        // Width is 83% of the screen width, truncated to int. A 1080 px wide screen gives 896 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.83);

        this.title_text01 = (TextView) findViewById(R.id.title_text01);

        this.tips_content_text = (TextView) findViewById(R.id.tips_content_text);
        // Caps the tips text at 45% of the screen height (1920 px gives 864 px). Longer text
        // scrolls inside the view instead of making the dialog taller.
        tips_content_text.setMaxHeight((int) (ScreenUtils.getScreenHeight() * 0.45));
        tips_content_text.setMovementMethod(ScrollingMovementMethod.getInstance());

        this.confirm_btn = (Button) findViewById(R.id.confirm_btn);
        this.dismiss_btn = (ImageView) findViewById(R.id.dismiss_btn);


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
                // Posting runs the base dismissal on a later pass of the view's message queue,
                // after this animation callback has returned. Calling the base class bypasses this
                // class's dismiss override, which would only start the animation again.
                alertView.post(() -> BeMemberDialog.super.dismiss());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Null or empty text hides the tips view with GONE, so it takes no space. Any other text shows
     * it.
     */
    public void setTipsContent(String tips_content) {
        if (!TextUtils.isEmpty(tips_content)) {
            tips_content_text.setVisibility(View.VISIBLE);
            tips_content_text.setText(tips_content);
        } else {
            tips_content_text.setVisibility(View.GONE);
        }
    }

    public void setTipsContent(Spanned tips_content) {
        if (!TextUtils.isEmpty(tips_content)) {
            tips_content_text.setVisibility(View.VISIBLE);
            tips_content_text.setText(tips_content);
        } else {
            tips_content_text.setVisibility(View.GONE);
        }
    }

    public void setTipsContentGravity(int gravity) {
        tips_content_text.setGravity(gravity);
    }

    /**
     * Returns plain text only. Any spans set through the Spanned overload are dropped by toString.
     */
    public String getTipsContent() {
        return tips_content_text.getText().toString();
    }

    /**
     * A null or empty message hides the confirm button. Otherwise the button is shown with that
     * label.
     */
    public void setConfirmMsg(String confirmMsg) {
        if (!StringUtils.isEmpty(confirmMsg)) {
            confirm_btn.setVisibility(View.VISIBLE);
            confirm_btn.setText(confirmMsg);
        } else {
            confirm_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Puts one listener on both the confirm button and the close icon, so the listener has to tell
     * the two apart by the clicked view. A null listener is ignored, and any earlier listeners
     * stay in place.
     */
    public void setListener(View.OnClickListener listener) {
        if (listener != null) {
            confirm_btn.setOnClickListener(listener);
            dismiss_btn.setOnClickListener(listener);
        }
    }

    public void isHideCloseBtn(boolean isHide){
        dismiss_btn.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    public void setButtonSize(float size){
        confirm_btn.setTextSize(size);
    }

    /**
     * Unlike setListener, this replaces only the confirm button's listener and accepts null, which
     * clears it.
     */
    public void setOnPositiveListener(View.OnClickListener listener) {
        confirm_btn.setOnClickListener(listener);
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        dismiss_btn.setOnClickListener(listener);
    }

    @Override
    protected void onStart() {
        // Runs each time the dialog starts, so the in-animation replays on every show.
        alertView.startAnimation(mModalInAnim);
    }

    @Override
    public void show() {
        // The content view is made visible before super.show. super.show calls onStart, so the
        // in-animation starts on a visible view.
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
