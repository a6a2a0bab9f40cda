package com.callelia.youxuan.mall.remote;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mall.search.dto.SearchItemDto;
import com.callelia.youxuan.mall.search.dto.SearchResultDto;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * MallSearchActvity's search through MallService against the backend stand-in: the mall group
 * (searchType 4) holds the products on sale whose name holds the words, or no item at all, which
 * the screen shows as its empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class MallSearchServiceTest {

    private final MallService mallService = new MallService();

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @Test
    public void aSearchFindsTheProductsByName() throws Exception {
        // As the screen asks: the words, the mall's type 4, page 1, no user signed in.
        List<SearchResultDto> groups = Awaited.of(mallService.search("代餐奶昔", 4, 1, null)).value();

        assertEquals(1, groups.size());
        assertEquals(4, groups.get(0).getSearchType());
        List<String> ids = new ArrayList<>();
        for (SearchItemDto item : groups.get(0).getItems()) {
            ids.add(item.getProductId());
        }
        // "代餐奶昔 旧款礼盒" is off sale and not found.
        assertEquals(Arrays.asList("p1001", "p1002", "p1012", "p3001"), ids);
        SearchItemDto first = groups.get(0).getItems().get(0);
        assertEquals("轻盈代餐奶昔 巧克力味", first.getName());
        assertEquals(199.0, first.getShowPrice(), 0.001);
        assertEquals(149.0, first.getPrivilegePrice(), 0.001);
    }

    @Test
    public void aSearchForWordsNoProductHoldsFindsNone() throws Exception {
        List<SearchResultDto> groups = Awaited.of(mallService.search("代餐奶昔 电饭煲", 4, 1, null)).value();

        assertEquals(4, groups.get(0).getSearchType());
        assertTrue(groups.get(0).getItems().isEmpty());
    }
}
