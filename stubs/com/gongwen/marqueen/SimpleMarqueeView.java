// Stand-in for the unserved MarqueeView library: only the members this app calls, written from its calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.List;

/**
 * A vertical news ticker on ViewFlipper: the factory's TextViews roll upwards one after another
 * every 3 s. A tap reports the item on screen.
 */
public class SimpleMarqueeView<E> extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private SimpleMF<E> mFactory;
    private OnItemClickListener<TextView, E> mOnItemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only ViewFlipper here, so this stub reads none of the library's own marquee
     * or text attributes and always uses the fixed interval, animations and text style in code,
     * unlike the library's view, which applies them from XML.
     */
    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null || mFactory == null) {
                    return;
                }
                int position = getDisplayedChild();
                List<E> data = mFactory.getData();
                if (position >= 0 && position < data.size()) {
                    mOnItemClickListener.onItemClickListener((TextView) getCurrentView(), data.get(position), position);
                }
            }
        });
    }

    /**
     * Replaces the shown items with the factory's views.
     */
    public void setMarqueeFactory(SimpleMF<E> factory) {
        stopFlipping();
        mFactory = factory;
        removeAllViews();
        for (TextView view : factory.getMarqueeViews()) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, E> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Rolls only when there is more than one item.
     */
    @Override
    public void startFlipping() {
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }
}
