/*
 * WebView that reports drawing to an optional listener: onDraw draws as usual, then calls
 * onLoadFinish if a listener is set.
 */
package com.callelia.youxuan.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ArticleWebView extends WebView {

    public interface OnLoadFinishListener {
        void onLoadFinish();
    }

    private OnLoadFinishListener mOnLoadFinishListener;

    public ArticleWebView(Context context) {
        super(context);
    }

    public ArticleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This fires after every draw, not just the first, so the listener may be called many
        // times for one page.
        if (mOnLoadFinishListener != null) {
            mOnLoadFinishListener.onLoadFinish();
        }
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setOnLoadFinishListener(OnLoadFinishListener listener) {
        this.mOnLoadFinishListener = listener;

    }
}
