/*
 * Full-screen dialog for choosing between two payment options, aly (payType 1) and weixin (payType
 * 2). showPayPopWindow stores the requested type, builds the popup and centres it. initView
 * registers with RxBus, binds the views and checks the box that matches payType, and setListener
 * lets a tap on a row switch the choice. The confirm text posts an EventBean through ClassConcrete
 * for the chosen type and then dismisses, which animates contentLayout out before close removes
 * the window, unregisters from RxBus and unbinds the views.
 */
package com.callelia.youxuan.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.utils.observer.ClassConcrete;
import com.callelia.youxuan.utils.observer.EventBean;

public class PaySelectPopWindow extends PopupWindow {

    RelativeLayout alyPayLayout;
    RelativeLayout weixinPayLayout;

    TextView sureText;
    RelativeLayout contentLayout;

    CheckBox alyCheckBox;
    CheckBox weixinCheckBox;

    /**
     * This field is static, so one choice is shared by every instance and kept between shows; a
     * new window starts with whatever the last tap or showPayPopWindow left, which is 1 by
     * default.
     */
    private static int payType=1;

    public static PaySelectPopWindow showPayPopWindow(Context context,View parent,int paytype) {
        // This is set before the constructor runs, because initView reads payType to decide which
        // box is checked.
        payType=paytype;
        PaySelectPopWindow menuWindow = new PaySelectPopWindow(context);
        menuWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        return menuWindow;
    }

    private View mMenuView;

    public PaySelectPopWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_pay_select_alert_, null);
        this.setContentView(mMenuView);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.BLACK);
        dw.setAlpha(150);
        this.setBackgroundDrawable(dw);

        initView();
        setListener();
        initData();
    }

    public void initView() {
        RxBus.getDefault().register(this);
        ButterKnife.bind(this, mMenuView);
        // Any type other than 1 or 2 leaves both boxes as the layout defines them.
        switch (payType){
            case 1:
                alyCheckBox.setChecked(true);
                weixinCheckBox.setChecked(false);
                break;
            case 2:
                alyCheckBox.setChecked(false);
                weixinCheckBox.setChecked(true);

                break;
            default:
                break;
        }

    }

    public void initData() {
    }

    public void setListener() {
        sureText.setOnClickListener(v -> {
               surePay();
        });

        // The two row handlers keep the boxes mutually exclusive by always checking one box and
        // clearing the other.
        alyPayLayout.setOnClickListener(view -> {
            payType=1;
            alyCheckBox.setChecked(true);
            weixinCheckBox.setChecked(false);
        });

        weixinPayLayout.setOnClickListener(view -> {
            payType=2;
            alyCheckBox.setChecked(false);
            weixinCheckBox.setChecked(true);
        });

    }

    private void surePay() {
            // Only types 1 and 2 post an event, passing 264 or 265 as the EventBean's first
            // argument, and any other value just dismisses.
            switch (payType) {
                case 1:
                    // 支付宝支付请求
                    ClassConcrete.getInstance().postDataUpdate(new EventBean(264, 0, null));
                    break;
                case 2:
                    // 微信支付请求
                    ClassConcrete.getInstance().postDataUpdate(new EventBean(265, 0, null));
                    break;
            }

            dismiss();
    }

    @Override
    public void dismiss() {
        // getContext comes from mMenuView, so the animation is loaded with the context of the
        // inflated view.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画完成之后调用
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        close();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentLayout.startAnimation(animation);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Nothing is shown when contentLayout was not bound.
        if (contentLayout != null) {
            super.showAsDropDown(anchor);
            contentLayout.startAnimation(AnimationUtils.loadAnimation(anchor.getContext(),
                    R.anim.push_bottom_in));
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (contentLayout != null) {
            // Here the slide-in animation starts before the window is added, whereas both
            // drop-down variants show the window first.
            contentLayout.startAnimation(AnimationUtils.loadAnimation(parent.getContext(), R.anim.push_bottom_in));
            super.showAtLocation(parent, gravity, x, y);
        }
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (contentLayout != null) {
            super.showAsDropDown(anchor, xoff, yoff);
            contentLayout.startAnimation(AnimationUtils.loadAnimation(anchor.getContext(),
                    R.anim.push_bottom_in));

        }
    }

    /**
     * Teardown order: remove the window through PopupWindow's dismiss, stop RxBus delivery, and
     * then clear the bound fields.
     */
    private void close() {
        super.dismiss();
        RxBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * This returns null only while mMenuView is unset, and the constructor sets it right after the
     * superclass call.
     */
    public Context getContext() {
        return mMenuView != null ? mMenuView.getContext() : null;
    }

}
