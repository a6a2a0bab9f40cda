/*
 * Binds the guide screen's four views from the inflated layout into the activity's package-visible
 * fields, and clears them again on unbind. Each lookup uses findRequiredView, so a missing id
 * fails during bind and the error names the quoted field. The register text view also gets a click
 * listener that forwards to the activity's onClick. unbind nulls the same four fields, so the
 * activity keeps no view references afterward.
 */
package com.callelia.youxuan.main.splash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class LoadGuideActivity$$ViewBinder<T extends LoadGuideActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.load_guide_viewpager, "field 'mViewPager'");
        target.mViewPager = (UltraViewPager) finder.castView(view, R.id.load_guide_viewpager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.load_guide_page_layout, "field 'mPageTabLayout'");
        target.mPageTabLayout = (LinearLayout) finder.castView(view, R.id.load_guide_page_layout, "field 'mPageTabLayout'");
        view = finder.findRequiredView(source, R.id.load_guide_regist, "field 'load_guide_regist' and method 'onClick'");
        target.load_guide_regist = (TextView) finder.castView(view, R.id.load_guide_regist, "field 'load_guide_regist'");
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not reach
        // onClick, which finishes the activity, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = finder.findRequiredView(source, R.id.load_guide_text, "field 'load_guide_text'");
        target.load_guide_text = (TextView) finder.castView(view, R.id.load_guide_text, "field 'load_guide_text'");
    }

    @Override public void unbind(T target) {
        target.mViewPager = null;
        target.mPageTabLayout = null;
        target.load_guide_regist = null;
        target.load_guide_text = null;
    }
}
