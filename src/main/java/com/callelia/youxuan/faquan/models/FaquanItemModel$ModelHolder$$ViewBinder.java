/*
 * Fills the holder's view fields with views found by resource id inside the inflated item layout,
 * and clears them again. Each lookup goes through findRequiredView, so a layout lacking one of
 * these ids fails at bind time with a message naming the field. castView then applies the field's
 * declared type. unbind drops every reference so the holder stops pointing at views it no longer
 * owns.
 */
package com.callelia.youxuan.faquan.models;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.ScrollGridView;

/**
 * Binds the eleven fields of FaquanItemModel.ModelHolder. The ids, field names and casts must stay
 * in step with both the holder's declarations and the faquan_item_layout resource.
 */
public class FaquanItemModel$ModelHolder$$ViewBinder<T extends FaquanItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line finds a view by id under source and casts it to the field's type. The string names
     * the field in the error raised when the id is missing or the type does not match.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The whole-row container; FaquanItemModel.bind attaches the row click listener here.
        target.faquan_item_layout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.faquan_item_layout, "field 'faquan_item_layout'"), R.id.faquan_item_layout, "field 'faquan_item_layout'");
        target.faquan_item_avatar_iv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_avatar_iv, "field 'faquan_item_avatar_iv'"), R.id.faquan_item_avatar_iv, "field 'faquan_item_avatar_iv'");
        target.faquan_item_name_tv = (TextView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_name_tv, "field 'faquan_item_name_tv'"), R.id.faquan_item_name_tv, "field 'faquan_item_name_tv'");
        target.faquan_item_share_num_tv = (TextView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_share_num_tv, "field 'faquan_item_share_num_tv'"), R.id.faquan_item_share_num_tv, "field 'faquan_item_share_num_tv'");
        target.faquan_item_share_date_tv = (TextView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_share_date_tv, "field 'faquan_item_share_date_tv'"), R.id.faquan_item_share_date_tv, "field 'faquan_item_share_date_tv'");
        target.faquan_item_content_tv = (TextView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_content_tv, "field 'faquan_item_content_tv'"), R.id.faquan_item_content_tv, "field 'faquan_item_content_tv'");
        // The picture grid is the project's ScrollGridView, so the layout must declare that class
        // for the cast to succeed.
        target.faquan_item_pictures_gridview = (ScrollGridView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_pictures_gridview, "field 'faquan_item_pictures_gridview'"), R.id.faquan_item_pictures_gridview, "field 'faquan_item_pictures_gridview'");
        target.faquan_item_date_tv = (TextView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_date_tv, "field 'faquan_item_date_tv'"), R.id.faquan_item_date_tv, "field 'faquan_item_date_tv'");
        target.faquan_item_pictures_download_tv = (TextView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_pictures_download_tv, "field 'faquan_item_pictures_download_tv'"), R.id.faquan_item_pictures_download_tv, "field 'faquan_item_pictures_download_tv'");
        target.faquan_item_share_weixin_iv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_share_weixin_iv, "field 'faquan_item_share_weixin_iv'"), R.id.faquan_item_share_weixin_iv, "field 'faquan_item_share_weixin_iv'");
        target.faquan_item_share_circle_iv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.faquan_item_share_circle_iv, "field 'faquan_item_share_circle_iv'"), R.id.faquan_item_share_circle_iv, "field 'faquan_item_share_circle_iv'");

    }

    /**
     * Nulls every field that bind set, in the same order, so no view reference outlives the
     * binding.
     */
    @Override
    public void unbind(T target) {
        target.faquan_item_layout = null;
        target.faquan_item_avatar_iv = null;
        target.faquan_item_name_tv = null;
        target.faquan_item_share_num_tv = null;
        target.faquan_item_share_date_tv = null;
        target.faquan_item_content_tv = null;
        target.faquan_item_pictures_gridview = null;
        target.faquan_item_date_tv = null;
        target.faquan_item_pictures_download_tv = null;
        target.faquan_item_share_weixin_iv = null;
        target.faquan_item_share_circle_iv = null;
    }
}
