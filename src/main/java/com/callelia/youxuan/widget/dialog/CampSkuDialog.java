/*
 * Presents a full-width bottom dialog in which the user picks one SKU by its attributes and
 * submits it. setData stores the SKU list and callback and loads the price format string. It then
 * calls updateSkuData, which hands the list to the attribute widget and preselects the first SKU
 * when its count is above zero. As the user picks attributes, the widget's OnSkuListener callbacks
 * update selectedSku, the image, the prices, the prompt or summary text, and whether submit is
 * enabled. Submit reports the selected SKU with a quantity of 1 to the callback, then dismisses
 * the dialog.
 */
package com.callelia.youxuan.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.databinding.DialogCampSkuBinding;
import com.callelia.youxuan.mall.sku.bean.Sku;
import com.callelia.youxuan.mall.sku.bean.SkuAttribute;
import com.callelia.youxuan.mall.sku.view.OnSkuListener;

import java.text.DecimalFormat;
import java.util.List;

public class CampSkuDialog extends Dialog {

    /**
     * Kept for layout inflation, string resource lookups and image loading.
     */
    private Context context;

    private DialogCampSkuBinding binding;

    private List<Sku> skuList;

    /**
     * The fully chosen SKU. It is reset to null when the widget reports an unselected attribute,
     * and submit passes its current value to the callback.
     */
    private Sku selectedSku;

    /**
     * Loaded in setData. onSkuSelected formats prices with priceFormat, so setData has to run
     * before the user can complete a selection.
     */
    private String priceFormat;
    private String stockQuantityFormat;

    private Callback callback;

    private int maxCount;

    public CampSkuDialog(Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public CampSkuDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        initView();
    }

    private void initView() {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_camp_sku, null, false);
        setContentView(binding.getRoot());

        this.binding.ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.binding.scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onUnselected(SkuAttribute skuAttribute) {//未选

                // An attribute was deselected: drop the chosen SKU and disable submit until a full
                // selection is made again.
                selectedSku = null;

                String attr = binding.scrollSkuList.getFirstUnelectedAttributeName();

                // The prompt prefix is followed by the name of the first attribute still unchosen,
                // as reported by the widget.
                binding.tvSkuInfo.setText("请选择："+attr);

                binding.btnSubmit.setEnabled(false);

            }

            @Override
            public void onSelect(SkuAttribute skuAttribute) {//选了一半

                // A partial selection only refreshes the prompt. It does not touch selectedSku or
                // the submit button's enabled state.
                String attr = binding.scrollSkuList.getFirstUnelectedAttributeName();

                binding.tvSkuInfo.setText("请选择："+attr);

            }

            @Override
            public void onSkuSelected(Sku sku) {//都选
                selectedSku = sku;

                StImageUtils.loadCommonImage(context, selectedSku.getIconUrl(), 0, binding.ivSkuLogo);
                binding.tvSkuSellingPrice.setText(String.format(priceFormat, selectedSku.getPrice()));
                binding.tvSkuSellingPrivilegePrice.setText(String.format(priceFormat, selectedSku.getPrivilegePrice()));


                List<SkuAttribute> attributes = selectedSku.getAttributes();

                StringBuilder builder = new StringBuilder();

                for(int i = 0; i < attributes.size(); i++){

                    if(i != 0){
                        builder.append("　");
                    }

                    builder.append("\""+attributes.get(i).getValue()+"\"");

                }

                binding.tvSkuInfo.setText("已选：" + builder.toString());

                binding.btnSubmit.setEnabled(true);
            }
        });

        this.binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always reports a quantity of 1, then closes the dialog.
                callback.onAdded(selectedSku, 1);
                dismiss();
            }
        });
    }

    /**
     * Must be called before the dialog is used: it supplies the list, the callback and the format
     * strings that every later update relies on.
     */
    public void setData(List<Sku> skuList, Callback callback) {
        this.skuList = skuList;
        this.callback = callback;
        this.maxCount = maxCount;

        this.priceFormat = this.context.getString(R.string.comm_price_format);
        this.stockQuantityFormat = this.context.getString(R.string.product_detail_sku_stock);

        updateSkuData();
        updateQuantityOperator(1);
    }

    private void updateQuantityOperator(int count) {
    }

    private void updateSkuData() {
        // The widget receives the whole list before any SKU is preselected.
        this.binding.scrollSkuList.setSkuList(this.skuList);

        // Expects a non-empty list, since get(0) throws on an empty one. When the first SKU's
        // count is zero or less, nothing is preselected and the views keep their current content.
        Sku sku = this.skuList.get(0);
        if (sku.getCount() > 0) {

            //默认选中
            this.selectedSku = sku;

            //SKU属性选择
            this.binding.scrollSkuList.setSelectedSku(this.selectedSku);

            //图片
            StImageUtils.loadCommonImage(context, this.selectedSku.getIconUrl(), 0, this.binding.ivSkuLogo);

            //价格
            this.binding.tvSkuSellingPrice.setText(String.format(this.priceFormat, this.selectedSku.getPrice()));
            this.binding.tvSkuSellingPrivilegePrice.setText(String.format(this.priceFormat, this.selectedSku.getPrivilegePrice()));

            //提交按钮
            this.binding.btnSubmit.setEnabled(this.selectedSku.getCount() > 0);

            //选择描述
            List<SkuAttribute> attributes = this.selectedSku.getAttributes();

            StringBuilder builder = new StringBuilder();

            // Builds the same quoted, full-width-space-separated summary as onSkuSelected.
            for(int i = 0; i < attributes.size(); i++){

                if(i != 0){
                    builder.append("　");
                }

                builder.append("\""+attributes.get(i).getValue()+"\"");

            }

            this.binding.tvSkuInfo.setText("已选：" + builder.toString());

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = this.getWindow();
        // Pans the window for the soft keyboard, anchors it to the bottom, makes it fill the
        // screen and zeroes the decor padding, so the content reaches the screen edges.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Two decimals in the default locale, so 3.14159 becomes 3.14.
     */
    public String formatNumber(double number) {
        return String.format("%.2f", number);
    }

    /**
     * Null yields an empty string. Otherwise a DecimalFormat pattern applies, so 2.5 with "0.00"
     * gives 2.50.
     */
    public String formatNumber(Object number, String format) {
        return number != null ? new DecimalFormat(format).format(number) : "";
    }

    /**
     * Receives the chosen SKU and the quantity when submit is pressed.
     */
    public interface Callback{
        void onAdded(Sku selectedSku, int count);
    }

}
