/*
 * Three scenarios against BackendServer through MineService. A new user asks for stores near two
 * places, the seeded member reads their own store and its monthly profits, and a new user applies
 * to open a store twice. Store calls take no user id, so each test depends on the sign-in made at
 * its start. The application needs an SMS code, read back the same way as for a bank card.
 */
package com.callelia.youxuan.mine.remote;

import com.callelia.youxuan.mine.store.dto.ServantHomeDTO;
import com.callelia.youxuan.mine.store.dto.StoreEarnProfitPageDTO;
import com.callelia.youxuan.mine.store.dto.StoreInfoDTO;
import com.callelia.youxuan.mine.store.dto.YouStoreLocationDTO;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Service-centre stores through MineService: those near the place the location gives, a keeper's
 * own store and its profits, and the application to open one.
 */
@RunWith(RobolectricTestRunner.class)
public class MineStoreTest {

    private final MineService mineService = new MineService();

    @Before
    public void setUp() {
        MineSignIn.startBackend();
    }

    @Test
    public void storesNearThePlaceComeNearestFirst() throws Exception {
        MineSignIn.newUser();

        // Arguments in NearStoreCenterActivity's order: district, city, latitude, longitude, province.
        List<YouStoreLocationDTO> shanghai = Awaited.of(mineService.getNearStores("黄浦区", "上海市", 31.2300, 121.4737, "上海市")).value();
        assertEquals(3, shanghai.size());
        assertEquals("优选静安服务中心", shanghai.get(0).getYouStoreName());
        assertEquals("优选浦东服务中心", shanghai.get(1).getYouStoreName());
        assertEquals("优选徐汇服务中心", shanghai.get(2).getYouStoreName());

        // Guangzhou gets only its one store, none of Shanghai's three.
        List<YouStoreLocationDTO> guangzhou = Awaited.of(mineService.getNearStores("越秀区", "广州市", 23.1291, 113.2644, "广东省")).value();
        assertEquals(1, guangzhou.size());
        assertEquals("优选天河服务中心", guangzhou.get(0).getYouStoreName());
    }

    @Test
    public void aKeeperSeesTheirStoresMonthWithoutRefunds() throws Exception {
        MineSignIn.seededUser();
        // No user id is passed; the seeded sign-in above makes this caller a store manager.
        assertEquals(ServantHomeDTO.SERVANT_LEVER_MANAGER, Awaited.of(mineService.getStoreMain()).value().getServantLevel());
        List<YouStoreLocationDTO> mine = Awaited.of(mineService.getMyStores()).value();
        assertEquals(1, mine.size());

        // The month is chosen by its first day and the store by the id from getMyStores.
        StoreEarnProfitPageDTO march = Awaited.of(mineService.getStoreProfit("2024-03-01", mine.get(0).getId())).value();
        assertEquals(3, march.getMainBanner().getProfitItems().size());
        // The main banner shows the month's 41.8 over three items; the top banner's total of 74.8
        // is checked as a separate figure.
        assertEquals(41.8, march.getMainBanner().getMonthEarning(), 0.001);
        assertEquals(74.8, march.getTopBanner().getTotalEarning(), 0.001);

        // st2 is not the keeper's store, so asking for its profits fails.
        assertTrue(Awaited.of(mineService.getStoreProfit("2024-03-01", "st2")).failed());
    }

    @Test
    public void anApplicationToOpenAStoreIsTakenOnce() throws Exception {
        MineSignIn.newUser();
        // A new user is ordinary and has nothing submitted yet.
        assertEquals(ServantHomeDTO.SERVANT_LEVER_ORDINARY, Awaited.of(mineService.getStoreMain()).value().getServantLevel());
        assertFalse(Awaited.of(mineService.isSubmitStoreInfo()).value());

        String phone = "13933334444";
        Awaited.of(mineService.memberValidateCode(phone)).value();
        StoreInfoDTO info = new StoreInfoDTO();
        info.setRealName("许静");
        info.setAddress("上海市徐汇区漕溪北路88号");
        info.setPhone(phone);
        // The code comes from the SMS just sent to the applicant's phone.
        info.setVerifyCode(MineSignIn.lastCode(phone));
        info.setWeChat("xujing_88");
        // The saved application comes back with the applicant's name.
        assertEquals("许静", Awaited.of(mineService.submitStoreInfo(info)).value().getRealName());

        assertTrue(Awaited.of(mineService.isSubmitStoreInfo()).value());
        // Once an application is on file, a second one with the same data is refused.
        assertTrue(Awaited.of(mineService.submitStoreInfo(info)).failed());
    }
}
