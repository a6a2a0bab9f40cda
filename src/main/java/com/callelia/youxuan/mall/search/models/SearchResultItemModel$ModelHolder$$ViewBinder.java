/*
 * Connects the eight view fields of SearchResultItemModel.ModelHolder to views found by id under a
 * source object, and clears those fields again. bind fills every field before
 * SearchResultItemModel.bind reads them. unbind returns the holder to its empty state.
 */
package com.callelia.youxuan.mall.search.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * Binds each ModelHolder field to the view with the same id. Every field is required, so a missing
 * id fails at bind time instead of leaving a null field.
 */
public class SearchResultItemModel$ModelHolder$$ViewBinder<T extends com.callelia.youxuan.mall.search.models.SearchResultItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up with findRequiredView and then cast with castView. In both calls the
   * quoted field name appears in the failure message. castView also rejects a view whose class
   * does not match the field type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // SearchResultItemModel attaches the click listener that opens the product detail page to this
    // layout.
    target.mall_product_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mall_product_layout, "field 'mall_product_layout'"), R.id.mall_product_layout, "field 'mall_product_layout'");
    target.mall_product_bg_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'"), R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
    // SearchResultItemModel.bind always hides both activity views, but the layout must still
    // contain them, or binding fails.
    target.mall_product_activity_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.mall_product_activity_iv, "field 'mall_product_activity_iv'"), R.id.mall_product_activity_iv, "field 'mall_product_activity_iv'");
    target.mall_product_activity_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mall_product_activity_tv, "field 'mall_product_activity_tv'"), R.id.mall_product_activity_tv, "field 'mall_product_activity_tv'");
    target.mall_product_name_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mall_product_name_tv, "field 'mall_product_name_tv'"), R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
    target.mall_product_desc_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'"), R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
    // price01 receives showPrice and price02 receives privilegePrice, both formatted by
    // SearchResultItemModel.
    target.mall_product_price01_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mall_product_price01_tv, "field 'mall_product_price01_tv'"), R.id.mall_product_price01_tv, "field 'mall_product_price01_tv'");
    target.mall_product_price02_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mall_product_price02_tv, "field 'mall_product_price02_tv'"), R.id.mall_product_price02_tv, "field 'mall_product_price02_tv'");
  }

  /**
   * After unbind the holder must be bound again before SearchResultItemModel.bind uses it, because
   * every field is read without a null check.
   */
  @Override
  public void unbind(T target) {
    // Every field is nulled, so the holder keeps no view references after unbind.
    target.mall_product_layout = null;
    target.mall_product_bg_iv = null;
    target.mall_product_activity_iv = null;
    target.mall_product_activity_tv = null;
    target.mall_product_name_tv = null;
    target.mall_product_desc_tv = null;
    target.mall_product_price01_tv = null;
    target.mall_product_price02_tv = null;
  }
}
