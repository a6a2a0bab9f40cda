/*
 * Connects the camp order comment screen to its layout. bind finds six required ids in source,
 * casts four of them into the activity's rating bars and comment field, stores the right title
 * button as well, and sends clicks on both title buttons to the activity's onClick. Both layouts
 * that the activity can choose must therefore contain all six ids. unbind clears the five stored
 * fields again but leaves the listeners in place.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class CampOrderCommentActivity$$ViewBinder<T extends CampOrderCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The right title button is both stored and clickable. DebouncingOnClickListener drops rapid
    // repeat taps, so a double tap cannot send the comment twice.
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.overallServiceAttitudeBar = finder.castView(finder.findRequiredView(source, R.id.overall_service_attitude_bar, "field 'overallServiceAttitudeBar'"), R.id.overall_service_attitude_bar, "field 'overallServiceAttitudeBar'");
    target.superviseServiceAttitudeBar = finder.castView(finder.findRequiredView(source, R.id.supervise_service_attitude_bar, "field 'superviseServiceAttitudeBar'"), R.id.supervise_service_attitude_bar, "field 'superviseServiceAttitudeBar'");
    target.coachServiceAttitudeBar = finder.castView(finder.findRequiredView(source, R.id.coach_service_attitude_bar, "field 'coachServiceAttitudeBar'"), R.id.coach_service_attitude_bar, "field 'coachServiceAttitudeBar'");
    target.commentEdit = finder.castView(finder.findRequiredView(source, R.id.comment_edit, "field 'commentEdit'"), R.id.comment_edit, "field 'commentEdit'");
    // The left title button is looked up only to attach a click listener, so no field keeps it.
    view = finder.findRequiredView(source, R.id.title_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleRight = null;
    target.overallServiceAttitudeBar = null;
    target.superviseServiceAttitudeBar = null;
    target.coachServiceAttitudeBar = null;
    target.commentEdit = null;
  }
}
