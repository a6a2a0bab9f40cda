/*
 * Connects a GrowthWay01Model holder to its view. bind finds the main and sub title texts, the
 * grid and the more button by id, casts each one to its field's type and stores it. unbind sets
 * all four fields back to null so the holder stops referencing the views.
 */
package com.callelia.youxuan.member.models;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.ScrollGridView;

public class GrowthWay01Model$MemberADImagesHolder$$ViewBinder<T extends GrowthWay01Model.MemberADImagesHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not the
    // field's type; both messages name the field.
    view = finder.findRequiredView(source, R.id.growth_way01_main_title_tv, "field 'growth_way01_main_title_tv'");
    target.growth_way01_main_title_tv = (TextView) finder.castView(view, R.id.growth_way01_main_title_tv, "field 'growth_way01_main_title_tv'");
    view = finder.findRequiredView(source, R.id.growth_way01_sub_title_tv, "field 'growth_way01_sub_title_tv'");
    target.growth_way01_sub_title_tv = (TextView) finder.castView(view, R.id.growth_way01_sub_title_tv, "field 'growth_way01_sub_title_tv'");
    view = finder.findRequiredView(source, R.id.growth_way01_gridview, "field 'growth_way01_gridview'");
    // The view for this id must be a ScrollGridView, or the cast fails.
    target.growth_way01_gridview = (ScrollGridView) finder.castView(view, R.id.growth_way01_gridview, "field 'growth_way01_gridview'");
    view = finder.findRequiredView(source, R.id.growth_way01_more_btn, "field 'growth_way01_more_btn'");
    target.growth_way01_more_btn = (Button) finder.castView(view, R.id.growth_way01_more_btn, "field 'growth_way01_more_btn'");
  }

  @Override
  public void unbind(T target) {
    target.growth_way01_main_title_tv = null;
    target.growth_way01_sub_title_tv = null;
    target.growth_way01_gridview = null;
    target.growth_way01_more_btn = null;
  }
}
