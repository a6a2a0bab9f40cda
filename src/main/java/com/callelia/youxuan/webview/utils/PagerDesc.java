/*
 * Plain holder of four public int edge values, set by the constructor in top, left, right, bottom
 * order.
 */
package com.callelia.youxuan.webview.utils;

public class PagerDesc {
    public int top;
    public int left;
    public int right;
    public int bottom;

    public PagerDesc(int top,int left,int right,int bottom){
        this.top=top;
        this.left=left;
        this.right=right;
        this.bottom=bottom;
    }
}
