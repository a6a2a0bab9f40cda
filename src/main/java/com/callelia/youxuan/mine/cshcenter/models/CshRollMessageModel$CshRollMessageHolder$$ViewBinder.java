/*
 * Connects the marquee view of a roll-message row to CshRollMessageHolder: bind finds the required
 * view by id and casts it to SimpleMarqueeView, and unbind clears the field.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.view.View;

import butterknife.ButterKnife;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.callelia.youxuan.R;

public class CshRollMessageModel$CshRollMessageHolder$$ViewBinder<T extends CshRollMessageModel.CshRollMessageHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The error text names the holder field, which is spelled differently from the layout id.
    view = (View) finder.findRequiredView(source, R.id.model_csh_roll_message_tv, "field 'model_roll_message_tv'");
    target.model_roll_message_tv = (SimpleMarqueeView) finder.castView(view, R.id.model_csh_roll_message_tv, "field 'model_roll_message_tv'");
  }

  @Override
  public void unbind(T target) {
    target.model_roll_message_tv = null;
  }
}
