/*
 * Signs in as the seeded member and compares MineService's earnings figures against each other.
 * The month total is checked against its days, a day's award against its tabs' records, and the
 * withdrawable amount against the tax rule. Months and days are chosen by date strings, and day
 * items by tab id, date and page 0. The Mine tab summary is then checked against the withdrawal
 * account.
 */
package com.callelia.youxuan.mine.remote;

import com.callelia.youxuan.mine.earn.dto.AccountDTO;
import com.callelia.youxuan.mine.earn.dto.DailyEarningDetailDTO;
import com.callelia.youxuan.mine.earn.dto.DailyEarningSumDTO;
import com.callelia.youxuan.mine.earn.dto.DailyFrameworkDTO;
import com.callelia.youxuan.mine.earn.dto.MonthEarningSumDTO;
import com.callelia.youxuan.mine.personal.dto.MineDTO;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The seeded member's earnings through MineService, as the month, day, commission and withdrawal
 * screens and the Mine tab ask for them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineEarningsTest {

    private final MineService mineService = new MineService();

    @Before
    public void setUp() {
        MineSignIn.startBackend();
    }

    @Test
    public void aMonthsDaysAddUpToTheMonthAndADayToItsRecords() throws Exception {
        String userId = MineSignIn.seededUser();

        // The month screen sends a day of the month it shows.
        MonthEarningSumDTO march = Awaited.of(mineService.getEarnRecord(userId, "2024-03-01")).value();
        // 45.5 in red packets plus 96.0 in sales award gives the month's 141.5.
        assertEquals(45.5, march.getRedPackets(), 0.001);
        assertEquals(96.0, march.getSalesAward(), 0.001);
        assertEquals(141.5, march.getEarning(), 0.001);
        List<DailyEarningSumDTO> days = march.getDailyEarningSums();
        assertEquals(3, days.size());
        // The 28th is listed first, ahead of the other days, which include the 12th loaded below.
        assertEquals("2024-03-28", days.get(0).getTime());
        double sum = 0;
        for (DailyEarningSumDTO day : days) {
            sum += day.getEarning();
        }
        // The three days' earnings must add up to the month's 141.5.
        assertEquals(march.getEarning(), sum, 0.001);

        DailyFrameworkDTO day = Awaited.of(mineService.getEarnRecordDay(userId, "2024-03-12")).value();
        // 5.5 plus 60.4 makes the day's 65.9.
        assertEquals(65.9, day.getDailyEarningSumDTO().getEarning(), 0.001);
        assertEquals(5.5, day.getDailyEarningSumDTO().getRedPackets(), 0.001);
        assertEquals(60.4, day.getDailyEarningSumDTO().getSalesAward(), 0.001);

        // Each sales-award tab of the day lists its own records, which add up to the day's award.
        double award = 0;
        // Only page 0 of each tab is read, so the sum reaches 60.4 only if that page holds all of
        // a tab's records for the day.
        for (int i = 0; i < day.getSalesAwardTabs().size(); i++) {
            for (DailyEarningDetailDTO record : Awaited.of(mineService.getEarnRecordDayItem(userId,
                    day.getSalesAwardTabs().get(i).getId(), "2024-03-12", 0)).value()) {
                // Earnings arrive as strings such as "48.00" and are parsed before adding.
                award += Double.parseDouble(record.getEarning());
            }
        }
        assertEquals(60.4, award, 0.001);
        // The commission tab is requested by its id directly; its single record is an order with
        // two items.
        List<DailyEarningDetailDTO> commissions = Awaited.of(mineService.getEarnRecordDayItem(userId,
                "SALES_COMMISSION", "2024-03-12", 0)).value();
        assertEquals(1, commissions.size());
        assertEquals("48.00", commissions.get(0).getEarning());
        assertEquals(2, commissions.get(0).getOrderDetailDTO().getOrderItemDTOList().size());
    }

    @Test
    public void theWithdrawableAmountIsTheSettledEarningsLessWithdrawalsAndTax() throws Exception {
        String userId = MineSignIn.seededUser();

        // Settled 1407.50, withdrawn 300: 1107.50 before tax, 20% of the 307.50 above 800 taken.
        AccountDTO account = Awaited.of(mineService.getWithdrawMain(userId)).value();
        // 1407.50 settled minus 300 withdrawn leaves 1107.50.
        assertEquals(1107.5, account.getNotTaxAmount(), 0.001);
        // 1107.50 minus the 800 threshold is 307.50, and 20% of that is 61.50.
        assertEquals(61.5, account.getTax(), 0.001);
        // 1107.50 minus 61.50 tax leaves 1046.00 to withdraw.
        assertEquals(1046.0, account.getWithdraw(), 0.001);
        // Today's two records are still on their way.
        String pendingTab = account.getTabs().get(1).getId();
        // The pending tab's id with an empty date returns today's two records.
        assertEquals(2, Awaited.of(mineService.getEarnRecordDayItem(userId, pendingTab, "", 0)).value().size());

        MineDTO mine = Awaited.of(mineService.getMineMain(userId)).value();
        // The Mine tab shows the same withdrawable amount as the withdrawal account.
        assertEquals(account.getWithdraw(), mine.getWithdrawalAmount(), 0.001);
        assertEquals(21.0, mine.getAmountInDay(), 0.001);
        // 1407.50 settled plus today's 21.00 gives the total of 1428.50.
        assertEquals(1428.5, mine.getTotalAmount(), 0.001);
    }
}
