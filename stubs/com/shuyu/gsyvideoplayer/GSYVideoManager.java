// Stand-in for the unserved GSYVideoPlayer library: only the members this app calls, written from its calls.
package com.shuyu.gsyvideoplayer;

import android.util.Log;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The one shared playback manager. No video is decoded: it keeps the player that last started,
 * the mute flag, and hands pause, resume and release on to that player.
 */
public class GSYVideoManager {

    private static final String TAG = "GSYVideoManager";

    private static GSYVideoManager sInstance;

    private StandardGSYVideoPlayer mCurrentPlayer;

    private boolean mNeedMute;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        Log.i(TAG, "setNeedMute " + needMute);
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    /**
     * A player that starts becomes the current one; the one playing before it is released.
     */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (mCurrentPlayer != null && mCurrentPlayer != player) {
            mCurrentPlayer.onVideoReset();
        }
        mCurrentPlayer = player;
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = instance().mCurrentPlayer;
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        StandardGSYVideoPlayer player = instance().mCurrentPlayer;
        if (player != null) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.mCurrentPlayer != null) {
            manager.mCurrentPlayer.onVideoReset();
            manager.mCurrentPlayer = null;
        }
    }
}
