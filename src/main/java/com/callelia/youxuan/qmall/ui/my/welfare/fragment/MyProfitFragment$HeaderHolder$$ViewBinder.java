/*
 * Connects the profit list's header holder to its layout. bind finds six views by resource id in
 * the given source and stores each one, cast to the field's type, in the matching HeaderHolder
 * field. unbind clears the same six fields. The text passed with each id names the field, for the
 * finder's message when a view is missing.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MyProfitFragment$HeaderHolder$$ViewBinder<T extends MyProfitFragment.HeaderHolder>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup uses findRequiredView, so a header layout without any one of these ids fails
	 * during binding instead of leaving a field null for the click listeners set up later.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.share_text, "field 'shareText'");
		target.shareText = finder.castView(view, R.id.share_text, "field 'shareText'");
		view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn'");
		target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'");
		view = finder.findRequiredView(source, R.id.profit_text, "field 'profitText'");
		target.profitText = finder.castView(view, R.id.profit_text, "field 'profitText'");
		view = finder.findRequiredView(source, R.id.dividend_text, "field 'dividendText'");
		target.dividendText = finder.castView(view, R.id.dividend_text, "field 'dividendText'");
		view = finder.findRequiredView(source, R.id.empty_profit_hint_layout, "field 'emptyProfitHintLayout'");
		target.emptyProfitHintLayout = finder.castView(view, R.id.empty_profit_hint_layout, "field 'emptyProfitHintLayout'");
		view = finder.findRequiredView(source, R.id.question_text, "field 'questionText'");
		target.questionText = finder.castView(view, R.id.question_text, "field 'questionText'");
	}

	/**
	 * Clears exactly the six fields that bind filled, so the holder no longer refers to the
	 * inflated views.
	 */
	@Override
	public void unbind(T target) {
		target.shareText = null;
		target.shareBtn = null;
		target.profitText = null;
		target.dividendText = null;
		target.emptyProfitHintLayout = null;
		target.questionText = null;
	}
}
