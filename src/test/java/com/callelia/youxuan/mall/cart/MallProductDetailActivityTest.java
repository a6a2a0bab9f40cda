/*
 * Opens MallProductDetailActivity for product p1001 against BackendServer as the user signed in by
 * setUp. The test waits for the page to load and checks the name with the shown and member prices.
 * It then opens the SKU sheet from the join-cart button, picks the 1000g SKU, taps plus once and
 * submits. After the main looper settles, it reads the cart back from the server through
 * MallService and expects a single line for that SKU. tearDown lets pending posted work run before
 * pausing, stopping and destroying the activity, if one was built.
 */
package com.callelia.youxuan.mall.cart;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mall.cart.dto.MallCartDTO;
import com.callelia.youxuan.mall.cart.dto.MallCartListDTO;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The product page of the chocolate shake against the backend stand-in, for a new shopper: it shows
 * the first SKU's prices, and adding the SKU chosen in its SKU sheet puts that SKU in the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class MallProductDetailActivityTest {

    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if the test fails
     * before building it.
     */
    private ActivityController<MallProductDetailActivity> controller;
    private MallProductDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        SignedIn.as("13900000101", null);
    }

    @After
    public void tearDown() throws Exception {
        // what the taps posted runs first (ButterKnife takes clicks again only then)
        MainLooper.settle();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theSkuChosenGoesToTheCart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallProductDetailActivity.class)
                .putExtra("productId", "p1001").putExtra("activityId", "");
        controller = Robolectric.buildActivity(MallProductDetailActivity.class, intent).setup();
        activity = controller.get();
        // The name view is empty until the product loads, so the assertions below wait for it.
        MainLooper.until("the product shows", () -> text(R.id.mall_product_detail_name_tv).length() > 0);
        assertEquals("轻盈代餐奶昔 巧克力味", text(R.id.mall_product_detail_name_tv));
        // These are the shown price and the member price of the product's first SKU.
        assertEquals("¥169.0", text(R.id.mall_product_detail_show_price_tv));
        assertEquals("¥149.0", text(R.id.mall_product_detail_memberprice_tv));

        activity.findViewById(R.id.mall_product_detail_joincart).performClick();
        // The latest dialog is the SKU sheet that the join-cart tap just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Selects the SKU by its label inside the sheet's SKU list.
        Views.withText(sheet.findViewById(R.id.scroll_sku_list), "1000g").performClick();
        // One plus tap, which is why the cart line's count is 2 below.
        sheet.findViewById(R.id.btn_sku_quantity_plus).performClick();
        sheet.findViewById(R.id.btn_submit).performClick();
        // Lets the add-to-cart request finish before the cart is read back.
        MainLooper.settle();

        List<MallCartDTO> items = cart().getItems();
        assertEquals(1, items.size());
        // The line's item id is the one for the SKU picked in the sheet.
        assertEquals("i1001-3", items.get(0).getItemId());
        assertEquals(2, items.get(0).getCount());
        // This is the price the server reports for the line, compared within 0.001.
        assertEquals(309.0, items.get(0).getPrice(), 0.001);
    }

    private MallCartListDTO cart() throws Exception {
        // Reads the cart of whichever user is signed in at the time of the call.
        return Awaited.of(new MallService().getCartlist(ApplicationEx.getInstance().getAuthUserId())).value();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
