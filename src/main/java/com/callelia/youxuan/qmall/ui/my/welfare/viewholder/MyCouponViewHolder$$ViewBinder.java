/*
 * Fills the twelve view fields of a MyCouponViewHolder from a coupon row and clears them again.
 * bind looks each view up by its resource id and casts it to the field's declared type. It has to
 * run before the holder's initData, which reads every one of these fields without a null check.
 * unbind nulls the same twelve fields, so the holder stops holding on to the row's views.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.viewholder;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MyCouponViewHolder$$ViewBinder<T extends MyCouponViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout, and castView fails the same way when the view's class does not match the field
        // type, so any layout change must keep every id and view type.
        target.priceText = finder.castView(finder.findRequiredView(source, R.id.price_text, "field 'priceText'"), R.id.price_text, "field 'priceText'");
        target.priceLeftText = finder.castView(finder.findRequiredView(source, R.id.price_left_text, "field 'priceLeftText'"), R.id.price_left_text, "field 'priceLeftText'");
        target.priceBottomText = finder.castView(finder.findRequiredView(source, R.id.price_bottom_text, "field 'priceBottomText'"), R.id.price_bottom_text, "field 'priceBottomText'");
        target.priceRightText = finder.castView(finder.findRequiredView(source, R.id.price_right_text, "field 'priceRightText'"), R.id.price_right_text, "field 'priceRightText'");
        target.conditionText = finder.castView(finder.findRequiredView(source, R.id.condition_text, "field 'conditionText'"), R.id.condition_text, "field 'conditionText'");
        target.timeText = finder.castView(finder.findRequiredView(source, R.id.time_text, "field 'timeText'"), R.id.time_text, "field 'timeText'");
        target.choiceImg = finder.castView(finder.findRequiredView(source, R.id.choice_img, "field 'choiceImg'"), R.id.choice_img, "field 'choiceImg'");
        target.object_text = finder.castView(finder.findRequiredView(source, R.id.object_text, "field 'object_text'"), R.id.object_text, "field 'object_text'");
        target.redirectUriBtn = finder.castView(finder.findRequiredView(source, R.id.redirect_uri_btn, "field 'redirectUriBtn'"), R.id.redirect_uri_btn, "field 'redirectUriBtn'");
        target.statusText = finder.castView(finder.findRequiredView(source, R.id.status_text, "field 'statusText'"), R.id.status_text, "field 'statusText'");
        target.bgImg = finder.castView(finder.findRequiredView(source, R.id.bg_img, "field 'bgImg'"), R.id.bg_img, "field 'bgImg'");
        target.contentLayout = finder.castView(finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, every field is null again, so initData must not be called on this holder
        // until bind runs once more.
        target.priceText = null;
        target.priceLeftText = null;
        target.priceBottomText = null;
        target.priceRightText = null;
        target.conditionText = null;
        target.timeText = null;
        target.choiceImg = null;
        target.object_text = null;
        target.redirectUriBtn = null;
        target.statusText = null;
        target.bgImg = null;
        target.contentLayout = null;
    }
}
