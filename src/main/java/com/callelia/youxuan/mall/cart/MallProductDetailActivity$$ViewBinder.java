/*
 * Binds the product detail screen's views to the activity's fields and attaches its click
 * handlers, then clears those fields again on unbind. bind looks up each required view by resource
 * id through the finder, casts it to the declared type of the matching field and stores it on the
 * target. Six views also get a debouncing click listener, and each of these listeners forwards to
 * the target's single onClick(View), which switches on the view id. unbind sets to null each field
 * that bind assigned, so the activity must not read these fields before bind or after unbind.
 */
package com.callelia.youxuan.mall.cart;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.tablayout.CommonTabLayout;
import com.callelia.youxuan.R;
import com.youth.banner.Banner;

/**
 * The type parameter lets the binder fill any subclass of the activity. Because the fields are
 * written directly, they must stay non-private and in this package.
 */
public class MallProductDetailActivity$$ViewBinder<T extends MallProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error when the layout has no view with the id. The string passed
   * with it names the field or method, and that name appears in the error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each setOnClickListener call attaches to the
    // view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.mall_product_detail_banner, "field 'mall_product_detail_banner'");
    // The return type of castView is inferred from the field being assigned. The layout widget
    // must therefore be a Banner, or the cast fails with a message naming this field.
    target.mall_product_detail_banner = finder.castView(view, R.id.mall_product_detail_banner, "field 'mall_product_detail_banner'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_name_tv, "field 'mall_product_detail_name_tv'");
    target.mall_product_detail_name_tv = finder.castView(view, R.id.mall_product_detail_name_tv, "field 'mall_product_detail_name_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_desc_tv, "field 'mall_product_detail_desc_tv'");
    target.mall_product_detail_desc_tv = finder.castView(view, R.id.mall_product_detail_desc_tv, "field 'mall_product_detail_desc_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_show_price_tv, "field 'mall_product_detail_show_price_tv'");
    target.mall_product_detail_show_price_tv = finder.castView(view, R.id.mall_product_detail_show_price_tv, "field 'mall_product_detail_show_price_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_source_price_tv, "field 'mall_product_detail_source_price_tv'");
    target.mall_product_detail_source_price_tv = finder.castView(view, R.id.mall_product_detail_source_price_tv, "field 'mall_product_detail_source_price_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_memberprice_tv, "field 'mall_product_detail_memberprice_tv'");
    target.mall_product_detail_memberprice_tv = finder.castView(view, R.id.mall_product_detail_memberprice_tv, "field 'mall_product_detail_memberprice_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_member_source_price_tv, "field 'mall_product_detail_member_source_price_tv'");
    target.mall_product_detail_member_source_price_tv = finder.castView(view, R.id.mall_product_detail_member_source_price_tv, "field 'mall_product_detail_member_source_price_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_freight_tv, "field 'mall_product_detail_freight_tv'");
    target.mall_product_detail_freight_tv = finder.castView(view, R.id.mall_product_detail_freight_tv, "field 'mall_product_detail_freight_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_salesum_tv, "field 'mall_product_detail_salesum_tv'");
    target.mall_product_detail_salesum_tv = finder.castView(view, R.id.mall_product_detail_salesum_tv, "field 'mall_product_detail_salesum_tv'");
    // The description names both a field and the method because this view is stored on the target
    // and is also a click source. The listener below attaches to this same view.
    view = finder.findRequiredView(source, R.id.mall_product_detail_measurement_layout, "field 'mall_product_detail_measurement_layout' and method 'onClick'");
    target.mall_product_detail_measurement_layout = finder.castView(view, R.id.mall_product_detail_measurement_layout, "field 'mall_product_detail_measurement_layout'");
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // frame has passed. Quick repeated taps on any of these views therefore reach onClick only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is final so the anonymous listener can capture it. p0 is the clicked view, and
          // onClick chooses its branch from that view's id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mall_product_detail_explain_layout, "field 'mall_product_detail_explain_layout'");
    target.mall_product_detail_explain_layout = finder.castView(view, R.id.mall_product_detail_explain_layout, "field 'mall_product_detail_explain_layout'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_layout, "field 'mall_product_detail_kill_layout'");
    target.mall_product_detail_kill_layout = finder.castView(view, R.id.mall_product_detail_kill_layout, "field 'mall_product_detail_kill_layout'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_price01_tv, "field 'mall_product_detail_kill_price01_tv'");
    target.mall_product_detail_kill_price01_tv = finder.castView(view, R.id.mall_product_detail_kill_price01_tv, "field 'mall_product_detail_kill_price01_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_price02_tv, "field 'mall_product_detail_kill_price02_tv'");
    target.mall_product_detail_kill_price02_tv = finder.castView(view, R.id.mall_product_detail_kill_price02_tv, "field 'mall_product_detail_kill_price02_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_progress_text1, "field 'mall_product_detail_kill_progress_text1'");
    target.mall_product_detail_kill_progress_text1 = finder.castView(view, R.id.mall_product_detail_kill_progress_text1, "field 'mall_product_detail_kill_progress_text1'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_progress_text2, "field 'mall_product_detail_kill_progress_text2'");
    target.mall_product_detail_kill_progress_text2 = finder.castView(view, R.id.mall_product_detail_kill_progress_text2, "field 'mall_product_detail_kill_progress_text2'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_progress_text3, "field 'mall_product_detail_kill_progress_text3'");
    target.mall_product_detail_kill_progress_text3 = finder.castView(view, R.id.mall_product_detail_kill_progress_text3, "field 'mall_product_detail_kill_progress_text3'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_progress_none_btn, "field 'mall_product_detail_kill_progress_none_btn'");
    target.mall_product_detail_kill_progress_none_btn = finder.castView(view, R.id.mall_product_detail_kill_progress_none_btn, "field 'mall_product_detail_kill_progress_none_btn'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_progress_bottom_btn, "field 'mall_product_detail_kill_progress_bottom_btn'");
    target.mall_product_detail_kill_progress_bottom_btn = finder.castView(view, R.id.mall_product_detail_kill_progress_bottom_btn, "field 'mall_product_detail_kill_progress_bottom_btn'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_progress_top_btn, "field 'mall_product_detail_kill_progress_top_btn'");
    target.mall_product_detail_kill_progress_top_btn = finder.castView(view, R.id.mall_product_detail_kill_progress_top_btn, "field 'mall_product_detail_kill_progress_top_btn'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_type_tv, "field 'mall_product_detail_kill_type_tv'");
    target.mall_product_detail_kill_type_tv = finder.castView(view, R.id.mall_product_detail_kill_type_tv, "field 'mall_product_detail_kill_type_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_kill_countdown, "field 'mall_product_detail_kill_countdown'");
    target.mall_product_detail_kill_countdown = finder.castView(view, R.id.mall_product_detail_kill_countdown, "field 'mall_product_detail_kill_countdown'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_activities_layout, "field 'mall_product_detail_activities_layout'");
    target.mall_product_detail_activities_layout = finder.castView(view, R.id.mall_product_detail_activities_layout, "field 'mall_product_detail_activities_layout'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_attribute_layout, "field 'mall_product_detail_attribute_layout'");
    target.mall_product_detail_attribute_layout = finder.castView(view, R.id.mall_product_detail_attribute_layout, "field 'mall_product_detail_attribute_layout'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_attribute_name, "field 'mall_product_detail_attribute_name'");
    target.mall_product_detail_attribute_name = finder.castView(view, R.id.mall_product_detail_attribute_name, "field 'mall_product_detail_attribute_name'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_attribute_value_layout, "field 'mall_product_detail_attribute_value_layout'");
    target.mall_product_detail_attribute_value_layout = finder.castView(view, R.id.mall_product_detail_attribute_value_layout, "field 'mall_product_detail_attribute_value_layout'");
    // The resource ids tabs and viewpager differ from the field names, so the messages name the
    // fields tabLayout and viewPager.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_bottombar, "field 'mall_product_detail_bottombar'");
    target.mall_product_detail_bottombar = finder.castView(view, R.id.mall_product_detail_bottombar, "field 'mall_product_detail_bottombar'");
    // Join-cart, buy and share are click sources as well as fields. The activity reads their ids
    // to set skuDialogOpenFrom or to start sharing.
    view = finder.findRequiredView(source, R.id.mall_product_detail_joincart, "field 'mall_product_detail_joincart' and method 'onClick'");
    target.mall_product_detail_joincart = finder.castView(view, R.id.mall_product_detail_joincart, "field 'mall_product_detail_joincart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mall_product_detail_buy, "field 'mall_product_detail_buy' and method 'onClick'");
    target.mall_product_detail_buy = finder.castView(view, R.id.mall_product_detail_buy, "field 'mall_product_detail_buy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mall_product_detail_buy_save_money, "field 'mall_product_detail_buy_save_money'");
    target.mall_product_detail_buy_save_money = finder.castView(view, R.id.mall_product_detail_buy_save_money, "field 'mall_product_detail_buy_save_money'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_share, "field 'mall_product_detail_share' and method 'onClick'");
    target.mall_product_detail_share = finder.castView(view, R.id.mall_product_detail_share, "field 'mall_product_detail_share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mall_product_detail_share_make_money, "field 'mall_product_detail_share_make_money'");
    target.mall_product_detail_share_make_money = finder.castView(view, R.id.mall_product_detail_share_make_money, "field 'mall_product_detail_share_make_money'");
    // This image is only a source for the add-to-cart animation. The activity copies its drawing
    // cache to make the flying image.
    view = finder.findRequiredView(source, R.id.mall_product_detail_joincart_anim, "field 'mall_product_detail_joincart_anim'");
    target.mall_product_detail_joincart_anim = finder.castView(view, R.id.mall_product_detail_joincart_anim, "field 'mall_product_detail_joincart_anim'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_status_layout, "field 'mall_product_detail_status_layout'");
    target.mall_product_detail_status_layout = finder.castView(view, R.id.mall_product_detail_status_layout, "field 'mall_product_detail_status_layout'");
    view = finder.findRequiredView(source, R.id.mall_product_detail_status, "field 'mall_product_detail_status'");
    target.mall_product_detail_status = finder.castView(view, R.id.mall_product_detail_status, "field 'mall_product_detail_status'");
    // The cart icon is bound here without a click listener. The activity sets its own plain
    // listener on it after binding.
    view = finder.findRequiredView(source, R.id.mall_cart_iv, "field 'mall_cart_iv'");
    target.mall_cart_iv = finder.castView(view, R.id.mall_cart_iv, "field 'mall_cart_iv'");
    // mall_kefu_iv is found only to receive a click listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.mall_kefu_iv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // This id differs from mall_product_detail_attribute_value_layout bound above, and it is used
    // for clicks only. A click here is what opens the SKU dialog in spec-selection mode.
    view = finder.findRequiredView(source, R.id.mall_product_detail_attributevalue_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * unbind clears the same 38 fields that bind assigned. The click listeners stay set on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    // After this runs, any callback in the activity that still reads one of these fields gets null
    // instead of a view.
    target.mall_product_detail_banner = null;
    target.mall_product_detail_name_tv = null;
    target.mall_product_detail_desc_tv = null;
    target.mall_product_detail_show_price_tv = null;
    target.mall_product_detail_source_price_tv = null;
    target.mall_product_detail_memberprice_tv = null;
    target.mall_product_detail_member_source_price_tv = null;
    target.mall_product_detail_freight_tv = null;
    target.mall_product_detail_salesum_tv = null;
    target.mall_product_detail_measurement_layout = null;
    target.mall_product_detail_explain_layout = null;
    target.mall_product_detail_kill_layout = null;
    target.mall_product_detail_kill_price01_tv = null;
    target.mall_product_detail_kill_price02_tv = null;
    target.mall_product_detail_kill_progress_text1 = null;
    target.mall_product_detail_kill_progress_text2 = null;
    target.mall_product_detail_kill_progress_text3 = null;
    target.mall_product_detail_kill_progress_none_btn = null;
    target.mall_product_detail_kill_progress_bottom_btn = null;
    target.mall_product_detail_kill_progress_top_btn = null;
    target.mall_product_detail_kill_type_tv = null;
    target.mall_product_detail_kill_countdown = null;
    target.mall_product_detail_activities_layout = null;
    target.mall_product_detail_attribute_layout = null;
    target.mall_product_detail_attribute_name = null;
    target.mall_product_detail_attribute_value_layout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mall_product_detail_bottombar = null;
    target.mall_product_detail_joincart = null;
    target.mall_product_detail_buy = null;
    target.mall_product_detail_buy_save_money = null;
    target.mall_product_detail_share = null;
    target.mall_product_detail_share_make_money = null;
    target.mall_product_detail_joincart_anim = null;
    target.mall_product_detail_status_layout = null;
    target.mall_product_detail_status = null;
    target.mall_cart_iv = null;
  }
}
