/*
 * Each test signs in its own phone number through SignedIn, saves weighings under the returned
 * user id with the weighing and save helpers, and then reads one MyDeviceService view back. Every
 * service call is wrapped in Awaited.of, and value() gives its result, so each save lands before
 * the next read. The weighing helper fixes one profile (female, 34, 163 cm) and varies only the
 * time, the weight and the impedance, so the numbers asserted follow from those three inputs.
 */
package com.callelia.youxuan.vipserve.fatscale.remote;

import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.utils.QJFatScaleUtils;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.vipserve.fatscale.dto.BodyTrendDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleCommonItemDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleHistoryDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleIndicatorEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleMainIndexDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The fat scale through MyDeviceService against the backend stand-in: its home with the latest
 * weighing, a weighing analysed into body data with the rating lists the screens rate it by, the saved weighings listed by day, and the
 * trend of one value over the days.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDeviceServiceTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own service.
     */
    private final MyDeviceService myDeviceService = new MyDeviceService();

    @Test
    public void theHomeShowsTheLatestWeighingAndOffersAScaleToThoseWithout() throws Exception {
        // The weighings below are saved under this id, and the service answers for this signed-in
        // user.
        String userId = SignedIn.synced("13900010007");

        FatScaleMainIndexDto home = Awaited.of(myDeviceService.getFatScaleMainIndex("scale_device_qingjia")).value();
        // With no weighing yet, state 1 comes with a buy link and no body data.
        assertEquals(1, home.getMetricalData().getState());
        assertEquals("https://127.0.0.1/html/mall/fatscale-qingjia.html", home.getMetricalData().getBuyUrl());
        assertNull(home.getMetricalData().getBodyData());
        assertEquals("体脂小课堂", home.getIndexCloums().get(0).getViewName());
        // The first column, 体脂小课堂, is read as two FatScaleCommonItemDto entries.
        assertEquals(2, home.getIndexCloums().get(0).getData(FatScaleCommonItemDto.class).size());

        // A weight entered by hand is shown, but is no sign of a scale.
        save(weighing(userId, "2026-12-08 08:00:00", 59.0, 0));
        home = Awaited.of(myDeviceService.getFatScaleMainIndex("scale_device_qingjia")).value();
        // Impedance 0 leaves state at 1, though the weight of 59.0 now shows.
        assertEquals(1, home.getMetricalData().getState());
        assertEquals(59.0, home.getMetricalData().getBodyData().getWeight(), 0.001);

        save(weighing(userId, "2026-12-09 08:00:00", 58.6, 575));
        home = Awaited.of(myDeviceService.getFatScaleMainIndex("scale_device_qingjia")).value();
        // A weighing with impedance 575 switches state to 0 and replaces the earlier weight as the
        // latest.
        assertEquals(0, home.getMetricalData().getState());
        assertEquals(58.6, home.getMetricalData().getBodyData().getWeight(), 0.001);
        // The BMI rating list holds the three bounds between the four BMI bands.
        assertEquals(Arrays.asList(18.6, 25d, 30d), home.getMetricalData().getBodyData().getBMIRatingList());
    }

    @Test
    public void anImpedanceWeighingIsAnalysedIntoRatedBodyData() throws Exception {
        String userId = SignedIn.synced("13900010002");

        // BMI is 58.5 / 1.63² = 58.5 / 2.6569 ≈ 22.02, asserted as 22.0 below.
        FatScaleBodyDataDto body = Awaited.of(myDeviceService.getUserBodyfatData(weighing(userId, "2026-12-10 07:30:00", 58.5, 578))).value();

        assertEquals(22.0, body.getBMI(), 0.001);
        assertEquals(25.3, body.getBodyfatPercentage(), 0.001);
        assertEquals(54.5, body.getWaterPercentage(), 0.001);
        assertEquals(41.3, body.getMuscle(), 0.001);
        assertEquals(2.4, body.getBoneKg(), 0.001);
        assertEquals(1314, body.getBMR());
        assertEquals(7, body.getVFAL());
        assertEquals(32, body.getBodyAge());
        assertEquals(Arrays.asList(21d, 35d), body.getBodyfatRatingList());
        assertEquals(Collections.singletonList(1269d), body.getBMRRatingList());
        // The rating lists come back with the body data, and QJFatScaleUtils rates each value
        // against its list; a bone mass of 2.4 kg rates high here.
        assertEquals(FatScaleIndicatorEnums.Indicator_Normal, QJFatScaleUtils.checkBMI(body.getBMI(), body.getBMIRatingList()));
        assertEquals(FatScaleIndicatorEnums.Indicator_High, QJFatScaleUtils.checkBone(body.getBoneKg(), body.getBoneRatingList()));
        assertEquals(FatScaleBodyTypeEnums.BodyType_Standard, QJFatScaleUtils.getFatScaleBodyType(
                body.getMuscle(), body.getMuscleRatingList(), body.getBodyfatPercentage(), body.getBodyfatRatingList()));

        // Entered by hand (no impedance): weight and BMI only.
        FatScaleBodyDataDto manual = Awaited.of(myDeviceService.getUserBodyfatData(weighing(userId, "2026-12-10 21:00:00", 58.5, 0))).value();
        // The BMI is the same 22.0 as above, because the weight and height are the same.
        assertEquals(22.0, manual.getBMI(), 0.001);
        // Without impedance, body fat stays 0, and so the body type is NoData.
        assertEquals(0, manual.getBodyfatPercentage(), 0.001);
        assertEquals(FatScaleBodyTypeEnums.BodyType_NoData, QJFatScaleUtils.getFatScaleBodyType(
                manual.getMuscle(), manual.getMuscleRatingList(), manual.getBodyfatPercentage(), manual.getBodyfatRatingList()));
    }

    @Test
    public void savedWeighingsAreListedByDayNewestFirst() throws Exception {
        String userId = SignedIn.synced("13900010003");
        // The two weighings of 12-03 are saved out of time order (21:00 before 07:30), so the
        // order asserted below comes from their times, not from the save order.
        save(weighing(userId, "2026-12-01 08:00:00", 60.0, 560));
        save(weighing(userId, "2026-12-03 21:00:00", 59.8, 566));
        save(weighing(userId, "2026-12-03 07:30:00", 59.4, 570));

        // Page 1 holds all three weighings, grouped into two days, and page 2 is empty.
        List<FatScaleHistoryDto> days = Awaited.of(myDeviceService.getHistory(1)).value();

        assertEquals(2, days.size());
        // Days are labelled in the yyyy年MM月dd日 form.
        assertEquals("2026年12月03日", days.get(0).getDate());
        assertEquals(2, days.get(0).getItems().size());
        // Within a day, the later weighing comes first.
        assertEquals("2026-12-03 21:00:00", days.get(0).getItems().get(0).getRealRecordDate());
        assertEquals(59.4, days.get(0).getItems().get(1).getWeight(), 0.001);
        assertEquals("2026年12月01日", days.get(1).getDate());
        // getZTwoLegs returns the impedance saved with the weighing.
        assertEquals(560, days.get(1).getItems().get(0).getZTwoLegs(), 0.001);
        assertTrue(Awaited.of(myDeviceService.getHistory(2)).value().isEmpty());
    }

    @Test
    public void theTrendHasOnePointADayNewestFirst() throws Exception {
        String userId = SignedIn.synced("13900010004");
        // Five weighings over four days; 12-04 has two, and 12-02 was entered by hand.
        save(weighing(userId, "2026-12-01 08:00:00", 60.0, 560));
        save(weighing(userId, "2026-12-02 08:00:00", 59.8, 0));
        save(weighing(userId, "2026-12-04 07:00:00", 59.2, 570));
        save(weighing(userId, "2026-12-04 20:00:00", 59.6, 568));
        save(weighing(userId, "2026-12-05 07:10:00", 58.9, 575));

        // Pages of the trend start at 0 here, unlike getHistory, which starts at 1: page 0 of size
        // 3 is 12-05, 12-04 and 12-02, and page 1 is 12-01.
        BodyTrendDto weight = Awaited.of(myDeviceService.getBodyTrendData("weight", 0, 3)).value();

        assertEquals(3, weight.getItems().size());
        assertEquals("2026年12月05日", weight.getItems().get(0).getDateStr());
        assertEquals(58.9, weight.getItems().get(0).getValue(), 0.001);
        // The day's last weighing stands for the day.
        assertEquals(59.6, weight.getItems().get(1).getValue(), 0.001);
        assertEquals("2026年12月02日", weight.getItems().get(2).getDateStr());
        // The statistics come back as strings; day is the count of points on the page.
        assertEquals("3", weight.getStatistics().getDay());
        assertEquals("-1.5", weight.getStatistics().getChange());
        // The maximum is 59.8, not 60.0, so the maximum and minimum cover only this page's points.
        assertEquals("59.8", weight.getStatistics().getMaxVal());
        assertEquals("58.9", weight.getStatistics().getMinVal());

        BodyTrendDto older = Awaited.of(myDeviceService.getBodyTrendData("weight", 1, 3)).value();
        assertEquals(1, older.getItems().size());
        assertEquals("2026年12月01日", older.getItems().get(0).getDateStr());

        // The weighing entered by hand has no body fat, so its day has no point.
        BodyTrendDto fat = Awaited.of(myDeviceService.getBodyTrendData("bodyfatPercentage", 0, 30)).value();
        // With size 30, all days fit on one page: 12-05, 12-04 and 12-01.
        assertEquals(3, fat.getItems().size());
        assertEquals("2026年12月01日", fat.getItems().get(2).getDateStr());

        // A field name the trend doesn't know makes the call fail.
        assertTrue(Awaited.of(myDeviceService.getBodyTrendData("height", 0, 30)).failed());
    }

    /** A weighing as the connect screen builds it from the scale's packet and the user. */
    public static FatScaleBodyDataDto weighing(String userId, String time, double weight, double impedance) {
        FatScaleBodyDataDto dto = new FatScaleBodyDataDto();
        dto.setUserid(userId);
        // "AliWeight" is the device these tests save under, and a fixed sex, age and height keep
        // the derived values stable.
        dto.setDevice("AliWeight");
        dto.setSex("女");
        dto.setAge(34);
        dto.setHeight(163);
        dto.setWeight(weight);
        dto.setZTwoLegs(impedance);
        // Every weighing built here has isUpdate set to 1.
        dto.setIsUpdate(1);
        dto.setRealRecordDate(time);
        return dto;
    }

    private void save(FatScaleBodyDataDto weighing) throws Exception {
        // value() is read so the save's result is waited for before the next call.
        Awaited.of(myDeviceService.saveUserBodyfatData(weighing)).value();
    }
}
