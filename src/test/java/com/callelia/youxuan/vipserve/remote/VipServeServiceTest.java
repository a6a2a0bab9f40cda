package com.callelia.youxuan.vipserve.remote;

import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.vipserve.dto.CustomServeDTO;
import com.callelia.youxuan.vipserve.dto.HealthMonitorItemDTO;
import com.callelia.youxuan.vipserve.dto.HealthMonitorRecordDTO;
import com.callelia.youxuan.vipserve.dto.VipServeIndexDTO;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Service tab through VipServeService against the backend stand-in: the three-step health
 * monitor counts the steps the user finished (custom service marks step 2, a saved weighing is step
 * 3 and becomes the card's body record), the reward money is the user's dividend balance, and the
 * custom service names the user's dietitian.
 */
@RunWith(RobolectricTestRunner.class)
public class VipServeServiceTest {

    private final VipServeService vipServeService = new VipServeService();

    @Test
    public void theMonitorCountsTheStepsTheUserFinished() throws Exception {
        String userId = SignedIn.synced("13900010001");

        VipServeIndexDTO home = Awaited.of(vipServeService.getVipServeIndex()).value();
        assertEquals(0, home.getHealthMonitor().getFinishAmount());
        assertEquals(3, home.getHealthManages().size());
        assertNull(home.getHealthMonitor().getBodyfatRecordLogDto());

        HealthMonitorRecordDTO record = new HealthMonitorRecordDTO();
        record.setUserId(userId);
        record.setStep(2);
        record.setStatus(1);
        Awaited.of(vipServeService.updateHealthMonitor(record)).value();
        FatScaleBodyDataDto weighing = new FatScaleBodyDataDto();
        weighing.setUserid(userId);
        weighing.setDevice("AliWeight");
        weighing.setHeight(170);
        weighing.setWeight(65);
        Awaited.of(new MyDeviceService().saveUserBodyfatData(weighing)).value();

        home = Awaited.of(vipServeService.getVipServeIndex()).value();
        assertEquals(2, home.getHealthMonitor().getFinishAmount());
        List<HealthMonitorItemDTO> steps = home.getHealthMonitor().getData(HealthMonitorItemDTO.class);
        assertEquals(3, steps.size());
        assertEquals(0, steps.get(0).getStatus());
        assertEquals(1, steps.get(1).getStatus());
        assertEquals(1, steps.get(2).getStatus());
        FatScaleBodyDataDto latest = FatScaleBodyDataDto.covertByHealthBodyData(home.getHealthMonitor().getBodyfatRecordLogDto());
        assertEquals(65, latest.getWeight(), 0.001);
        assertEquals(22.5, latest.getBMI(), 0.001);

        // A step the monitor doesn't have is refused.
        record.setStep(4);
        assertTrue(Awaited.of(vipServeService.updateHealthMonitor(record)).failed());
    }

    @Test
    public void theRewardMoneyIsTheBalanceOfTheUsersDividends() throws Exception {
        SignedIn.synced(SignedIn.SEEDED_PHONE);

        // seed-qmall.json's dividends of 100001, as MyProfitDetailActivity totals them: 30 paid out, 10 spent
        assertEquals(20.0, Awaited.of(vipServeService.getVipServeIndex()).value().getBonus(), 0.001);
    }

    @Test
    public void theCustomServiceNamesTheUsersDietitian() throws Exception {
        SignedIn.synced(SignedIn.SEEDED_PHONE);

        CustomServeDTO dietitian = Awaited.of(vipServeService.getCustomServeWeixinPic()).value();

        // Users are shared out by id: 100001 goes to the second of the two.
        assertEquals("yx_dietitian_chen", dietitian.getWeChat());
        assertEquals("https://127.0.0.1/static/dietitian/d2-qrcode.png", dietitian.getWeChatPic());
    }
}
