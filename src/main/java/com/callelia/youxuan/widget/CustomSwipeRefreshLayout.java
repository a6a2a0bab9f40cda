package com.callelia.youxuan.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 用于自定义的SwipeRefreshLayout，防止与ListView，GridView等的滑动操作（上下）冲突
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout{

    private GestureDetector mGestureDetector;

    public CustomSwipeRefreshLayout( Context context, AttributeSet attrs) {
    	
        super(context, attrs);
        init();
    }
    
    public CustomSwipeRefreshLayout(Context context) {
    	
        super(context);
        init();
    }
    
    private void init(){

        mGestureDetector = new GestureDetector(new YScrollDetector());
        setFadingEdgeLength(0);
    }
    
    // Return false if we're scrolling in the x direction  
    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {  
        /**
         * True only for mostly vertical scrolls. For example, dx=3, dy=10 gives true and dx=10,
         * dy=3 gives false.
         */
        @Override  
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {  
        	
            return Math.abs(distanceY) > Math.abs(distanceX);  
        }  
    }
    
    @Override  
    public boolean onInterceptTouchEvent(MotionEvent ev) {  
    	
    	boolean b = false;
        // Exceptions from the parent or the detector are swallowed, and the event is left to the
        // child.
        try {  
        	
            // Intercepts only when the refresh layout would itself and the gesture is vertical, so
            // horizontal swipes stay with the child. The detector is fed every event, including
            // the initial down.
            boolean vertical = mGestureDetector.onTouchEvent(ev);
            if (super.onInterceptTouchEvent(ev) && vertical) {  
                b = true;
            }  
        } catch (Exception e) {  
        }
        
        return b;
    }   
}
