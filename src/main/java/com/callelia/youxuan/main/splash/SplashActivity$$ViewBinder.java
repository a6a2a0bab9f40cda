/*
 * Looks up the splash background image and the skip button in the inflated layout and stores them
 * in the activity's fields. findRequiredView makes a missing id fail during bind. No click
 * listeners are attached here, because SplashActivity sets its own. unbind nulls both fields.
 */
package com.callelia.youxuan.main.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.startup_bg_imageView, "field 'startupBgImageView'");
        target.startupBgImageView = (ImageView) finder.castView(view, R.id.startup_bg_imageView, "field 'startupBgImageView'");
        view = finder.findRequiredView(source, R.id.jump_button, "field 'jumpButton'");
        target.jumpButton = (Button) finder.castView(view, R.id.jump_button, "field 'jumpButton'");
    }

    @Override public void unbind(T target) {
        target.startupBgImageView = null;
        target.jumpButton = null;
    }
}
