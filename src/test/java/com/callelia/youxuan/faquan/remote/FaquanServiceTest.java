/*
 * Exercises FaquanService's calls against BackendServer, waiting on each returned Observable
 * through Awaited. Before each test, setUp starts the server, points RxService at its URL and
 * signs in the seeded phone number, so every call goes to that server as that user. The tests
 * cover the home page tabs and banners, the material lists paged from index 0 with and without a
 * keyword, and the short-link key with the mini-program code it opens, including a key the server
 * does not know.
 */
package com.callelia.youxuan.faquan.remote;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.faquan.dto.ShareHomePageDTO;
import com.callelia.youxuan.faquan.dto.ShareMaterialDTO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The share material through FaquanService against the backend stand-in: the tabs with their
 * banners, the material of a tab page by page and by keyword, and the short link and
 * mini-program code a saved material's poster carries.
 */
@RunWith(RobolectricTestRunner.class)
public class FaquanServiceTest {

    /**
     * A field initialised per instance; JUnit builds a new test instance for each test, so no test
     * shares it.
     */
    private final FaquanService faquanService = new FaquanService();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        // Every call below runs as the user seeded for this phone number.
        SignedIn.as("13800138000", null);
    }

    @Test
    public void theTabsComeWithTheirBanners() throws Exception {
        ShareHomePageDTO home = Awaited.of(faquanService.getFaquanMain()).value();

        assertEquals(2, home.getTabs().size());
        assertEquals("MERCHANDISE_RECOMMEND", home.getTabs().get(0).getId());
        assertEquals(1, home.getRecommendBanners().size());
        assertEquals("sb1", home.getRecommendBanners().get(0).getEventId());
        assertEquals(1, home.getMaterialBanners().size());
        assertEquals("sb2", home.getMaterialBanners().get(0).getEventId());
    }

    @Test
    public void materialIsListedByCategoryPageByPageAndByKeyword() throws Exception {
        // With a null keyword the whole category is paged. Page 0 returns three materials, and
        // page 1 returns the one left over.
        List<ShareMaterialDTO> first = Awaited.of(faquanService.getFaquanMainList("MERCHANDISE_RECOMMEND", 0, null)).value();
        List<ShareMaterialDTO> second = Awaited.of(faquanService.getFaquanMainList("MERCHANDISE_RECOMMEND", 1, null)).value();

        assertEquals(3, first.size());
        assertEquals("奶昔上新", first.get(0).getTitle());
        // The third material carries two products. The second product is checked down to its id
        // and its single picture.
        assertEquals(2, first.get(2).getProducts().size());
        assertEquals("p3002", first.get(2).getProducts().get(1).getProductId());
        assertEquals(1, first.get(2).getProducts().get(1).getPics().size());
        assertEquals(1, second.size());
        assertEquals("camp21", second.get(0).getProducts().get(0).getCampId());

        // the taken-down one is left out; one without products has an empty list
        List<ShareMaterialDTO> marketing = Awaited.of(faquanService.getFaquanMainList("MARKETING_MATERIAL", 0, null)).value();
        assertEquals(2, marketing.size());
        assertTrue(marketing.get(1).getProducts().isEmpty());

        // by title or by a product's name, over every category
        List<ShareMaterialDTO> found = Awaited.of(faquanService.getFaquanMainList("ALL", 0, "零食")).value();
        // Two matches come back across all categories, and their order is asserted as the server
        // returns it.
        assertEquals(2, found.size());
        assertEquals("零食礼包", found.get(0).getTitle());
        assertEquals("开店双礼包", found.get(1).getTitle());
    }

    @Test
    public void aProductsLinkKeyOpensItsMiniProgramCode() throws Exception {
        String key = Awaited.of(faquanService.generateLink("p3001", "", "")).value().getKey();

        // Asking twice for the same product gives the same key, so the key belongs to the product
        // and is not minted per request.
        assertEquals(key, Awaited.of(faquanService.generateLink("p3001", "", "")).value().getKey());
        String code = Awaited.of(faquanService.getXCXProductQrcode(key, "", "")).value();
        // The returned code embeds the key and ends with the product-detail page path.
        assertTrue(code.contains(key));
        assertTrue(code.endsWith("page=pages/index/pages/product-detail/main"));

        // An unknown key makes the call fail instead of returning a value, and Awaited keeps the
        // server's message.
        Awaited<String> unknown = Awaited.of(faquanService.getXCXProductQrcode("nokey", "", ""));
        assertTrue(unknown.failed());
        assertEquals("链接不存在: nokey", unknown.errorMsg());
    }
}
