package com.callelia.youxuan.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mall.cart.dto.MallProductDetailDTO;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mall.sku.bean.Sku;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Choosing a SKU by its attributes in the product page's SKU sheet, with the SKUs the stand-in
 * serves for the chocolate shake (规格 500g/1000g x 包装 袋装/礼盒装, 500g 礼盒装 sold out, at most
 * 10 an order): the values picked name the SKU that goes to the cart, a sold-out combination can't
 * be picked, and the quantity stays within the stock and the limit.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSkuDialogTest {

    private Activity activity;
    private ProductSkuDialog dialog;
    private Sku added;
    private int addedCount;

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theAttributesPickedNameTheSkuAdded() throws Exception {
        open("p1001");
        // the first SKU (500g 袋装) comes preselected
        assertEquals("已选：\"500g\"　\"袋装\"", text(R.id.tv_sku_info));

        value("1000g").performClick();
        value("礼盒装").performClick();
        assertEquals("¥329.0", text(R.id.tv_sku_selling_price));
        assertEquals("¥299.0", text(R.id.tv_sku_selling_privilege_price));
        dialog.findViewById(R.id.btn_sku_quantity_plus).performClick();
        dialog.findViewById(R.id.btn_submit).performClick();

        assertEquals("i1001-4", added.getItemId());
        assertEquals(2, addedCount);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSoldOutCombinationCannotBePicked() throws Exception {
        open("p1001");

        // with 500g picked, 礼盒装 is out of stock; with 1000g it is there
        assertFalse(value("礼盒装").isEnabled());
        value("1000g").performClick();
        assertTrue(value("礼盒装").isEnabled());
        // unpicking 包装 leaves no SKU to submit
        value("袋装").performClick();
        assertEquals("请选择：包装", text(R.id.tv_sku_info));
        assertFalse(dialog.findViewById(R.id.btn_submit).isEnabled());

        // a product whose only SKU is sold out offers nothing to submit
        open("p1006");
        assertFalse(dialog.findViewById(R.id.btn_submit).isEnabled());
        dialog.findViewById(R.id.btn_submit).performClick();
        assertNull(added);
    }

    @Test
    public void theQuantityStaysWithinTheLimitAndTheStock() throws Exception {
        open("p1001");
        EditText quantity = dialog.findViewById(R.id.et_sku_quantity_input);

        // 500g 袋装 has 120 in stock, but one order takes at most 10
        quantity.setText("50");
        assertEquals("10", quantity.getText().toString());
        dialog.findViewById(R.id.btn_sku_quantity_plus).performClick();
        assertEquals("10", quantity.getText().toString());
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(10, addedCount);
    }

    /** The product's detail from the stand-in, shown in a new SKU sheet as the product page does. */
    private void open(String productId) throws Exception {
        MallProductDetailDTO detail = Awaited.of(new MallService().getProductDetail(null, productId, "")).value();
        added = null;
        dialog = new ProductSkuDialog(activity);
        dialog.setData(detail, false, new ProductSkuDialog.Callback() {
            @Override
            public void onAdded(Sku selectedSku, int count) {
                added = selectedSku;
                addedCount = count;
            }
        });
        dialog.show();
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The attribute value shown with that text in the SKU list. */
    private View value(String text) {
        View found = Views.withText((ViewGroup) dialog.findViewById(R.id.scroll_sku_list), text);
        if (found == null) {
            throw new AssertionError("No value " + text);
        }
        return found;
    }
}
