package com.callelia.youxuan.mine.remote;

import com.callelia.youxuan.mine.cshcenter.dto.CustomerServiceDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionInfoDTO;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The customer-service centre through MineService: its home with the question categories, then
 * one sub-category's questions with their answers, as the category tabs load them.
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
        MineSignIn.newUser();
        CustomerServiceDTO home = Awaited.of(mineService.getCshCenterMain()).value();
        assertEquals(2, home.getCustomerCategoryDTOS().size());
        assertEquals(4, home.getQuestionInfoRsDTOS().get(0).getQuestionInfoDTOS().size());
        QuestionCategoryRsDTO member = home.getQuestionCategoryRsDTOS().get(1);
        assertEquals("会员问题", member.getName());
        assertEquals("收益提现", member.getQuestionCategoryDTOS().get(1).getName());

        List<QuestionInfoDTO> questions = Awaited.of(mineService.getCshQuestions(member.getQuestionCategoryDTOS().get(1).getId())).value();
        assertEquals(2, questions.size());
        assertEquals("收益多久可以提现？", questions.get(0).getQuestion());
        assertTrue(questions.get(1).getAnswer().contains("800元"));
    }
}
