package com.callelia.youxuan.utils;

import java.io.IOException;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.AppConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/**
 * Sharing: pictures drawn from views, pictures and mini program cards to WeChat, and opening the
 * shop's WeChat mini program.
 */
public class QJShareUtils {

    /**
     * The mini program's original id (as the share cards elsewhere name it).
     */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    /**
     * Web page shown by WeChat versions without mini programs.
     */
    private static final String MINI_PROGRAM_WEB_URL = "http://m.shop.example";

    private static final String PATH_MALL = "pages/index/pages/mall/main";

    private static final String PATH_PRODUCT = "pages/index/pages/product-detail/main";

    /**
     * Opens the mini program's page at path (with its query) in WeChat.
     */
    public static void openYanXiaoChengXu(Context context, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.ThirdpartyPlatformParam.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Shares a picture to the given WeChat platform. title and text go with it for platforms that
     * show them; a WeChat picture share carries the picture only.
     */
    public static void socialShare(Activity activity, String title, String text, UMImage image,
                                   SHARE_MEDIA platform, UMShareListener listener) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(listener)
                .share();
    }

    /**
     * Shares the mini program's mall page to a WeChat friend, with the user's invitation code.
     */
    public static void shareYanXuanXCXAll(Activity activity) {
        UMMin umMin = new UMMin(MINI_PROGRAM_WEB_URL);
        umMin.setThumb(new UMImage(activity, getAppIcon(activity)));
        umMin.setTitle("优选好物，一起来逛");
        umMin.setPath(appendShareUser(PATH_MALL));
        umMin.setUserName(MINI_PROGRAM_ID);
        new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    /**
     * Shares a product's mini program page (with the activity it is sold in, when there is one)
     * to a WeChat friend. The product picture is loaded first, off the main thread; when it
     * cannot be loaded nothing is shared.
     */
    public static void shareYanXuanXCXProduct(final Activity activity, final String picUrl, final String productId,
                                              final String name, final String activityId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(activity).asBitmap().load(picUrl).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    return;
                }
                String path = PATH_PRODUCT + "?productId=" + productId;
                if (!StringUtils.isEmpty(activityId)) {
                    path += "&activityId=" + activityId;
                }
                final UMMin umMin = new UMMin(MINI_PROGRAM_WEB_URL);
                umMin.setThumb(new UMImage(activity, bitmap));
                umMin.setTitle(name);
                umMin.setPath(appendShareUser(path));
                umMin.setUserName(MINI_PROGRAM_ID);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).share();
                    }
                });
            }
        }).start();
    }

    /**
     * Measures and lays out a view that is not attached, at the given size in pixels, so it can be
     * drawn.
     */
    public static void layoutView(View view, int width, int height) {
        view.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * The view drawn into a bitmap of its laid-out size, on white.
     */
    public static Bitmap loadBitmapFromView(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the whole content of a scroll view (also the part scrolled out of sight), saves it to
     * the album and returns the file's path; null when it cannot be saved.
     */
    public static String printScrollView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        int width = Math.max(scrollView.getWidth(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);

        String path = QJImageUtils.getScreenShotUri().getPath() + "fitness_screen_shot" + System.currentTimeMillis() + ".jpg";
        try {
            return QJImageUtils.saveImageToSD(scrollView.getContext(), path, bitmap, 100) ? path : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static String appendShareUser(String path) {
        ApplicationEx applicationEx = ApplicationEx.getInstance();
        UserModel userModel = applicationEx == null ? null : applicationEx.getCurrentUser();
        if (userModel == null || StringUtils.isEmpty(userModel.getInvitationCode())) {
            return path;
        }
        return QJStringUtils.addUrlParams(path, "shareUserId", userModel.getInvitationCode());
    }

    private static Bitmap getAppIcon(Context context) {
        Drawable drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
