/*
 * Binds the scale-connect fragment's view fields to views in its layout by resource id, and sends
 * clicks on the retry, see and again buttons to the fragment's single onClick method. The bind
 * method finds each view with findRequiredView, casts it to the field's type and stores it on the
 * target. It also attaches the click listeners. The unbind method sets those same fields back to
 * null. The fragment may only touch these fields after bind has run and before unbind runs.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;
import com.callelia.youxuan.vipserve.fatscale.view.FatScaleSingleDataLayout;

import jaygoo.widget.wlv.WaveLineView;

/**
 * Generic over the fragment type, so subclasses of the fragment can reuse this binder for the
 * fields they inherit.
 */
public class QJScaleConnectFragment$$ViewBinder<T extends QJScaleConnectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, so renaming a layout
    // id without updating it here breaks binding at runtime. The quoted text only names the field
    // in that failure message.
    view = finder.findRequiredView(source, R.id.fatscale_connect_weight_tv, "field 'fatscale_connect_weight_tv'");
    target.fatscale_connect_weight_tv = (TextView) finder.castView(view, R.id.fatscale_connect_weight_tv, "field 'fatscale_connect_weight_tv'");
    view = finder.findRequiredView(source, R.id.fatscale_current_bodytype_btn, "field 'fatscale_current_bodytype_btn'");
    target.fatscale_current_bodytype_btn = (Button) finder.castView(view, R.id.fatscale_current_bodytype_btn, "field 'fatscale_current_bodytype_btn'");
    view = finder.findRequiredView(source, R.id.fatscale_connect_ing_layout, "field 'fatscale_connect_ing_layout'");
    target.fatscale_connect_ing_layout = (LinearLayout) finder.castView(view, R.id.fatscale_connect_ing_layout, "field 'fatscale_connect_ing_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_connect_waveLineView, "field 'fatscale_connect_waveLineView'");
    target.fatscale_connect_waveLineView = (WaveLineView) finder.castView(view, R.id.fatscale_connect_waveLineView, "field 'fatscale_connect_waveLineView'");
    view = finder.findRequiredView(source, R.id.fatscale_connect_info_tv, "field 'fatscale_connect_info_tv'");
    target.fatscale_connect_info_tv = (TextView) finder.castView(view, R.id.fatscale_connect_info_tv, "field 'fatscale_connect_info_tv'");
    // This view is needed both as a field and as a click source, so the same lookup feeds the cast
    // and the listener below.
    view = finder.findRequiredView(source, R.id.fatscale_connect_retry_btn, "field 'fatscale_connect_retry_btn' and method 'onClick'");
    target.fatscale_connect_retry_btn = (TextView) finder.castView(view, R.id.fatscale_connect_retry_btn, "field 'fatscale_connect_retry_btn'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap on retry starts one connect, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same onClick, which tells them apart by view id, so a new
        // button here needs a matching case there.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fatscale_connect_success_layout, "field 'fatscale_connect_success_layout'");
    target.fatscale_connect_success_layout = (LinearLayout) finder.castView(view, R.id.fatscale_connect_success_layout, "field 'fatscale_connect_success_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_connect_result_layout, "field 'fatscale_connect_result_layout'");
    target.fatscale_connect_result_layout = (LinearLayout) finder.castView(view, R.id.fatscale_connect_result_layout, "field 'fatscale_connect_result_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_connect_result_info_layout, "field 'fatscale_connect_result_info_layout'");
    target.fatscale_connect_result_info_layout = (LinearLayout) finder.castView(view, R.id.fatscale_connect_result_info_layout, "field 'fatscale_connect_result_info_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_connect_bmi_data_layout, "field 'fatscale_connect_bmi_data_layout'");
    target.fatscale_connect_bmi_data_layout = (FatScaleSingleDataLayout) finder.castView(view, R.id.fatscale_connect_bmi_data_layout, "field 'fatscale_connect_bmi_data_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_connect_fat_data_layout, "field 'fatscale_connect_fat_data_layout'");
    target.fatscale_connect_fat_data_layout = (FatScaleSingleDataLayout) finder.castView(view, R.id.fatscale_connect_fat_data_layout, "field 'fatscale_connect_fat_data_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_connect_muscle_data_layout, "field 'fatscale_connect_muscle_data_layout'");
    target.fatscale_connect_muscle_data_layout = (FatScaleSingleDataLayout) finder.castView(view, R.id.fatscale_connect_muscle_data_layout, "field 'fatscale_connect_muscle_data_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_connect_see_btn, "field 'fatscale_connect_see_btn' and method 'onClick'");
    target.fatscale_connect_see_btn = (TextView) finder.castView(view, R.id.fatscale_connect_see_btn, "field 'fatscale_connect_see_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The again button has no field on the fragment; it is looked up only to attach the listener,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.fatscale_connect_again_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in bind so the fragment holds no reference to the old view tree once it
   * is gone.
   */
  @Override
  public void unbind(T target) {
    target.fatscale_connect_weight_tv = null;
    target.fatscale_current_bodytype_btn = null;
    target.fatscale_connect_ing_layout = null;
    target.fatscale_connect_waveLineView = null;
    target.fatscale_connect_info_tv = null;
    target.fatscale_connect_retry_btn = null;
    target.fatscale_connect_success_layout = null;
    target.fatscale_connect_result_layout = null;
    target.fatscale_connect_result_info_layout = null;
    target.fatscale_connect_bmi_data_layout = null;
    target.fatscale_connect_fat_data_layout = null;
    target.fatscale_connect_muscle_data_layout = null;
    target.fatscale_connect_see_btn = null;
  }
}
