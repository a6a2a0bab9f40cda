/*
 * Fills a WebViewFragment's view fields from its inflated layout and wires its title-bar buttons.
 * bind runs first: for each field it looks up the required view by id through the Finder, casts it
 * to the field's type and stores it on the target. Four buttons (finish, share, camp and landscape
 * finish) also get a listener that forwards clicks to target.onClick. unbind clears the same
 * fifteen fields that bind set, so the fragment's code can only use those fields between the two
 * calls.
 */
package com.callelia.youxuan.webview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;
import com.callelia.youxuan.webview.utils.CSWebView;

/**
 * The type parameter lets one binder serve WebViewFragment and any subclass, since each field is
 * written through T.
 */
public class WebViewFragment$$ViewBinder<T extends WebViewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted description
        // names the field in the error message.
        view = finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
        // castView converts the View to the field's declared type; a layout widget of another type
        // fails here with the same description.
        target.mTitleLayout = finder.castView(view, R.id.title_layout, "field 'mTitleLayout'");
        view = finder.findRequiredView(source, R.id.title_finish_button, "field 'mFinishBtn' and method 'onClick'");
        target.mFinishBtn = finder.castView(view, R.id.title_finish_button, "field 'mFinishBtn'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // One onClick serves every wired button and tells them apart by view id.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_share_button, "field 'mShareBtn' and method 'onClick'");
        target.mShareBtn = finder.castView(view, R.id.title_share_button, "field 'mShareBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_right_secondkill_layout, "field 'mKillLayout'");
        target.mKillLayout = finder.castView(view, R.id.title_right_secondkill_layout, "field 'mKillLayout'");
        view = finder.findRequiredView(source, R.id.title_right_secondkill_button, "field 'mKillBtn'");
        target.mKillBtn = finder.castView(view, R.id.title_right_secondkill_button, "field 'mKillBtn'");
        view = finder.findRequiredView(source, R.id.title_right_secondkill_red, "field 'mKillRedBtn'");
        target.mKillRedBtn = finder.castView(view, R.id.title_right_secondkill_red, "field 'mKillRedBtn'");
        view = finder.findRequiredView(source, R.id.title_right_camp_button, "field 'mCampBtn' and method 'onClick'");
        target.mCampBtn = finder.castView(view, R.id.title_right_camp_button, "field 'mCampBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_right_text, "field 'mTitleRightTextView'");
        target.mTitleRightTextView = finder.castView(view, R.id.title_right_text, "field 'mTitleRightTextView'");
        view = finder.findRequiredView(source, R.id.title_textview, "field 'mTitleTextView'");
        target.mTitleTextView = finder.castView(view, R.id.title_textview, "field 'mTitleTextView'");
        view = finder.findRequiredView(source, R.id.webView1, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView1, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'");
        target.pullRefreshLayout = finder.castView(view, R.id.pull_refresh_layout, "field 'pullRefreshLayout'");
        view = finder.findRequiredView(source, R.id.progressBar1, "field 'mPageLoadingProgressBar'");
        target.mPageLoadingProgressBar = finder.castView(view, R.id.progressBar1, "field 'mPageLoadingProgressBar'");
        view = finder.findRequiredView(source, R.id.view_title_bg, "field 'viewTitleBg'");
        // viewTitleBg is declared as a plain View, so it needs no cast.
        target.viewTitleBg = view;
        view = finder.findRequiredView(source, R.id.title_landscape_finish_button, "field 'mLandscapeFinishBtn' and method 'onClick'");
        target.mLandscapeFinishBtn = finder.castView(view, R.id.title_landscape_finish_button, "field 'mLandscapeFinishBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.mFrameLayout, "field 'mFrameLayout'");
        target.mFrameLayout = finder.castView(view, R.id.mFrameLayout, "field 'mFrameLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the fragment's references to the views; the click listeners
        // set in bind stay attached to the views themselves.
        target.mTitleLayout = null;
        target.mFinishBtn = null;
        target.mShareBtn = null;
        target.mKillLayout = null;
        target.mKillBtn = null;
        target.mKillRedBtn = null;
        target.mCampBtn = null;
        target.mTitleRightTextView = null;
        target.mTitleTextView = null;
        target.mWebView = null;
        target.pullRefreshLayout = null;
        target.mPageLoadingProgressBar = null;
        target.viewTitleBg = null;
        target.mLandscapeFinishBtn = null;
        target.mFrameLayout = null;
    }
}
