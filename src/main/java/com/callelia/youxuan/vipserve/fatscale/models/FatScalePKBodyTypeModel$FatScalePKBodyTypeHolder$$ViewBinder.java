/*
 * Looks up seven required views in the bound source, casts each to its declared widget type and
 * stores it on the body-type holder: an image, a name text and a date text for each of two
 * records, plus the question image view. unbind sets the same seven fields to null.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FatScalePKBodyTypeModel$FatScalePKBodyTypeHolder$$ViewBinder<T extends FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView raises an error naming the field if the id is absent from the layout,
        // and castView checks the widget type, so a layout change that drops or retypes one of
        // these ids fails here at bind rather than later.
        target.fatscale_pk_bodytype_first_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fatscale_pk_bodytype_first_iv, "field 'fatscale_pk_bodytype_first_iv'"), R.id.fatscale_pk_bodytype_first_iv, "field 'fatscale_pk_bodytype_first_iv'");
        target.fatscale_pk_bodytype_first_name_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fatscale_pk_bodytype_first_name_tv, "field 'fatscale_pk_bodytype_first_name_tv'"), R.id.fatscale_pk_bodytype_first_name_tv, "field 'fatscale_pk_bodytype_first_name_tv'");
        target.fatscale_pk_bodytype_first_date_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fatscale_pk_bodytype_first_date_tv, "field 'fatscale_pk_bodytype_first_date_tv'"), R.id.fatscale_pk_bodytype_first_date_tv, "field 'fatscale_pk_bodytype_first_date_tv'");
        // The second set mirrors the first with its own ids; both sets must exist in the same
        // layout.
        target.fatscale_pk_bodytype_second_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fatscale_pk_bodytype_second_iv, "field 'fatscale_pk_bodytype_second_iv'"), R.id.fatscale_pk_bodytype_second_iv, "field 'fatscale_pk_bodytype_second_iv'");
        target.fatscale_pk_bodytype_second_name_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fatscale_pk_bodytype_second_name_tv, "field 'fatscale_pk_bodytype_second_name_tv'"), R.id.fatscale_pk_bodytype_second_name_tv, "field 'fatscale_pk_bodytype_second_name_tv'");
        target.fatscale_pk_bodytype_second_date_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fatscale_pk_bodytype_second_date_tv, "field 'fatscale_pk_bodytype_second_date_tv'"), R.id.fatscale_pk_bodytype_second_date_tv, "field 'fatscale_pk_bodytype_second_date_tv'");
        target.fatscale_pk_bodytype_question_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fatscale_pk_bodytype_question_iv, "field 'fatscale_pk_bodytype_question_iv'"), R.id.fatscale_pk_bodytype_question_iv, "field 'fatscale_pk_bodytype_question_iv'");
    }

    /**
     * Nulling each field keeps the holder from pointing at views of a detached item; this list
     * must match the fields bind assigns.
     */
    public void unbind(T target) {
        target.fatscale_pk_bodytype_first_iv = null;
        target.fatscale_pk_bodytype_first_name_tv = null;
        target.fatscale_pk_bodytype_first_date_tv = null;
        target.fatscale_pk_bodytype_second_iv = null;
        target.fatscale_pk_bodytype_second_name_tv = null;
        target.fatscale_pk_bodytype_second_date_tv = null;
        target.fatscale_pk_bodytype_question_iv = null;
    }
}
