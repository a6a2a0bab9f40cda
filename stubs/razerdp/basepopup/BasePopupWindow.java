// Stand-in for the unserved BasePopup library (2.x API): only the members this app calls, written from its calls.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup on android.widget.PopupWindow. The subclass gives its content in onCreateContentView
 * (called from the constructor, so findViewById works right after super) and may give show and
 * dismiss animations. showPopupWindow(anchor) puts the content just below the anchor over a dim
 * background; a tap on the background closes it. With setAlignBackground(true) the background
 * starts below the anchor, so the anchor stays undimmed.
 */
public abstract class BasePopupWindow {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final FrameLayout mMaskView;
    private final View mContentView;

    private boolean mBackPressEnable = true;
    private boolean mAlignBackground;
    /** Set while this class itself closes the window, so only its own dismiss gets through. */
    private boolean mDismissingByUs;
    private boolean mDismissAnimating;

    public BasePopupWindow(Context context) {
        mContext = context;
        mMaskView = new FrameLayout(context);
        mMaskView.setBackgroundColor(0x88000000);
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mContentView = onCreateContentView();
        if (mContentView != null) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            mContentView.setClickable(true);
            mMaskView.addView(mContentView, flp);
        }
        mPopupWindow = new PopupWindow(mMaskView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // The back key and outside touches come here too; they close the popup only
                // when the back key is enabled.
                if (mDismissingByUs || mBackPressEnable) {
                    mDismissingByUs = false;
                    super.dismiss();
                }
            }
        };
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setClippingEnabled(false);
    }

    /**
     * The popup's content, usually createPopupById(layout).
     */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Inflates a layout for onCreateContentView.
     */
    public View createPopupById(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(mContext).inflate(layoutId, mMaskView, false);
    }

    public View findViewById(int id) {
        return mContentView != null ? mContentView.findViewById(id) : null;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    /**
     * Shows the content right below the anchor, with the show animation.
     */
    public void showPopupWindow(View anchor) {
        if (mPopupWindow.isShowing()) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int anchorBottom = location[1] + anchor.getHeight();
        View root = anchor.getRootView();
        if (mAlignBackground) {
            mMaskView.setPadding(0, 0, 0, 0);
            mPopupWindow.setHeight(Math.max(0, root.getHeight() - anchorBottom));
            mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, anchorBottom);
        } else {
            mMaskView.setPadding(0, anchorBottom, 0, 0);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        }
        Animation showAnimation = onCreateShowAnimation();
        if (showAnimation != null && mContentView != null) {
            mContentView.startAnimation(showAnimation);
        }
    }

    /**
     * Plays the dismiss animation, then closes the popup.
     */
    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissAnimating) {
            return;
        }
        Animation dismissAnimation = onCreateDismissAnimation();
        if (dismissAnimation == null || mContentView == null) {
            closeNow();
            return;
        }
        mDismissAnimating = true;
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mContentView.post(new Runnable() {
                    @Override
                    public void run() {
                        closeNow();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mContentView.startAnimation(dismissAnimation);
    }

    private void closeNow() {
        mDismissAnimating = false;
        mDismissingByUs = true;
        mPopupWindow.dismiss();
        mDismissingByUs = false;
    }
}
