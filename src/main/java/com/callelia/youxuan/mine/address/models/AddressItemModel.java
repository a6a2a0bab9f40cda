/*
 * Shows one saved address as a row in an Epoxy list and turns taps on that row into events on
 * RxBus. The model holds the address and an isInScope flag, and when Epoxy calls bind it hands
 * both to the ViewHolder. The holder fills in the text, shows the row in grey when the flag is
 * false, and registers click handlers. While the flag is true, each handler posts the address
 * under a tag that names the action.
 */
package com.callelia.youxuan.mine.address.models;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.AdapterNotifyListener;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.address.dto.OrderAddressDTO;

public class AddressItemModel extends EpoxyModelWithHolder<AddressItemModel.ViewHolder> {

    private static final int TYPE_CHECK = -1;

    OrderAddressDTO address;

    AdapterNotifyListener adapterNotifyListener;

    /**
     * Starts as true, so a row is shown active unless the flag is set to false.
     */
    boolean isInScope = true;

    @Override
    protected ViewHolder createNewHolder() {
        return new ViewHolder();
    }

    @Override
    public void bind(ViewHolder holder) {
        super.bind(holder);
        // Both values are read only at bind time, so a change to either shows only after the row
        // is bound again.
        holder.bind(address, isInScope);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_address_item;
    }

    static class ViewHolder extends BaseEpoxyHolder {
        TextView textAddress;
        TextView textNameAndPhone;
        TextView btnSetDefaultAddress;
        TextView btnEdit;

        /**
         * Grey that replaces the theme colours on rows whose isInScope is false.
         */
        int disableColor = Color.parseColor("#cccccc");

        void bind(final OrderAddressDTO address, boolean isInScope) {
            // A null address returns before any view is touched, so a reused holder keeps the text
            // and listeners from its previous bind.
            if (address == null) return;
            if (isInScope) {
                textAddress.setTextColor(getContext().getResources().getColor(R.color.text_primary));
                textNameAndPhone.setTextColor(getContext().getResources().getColor(R.color.text_annotation));
                btnEdit.setTextColor(getContext().getResources().getColor(R.color.text_annotation));
                btnEdit.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_ic_edit_s, 0, 0, 0);
            } else {
                textAddress.setTextColor(disableColor);
                textNameAndPhone.setTextColor(disableColor);
                btnEdit.setTextColor(disableColor);
                btnEdit.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_ic_edit_s_gray, 0, 0, 0);

            }
            // A missing district becomes an empty string and its commas are removed, so a district
            // "A,B" with address "C" displays as "ABC".
            String district = StringUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict();
            district = district.replaceAll(",", "");
            textAddress.setText(String.format("%s%s", district, address.getAddress()));
            // Name and phone are separated by a fixed run of spaces.
            textNameAndPhone.setText(String.format("%s        %s", address.getName(), address.getPhone()));

            refreshIsDefaultAddress(address, isInScope);

            // Each listener captures this bind's address and flag, so when the flag is false a
            // click is consumed without posting anything. Subscribers tell the actions apart by
            // the tag string.
            btnSetDefaultAddress.setOnClickListener(view -> {
                if (isInScope) {
                    RxBus.getDefault().post(address, "setDefaultAddress");
                }
            });

            btnEdit.setOnClickListener(view -> {
                if (isInScope) {
                    RxBus.getDefault().post(address, "editAddress");
                }
            });

            itemView.setOnClickListener(view -> {
                if (isInScope) {
                    RxBus.getDefault().post(address, "checkAddress");
                }
            });

            // Returning true marks the long press as handled even when nothing is posted, so no
            // ordinary click fires after it.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (isInScope) {
                        RxBus.getDefault().post(address, "deleteAddress");
                    }
                    return true;
                }
            });
        }

        private void refreshIsDefaultAddress(OrderAddressDTO address, boolean isInScope) {
            // An isDefault of 0 gets the first label with the checked icon, and any other value
            // gets the second label with the unchecked icon. In both cases the grey colour and
            // grey icon are used when the row is out of scope.
            if (address.getIsDefault() == 0) {
                btnSetDefaultAddress.setText("默认地址");
                btnSetDefaultAddress.setTextColor(isInScope ? getContext().getResources().getColor(R.color.colorPrimary) : disableColor);
                btnSetDefaultAddress.setCompoundDrawablesWithIntrinsicBounds(isInScope ? R.mipmap.checkbox_check : R.mipmap.common_ic_finsh_gray, 0, 0, 0);
            } else {
                btnSetDefaultAddress.setText("设为默认地址");
                btnSetDefaultAddress.setTextColor(isInScope ? getContext().getResources().getColor(R.color.text_annotation) : disableColor);
                btnSetDefaultAddress.setCompoundDrawablesWithIntrinsicBounds(isInScope ? R.mipmap.checkbox_no_check : R.mipmap.common_ic_radio_empty, 0, 0, 0);
            }
        }
    }

}
