/*
 * Fills the six header-row fields of HeadViewHolder from its layout by id: five TextViews for
 * state, carrier name, waybill number, service phone and data-source hint, plus the carrier logo
 * ImageView. Each lookup is required, so binding fails with a message naming the field if the
 * header layout lacks that id. unbind sets all six back to null, and the holder's bindData
 * dereferences every one of them, so it must not run after unbind.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class OrderLogisticsInfoActivity$HeadViewHolder$$ViewBinder<T extends OrderLogisticsInfoActivity.HeadViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string is passed to both the lookup and the cast so either failure names
        // the same field.
        target.stateText = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.logistics_state, "field 'stateText'"), R.id.logistics_state, "field 'stateText'");
        target.companyNameText = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.logistics_company_name, "field 'companyNameText'"), R.id.logistics_company_name, "field 'companyNameText'");
        target.serialNoText = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.logistics_company_serial_no, "field 'serialNoText'"), R.id.logistics_company_serial_no, "field 'serialNoText'");
        target.telNoText = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.logistics_company_tel_no, "field 'telNoText'"), R.id.logistics_company_tel_no, "field 'telNoText'");
        target.hintText = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.logistics_hint_text, "field 'hintText'"), R.id.logistics_hint_text, "field 'hintText'");
        target.logoImageView = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.logistics_company_logo, "field 'logoImageView'"), R.id.logistics_company_logo, "field 'logoImageView'");
    }

    @Override
    public void unbind(T target) {
        target.stateText = null;
        target.companyNameText = null;
        target.serialNoText = null;
        target.telNoText = null;
        target.hintText = null;
        target.logoImageView = null;
    }
}
