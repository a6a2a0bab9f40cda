/*
 * Static helpers for navigation and small UI chores. They route a banner tap by its jump type and
 * start activities with optional extras, request codes, a new-task flag, a transition animation,
 * or finishing of the caller. They also hand out view ids, read the status bar height by
 * reflection, highlight regex matches, throttle clicks through RxView, and show or hide the soft
 * keyboard. The only shared state is the id counter, which generateViewId advances with
 * compare-and-set so that concurrent callers get distinct ids.
 */
package com.callelia.youxuan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.webview.WebViewActivity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QJUIUtils {

    /**
     * Prefix to which the params of jump types 103 and 104 are appended to form the page opened in
     * WebViewActivity.
     */
    private static final String FEED_URL = "https://m.sample-health.example/html/community/V6/views/dry-goods.html?feedId=";
    /**
     * 生成一个View Id
     */
    private static final AtomicInteger S_NEXT_GENERATED_ID = new AtomicInteger(1);

    /**
     * Matches a single character in the basic CJK ideograph range U+4E00 to U+9FA5;
     * isContainChinese needs only one match.
     */
    private static final Pattern CHINESE_PATTERN = Pattern.compile("[\\u4e00-\\u9fa5]");


    /**
     * banner的跳转
     */
    public static void bannerJump(Activity activity, BannerDTO bannerDTO) {
        /** 跳转类型：101=商品，102=HTML，103=心得，104=饮食计划*/
        int linkType = bannerDTO.getJumpType();
        // Only jump types 101 to 104 are handled, and any other type does nothing. Type 101 passes
        // param as the product argument, 102 opens param itself as the page address, and 103 and
        // 104 both append param to FEED_URL.
        String param = bannerDTO.getParams();
        if (linkType == 101) {
            // 商品
            MallProductDetailActivity.launchActivity(param, "");
        } else if (linkType == 102) {
            // HTML
            WebViewActivity.launchActivity(activity, param);
        } else if (linkType == 103) {
            // 心得
            WebViewActivity.launchActivity(activity, FEED_URL + param);
        } else if (linkType == 104) {
            // 饮食计划
            WebViewActivity.launchActivity(activity, FEED_URL + param);
        }
    }

    /**
     * Starts cls with no extras. From a non-Activity context Android requires
     * FLAG_ACTIVITY_NEW_TASK, which jumpNewTaskUI adds.
     */
    public static void jumpUI(Context context, Class<?> cls) {
        Intent mInten = new Intent();
        mInten.setClass(context, cls);
        context.startActivity(mInten);
    }

    /**
     * The result comes back to mContext's onActivityResult tagged with requestCode.
     */
    public static void jumpUIForResult(Activity mContext, Class<?> cls, int requestCode) {
        Intent mInten = new Intent();
        mInten.setClass(mContext, cls);
        mContext.startActivityForResult(mInten, requestCode);
    }

    public static void jumpUIForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent mInten = new Intent();
        // putExtras copies the bundle's entries into the intent before it is sent.
        mInten.putExtras(bundle);
        mInten.setClass(activity, cls);
        activity.startActivityForResult(mInten, requestCode);
    }

    public static void jumpUI(Activity activity, Class<?> cls, Bundle bundle, boolean finish) {
        Intent mInten = new Intent();
        mInten.putExtras(bundle);
        mInten.setClass(activity, cls);
        activity.startActivity(mInten);
        // finish runs after startActivity, so the caller leaves the back stack only once the next
        // screen has been launched.
        if (finish) {
            activity.finish();
        }
    }

    public static void jumpUI(Context context, Class<?> cls, Bundle bundle) {
        Intent mInten = new Intent();
        mInten.putExtras(bundle);
        mInten.setClass(context, cls);
        context.startActivity(mInten);
    }

    public static void jumpNewTaskUI(Context context, Class<?> cls, Bundle bundle) {
        Intent mInten = new Intent();
        mInten.putExtras(bundle);
        // The new-task flag allows this to be called with an application or service context.
        mInten.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInten.setClass(context, cls);
        context.startActivity(mInten);
    }

    public static void jumpNewTaskUI(Context context, Class<?> cls) {
        Intent mInten = new Intent();
        mInten.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mInten.setClass(context, cls);
        context.startActivity(mInten);
    }

    public static void jumpUI(Activity activity, Class<?> cls, boolean anim, boolean finish, Bundle bundle) {
        Intent mInten = new Intent();
        mInten.putExtras(bundle);
        mInten.setClass(activity, cls);
        activity.startActivity(mInten);
        // overridePendingTransition must follow startActivity for the animation pair to apply to
        // this launch.
        if (anim)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
        if (finish) {
            activity.finish();
        }
    }

    /**
     * @return 返回一个作为View ID的唯一标示
     */
    public static int generateViewId() {
        // Compare-and-set loop: read the counter, compute its successor, and retry if another
        // thread changed it first, so each caller gets a distinct value. The id returned is the
        // value before the increment; reading 0x00FFFFFF returns that value and stores 1.
        for (; ; ) {
            final int result = S_NEXT_GENERATED_ID.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) {
                newValue = 1; // Roll over to 1, not 0.
            }
            if (S_NEXT_GENERATED_ID.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    //获取状态栏高度
    public static int getStatusHeight(Context context) {

        int statusHeight = 0;
        try {
            // Reads the status_bar_height dimension id from the platform's internal R class by
            // reflection and converts it to pixels. Any failure, such as the class or field not
            // being reachable, is logged and 0 is returned.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int heightId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(heightId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusHeight;
    }

    public static String getTextWithColor(String color, String content) {
        // Builds a quoted font tag for Html.fromHtml: ("#FF0000", "hi") gives <font
        // color="#FF0000">hi</font>. content is not escaped.
        return "<font color=\"" + color + "\">" + content + "</font>";
    }

    /**
     * 根据正则，对字符串中的符合正则的字符串进行高亮
     *
     * @param srcStr 源字符串
     * @param regex  用于匹配的正则表达式
     * @param color  高亮的颜色
     */
    public static SpannableStringBuilder highlight(String srcStr, String regex, int color) {
        // Each non-overlapping match found by the regex gets its own color span. A regex that
        // fails to compile throws PatternSyntaxException to the caller.
        SpannableStringBuilder ssb = new SpannableStringBuilder(srcStr);
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(srcStr);
        while (m.find()) {
            ssb.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    public static void setRxViewClicks(View.OnClickListener listener, View... views) {
        // A null array is ignored; each view gets its own throttled subscription through the
        // single-view overload.
        if (views == null) {
            return;
        }

        for (View view : views) {
            setRxViewClicks(view, listener);
        }
    }

    public static void setRxViewClicks(final View view, final View.OnClickListener listener) {
        // throttleFirst passes the first click of each one-second window and drops the rest, so
        // the listener runs at most once per second per view.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)//防止用户快速点击跳转2次
                .subscribe(aVoid -> {
                    listener.onClick(view);
                });
    }

    /**
     * 隐藏软键盘
     *
     * @param context  上下文
     * @param editText 获得焦点的EditText
     */
    public static void hideInput(Context context, EditText editText) {
        // Uses the window token of editText, so that view must be attached to a window.
        // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示软键盘
     *
     * @param mActivity 当前Activity
     */
    public static void showInput(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so if the keyboard is already showing this call
        // hides it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 判断字符串是否包含中文
     */
    public static boolean isContainChinese(String str) {
        // find stops at the first ideograph: "abc中" returns true and "abc" returns false.
        Matcher m = CHINESE_PATTERN.matcher(str);
        if (m.find())
            return true;
        return false;
    }


}
