/*
 * Receives a chosen Sku, and each SkuAttribute as it is selected or unselected.
 */
package com.callelia.youxuan.mall.sku.view;

import com.callelia.youxuan.mall.sku.bean.Sku;
import com.callelia.youxuan.mall.sku.bean.SkuAttribute;

public interface OnSkuListener {

    void onSkuSelected(Sku sku);

    void onSelect(SkuAttribute selectedSku);

    void onUnselected(SkuAttribute unselectedSku);
}
