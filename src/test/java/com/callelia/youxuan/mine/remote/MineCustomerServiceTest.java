/*
 * Reads the service centre's home page from MineService and checks its category and question
 * counts. It then loads one sub-category's questions by id, as a tab would. The second test builds
 * CshCenterMainActivity, waits until some view shows the work time MineService reports, clicks the
 * duty button and starts CshDutyActivity from the intent that click produced. Both controllers are
 * then taken through pause, stop and destroy.
 */
package com.callelia.youxuan.mine.remote;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.cshcenter.CshCenterMainActivity;
import com.callelia.youxuan.mine.cshcenter.CshDutyActivity;
import com.callelia.youxuan.mine.cshcenter.dto.CustomerServiceDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionInfoDTO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer-service centre through MineService: its home with the question categories, then
 * one sub-category's questions with their answers, as the category tabs load them; the centre and
 * its duty page show the work time.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCustomerServiceTest {

    private final MineService mineService = new MineService();

    @Before
    public void setUp() {
        MineSignIn.startBackend();
    }

    @Test
    public void aCategorysTabListsItsQuestionsWithTheirAnswers() throws Exception {
        // A user is signed in even though its id is unused; these service calls take no user id.
        MineSignIn.newUser();
        CustomerServiceDTO home = Awaited.of(mineService.getCshCenterMain()).value();
        assertEquals(2, home.getCustomerCategoryDTOS().size());
        // The first question group on the home page holds four questions.
        assertEquals(4, home.getQuestionInfoRsDTOS().get(0).getQuestionInfoDTOS().size());
        // Index 1 is the member category. Its second sub-category, 收益提现, supplies the id used to
        // load questions below.
        QuestionCategoryRsDTO member = home.getQuestionCategoryRsDTOS().get(1);
        assertEquals("会员问题", member.getName());
        assertEquals("收益提现", member.getQuestionCategoryDTOS().get(1).getName());

        // Questions are loaded by sub-category id, not by name or index.
        List<QuestionInfoDTO> questions = Awaited.of(mineService.getCshQuestions(member.getQuestionCategoryDTOS().get(1).getId())).value();
        assertEquals(2, questions.size());
        assertEquals("收益多久可以提现？", questions.get(0).getQuestion());
        // Only part of the answer is matched, so rewording the rest of it does not break the test.
        assertTrue(questions.get(1).getAnswer().contains("800元"));
    }

    @Test
    public void theCentreAndItsDutyPageShowTheWorkTime() throws Exception {
        MineSignIn.newUser();
        // The expected text comes from the service, so the test does not fix the work time itself.
        String workTime = Awaited.of(mineService.getCshCenterMain()).value().getWorkTime();
        ActivityController<CshCenterMainActivity> centre = Robolectric.buildActivity(CshCenterMainActivity.class).setup();
        View screen = centre.get().getWindow().getDecorView();
        // Views.withText is searched under the whole decor view, so it does not matter which view
        // shows the time.
        MainLooper.until("the centre shows the work time", () -> Views.withText(screen, workTime) != null);

        centre.get().findViewById(R.id.csh_center_title_duty_btn).performClick();
        // getNextStartedActivity returns the intent the click tried to start; passing it on gives
        // the duty screen whatever extras the centre added.
        Intent dutyPage = shadowOf(centre.get()).getNextStartedActivity();
        ActivityController<CshDutyActivity> duty = Robolectric.buildActivity(CshDutyActivity.class, dutyPage).setup();
        assertEquals(workTime, ((TextView) duty.get().findViewById(R.id.csh_duty_worktime_tv)).getText().toString());
        // Destroying both controllers ends their lifecycles before the next test.
        duty.pause().stop().destroy();
        centre.pause().stop().destroy();
    }
}
