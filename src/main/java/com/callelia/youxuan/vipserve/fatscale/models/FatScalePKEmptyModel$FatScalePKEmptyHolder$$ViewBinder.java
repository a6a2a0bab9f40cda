/*
 * Finds each of the four views of the empty-state holder in the source by resource id, casts it to
 * the type of the matching holder field and stores it there; unbind clears the same four fields.
 * The text passed with each id names the field, so a failed lookup or cast can report which field
 * it was.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FatScalePKEmptyModel$FatScalePKEmptyHolder$$ViewBinder<T extends FatScalePKEmptyModel.FatScalePKEmptyHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing, so all four fields
    // are non-null once bind returns.
    view = finder.findRequiredView(source, R.id.fatscale_pk_empty_image, "field 'fatscale_pk_empty_image'");
    target.fatscale_pk_empty_image = finder.castView(view, R.id.fatscale_pk_empty_image, "field 'fatscale_pk_empty_image'");
    view = finder.findRequiredView(source, R.id.fatscale_pk_empty_text1, "field 'fatscale_pk_empty_text1'");
    target.fatscale_pk_empty_text1 = finder.castView(view, R.id.fatscale_pk_empty_text1, "field 'fatscale_pk_empty_text1'");
    view = finder.findRequiredView(source, R.id.fatscale_pk_empty_text2, "field 'fatscale_pk_empty_text2'");
    target.fatscale_pk_empty_text2 = finder.castView(view, R.id.fatscale_pk_empty_text2, "field 'fatscale_pk_empty_text2'");
    view = finder.findRequiredView(source, R.id.fatscale_pk_empty_button, "field 'fatscale_pk_empty_button'");
    target.fatscale_pk_empty_button = finder.castView(view, R.id.fatscale_pk_empty_button, "field 'fatscale_pk_empty_button'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the holder drop its references to the views once it is unbound.
    target.fatscale_pk_empty_image = null;
    target.fatscale_pk_empty_text1 = null;
    target.fatscale_pk_empty_text2 = null;
    target.fatscale_pk_empty_button = null;
  }
}
