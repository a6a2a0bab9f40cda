/*
 * GridView that reports a finger lifted over no item to an optional listener. The normal GridView
 * touch handling then runs for every event.
 */
package com.callelia.youxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;

public class EmptyClickGridView extends GridView  {
    
    private float mTouchX, mTouchY;
    private OnTouchBlankPositionListener mTouchBlankPosListener;

    public interface OnTouchBlankPositionListener {
        /**
         * 用户点击了 GridView 空白区域
         */
        void onTouchBlank(MotionEvent event);
    }


    public EmptyClickGridView(Context context){
        super(context);
    }

    public EmptyClickGridView(Context context,AttributeSet attrs){
        super(context,attrs);
    }
    
    public EmptyClickGridView(Context context,AttributeSet attrs,int defStyle){
    	
    	 super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
    	
        // Without a listener, the view behaves as a plain GridView.
        if (mTouchBlankPosListener != null) {
        	
            if (!isEnabled()) {
                // A disabled view that is clickable still consumes the touch
                // events, it just doesn't respond to them.
                return isClickable() || isLongClickable();
            }
            
            int actionMasked = ev.getActionMasked();
            int x = (int)ev.getX();
            int y = (int)ev.getY();
            
            // pointToPosition returns INVALID_POSITION when the point lies on no child, such as
            // the gap between cells or the space below the last row.
            int motionPosition = pointToPosition(x, y);
            
            // Only ACTION_UP counts, so the listener fires at most once per gesture, and a drag
            // that ends on blank space is reported too.
            if (motionPosition == AdapterView.INVALID_POSITION && actionMasked == MotionEvent.ACTION_UP) {
                mTouchX = mTouchY = 0;
                mTouchBlankPosListener.onTouchBlank(ev);
            }
            
        }
        
        // The blank-area callback never consumes the event; scrolling and item clicks still reach
        // GridView.
        return super.onTouchEvent(ev);
    }

    public void setOnTouchBlankPositionListener(OnTouchBlankPositionListener l) {
        mTouchBlankPosListener = l;
    }
}
