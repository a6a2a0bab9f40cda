/*
 * WebView subclass that forwards each scroll change to one optional ScrollViewListener after the
 * base class has handled it, passing itself along with the new and old scroll offsets.
 */
package com.callelia.youxuan.webview.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 1. 滚动监听
 */
public class CSWebView extends WebView {

    /**
     * Null until setScrollViewListener is called; until then, scroll changes are simply not
     * reported.
     */
    private ScrollViewListener scrollViewListener = null;
    /**
     * 文件选择的回调
     */
    public  static final int FILE_CHOOSER=0;

    public CSWebView(Context context) {
        super(context);
    }

    public CSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        /**
         * x and y are the new horizontal and vertical scroll origins, oldx and oldy the previous
         * ones.
         */
        void onScrollChanged(WebView webView, int x, int y, int oldx, int oldy);
    }

}
