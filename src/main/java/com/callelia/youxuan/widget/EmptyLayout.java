/*
 * Full-area placeholder view shown over content while data loads, when loading fails or when there
 * is no data, and hidden once content is ready. setErrorType picks the state, sets the message and
 * image, and turns clicks on or off. A tap on the layout or its image reaches the listener set by
 * setOnLayoutClickListener only while clicks are on. mErrorState records the state, and any path
 * that hides the view resets it to HIDE_LAYOUT through the overridden setVisibility.
 */
package com.callelia.youxuan.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.R;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    /**
     * State codes passed to setErrorType and returned by getErrorState.
     */
    public static final int NETWORK_ERROR = 0x01;//没网
    public static final int NETWORK_LOADING = 0x02;//加载中
    public static final int NODATA = 0x03;//没数据
    public static final int HIDE_LAYOUT = 0x04;//成功加载隐藏
    public static final int NODATA_ENABLE_CLICK = 0x05;//没数据可以触发点击
    public static final int NO_LOGIN = 0x06;//还没有登录

    /**
     * Starts at 0, which matches none of the codes, until setErrorType or a hide sets it.
     */
    private int mErrorState;

    /**
     * Image used for the no-data states, and for a load error while the network is up.
     */
    public int noDataImageResId;
    private View.OnClickListener listener;
    public TextView errorTvBtn;
    /**
     * Custom no-data text; the empty default makes setTvNoDataContent fall back to the string
     * resource.
     */
    public String strNoDataContent = "";

    public ImageView img;
    private TextView tv;
    private AnimationDrawable loadingAnimation;

    /**
     * Set false only by the loading state, so taps during a load are ignored.
     */
    private boolean clickEnable = true;
    private final Context context;
    private RelativeLayout mLayout;

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {

        noDataImageResId = R.mipmap.common_img_blank_empty;
        // The inflated layout becomes the only child; img, tv, errorTvBtn and mLayout all come
        // from it.
        final View emptyView = View.inflate(context, R.layout.view_error_layout, null);
        img = (ImageView) emptyView.findViewById(R.id.img_error_layout);
        tv = (TextView) emptyView.findViewById(R.id.tv_error_layout);
        errorTvBtn = (TextView) emptyView.findViewById(R.id.tv_error_btn);
        mLayout = (RelativeLayout) emptyView.findViewById(R.id.pageerrLayout);
        setBackgroundColor(0xFFFFFFFF);
        // Both the whole layout and the image forward taps, each guarded by clickEnable and a
        // non-null listener.
        setOnClickListener(this);
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEnable && listener != null) {
                    listener.onClick(v);
                }
            }
        });
        addView(emptyView);
        changeErrorLayoutBgMode(context);

    }
    
    public void dismiss() {
    	
        mErrorState = HIDE_LAYOUT;
        setVisibility(View.GONE);
    }

    public int getErrorState() {
        return mErrorState;
    }
    
    public boolean isLoadError(){
    	return mErrorState == NETWORK_ERROR;
    }

    public boolean isLoading(){
    	return mErrorState == NETWORK_LOADING;
    }

    @Override
    public void onClick(View v) {
        if (clickEnable) {
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onSkinChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    
    public void setErrorMessage(String msg) {
    	
        tv.setText(msg);
    }

    /**
     * Failures while setting the image are swallowed, and the old image stays.
     */
    public void setErrorImag(int imgResource) {
        try {
            img.setImageResource(imgResource);
        } catch (Exception e) {
        }
    }

    /**
     * Empty or null text leaves the previous button label in place.
     */
    public void setErrorBtn(String btn) {

        if (!StringUtils.isEmpty(btn)) {

            errorTvBtn.setText(btn);
        }
    }

    public void setDayNight(boolean requstV2Api){

    }

    public void setErrorType(int i) {

        // The view is made visible first for every code; HIDE_LAYOUT then hides it again. Codes
        // without a case, such as NO_LOGIN or an unknown value, leave it visible with the previous
        // content and state.
        setVisibility(View.VISIBLE);

        switch (i) {
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
            case NETWORK_ERROR:
                mErrorState = NETWORK_ERROR;
                // Connected gives the load-error text with the no-data image; offline gives the
                // network-error text and the no-network image.
                if (NetworkUtils.isConnected()) {
                    tv.setText(R.string.error_view_load_error_click_to_refresh);
                    img.setImageResource(noDataImageResId);
                } else {
                    tv.setText(R.string.error_view_network_error_click_to_refresh);
                    img.setImageResource(R.mipmap.common_img_empty_no_net);
                }
                img.setVisibility(View.VISIBLE);
                // The button appears only if setErrorBtn gave it non-blank text; it is never
                // hidden here, so it stays visible after a later state change.
                if (!StringUtils.isEmpty(errorTvBtn.getText().toString().trim())) {
                    errorTvBtn.setVisibility(View.VISIBLE);
                }
                if (null != loadingAnimation) {
                    loadingAnimation.stop();
                }
                clickEnable = true;
                break;
            case NETWORK_LOADING:
                // Loading changes only the state and disables clicks; text and image keep whatever
                // the previous state showed.
                mErrorState = NETWORK_LOADING;
                clickEnable = false;
                break;
            case NODATA_ENABLE_CLICK:
                mErrorState = NODATA_ENABLE_CLICK;
                img.setImageResource(noDataImageResId);
                img.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(errorTvBtn.getText().toString().trim())) {
                    errorTvBtn.setVisibility(View.VISIBLE);
                }
                if (null != loadingAnimation) {
                    loadingAnimation.stop();
                }
                setTvNoDataContent();
                clickEnable = true;
                break;
            case NODATA:
                mErrorState = NODATA;
                img.setImageResource(noDataImageResId);
                img.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(errorTvBtn.getText().toString().trim())) {
                    errorTvBtn.setVisibility(View.VISIBLE);
                }
                if (null != loadingAnimation) {
                    loadingAnimation.stop();
                }
                setTvNoDataContent();
                clickEnable = true;
                break;
        }
    }

    public void setNoDataContent(String noDataContent) {
        strNoDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {

        this.listener = listener;
    }

    
    /**
     * strNoDataContent is compared with the empty string, so setting it back to empty restores the
     * default no-data text.
     */
    public void setTvNoDataContent() {
    	
        if (!strNoDataContent.equals("")) {
            tv.setText(strNoDataContent);
        } else {
            tv.setText(R.string.error_view_no_data);
        }
    }

    public void setNoDataImageResId(int noDataImageResId) {
        this.noDataImageResId = noDataImageResId;
    }

    public void changeErrorLayoutBgMode(Context context) {
    }

    /**
     * colorId is a color resource id; it is resolved and applied to the inner layout rather than
     * to this view's own white background.
     */
    public void setBackColor(int colorId){
        mLayout.setBackgroundColor(getResources().getColor(colorId));
    }

    public void onSkinChanged(){
    }

    @Override
    public void setVisibility(int visibility) {

        // Every hide, whether from dismiss, setErrorType(HIDE_LAYOUT) or a caller, marks the state
        // HIDE_LAYOUT; other visibilities keep the current state.
        if (visibility == View.GONE) {
            mErrorState = HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }

}
