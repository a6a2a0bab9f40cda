/*
 * ButterKnife view binder for the GrowthWay02Model holder: bind finds the grid view and the more
 * button by id in the source and stores them in the holder's fields, and unbind sets both back to
 * null.
 */
package com.callelia.youxuan.member.models;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.ScrollGridView;

public class GrowthWay02Model$MemberADImagesHolder$$ViewBinder<T extends GrowthWay02Model.MemberADImagesHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.growth_way02_gridview, "field 'growth_way02_gridview'");
    target.growth_way02_gridview = (ScrollGridView) finder.castView(view, R.id.growth_way02_gridview, "field 'growth_way02_gridview'");
    view = finder.findRequiredView(source, R.id.growth_way02_more_btn, "field 'growth_way02_more_btn'");
    target.growth_way02_more_btn = (Button) finder.castView(view, R.id.growth_way02_more_btn, "field 'growth_way02_more_btn'");
  }

  @Override public void unbind(T target) {
    target.growth_way02_gridview = null;
    target.growth_way02_more_btn = null;
  }
}
