package com.callelia.youxuan.member.remote;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mall.cart.dto.ProductDTO;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.dto.BusinessSchoolHomePageDTO;
import com.callelia.youxuan.member.dto.ConditionContentDTO;
import com.callelia.youxuan.member.dto.LectureDTO;
import com.callelia.youxuan.member.dto.LevelConditionDTO;
import com.callelia.youxuan.member.dto.LeverDTO;
import com.callelia.youxuan.mine.earn.dto.GrowthRecordDTO;
import com.callelia.youxuan.mine.remote.MineService;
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
 * The business school through MemberService against the backend stand-in: the member centre (the
 * shop level's conditions and privileges, the user's growth as the Mine tab counts it, the banners
 * in use; the gift bags are the mall's products) and the lectures of a tab page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberServiceTest {

    private final MemberService memberService = new MemberService();

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @Test
    public void theMemberCentreShowsTheShopLevelAndTheGrowthTheMineTabCounts() throws Exception {
        String userId = SignedIn.as("13800138000", null).getServerId();

        BusinessSchoolHomePageDTO home = Awaited.of(memberService.getMemberMain(userId)).value();

        // the shop level: how a plain user gets there (the gift bags, a camp) and its privileges
        List<LevelConditionDTO> conditions = home.getLevelDto().getLevelConditions();
        assertEquals(3, conditions.size());
        assertEquals(0, conditions.get(0).getConditionType());
        assertEquals("p3001", conditions.get(0).getContent().getProductId());
        assertEquals(1, conditions.get(2).getConditionType());
        assertEquals(9, home.getLevelDto().getPics().size());
        // the growth and its target as the Mine tab's growth record has them
        GrowthRecordDTO record = Awaited.of(new MineService().getGrowthRecord(userId)).value();
        assertEquals(0, record.getCurrentValue().compareTo(home.getCurrentGrowthValue()));
        assertTrue(home.getCurrentGrowthValue().signum() > 0);
        assertEquals(0, record.getTargetValue().compareTo(home.getTargetGrowthValue()));
        assertEquals(record.getGrowthDesc(), home.getGrowthNote());
        // banners in use now, by column and in their order: an expired and a paused one left out
        assertEquals(2, home.getTopBanners().size());
        assertEquals("mb2", home.getTopBanners().get(0).getEventId());
        assertEquals("mb1", home.getTopBanners().get(1).getEventId());
        assertEquals(1, home.getAdBanners().size());
        assertEquals("NEWBIE", home.getTabs().get(0).getId());

        LeverDTO shop = Awaited.of(memberService.getLevelConditions()).value();
        assertEquals(3, shop.getLevelConditions().size());
        assertEquals("代餐奶昔开店礼包", shop.getLevelConditions().get(0).getContent().getName());
        // the gift bag is a product of the mall, as MallProductDetailActivity asks for it
        ConditionContentDTO bag = shop.getLevelConditions().get(0).getContent();
        ProductDTO product = Awaited.of(new MallService().getProductDetail(userId, bag.getProductId(), "")).value().getProductDto();
        assertEquals(bag.getName(), product.getName());
        assertEquals(bag.getPrice(), product.getPresentPrice(), 0.001);
    }

    @Test
    public void aTabsLecturesComePageByPageFromPageZero() throws Exception {
        SignedIn.as("13800138000", null);

        List<LectureDTO> first = Awaited.of(memberService.getMemberLecturesByCategory("NEWBIE", 0)).value();
        List<LectureDTO> second = Awaited.of(memberService.getMemberLecturesByCategory("NEWBIE", 1)).value();
        List<LectureDTO> past = Awaited.of(memberService.getMemberLecturesByCategory("NEWBIE", 2)).value();

        assertEquals(3, first.size());
        assertEquals("第1课：认识优选店长", first.get(0).getDesc());
        assertEquals("第3课：一键发圈的技巧", first.get(2).getDesc());
        assertEquals(1, second.size());
        assertEquals("https://127.0.0.1/static/html/lecture/l4.html", second.get(0).getUrl());
        assertTrue(past.isEmpty());
        assertEquals(1, Awaited.of(memberService.getMemberLecturesByCategory("ADVANCED", 0)).value().size());
    }
}
