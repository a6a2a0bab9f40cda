/*
 * Registers a new user and has the server analyse a weighing built from sex, age, height, weight
 * and impedance. The returned body data is passed to the result screen in the intent. The screen's
 * Epoxy models are then walked in adapter order: section titles are collected, and the bone item
 * is kept for its value, unit, intro and advice.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.content.Intent;
import android.os.Looper;

import com.airbnb.epoxy.EpoxyModel;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.common.models.CommonLeftTitleModel_;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleResultItemDto;
import com.callelia.youxuan.vipserve.fatscale.models.FatScaleResultModel_;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result screen of a weighing: every value, rated by its list, under the section of its rating
 * (normal, high, low, no data, each titled with its count), with its unit, what it means and the
 * advice for its rating from the fat-scale strings.
 */
@RunWith(RobolectricTestRunner.class)
public class FatScaleResultsActivityTest {

    @Test
    public void theValuesAreGroupedByRatingWithTheirAdvice() throws Exception {
        // A new phone gives a user with no earlier weighings.
        String userId = SignedIn.synced("13900010006");
        FatScaleBodyDataDto weighing = new FatScaleBodyDataDto();
        weighing.setUserid(userId);
        weighing.setDevice("AliWeight");
        weighing.setSex("女");
        weighing.setAge(34);
        weighing.setHeight(163);
        weighing.setWeight(58.5);
        weighing.setZTwoLegs(578);
        weighing.setRealRecordDate("2026-12-10 07:30:00");
        // getUserBodyfatData returns the analysed values; value() fails the test on an error
        // reply.
        FatScaleBodyDataDto body = Awaited.of(new MyDeviceService().getUserBodyfatData(weighing)).value();

        // The screen takes the analysed data from this extra and makes no request for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FatScaleResultsActivity.class)
                .putExtra("fatScaleBodyDataDto", body);
        FatScaleResultsActivity activity = Robolectric.buildActivity(FatScaleResultsActivity.class, intent).setup().get();
        // One idle is enough, as the screen's data is already in the intent.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> titles = new ArrayList<>();
        FatScaleResultItemDto bone = null;
        // Titles are collected in adapter order, so the expected list checks both the sections and
        // their order.
        for (EpoxyModel<?> model : ((BaseEpoxyAdapter) activity.mRecyclerView.getAdapter()).getAlltModel()) {
            if (model instanceof CommonLeftTitleModel_) {
                titles.add(((CommonLeftTitleModel_) model).title());
            } else if (model instanceof FatScaleResultModel_
                    && "骨量".equals(((FatScaleResultModel_) model).fatScaleResultItemDto().getName())) {
                bone = ((FatScaleResultModel_) model).fatScaleResultItemDto();
            }
        }
        // Bone 2.4 kg is high for a woman of 58.5 kg; the other eight are normal.
        List<String> expected = new ArrayList<>();
        // Only two titles are expected, so no low and no no-data section may appear.
        expected.add("指标正常8项");
        expected.add("指标偏高1项");
        assertEquals(expected, titles);
        // If no bone model was found, bone is null and this line throws.
        assertEquals(2.4, bone.getValue(), 0.001);
        assertEquals("kg", bone.getUnit());
        assertEquals("骨量是骨骼中矿物质的重量。", bone.getIntro());
        assertEquals("骨量偏高，骨骼强健。", bone.getDesc());
    }
}
