/*
 * A bottom sheet dialog where the user picks a product attribute and a quantity. newInstance
 * stores the attribute list and takes the first entry's count as the maximum quantity.
 * onCreateDialog builds a full-width dialog anchored to the bottom, registers with RxBus, binds
 * the views through the generated ViewBinder and runs initView. Clicks on the minus and plus views
 * change mProductCount within 1 to mMaxCount and update the count text; dismiss and onCancel
 * unregister from RxBus.
 */
package com.callelia.youxuan.mall.cart.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.cart.dto.AttributeDTO;
import com.callelia.youxuan.mall.cart.dto.AttributeValueDTO;
import com.callelia.youxuan.widget.FlowRadioGroup;

import java.util.List;

public class MallProductAttributeDialog extends DialogFragment {

    ImageView attribute_product_image;
    TextView attribute_product_showprice_tv;
    TextView attribute_product_name_tv;
    TextView attribute_value_name_tv;
    FlowRadioGroup attribute_value_radiogroup;
    TextView attribute_product_minus_textview;
    TextView attribute_product_count_textview;
    TextView attribute_product_plus_textview;
    TextView attribute_confirm_layout;


    private List<AttributeDTO> mAttributeDtos;
    private AttributeDTO mSelectedAttributeDTO;

    /**
     * Starts at 1, and minusProductCount never lets it drop below that.
     */
    private int mProductCount = 1;
    /**
     * Stays 0 if the dialog is made with the public constructor instead of newInstance;
     * plusProductCount then refuses every increase, since 1 >= 0.
     */
    private int mMaxCount;

    public MallProductAttributeDialog() {

    }

    /**
     * dtos must be a non-empty list. Otherwise get(0) throws. The selected attribute's count is
     * the upper bound for the quantity. The values are kept only in fields, not in the arguments
     * Bundle.
     */
    public static MallProductAttributeDialog newInstance(List<AttributeDTO> dtos) {

        MallProductAttributeDialog mallProductAttributeDialog = new MallProductAttributeDialog();
        mallProductAttributeDialog.mAttributeDtos = dtos;
        //默认选中第1个属性
        mallProductAttributeDialog.mSelectedAttributeDTO = dtos.get(0);
        mallProductAttributeDialog.mMaxCount = mallProductAttributeDialog.mSelectedAttributeDTO.getCount();

        return mallProductAttributeDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // R.style.BottomDialog is passed as the theme; the window attributes set below make the
        // dialog match the screen width and sit at the bottom edge.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(STYLE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_mall_product_attribute);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // Registered here and unregistered in dismiss or onCancel.
        RxBus.getDefault().register(this);

        // Must run after setContentView, because the ViewBinder finds the views inside the
        // dialog's content.
        ButterKnife.bind(this, dialog);

        initView();

        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        RxBus.getDefault().unregister(this);
    }



    private void initView() {

        // mAttributeDtos is null when the dialog was built without newInstance, and the list is
        // not restored from the arguments Bundle, so the loop is skipped in that case.
        if (mAttributeDtos == null) {
            return;
        }

        //属性
        for (final AttributeDTO dto : mAttributeDtos) {

            List<AttributeValueDTO> valueDTOs = dto.getAttributeValueDto();

            for (int i = 0; i < valueDTOs.size(); i++) {

                final AttributeValueDTO valueDTO = valueDTOs.get(i);

            }
        }

    }



    public void onClick(View view) {

        // The views are told apart by id; the count view also forwards its clicks here, but no
        // case matches it, so those clicks and the confirm case change nothing.
        switch (view.getId()) {
            case R.id.attribute_product_minus_textview:
                minusProductCount();
                break;
            case R.id.attribute_product_plus_textview:
                plusProductCount();
                break;
            case R.id.attribute_confirm_layout:
                break;
        }
    }

    private void minusProductCount() {
        // Enforces the lower bound of 1; for example, at 1 a tap only shows the toast, and at 3
        // the count drops to 2 and the text shows "2".
        if (mProductCount <= 1) {
            ToastUtils.showShort("真的不能再少啦！");
            return;
        }
        mProductCount--;
        attribute_product_count_textview.setText("" + mProductCount);
    }

    private void plusProductCount() {
        // Enforces the upper bound taken from the selected attribute's count; with mMaxCount 5 and
        // the count at 5, the tap only shows "最多只能选5件哦！" and the count stays 5.
        if (mProductCount >= mMaxCount) {
            ToastUtils.showShort("最多只能选" + mMaxCount + "件哦！");
            return;
        }

        mProductCount++;
        // Prefixing "" turns the int into a String, so setText receives text rather than an int,
        // which TextView would treat as a string resource id.
        attribute_product_count_textview.setText("" + mProductCount);
    }
}
