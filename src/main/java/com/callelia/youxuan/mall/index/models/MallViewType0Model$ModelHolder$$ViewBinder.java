/*
 * Connects the three views of MallViewType0Model.ModelHolder, the background image, title and
 * subtitle, to their ids in the bound layout, and nulls them on unbind. Each lookup uses
 * findRequiredView then castView, so a missing id or a view of the wrong class fails bind with the
 * quoted field name.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallViewType0Model$ModelHolder$$ViewBinder<T extends MallViewType0Model.ModelHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mall_view_type0_bg_iv, "field 'mall_view_type0_bg_iv'");
        target.mall_view_type0_bg_iv = finder.castView(view, R.id.mall_view_type0_bg_iv, "field 'mall_view_type0_bg_iv'");
        view = finder.findRequiredView(source, R.id.mall_view_type0_title_tv, "field 'mall_view_type0_title_tv'");
        target.mall_view_type0_title_tv = finder.castView(view, R.id.mall_view_type0_title_tv, "field 'mall_view_type0_title_tv'");
        view = finder.findRequiredView(source, R.id.mall_view_type0_subtitle_tv, "field 'mall_view_type0_subtitle_tv'");
        target.mall_view_type0_subtitle_tv = finder.castView(view, R.id.mall_view_type0_subtitle_tv, "field 'mall_view_type0_subtitle_tv'");
    }


    @Override
    public void unbind(T target) {
        // Releases the same three fields that bind set.
        target.mall_view_type0_bg_iv = null;
        target.mall_view_type0_title_tv = null;
        target.mall_view_type0_subtitle_tv = null;
    }
}
