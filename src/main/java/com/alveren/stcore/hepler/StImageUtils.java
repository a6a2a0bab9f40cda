package com.alveren.stcore.hepler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading on Glide. Loads for an activity that is finishing or destroyed are skipped, since
 * nothing would show them. Placeholders are drawn in code: a light grey while a picture loads or
 * when it fails, a grey circle for avatars.
 */
public class StImageUtils {

    private static final int PLACEHOLDER_COLOR = Color.parseColor("#F2F2F2");

    private static final int AVATAR_MALE_COLOR = Color.parseColor("#C5D6EA");
    private static final int AVATAR_FEMALE_COLOR = Color.parseColor("#F1CFD8");
    private static final int AVATAR_COLOR = Color.parseColor("#DDDDDD");

    /**
     * Rounded thumbnails use this corner radius, in dp.
     */
    private static final int ROUND_RADIUS_DP = 4;

    private StImageUtils() {
    }

    /**
     * Loads the url with the grey placeholder.
     */
    public static void loadDefault(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null) {
            return;
        }
        Drawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
        manager.load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Loads the url; placeholderResId (when not 0) shows while it loads and when it fails. An
     * empty url shows the placeholder resource itself.
     */
    public static void loadCommonImage(Context context, String url, int placeholderResId, ImageView imageView) {
        load(context, url, placeholderResId, imageView, commonOptions(placeholderResId));
    }

    /**
     * As {@link #loadCommonImage(Context, String, int, ImageView)}, cropped to the view with
     * corners of radius px.
     */
    public static void loadCommonImage(Context context, String url, int placeholderResId, ImageView imageView, int radius) {
        RequestOptions options = commonOptions(placeholderResId);
        if (radius > 0) {
            options = options.transforms(new CenterCrop(), new RoundedCorners(radius));
        }
        load(context, url, placeholderResId, imageView, options);
    }

    /**
     * Loads the url cropped to the view with small rounded corners.
     */
    public static void loadRoundDefault(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null) {
            return;
        }
        int radius = Math.max(1, (int) (ROUND_RADIUS_DP * context.getResources().getDisplayMetrics().density + 0.5f));
        Drawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
        manager.load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .transforms(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * Loads an avatar cropped to a circle. Without a picture (or when it fails) a plain circle shows,
     * tinted after the sex ("男" / "女"; anything else is neutral).
     */
    public static void loadRoundUserAvatar(Context context, String sex, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null) {
            return;
        }
        GradientDrawable avatar = new GradientDrawable();
        avatar.setShape(GradientDrawable.OVAL);
        if ("男".equals(sex)) {
            avatar.setColor(AVATAR_MALE_COLOR);
        } else if ("女".equals(sex)) {
            avatar.setColor(AVATAR_FEMALE_COLOR);
        } else {
            avatar.setColor(AVATAR_COLOR);
        }
        RequestOptions options = RequestOptions.circleCropTransform().placeholder(avatar).error(avatar);
        if (TextUtils.isEmpty(url)) {
            manager.clear(imageView);
            imageView.setImageDrawable(avatar);
            return;
        }
        manager.load(url).apply(options).into(imageView);
    }

    /**
     * Loads an animated GIF from the url.
     */
    public static void loadGifImage(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null) {
            return;
        }
        manager.asGif().load(url).into(imageView);
    }

    /**
     * Loads a drawable or mipmap resource (decoded off the main thread and sized to the view).
     */
    public static void loadResource(Context context, int resId, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null) {
            return;
        }
        manager.load(resId).into(imageView);
    }

    private static RequestOptions commonOptions(int placeholderResId) {
        RequestOptions options = new RequestOptions();
        if (placeholderResId != 0) {
            options = options.placeholder(placeholderResId).error(placeholderResId);
        } else {
            Drawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }

    private static void load(Context context, String url, int placeholderResId, ImageView imageView, RequestOptions options) {
        RequestManager manager = with(context);
        if (manager == null) {
            return;
        }
        if (TextUtils.isEmpty(url) && placeholderResId != 0) {
            manager.load(placeholderResId).apply(options).into(imageView);
        } else {
            manager.load(url).apply(options).into(imageView);
        }
    }

    /**
     * Glide's request manager for the context, or null when the context is a finishing or destroyed
     * activity.
     */
    private static RequestManager with(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }
        }
        return Glide.with(context);
    }
}
