/*
 * Fills the view fields of CustomServeActivity from its inflated layout and empties them again.
 * bind has to run before the activity's init, which sets click listeners on the two buttons. After
 * unbind every field is null, so any later use of them throws a NullPointerException.
 */
package com.callelia.youxuan.vipserve;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * Binds the four views by resource id. findRequiredView throws if an id is absent, and castView
 * throws if a view has the wrong type.
 */
public class CustomServeActivity$$ViewBinder<T extends com.callelia.youxuan.vipserve.CustomServeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local holds each view in turn between the lookup and the cast.
        View view;
        // The quoted field name only serves the error message if the id is missing.
        view = finder.findRequiredView(source, R.id.custom_serve_qrcode_iv, "field 'custom_serve_qrcode_iv'");
        target.custom_serve_qrcode_iv = (ImageView) finder.castView(view, R.id.custom_serve_qrcode_iv, "field 'custom_serve_qrcode_iv'");
        view = finder.findRequiredView(source, R.id.custom_serve_wechat_tv, "field 'custom_serve_wechat_tv'");
        target.custom_serve_wechat_tv = (TextView) finder.castView(view, R.id.custom_serve_wechat_tv, "field 'custom_serve_wechat_tv'");
        view = finder.findRequiredView(source, R.id.custom_serve_copy_btn, "field 'custom_serve_copy_btn'");
        target.custom_serve_copy_btn = (Button) finder.castView(view, R.id.custom_serve_copy_btn, "field 'custom_serve_copy_btn'");
        view = finder.findRequiredView(source, R.id.custom_serve_save_btn, "field 'custom_serve_save_btn'");
        target.custom_serve_save_btn = (Button) finder.castView(view, R.id.custom_serve_save_btn, "field 'custom_serve_save_btn'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references means the target no longer holds the views once it is unbound.
        target.custom_serve_qrcode_iv = null;
        target.custom_serve_wechat_tv = null;
        target.custom_serve_copy_btn = null;
        target.custom_serve_save_btn = null;
    }
}
