package com.callelia.youxuan.mall.remote;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mall.index.dto.MallCategoryDto;
import com.callelia.youxuan.mall.index.dto.MallDesignTabInfoDto;
import com.callelia.youxuan.mall.index.dto.MallNewRecommendDataDto;
import com.callelia.youxuan.mall.index.dto.MallNewRecommendDto;
import com.callelia.youxuan.mall.index.dto.MallNewRecommendProductDto;
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.mall.index.dto.MallViewType1Dto;
import com.callelia.youxuan.mall.index.dto.MallViewType25Dto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeDto;
import com.callelia.youxuan.mall.index.models.MallModelsHelper;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The mall home, its tabs' content, the category products and the new products page, through
 * MallService against the backend stand-in (seed-mall.json).
 */
@RunWith(RobolectricTestRunner.class)
public class MallServiceTest {

    private final MallService mallService = new MallService();

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @Test
    public void homeTabsComeWithTheirCategories() throws Exception {
        List<MallDesignTabInfoDto> tabs = Awaited.of(mallService.getMallTabItemsNew()).value();

        assertEquals(3, tabs.size());
        assertEquals("精选", tabs.get(0).getItemName());
        assertEquals("轻食代餐", tabs.get(1).getItemName());
        assertEquals("运动装备", tabs.get(2).getItemName());
        // the first tab's entries link what their link types open: products of a category, the
        // member area, the gift bags, all categories, the sign-in gift bag
        List<Integer> linkTypes = new ArrayList<>();
        for (MallCategoryDto entry : tabs.get(0).getSecondItems()) {
            linkTypes.add(entry.getLinkType());
        }
        assertEquals(Arrays.asList(10, 8, 11, 15, 12), linkTypes);
        assertEquals("代餐奶昔", tabs.get(1).getSecondItems().get(0).getName());
        assertEquals("c4", tabs.get(1).getSecondItems().get(0).getLinkUrl());
    }

    /** A type 0 tab is one page of view types, in order, that MallListFragment's helper turns into rows. */
    @Test
    public void theFirstTabIsOnePageOfViewTypes() throws Exception {
        MallDesignTabInfoDto tab = Awaited.of(mallService.getMallTabItemsNew()).value().get(0);

        // As MallListFragment asks: the tab's id, its type, the page.
        List<MallViewTypeDto> blocks = Awaited.of(mallService.getMallTabInfosNew(tab.getItemId(), tab.getType(), 0)).value();

        List<Integer> types = new ArrayList<>();
        for (MallViewTypeDto block : blocks) {
            types.add(block.getType());
        }
        assertEquals(Arrays.asList(5, 30, 13, 2, 15, 22, 13, 6, 10), types);
        // The new-arrivals grid: products on sale that are new, each opening its detail.
        List<MallViewType1Dto> grid = blocks.get(3).getData(MallViewType1Dto.class);
        assertEquals(Arrays.asList("p1001", "p1004", "p1006", "p1007"), linkedIds(grid));
        MallProductDto first = grid.get(0).getLinkData().getLinkInfo();
        assertEquals(0, first.getLinkType());
        assertEquals("p1001", first.getLinkUrl());
        assertEquals(149.0, first.getPrivilegePrice(), 0.001);
        // The single-product rows leave out the product that is off sale.
        assertEquals(Arrays.asList("p1013"), linkedIds(blocks.get(8).getData(MallViewType1Dto.class)));
        // banner, category grid, title, grid, divider, seckill title + 2 items, title, carousel, 1 row
        assertEquals(11, MallModelsHelper.buildMallModels(blocks, RuntimeEnvironment.getApplication()).size());
        // A type 0 tab has no further page.
        assertTrue(Awaited.of(mallService.getMallTabInfosNew(tab.getItemId(), tab.getType(), 1)).value().isEmpty());
    }

    /** Another tab type pages its categories' products (view type 25) until a page comes back empty. */
    @Test
    public void aCategoryTabPagesItsProducts() throws Exception {
        MallDesignTabInfoDto tab = Awaited.of(mallService.getMallTabItemsNew()).value().get(1);

        List<MallViewTypeDto> first = Awaited.of(mallService.getMallTabInfosNew(tab.getItemId(), tab.getType(), 0)).value();
        assertEquals(1, first.size());
        assertEquals(25, first.get(0).getType());
        MallViewType25Dto content = first.get(0).getData(MallViewType25Dto.class).get(0);
        assertEquals("p1013", content.getBannerList().get(0).getLinkData().getLinkInfo().getId());
        assertEquals(2, content.getYxCategoryLevel2DtoList().size());
        assertEquals(Arrays.asList("p1001", "p1002", "p1003", "p1004"), ids(content.getProductList()));

        List<MallViewTypeDto> second = Awaited.of(mallService.getMallTabInfosNew(tab.getItemId(), tab.getType(), 1)).value();
        MallViewType25Dto more = second.get(0).getData(MallViewType25Dto.class).get(0);
        assertNull(more.getBannerList());
        assertEquals(Arrays.asList("p1005", "p1006", "p1012", "p1013"), ids(more.getProductList()));

        assertTrue(Awaited.of(mallService.getMallTabInfosNew(tab.getItemId(), tab.getType(), 2)).value().isEmpty());
    }

    /** MallCategoryProductActivity's list: a category's products on sale, page by page from 0. */
    @Test
    public void aCategoryListsItsProductsPageByPage() throws Exception {
        assertEquals(Arrays.asList("p1001", "p1002", "p1003", "p1012"),
                ids(Awaited.of(mallService.getMallCategoryProduct("c4", 0)).value()));
        assertEquals(Arrays.asList("p1013"), ids(Awaited.of(mallService.getMallCategoryProduct("c4", 1)).value()));
        // A category taken off line lists nothing, not even its products.
        assertTrue(Awaited.of(mallService.getMallCategoryProduct("c7", 0)).value().isEmpty());
    }

    /** MallNewRecommendActivity: a banner section (type 5) over the new products on sale (type 2). */
    @Test
    public void theNewProductsPageListsTheNewArrivals() throws Exception {
        MallNewRecommendDataDto page = Awaited.of(mallService.getRecomendProduct()).value();

        List<MallNewRecommendDto> sections = page.getData();
        assertEquals(2, sections.size());
        assertEquals(5, sections.get(0).getType());
        assertEquals(1, sections.get(0).getqMallProductDtoList().size());
        assertEquals(2, sections.get(1).getType());
        List<String> ids = new ArrayList<>();
        for (MallNewRecommendProductDto product : sections.get(1).getqMallProductDtoList()) {
            ids.add(product.getId());
        }
        assertEquals(Arrays.asList("p1001", "p1004", "p1006", "p1007", "p1012"), ids);
    }

    private static List<String> linkedIds(List<MallViewType1Dto> items) {
        List<String> ids = new ArrayList<>();
        for (MallViewType1Dto item : items) {
            ids.add(item.getLinkData().getLinkInfo().getId());
        }
        return ids;
    }

    private static List<String> ids(List<MallProductDto> products) {
        List<String> ids = new ArrayList<>();
        for (MallProductDto product : products) {
            ids.add(product.getId());
        }
        return ids;
    }
}
