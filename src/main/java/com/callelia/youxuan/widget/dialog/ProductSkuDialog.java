package com.callelia.youxuan.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alveren.stcore.hepler.StImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.databinding.DialogProductSkuBinding;
import com.callelia.youxuan.mall.cart.dto.MallProductDetailDTO;
import com.callelia.youxuan.mall.sku.bean.Sku;
import com.callelia.youxuan.mall.sku.bean.SkuAttribute;
import com.callelia.youxuan.mall.sku.view.OnSkuListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for choosing one SKU of a product by its attributes and how many to take. Submit
 * passes the chosen SKU and the quantity to the Callback. The quantity stays between 1 and the
 * smaller of the product's maxSize (when set) and the SKU's stock.
 */
public class ProductSkuDialog extends Dialog {

    private Context context;

    private DialogProductSkuBinding binding;

    private List<Sku> skuList;

    private Sku selectedSku;

    /**
     * Members pay the privilege price, others the normal price; the price the user pays is the
     * one drawn in the primary colour.
     */
    private boolean isMember;

    private String priceFormat;
    private String stockQuantityFormat;

    private Callback callback;

    /** The product's limit per order; 0 or less for none. */
    private int maxSize;

    private int quantity = 1;

    public ProductSkuDialog(Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public ProductSkuDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        initView();
    }

    private void initView() {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_product_sku, null, false);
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
                // Submit waits for a full attribute choice again.
                selectedSku = null;

                String attr = binding.scrollSkuList.getFirstUnelectedAttributeName();
                binding.tvSkuInfo.setText("请选择：" + attr);
                binding.btnSubmit.setEnabled(false);
            }

            @Override
            public void onSelect(SkuAttribute skuAttribute) {//选了一半
                String attr = binding.scrollSkuList.getFirstUnelectedAttributeName();
                binding.tvSkuInfo.setText("请选择：" + attr);
            }

            @Override
            public void onSkuSelected(Sku sku) {//都选
                selectedSku = sku;
                showSelectedSku();
            }
        });

        this.binding.btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quantity <= 1) {
                    ToastUtils.showShort("真的不能再少啦！");
                    return;
                }
                updateQuantityOperator(quantity - 1);
            }
        });

        this.binding.btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int maxCount = getMaxCount();
                if (quantity >= maxCount) {
                    ToastUtils.showShort("最多只能选" + maxCount + "件哦！");
                    return;
                }
                updateQuantityOperator(quantity + 1);
            }
        });

        this.binding.etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field keeps the last quantity until something is typed.
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                int typed;
                try {
                    typed = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    typed = Integer.MAX_VALUE;
                }
                int maxCount = getMaxCount();
                if (typed > maxCount) {
                    ToastUtils.showShort("最多只能选" + maxCount + "件哦！");
                    updateQuantityOperator(maxCount);
                } else if (typed < 1) {
                    updateQuantityOperator(1);
                } else {
                    quantity = typed;
                }
            }
        });

        this.binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedSku == null) {
                    return;
                }
                callback.onAdded(selectedSku, quantity);
                dismiss();
            }
        });
    }

    /**
     * The SKUs are the product's attributeDto list and the per-order limit its maxSize. The first
     * SKU is preselected when it is in stock.
     */
    public void setData(MallProductDetailDTO productDetailDTO, boolean isMember, Callback callback) {
        this.skuList = productDetailDTO.getAttributeDto() != null ? productDetailDTO.getAttributeDto() : new ArrayList<Sku>();
        this.maxSize = productDetailDTO.getMaxSize();
        this.isMember = isMember;
        this.callback = callback;

        this.priceFormat = this.context.getString(R.string.comm_price_format);
        this.stockQuantityFormat = this.context.getString(R.string.product_detail_sku_stock);

        updateSkuData();
        updateQuantityOperator(1);
    }

    private void updateSkuData() {
        this.binding.scrollSkuList.setSkuList(this.skuList);
        this.binding.btnSubmit.setEnabled(false);

        if (this.skuList.isEmpty()) {
            return;
        }
        Sku sku = this.skuList.get(0);
        // Nothing is preselected when the first SKU is out of stock.
        if (sku.getCount() > 0) {
            //默认选中
            this.selectedSku = sku;
            this.binding.scrollSkuList.setSelectedSku(this.selectedSku);
            showSelectedSku();
        }
    }

    /**
     * Shows the picture, prices, stock and attributes of selectedSku and enables submit while it
     * is in stock.
     */
    private void showSelectedSku() {
        StImageUtils.loadCommonImage(context, selectedSku.getIconUrl(), 0, binding.ivSkuLogo);

        binding.tvSkuSellingPrice.setText(String.format(priceFormat, selectedSku.getPrice()));
        binding.tvSkuSellingPrivilegePrice.setText(String.format(priceFormat, selectedSku.getPrivilegePrice()));
        int payColor = ContextCompat.getColor(context, R.color.colorPrimary);
        int otherColor = ContextCompat.getColor(context, R.color.text_annotation);
        binding.tvSkuSellingPrice.setTextColor(isMember ? otherColor : payColor);
        binding.tvSkuSellingPrivilegePrice.setTextColor(isMember ? payColor : otherColor);

        binding.tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getCount()));

        List<SkuAttribute> attributes = selectedSku.getAttributes();
        StringBuilder builder = new StringBuilder();
        if (attributes != null) {
            for (int i = 0; i < attributes.size(); i++) {
                if (i != 0) {
                    builder.append("　");
                }
                builder.append("\"" + attributes.get(i).getValue() + "\"");
            }
        }
        binding.tvSkuInfo.setText("已选：" + builder.toString());

        binding.btnSubmit.setEnabled(selectedSku.getCount() > 0);

        // A quantity above the new SKU's limit comes down to it.
        if (quantity > getMaxCount()) {
            updateQuantityOperator(getMaxCount());
        }
    }

    /**
     * The largest quantity allowed: the product's maxSize, and the stock of the chosen SKU; at
     * least 1.
     */
    private int getMaxCount() {
        int maxCount = Integer.MAX_VALUE;
        if (maxSize > 0) {
            maxCount = maxSize;
        }
        if (selectedSku != null) {
            maxCount = Math.min(maxCount, selectedSku.getCount());
        }
        return Math.max(1, maxCount);
    }

    private void updateQuantityOperator(int count) {
        quantity = count;
        String text = String.valueOf(count);
        if (!text.equals(binding.etSkuQuantityInput.getText().toString())) {
            binding.etSkuQuantityInput.setText(text);
            binding.etSkuQuantityInput.setSelection(text.length());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = this.getWindow();
        // Full width at the bottom with no decor padding; the keyboard pans the window.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    public interface Callback {
        void onAdded(Sku selectedSku, int count);
    }
}
