/*
 * Butter Knife binder that fills the submit button and the two photo views of QMallPhotoActivity
 * from their layout ids, and clears those fields again on unbind.
 */
package com.callelia.youxuan.qmall.common.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * Describe:商城照片提交界面的视图绑定
 */
public class QMallPhotoActivity$$ViewBinder<T extends QMallPhotoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted field name
        // goes into that error message.
        view = finder.findRequiredView(source, R.id.submit, "field 'mSubmitButton'");
        target.mSubmitButton = finder.castView(view, R.id.submit, "field 'mSubmitButton'");

        view = finder.findRequiredView(source, R.id.front_user_image, "field 'frontImageView'");
        target.frontImageView = finder.castView(view, R.id.front_user_image, "field 'frontImageView'");

        view = finder.findRequiredView(source, R.id.side_user_image, "field 'sideImageView'");
        target.sideImageView = finder.castView(view, R.id.side_user_image, "field 'sideImageView'");

    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views once binding ends.
        target.mSubmitButton = null;
        target.frontImageView = null;
        target.sideImageView = null;

    }
}
