/*
 * Connects the views of the weight-record screen's layout to a BodyWeightRecordActivity. bind
 * looks up each required view in the source by resource id, casts it to its field type and stores
 * it on the target. It also sends clicks on the reset area and the record button to the target's
 * single onClick method, which tells them apart by view id. unbind clears the three view fields so
 * the activity no longer refers to them.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.QJRuler;

public class BodyWeightRecordActivity$$ViewBinder<T extends BodyWeightRecordActivity> implements ButterKnife.ViewBinder<T> {
   /**
    * The description strings passed to findRequiredView and castView only name the field or method
    * in the error raised when a view is absent or of the wrong type.
    */
   @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
     View view;
     view = finder.findRequiredView(source, R.id.body_weight_current_value_tv, "field 'body_weight_current_value_tv'");
     target.body_weight_current_value_tv = finder.<TextView>castView(view, R.id.body_weight_current_value_tv, "field 'body_weight_current_value_tv'");
     view = finder.findRequiredView(source, R.id.body_weight_ruler_value_tv, "field 'body_weight_ruler_value_tv'");
     target.body_weight_ruler_value_tv = finder.<TextView>castView(view, R.id.body_weight_ruler_value_tv, "field 'body_weight_ruler_value_tv'");
     view = finder.findRequiredView(source, R.id.body_weight_rulerview, "field 'body_weight_rulerview'");
     target.body_weight_rulerview = finder.<QJRuler>castView(view, R.id.body_weight_rulerview, "field 'body_weight_rulerview'");
     view = finder.findRequiredView(source, R.id.body_weight_reset_layout, "method 'onClick'");
     // Both click views use ButterKnife's debouncing listener, so a fast second tap is ignored
     // while the first is still being handled, which guards against a double record request.
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override public void doClick(
         View clicked
       ) {
         target.onClick(clicked);
       }
     });
     view = finder.findRequiredView(source, R.id.body_weight_record_button, "method 'onClick'");
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override public void doClick(
         View clicked
       ) {
         target.onClick(clicked);
       }
     });
   }

   /**
    * Only the view fields are cleared; the click listeners stay on the views.
    */
   @Override public void unbind(T target) {
     target.body_weight_current_value_tv = null;
     target.body_weight_ruler_value_tv = null;
     target.body_weight_rulerview = null;
   }
}
