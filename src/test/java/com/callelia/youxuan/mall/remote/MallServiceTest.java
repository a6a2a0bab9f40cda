package com.callelia.youxuan.mall.remote;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mall.index.dto.MallDesignTabInfoDto;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The mall home's first call through MallService against the backend stand-in: the online tabs of
 * the seed, in their order, each with its online categories.
 */
@RunWith(RobolectricTestRunner.class)
public class MallServiceTest {

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @Test
    public void homeTabsComeWithTheirCategories() throws Exception {
        List<MallDesignTabInfoDto> tabs = Awaited.of(new MallService().getMallTabItemsNew()).value();

        assertEquals(3, tabs.size());
        assertEquals("精选", tabs.get(0).getItemName());
        assertEquals("轻食代餐", tabs.get(1).getItemName());
        assertEquals("运动装备", tabs.get(2).getItemName());
        assertEquals(3, tabs.get(0).getSecondItems().size());
        assertEquals("代餐奶昔", tabs.get(1).getSecondItems().get(0).getName());
        assertEquals("c4", tabs.get(1).getSecondItems().get(0).getLinkUrl());
    }
}
