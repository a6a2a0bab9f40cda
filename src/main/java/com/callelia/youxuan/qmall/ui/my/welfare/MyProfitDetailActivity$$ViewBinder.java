/*
 * Connects MyProfitDetailActivity's six view fields to the views with matching ids. bind looks up
 * each id through the Finder as a required view and casts it to the field's declared type, and
 * unbind clears the same six fields so the activity stops holding the views. bind must run after
 * the layout is inflated, because a required id that is absent makes the lookup fail.
 */
package com.callelia.youxuan.qmall.ui.my.welfare;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MyProfitDetailActivity$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.my.welfare.MyProfitDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // The description string names the field in the error raised when the id is missing or the
        // cast to the field's type fails.
        target.typeText = finder.castView((View) finder.findRequiredView(source, R.id.type_text, "field 'typeText'"), R.id.type_text, "field 'typeText'");

        target.moneyText = finder.castView((View) finder.findRequiredView(source, R.id.money_text, "field 'moneyText'"), R.id.money_text, "field 'moneyText'");

        target.usernameText = finder.castView((View) finder.findRequiredView(source, R.id.username_text, "field 'usernameText'"), R.id.username_text, "field 'usernameText'");

        target.usericonImg = finder.castView((View) finder.findRequiredView(source, R.id.usericon_img, "field 'usericonImg'"), R.id.usericon_img, "field 'usericonImg'");

        target.contentLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");

        target.successText = finder.castView((View) finder.findRequiredView(source, R.id.success_text, "field 'successText'"), R.id.success_text, "field 'successText'");

    }

    @Override

    public void unbind(T target) {

        // Nulling every field here mirrors bind one for one, so a new bound field needs a line in
        // both methods.
        target.typeText = null;

        target.moneyText = null;

        target.usernameText = null;

        target.usericonImg = null;

        target.contentLayout = null;

        target.successText = null;

    }

}
