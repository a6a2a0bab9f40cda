/*
 * Connects MallCampDetailActivity to its layout. bind looks up six views by id, stores them in the
 * activity's fields, and hooks the buy, share and customer-service views to the activity's single
 * onClick through debouncing listeners. unbind only clears the fields.
 */
package com.callelia.youxuan.mall.camp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class MallCampDetailActivity$$ViewBinder<T extends MallCampDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes a description string that ButterKnife puts into its error when the id
        // is missing from the layout. A renamed id therefore fails at bind time instead of leaving
        // a null field.
        target.mall_camp_detail_images_layout = finder.castView(finder.findRequiredView(source,
                R.id.mall_camp_detail_images_layout, "field 'mall_camp_detail_images_layout'"), R.id.mall_camp_detail_images_layout, "field 'mall_camp_detail_images_layout'");
        target.mall_camp_detail_bottombar = finder.castView(finder.findRequiredView(source,
                R.id.mall_camp_detail_bottombar, "field 'mall_camp_detail_bottombar'"), R.id.mall_camp_detail_bottombar, "field 'mall_camp_detail_bottombar'");
        // One View variable is reused for the three clickable views, because each needs the raw
        // view for setOnClickListener.
        View view;
        view = finder.findRequiredView(source, R.id.mall_camp_detail_buy, "field 'mall_camp_detail_buy' and method 'onClick'");
        target.mall_camp_detail_buy = finder.castView(view, R.id.mall_camp_detail_buy, "field 'mall_camp_detail_buy'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mall_camp_detail_buy_save_money = finder.castView(finder.findRequiredView(source,
                R.id.mall_camp_detail_buy_save_money, "field 'mall_camp_detail_buy_save_money'"), R.id.mall_camp_detail_buy_save_money, "field 'mall_camp_detail_buy_save_money'");
        view = finder.findRequiredView(source, R.id.mall_camp_detail_share, "field 'mall_camp_detail_share' and method 'onClick'");
        target.mall_camp_detail_share = finder.castView(view, R.id.mall_camp_detail_share, "field 'mall_camp_detail_share'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mall_camp_detail_share_make_money = finder.castView(finder.findRequiredView(source,
                R.id.mall_camp_detail_share_make_money, "field 'mall_camp_detail_share_make_money'"), R.id.mall_camp_detail_share_make_money, "field 'mall_camp_detail_share_make_money'");
        // The customer-service icon has no field in the activity; only its click is wired.
        view = finder.findRequiredView(source, R.id.mall_kefu_iv, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The listeners attached in bind stay on the views and still reference the target.
        target.mall_camp_detail_images_layout = null;
        target.mall_camp_detail_bottombar = null;
        target.mall_camp_detail_buy = null;
        target.mall_camp_detail_buy_save_money = null;
        target.mall_camp_detail_share = null;
        target.mall_camp_detail_share_make_money = null;
    }
}
