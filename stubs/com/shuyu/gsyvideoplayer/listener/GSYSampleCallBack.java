// Stand-in for the unserved GSYVideoPlayer library: only the members this app calls, written from its calls.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Callbacks of a player. Every method does nothing here; the app overrides the ones it needs and
 * calls super first. The first extra argument is the video title.
 */
public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }

    public void onClickBlank(String url, Object... objects) {
    }
}
