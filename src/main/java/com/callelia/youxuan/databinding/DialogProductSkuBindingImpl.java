/*
 * Wires the views of an inflated dialog_product_sku layout into DialogProductSkuBinding and runs a
 * rebind cycle with no expressions to evaluate. A static table gives each view that has an id a
 * slot. mapBindings fills an array in one walk of the view tree. The constructor then hands the
 * slots to the base class in its parameter order.
 */
package com.callelia.youxuan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callelia.youxuan.R;

public class DialogProductSkuBindingImpl extends DialogProductSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // 为上面两个Array赋值
    static {
        // There are no included sub-layouts, so mapBindings resolves views only through
        // sViewsWithIds.
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds
                .put(R.id.ib_sku_close, 1);
        sViewsWithIds
                .put(R.id.ll_sku_price, 2);
        sViewsWithIds
                .put(R.id.tv_sku_selling_price, 3);
        sViewsWithIds
                .put(R.id.tv_sku_selling_price_unit, 4);
        sViewsWithIds
                .put(R.id.tv_sku_selling_privilege_price, 5);
        sViewsWithIds
                .put(R.id.tv_sku_info, 6);
        sViewsWithIds
                .put(R.id.scroll_sku_list, 7);
        // The quantity row takes slots 8 to 12, after the SKU views at 1 to 7.
        sViewsWithIds
                .put(R.id.tv_sku_quantity_label, 8);
        sViewsWithIds
                .put(R.id.tv_sku_quantity, 9);
        sViewsWithIds
                .put(R.id.btn_sku_quantity_minus, 10);
        sViewsWithIds
                .put(R.id.et_sku_quantity_input, 11);
        sViewsWithIds
                .put(R.id.btn_sku_quantity_plus, 12);
        sViewsWithIds
                .put(R.id.btn_submit, 13);
        sViewsWithIds
                .put(R.id.iv_sku_logo, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set means everything counts as dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DialogProductSkuBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root LinearLayout and slots 1 to 14 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // 为 views 数组 中View赋值
    private DialogProductSkuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. bindings[10]
        // (btn_sku_quantity_minus) comes first and bindings[14] (iv_sku_logo) sixth. The 0 means
        // no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Button) bindings[13]
                , (android.widget.EditText) bindings[11]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (com.callelia.youxuan.mall.sku.view.SkuSelectScrollView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once that
        // request is processed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // 请求数据绑定
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes the check see the value last written by invalidateAll or executeBindings
        // on another thread.
        synchronized (this) {
            // mDirtyFlags 不等于 0 则有数据更新
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The field is copied and cleared under the lock, and nothing reads the copy afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no id can arrive, so every change reports false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
