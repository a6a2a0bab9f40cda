// Stand-in for the unserved GSYVideoPlayer library: only the members this app calls, written from its calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * A video player view without a decoder: it shows the cover (thumb), a start button, a back
 * button and a title, keeps its url and options, and reports what it is asked through the log and
 * its callback. Subclasses may return a layout from getLayoutId(); it is inflated over the
 * player's own views.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private static final String TAG = "GSYVideoPlayer";

    /** States of the stand-in: set up, asked to play, paused. Nothing is ever decoded. */
    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;

    protected int mCurrentState = CURRENT_STATE_NORMAL;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mSetUpLazy;
    protected long mSeekOnStart = -1;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mRotateWithSystem = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mStartAfterPrepared = true;

    protected GSYSampleCallBack mVideoAllCallBack;

    protected FrameLayout mThumbImageViewLayout;
    protected ImageView mStartButton;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;

    /** The player shown in the fullscreen window while it is open, else null. */
    private StandardGSYVideoPlayer mFullscreenPlayer;
    private Dialog mFullscreenDialog;
    /** For a fullscreen player: the window it sits in. */
    private Dialog mOwnerDialog;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * A layout a subclass puts over the player's views; 0 for none.
     */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);

        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        top.setPadding(pad, pad, pad, pad);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton, new LinearLayout.LayoutParams(dp(32), dp(32)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setPadding(pad, 0, 0, 0);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        int layoutId = getLayoutId();
        if (layoutId != 0) {
            inflate(context, layoutId, this);
        }

        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else {
                    startPlayLogic();
                }
            }
        });
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOwnerDialog != null) {
                    mOwnerDialog.dismiss();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickBlank(mUrl, mTitle, StandardGSYVideoPlayer.this);
                }
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Sets the url and title; the title is shown in the title view.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title, boolean setUpLazy) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mSetUpLazy = setUpLazy;
        mCurrentState = CURRENT_STATE_NORMAL;
        mTitleTextView.setText(title);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        return true;
    }

    /**
     * Puts a view (usually an ImageView with the cover) into the thumb area.
     */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Asks to play mUrl from mSeekOnStart. Without a decoder the cover stays and the request is
     * logged; the player becomes the manager's current one, so pause, resume and release reach it.
     */
    public void startPlayLogic() {
        Log.i(TAG, "play requested (no decoder in this build): " + mUrl + " from " + mSeekOnStart + " ms");
        mCurrentState = CURRENT_STATE_PLAYING;
        mStartButton.setImageResource(android.R.drawable.ic_media_pause);
        GSYVideoManager.instance().setCurrentPlayer(this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
            mStartButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            mStartButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /**
     * Back to the set-up state, showing the cover and the start button.
     */
    public void onVideoReset() {
        mCurrentState = CURRENT_STATE_NORMAL;
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * Opens the video in a fullscreen window holding a new player with the same url, title and
     * callback. Closing the window (back button or back key) returns to this player.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFullscreenPlayer != null) {
            return mFullscreenPlayer;
        }
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context, true);
        full.mIsTouchWiget = mIsTouchWiget;
        full.setVideoAllCallBack(mVideoAllCallBack);
        full.setUp(mUrl, mCache, mTitle, mSetUpLazy);
        full.mSeekOnStart = mSeekOnStart;

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        full.mOwnerDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                mFullscreenPlayer = null;
                mFullscreenDialog = null;
                mIfCurrentIsFullscreen = false;
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, StandardGSYVideoPlayer.this);
                }
            }
        });
        mFullscreenPlayer = full;
        mFullscreenDialog = dialog;
        mIfCurrentIsFullscreen = true;
        dialog.show();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /**
     * The player on screen: the fullscreen one while its window is open, else this one.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mFullscreenPlayer != null ? mFullscreenPlayer : this;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * Where playback starts, in ms.
     */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mFullscreenDialog != null && mFullscreenDialog.isShowing()) {
            mFullscreenDialog.dismiss();
        }
    }
}
