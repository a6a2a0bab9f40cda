/*
 * Looks up each required view of the fragment layout by resource id inside the given source, casts
 * it to the type of the matching field and stores it on the target fragment. The bind step must
 * run before the fragment touches any of the five fields, and the unbind step clears the same
 * fields afterwards.
 */
package com.callelia.youxuan.faquan;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.callelia.youxuan.R;

public class FaquanFragment$$ViewBinder<T extends com.callelia.youxuan.faquan.FaquanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted string names the field in the error ButterKnife raises when the id is missing
    // from the layout or the view has another type.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'searchEditText'");
    target.searchEditText = (EditText) finder.castView(view, R.id.edit_search, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'cancelTextView'");
    target.cancelTextView = (TextView) finder.castView(view, R.id.btn_cancle, "field 'cancelTextView'");
    view = finder.findRequiredView(source, R.id.btn_clear_keyword, "field 'clearSearchKeywordBtn'");
    target.clearSearchKeywordBtn = (ImageButton) finder.castView(view, R.id.btn_clear_keyword, "field 'clearSearchKeywordBtn'");
    view = finder.findRequiredView(source, R.id.faquan_tabs, "field 'faquan_tabs'");
    target.faquan_tabs = (CommonTabLayout) finder.castView(view, R.id.faquan_tabs, "field 'faquan_tabs'");
    view = finder.findRequiredView(source, R.id.faquan_viewpager, "field 'faquan_viewpager'");
    target.faquan_viewpager = (ViewPager) finder.castView(view, R.id.faquan_viewpager, "field 'faquan_viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field keeps the fragment from holding views after its view hierarchy is
    // gone.
    target.searchEditText = null;
    target.cancelTextView = null;
    target.clearSearchKeywordBtn = null;
    target.faquan_tabs = null;
    target.faquan_viewpager = null;
  }
}
