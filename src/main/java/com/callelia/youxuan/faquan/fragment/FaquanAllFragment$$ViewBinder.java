/*
 * Connects five views from FaquanAllFragment's layout to that fragment's fields through
 * ButterKnife. bind looks up each id in the source view, casts it to the field's widget type and
 * assigns it. unbind sets all five fields back to null, so the fragment stops referring to views
 * that have been torn down. Each lookup is required, and the quoted field name labels the error
 * raised when the layout lacks that id.
 */
package com.callelia.youxuan.faquan.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FaquanAllFragment$$ViewBinder<T extends com.callelia.youxuan.faquan.fragment.FaquanAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line finds a required view by id, then casts it to the field's type; the description
    // string identifies which field failed.
    target.searchEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_search, "field 'searchEditText'"), R.id.edit_search, "field 'searchEditText'");
    target.cancelTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_cancle, "field 'cancelTextView'"), R.id.btn_cancle, "field 'cancelTextView'");
    target.clearSearchKeywordBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_clear_keyword, "field 'clearSearchKeywordBtn'"), R.id.btn_clear_keyword, "field 'clearSearchKeywordBtn'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'"), R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field that bind set keeps the released view hierarchy from being held by the
    // fragment.
    target.searchEditText = null;
    target.cancelTextView = null;
    target.clearSearchKeywordBtn = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
