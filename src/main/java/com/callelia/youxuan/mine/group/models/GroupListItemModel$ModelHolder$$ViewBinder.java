/*
 * Binds a row holder's four views. bind looks up each id in the source in turn and stores the cast
 * view in the matching field, and unbind sets all four back to null. The note layout, bound last,
 * is the container the row model fills with note rows.
 */
package com.callelia.youxuan.mine.group.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class GroupListItemModel$ModelHolder$$ViewBinder<T extends GroupListItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids fails binding, and a view of
    // the wrong type fails the cast.
    view = finder.findRequiredView(source, R.id.model_group_list_item_layout, "field 'model_group_list_item_layout'");
    target.model_group_list_item_layout = (LinearLayout) finder.castView(view, R.id.model_group_list_item_layout, "field 'model_group_list_item_layout'");
    view = finder.findRequiredView(source, R.id.model_group_list_item_title_tv, "field 'model_group_list_item_title_tv'");
    target.model_group_list_item_title_tv = (TextView) finder.castView(view, R.id.model_group_list_item_title_tv, "field 'model_group_list_item_title_tv'");
    view = finder.findRequiredView(source, R.id.model_group_list_item_name_tv, "field 'model_group_list_item_name_tv'");
    target.model_group_list_item_name_tv = (TextView) finder.castView(view, R.id.model_group_list_item_name_tv, "field 'model_group_list_item_name_tv'");
    view = finder.findRequiredView(source, R.id.model_group_list_item_note_layout, "field 'model_group_list_item_note_layout'");
    target.model_group_list_item_note_layout = (LinearLayout) finder.castView(view, R.id.model_group_list_item_note_layout, "field 'model_group_list_item_note_layout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the holder drop its references to the row's views.
    target.model_group_list_item_layout = null;
    target.model_group_list_item_title_tv = null;
    target.model_group_list_item_name_tv = null;
    target.model_group_list_item_note_layout = null;
  }
}
