/*
 * Shows a full-width bottom dialog in which the user picks one string from a wheel listing the
 * given array, with a title, a confirm button and a cancel button. The constructor builds
 * everything: it preselects the entry equal to the given value and keeps the picked string as a
 * tag on the confirm button, keyed by that button's own id, so the caller's confirm click listener
 * can read it from the clicked view. show slides the layout in from the bottom, while dismiss
 * slides it out and only closes the window 400 ms later; during that time the isShowing flag and
 * cancelability stop a second dismissal from touches or the back key.
 */
package com.callelia.youxuan.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.utils.TouchedAnimationUtil;
import com.callelia.youxuan.widget.widget.WheelView;
import com.callelia.youxuan.widget.widget.adapters.ArrayWheelAdapter;

public class SelectStringDataDialog extends Dialog {

    public static final String TAG = "SelectStringDataDialog";
    /**
     * True while the dialog is meant to be visible; dismiss clears it so the outside-touch handler
     * stops calling dismiss again during the slide-out, and show sets it back.
     */
    private boolean isShowing = true;
    private View mMenuView;
    private WheelView select_wheel;
    private String[] stringArray;
    private ArrayWheelAdapter<String> awAdapter;
    private Button select_pop_confirm_button;
    private Button select_pop_cancel_button;
    private TextView select_pop_title_textView;

    private View.OnTouchListener onToucDarkListenerWithAnimation = TouchedAnimationUtil.getToucDarkListenerWithAnimation();

    /**
     * dataList backs the wheel and value chooses the entry shown first; clickListener becomes the
     * confirm button's handler and is not called on wheel changes.
     */
    public SelectStringDataDialog(Activity context, String title, String[] dataList, String value, View.OnClickListener clickListener) {
        super(context, R.style.Login_Dialog_Alert_Theme);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_select_string_data_pop_window,
                null);

        select_pop_title_textView = (TextView) mMenuView.findViewById(R.id.select_pop_title_textView);
        select_pop_title_textView.setText(title);
        select_pop_confirm_button = (Button) mMenuView.findViewById(R.id.select_pop_confirm_button);
        select_pop_cancel_button = (Button) mMenuView.findViewById(R.id.select_pop_cancel_button);
        select_pop_confirm_button.setOnTouchListener(onToucDarkListenerWithAnimation);
        select_pop_cancel_button.setOnTouchListener(onToucDarkListenerWithAnimation);
        // Cancel goes through the overridden dismiss, so it also animates out.
        select_pop_cancel_button.setOnClickListener(v -> dismiss());

        stringArray = dataList;
        int len = stringArray.length;
        select_wheel = (WheelView) mMenuView.findViewById(R.id.select_data_wheel);
        select_wheel.setVisibleItems(5);

        awAdapter = new ArrayWheelAdapter<String>(context, dataList);
        select_wheel.setViewAdapter(awAdapter);

        //位置（index）
        for (int i = 0; i < len; i++) {
            // Every match moves the wheel and the adapter highlight, so with duplicates the last
            // equal entry wins; if nothing equals value, including a null value, the wheel keeps
            // its own current item.
            if (dataList[i].equals(value)) {
                select_wheel.setCurrentItem(i);
                awAdapter.setCurrentItem(i);
            }
        }

        // On every wheel change the tag is refreshed to the string at the wheel's current index,
        // and the adapter is given the new index so its highlight follows.
        select_wheel.addChangingListener((wheel, oldValue, newValue) -> {
            String currentSelected = stringArray[select_wheel.getCurrentItem()];
            select_pop_confirm_button.setTag(R.id.select_pop_confirm_button, currentSelected);
            awAdapter.setCurrentItem(newValue);
        });

        // Sets the tag once up front, so confirming without scrolling still yields the preselected
        // string; for example value "B" in {"A","B","C"} gives index 1 and tag "B".
        String currentSelected = stringArray[select_wheel.getCurrentItem()];
        LogUtils.i(TAG, "OnWheelChangedListener --" + currentSelected);
        select_pop_confirm_button.setTag(R.id.select_pop_confirm_button, currentSelected);

        //选择事件
        select_pop_confirm_button.setOnClickListener(clickListener);

        //加入布局
        setContentView(mMenuView);
        //获得窗口对象
        Window dialogWindow = getWindow();
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //对话框的宽度满屏
        lp.width = ScreenUtils.getScreenWidth();
        //设置窗口属性
        dialogWindow.setAttributes(lp);
        //对话框可取消
        setCancelable(true);
        //pop弹出消失
        mMenuView.setOnTouchListener((v, event) -> {
            // 在选择栏上方区域抬起手指时关闭
            if (isShowing) {
                // The top edge of the selection bar inside the root layout is the boundary: a
                // release at a smaller y, in the area above the bar, counts as a touch outside.
                int height = mMenuView.findViewById(R.id.select_pop_bar_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
            }
            // Returning true consumes ACTION_DOWN, which is what lets the later ACTION_UP reach
            // this listener at all.
            return true;
        });
    }

    public void setTitle(String title) {
        this.select_pop_title_textView.setText(title);
    }

    @Override
    public void show() {
        // Resets the flag so outside touches dismiss again after a reshow.
        isShowing = true;
        //显示窗口
        //加入动画到布局中
        mMenuView.startAnimation(AnimationUtils.loadAnimation(getContext(),
                R.anim.slide_in_from_bottom));
        super.show();
    }

    @Override
    public void dismiss() {
        //加入动画到布局中
        Animation animation = AnimationUtils.loadAnimation(this.getContext(),
                R.anim.slide_out_to_bottom);
        mMenuView.startAnimation(animation);
        // Blocks back-key cancellation while the slide-out plays; dismissPopWindow restores it.
        setCancelable(false);
        // The 400 ms delay below lets the slide-out animation be seen before the window is
        // actually removed.
        isShowing = false;
        //延迟消失
        new Handler().postDelayed(() -> dismissPopWindow(), 400);
    }

    //动画结束后真正关闭
    private void dismissPopWindow() {
        // Restores cancelability before the real dismissal, so a later show can be cancelled
        // again.
        setCancelable(true);
        // Calls Dialog's own dismiss, skipping the animated override.
        super.dismiss();
    }
}
