/*
 * Covers two users. The seeded member's growth record is checked against the Mine tab. A new user
 * starts at the ordinary level with a coach's WeChat and none of its own, until saveWechatInfo
 * stores one. isMember answers with the strings "true" or "false", not a boolean.
 */
package com.callelia.youxuan.mine.remote;

import com.callelia.youxuan.mine.earn.dto.GrowthRecordDTO;
import com.callelia.youxuan.mine.personal.dto.MineDTO;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Mine tab's member record through MineService: a new user starts as a plain user whose
 * growth is its orders, and saving the own WeChat (MyWechatFragment) shows in the record.
 */
@RunWith(RobolectricTestRunner.class)
public class MineHomeTest {

    private final MineService mineService = new MineService();

    @Before
    public void setUp() {
        MineSignIn.startBackend();
    }

    @Test
    public void aMembersGrowthIsItsOwnAndPromotedOrders() throws Exception {
        String userId = MineSignIn.seededUser();
        assertEquals("true", Awaited.of(mineService.isMember(userId)).value());

        GrowthRecordDTO growth = Awaited.of(mineService.getGrowthRecord(userId)).value();
        // BigDecimal.compareTo ignores scale, so 476 and 476.00 both pass, where equals would
        // fail.
        assertEquals(0, new BigDecimal("476").compareTo(growth.getSelfValue()));
        assertEquals(0, new BigDecimal("178").compareTo(growth.getPromoteValue()));
        // 476 own plus 178 promoted gives the current 654.
        assertEquals(0, new BigDecimal("654").compareTo(growth.getCurrentValue()));
        assertEquals(3, growth.getGrowthOrderDTOS().size());
        // The Mine tab's current growth must match the growth record's.
        assertEquals(0, growth.getCurrentValue().compareTo(Awaited.of(mineService.getMineMain(userId)).value().getCurrentGrowthValue()));
    }

    @Test
    public void aNewUserStartsPlainAndItsSavedWeChatIsShown() throws Exception {
        String userId = MineSignIn.newUser();
        assertEquals("false", Awaited.of(mineService.isMember(userId)).value());
        // initMember returns the new user's record, at the lowest level and with an invitation
        // code already set.
        MineDTO mine = Awaited.of(mineService.initMember(userId)).value();
        assertEquals(MineDTO.MEMBER_CODE_MORTAL, mine.getLevelCode());
        assertFalse(mine.getInvitationCode().isEmpty());
        assertNull(mine.getMyWeChat());
        // The coach's WeChat is present even before the user saves their own.
        assertEquals("zhou_coach01", mine.getMyClientWeChat().getWeChat());

        // The id 1bad is refused, so a failed save is expected before the valid one.
        assertTrue(Awaited.of(mineService.saveWechatInfo("1bad", "https://files.example/qr.png")).failed());
        assertEquals("my_wechat_01", Awaited.of(mineService.saveWechatInfo("my_wechat_01", "https://files.example/qr.png")).value()
                .getMyWeChat().getWeChat());
        // A fresh getMineMain returns the saved picture, so the save outlasts its own response.
        assertEquals("https://files.example/qr.png", Awaited.of(mineService.getMineMain(userId)).value().getMyWeChat().getWeChatPic());
    }
}
