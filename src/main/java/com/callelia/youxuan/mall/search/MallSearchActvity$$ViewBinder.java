/*
 * Connects the search activity to its layout. bind looks up eleven views by id in the source,
 * casts each to the type of the matching field on the target and stores it, and hooks the
 * clear-history text to the target's onClick. unbind sets the same eleven fields back to null, so
 * bind must run before those fields are read and unbind only once the views are no longer in use.
 */
package com.callelia.youxuan.mall.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.sku.widget.FlowLayout;

/**
 * Typed on the activity so the assignments below can reach its package-level view fields directly.
 */
public class MallSearchActvity$$ViewBinder<T extends com.callelia.youxuan.mall.search.MallSearchActvity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the field when its id is absent from the
   * source, so a layout missing any of these ids stops binding at that view; the quoted text only
   * feeds that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_search, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.edit_search, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'cancelTextView'");
    target.cancelTextView = finder.castView(view, R.id.btn_cancle, "field 'cancelTextView'");
    view = finder.findRequiredView(source, R.id.btn_clear_keyword, "field 'clearSearchKeywordBtn'");
    target.clearSearchKeywordBtn = finder.castView(view, R.id.btn_clear_keyword, "field 'clearSearchKeywordBtn'");
    view = finder.findRequiredView(source, R.id.search_record_layout, "field 'searchRecordLayout'");
    target.searchRecordLayout = finder.castView(view, R.id.search_record_layout, "field 'searchRecordLayout'");
    view = finder.findRequiredView(source, R.id.layout_search_record_container, "field 'layoutSearchRecordContainer'");
    target.layoutSearchRecordContainer = finder.castView(view, R.id.layout_search_record_container, "field 'layoutSearchRecordContainer'");
    // This view backs both a field and a click handler, which is why its lookup description names
    // both.
    view = finder.findRequiredView(source, R.id.text_clear_histroy_keywords, "field 'textClearHistroyKeywords' and method 'onClick'");
    target.textClearHistroyKeywords = finder.castView(view, R.id.text_clear_histroy_keywords, "field 'textClearHistroyKeywords'");
    // The debouncing listener ignores clicks that arrive before its posted re-enable step runs on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_histroy_keywords, "field 'layoutHistroyKeywords'");
    target.layoutHistroyKeywords = finder.castView(view, R.id.layout_histroy_keywords, "field 'layoutHistroyKeywords'");
    view = finder.findRequiredView(source, R.id.layout_hot_search_container, "field 'layoutHotSearchContainer'");
    target.layoutHotSearchContainer = finder.castView(view, R.id.layout_hot_search_container, "field 'layoutHotSearchContainer'");
    view = finder.findRequiredView(source, R.id.text_hot_keyword_title, "field 'textHotKeywordTitle'");
    target.textHotKeywordTitle = finder.castView(view, R.id.text_hot_keyword_title, "field 'textHotKeywordTitle'");
    view = finder.findRequiredView(source, R.id.layout_hot_keywords, "field 'layoutHotKeywords'");
    target.layoutHotKeywords = finder.castView(view, R.id.layout_hot_keywords, "field 'layoutHotKeywords'");
    view = finder.findRequiredView(source, R.id.recycler_view_search_result, "field 'recyclerViewSearchResult'");
    target.recyclerViewSearchResult = finder.castView(view, R.id.recycler_view_search_result, "field 'recyclerViewSearchResult'");
  }

  /**
   * Clears only the references bind stored; the click listener set in bind stays attached to the
   * view.
   */
  @Override
  public void unbind(T target) {
    target.searchEditText = null;
    target.cancelTextView = null;
    target.clearSearchKeywordBtn = null;
    target.searchRecordLayout = null;
    target.layoutSearchRecordContainer = null;
    target.textClearHistroyKeywords = null;
    target.layoutHistroyKeywords = null;
    target.layoutHotSearchContainer = null;
    target.textHotKeywordTitle = null;
    target.layoutHotKeywords = null;
    target.recyclerViewSearchResult = null;
  }
}
