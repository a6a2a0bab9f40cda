/*
 * Looks up each view of one mall list item by resource id, stores it into the matching field of
 * MallViewType22ItemModel.ModelHolder, and clears those fields again on unbind. ButterKnife calls
 * bind with a Finder and a source object, and every lookup goes through findRequiredView, so a
 * layout that lacks any of the sixteen ids fails at bind time instead of leaving a null field.
 * bind sets the same sixteen fields that unbind clears. A field added to the holder must therefore
 * be added to both methods.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * Generic over T so the same binder serves the holder and any subclass of it. It writes the
 * holder's package-visible fields directly, which only works because it sits in the holder's
 * package.
 */
public class MallViewType22ItemModel$ModelHolder$$ViewBinder<T extends MallViewType22ItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of statements finds a view and then casts it to the field's declared type. The
   * quoted string only names the field in the error raised when the view is missing or has the
   * wrong type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused as a scratch variable for every lookup; only the cast result stored in the holder
    // field is kept.
    View view;
    view = finder.findRequiredView(source, R.id.mall_view_type22_root_layout, "field 'mall_view_type22_root_layout'");
    target.mall_view_type22_root_layout = finder.castView(view, R.id.mall_view_type22_root_layout, "field 'mall_view_type22_root_layout'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_iv, "field 'mall_view_type22_iv'");
    target.mall_view_type22_iv = finder.castView(view, R.id.mall_view_type22_iv, "field 'mall_view_type22_iv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_outtip_layout, "field 'mall_view_type22_outtip_layout'");
    target.mall_view_type22_outtip_layout = finder.castView(view, R.id.mall_view_type22_outtip_layout, "field 'mall_view_type22_outtip_layout'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_title_tv, "field 'mall_view_type22_title_tv'");
    target.mall_view_type22_title_tv = finder.castView(view, R.id.mall_view_type22_title_tv, "field 'mall_view_type22_title_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_subtitle_tv, "field 'mall_view_type22_subtitle_tv'");
    target.mall_view_type22_subtitle_tv = finder.castView(view, R.id.mall_view_type22_subtitle_tv, "field 'mall_view_type22_subtitle_tv'");
    // The three progress buttons and three progress texts are looked up like any other view; bind
    // in the model decides which of them are visible.
    view = finder.findRequiredView(source, R.id.mall_view_type22_progress_none_btn, "field 'mall_view_type22_progress_none_btn'");
    target.mall_view_type22_progress_none_btn = finder.castView(view, R.id.mall_view_type22_progress_none_btn, "field 'mall_view_type22_progress_none_btn'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_progress_bottom_btn, "field 'mall_view_type22_progress_bottom_btn'");
    target.mall_view_type22_progress_bottom_btn = finder.castView(view, R.id.mall_view_type22_progress_bottom_btn, "field 'mall_view_type22_progress_bottom_btn'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_progress_top_btn, "field 'mall_view_type22_progress_top_btn'");
    target.mall_view_type22_progress_top_btn = finder.castView(view, R.id.mall_view_type22_progress_top_btn, "field 'mall_view_type22_progress_top_btn'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_progress_text1, "field 'mall_view_type22_progress_text1'");
    target.mall_view_type22_progress_text1 = finder.castView(view, R.id.mall_view_type22_progress_text1, "field 'mall_view_type22_progress_text1'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_progress_text2, "field 'mall_view_type22_progress_text2'");
    target.mall_view_type22_progress_text2 = finder.castView(view, R.id.mall_view_type22_progress_text2, "field 'mall_view_type22_progress_text2'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_progress_text3, "field 'mall_view_type22_progress_text3'");
    target.mall_view_type22_progress_text3 = finder.castView(view, R.id.mall_view_type22_progress_text3, "field 'mall_view_type22_progress_text3'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_showprice_tv, "field 'mall_view_type22_showprice_tv'");
    target.mall_view_type22_showprice_tv = finder.castView(view, R.id.mall_view_type22_showprice_tv, "field 'mall_view_type22_showprice_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_member_source_price_tv, "field 'mall_view_type22_member_source_price_tv'");
    target.mall_view_type22_member_source_price_tv = finder.castView(view, R.id.mall_view_type22_member_source_price_tv, "field 'mall_view_type22_member_source_price_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_memberprice_tv, "field 'mall_view_type22_memberprice_tv'");
    target.mall_view_type22_memberprice_tv = finder.castView(view, R.id.mall_view_type22_memberprice_tv, "field 'mall_view_type22_memberprice_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_kill_btn, "field 'mall_view_type22_kill_btn'");
    target.mall_view_type22_kill_btn = finder.castView(view, R.id.mall_view_type22_kill_btn, "field 'mall_view_type22_kill_btn'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_see_layout, "field 'mall_view_type22_see_layout'");
    target.mall_view_type22_see_layout = finder.castView(view, R.id.mall_view_type22_see_layout, "field 'mall_view_type22_see_layout'");
  }

  /**
   * Drops every view reference so the holder no longer keeps the old view tree reachable after the
   * item is unbound. A later bind call with a new source fills the fields again.
   */
  @Override
  public void unbind(T target) {
    target.mall_view_type22_root_layout = null;
    target.mall_view_type22_iv = null;
    target.mall_view_type22_outtip_layout = null;
    target.mall_view_type22_title_tv = null;
    target.mall_view_type22_subtitle_tv = null;
    target.mall_view_type22_progress_none_btn = null;
    target.mall_view_type22_progress_bottom_btn = null;
    target.mall_view_type22_progress_top_btn = null;
    target.mall_view_type22_progress_text1 = null;
    target.mall_view_type22_progress_text2 = null;
    target.mall_view_type22_progress_text3 = null;
    target.mall_view_type22_showprice_tv = null;
    target.mall_view_type22_member_source_price_tv = null;
    target.mall_view_type22_memberprice_tv = null;
    target.mall_view_type22_kill_btn = null;
    target.mall_view_type22_see_layout = null;
  }
}
