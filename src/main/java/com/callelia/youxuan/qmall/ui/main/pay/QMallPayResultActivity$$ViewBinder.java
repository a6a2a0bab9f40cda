/*
 * Binds the pay-result screen's views and click handlers onto a QMallPayResultActivity, and clears
 * those view fields again on unbind. bind looks up each required view in the given source and
 * casts it to the field's type. It then stores the view on the target and attaches debounced click
 * listeners to three buttons, all of which forward to the target's single onClick. unbind nulls
 * only the seven view fields, and the click listeners stay on their views.
 */
package com.callelia.youxuan.qmall.ui.main.pay;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.ScrollGridView;

/**
 * The bound on T lets bind write the activity's package-private view fields directly and call its
 * onClick.
 */
public class QMallPayResultActivity$$ViewBinder<T extends QMallPayResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // the quoted description names the field in that error. castView then checks that the view
        // really is a LinearLayout.
        target.pay_result_fail_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_result_fail_layout, "field 'pay_result_fail_layout'"), R.id.pay_result_fail_layout, "field 'pay_result_fail_layout'");
        target.pay_result_wait_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_result_wait_layout, "field 'pay_result_wait_layout'"), R.id.pay_result_wait_layout, "field 'pay_result_wait_layout'");
        target.pay_result_succes_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_result_succes_layout, "field 'pay_result_succes_layout'"), R.id.pay_result_succes_layout, "field 'pay_result_succes_layout'");
        target.pay_result_succes_actions_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_result_succes_actions_layout, "field 'pay_result_succes_actions_layout'"), R.id.pay_result_succes_actions_layout, "field 'pay_result_succes_actions_layout'");
        target.pay_result_succes_rewards_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_result_succes_rewards_layout, "field 'pay_result_succes_rewards_layout'"), R.id.pay_result_succes_rewards_layout, "field 'pay_result_succes_rewards_layout'");
        target.pay_result_recommend_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_result_recommend_layout, "field 'pay_result_recommend_layout'"), R.id.pay_result_recommend_layout, "field 'pay_result_recommend_layout'");
        // This id is cast to ScrollGridView rather than LinearLayout, so the layout must declare
        // that widget for it.
        target.pay_result_recommend_gridview = (ScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.pay_result_recommend_gridview, "field 'pay_result_recommend_gridview'"), R.id.pay_result_recommend_gridview, "field 'pay_result_recommend_gridview'");
        ((View) finder.findRequiredView(source, R.id.pay_result_fail_repay_btn, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables
            // itself on the main thread, so a fast double tap reaches onClick once.
            @Override
            public void doClick(View p0) {
                // The target tells the three buttons apart by view id in its own onClick, so each
                // listener passes the clicked view through unchanged.
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.pay_result_wait_nopay_btn, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.pay_result_wait_alreadypay_btn, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the listeners set in bind remain attached to
        // their views.
        target.pay_result_fail_layout = null;
        target.pay_result_wait_layout = null;
        target.pay_result_succes_layout = null;
        target.pay_result_succes_actions_layout = null;
        target.pay_result_succes_rewards_layout = null;
        target.pay_result_recommend_layout = null;
        target.pay_result_recommend_gridview = null;
    }
}
