/*
 * Signs in as the seeded member, loads the team overview, and checks the target list, the amount
 * target and the tab titles. The member tab's kind then selects that tab's member list. The count
 * in the tab title must match the length of the list.
 */
package com.callelia.youxuan.mine.remote;

import com.callelia.youxuan.mine.group.dto.TabDetailInfoDTO;
import com.callelia.youxuan.mine.group.dto.TeamInfoDTO;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The seeded consultant's team through MineService, as GroupConsultantActivity and its tabs load
 * it: members counted by level against the consultant's targets, and one tab's members.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTeamTest {

    private final MineService mineService = new MineService();

    @Before
    public void setUp() {
        MineSignIn.startBackend();
    }

    @Test
    public void theTeamIsCountedAgainstTheTargetsOfTheLevel() throws Exception {
        String userId = MineSignIn.seededUser();
        TeamInfoDTO team = Awaited.of(mineService.getMemberGroup(userId)).value();

        assertEquals(4, team.getTargetInfoList().size());
        // The first target stands at 5 of 100.
        assertEquals(5, team.getTargetInfoList().get(0).getThisValue());
        assertEquals(100, team.getTargetInfoList().get(0).getTargetValue());
        assertEquals(2, team.getTargetInfoList().get(2).getThisValue());
        // The amount target is a double, unlike the whole-number counts above it.
        assertEquals(8598.0, team.getAmountTargetDTO().getThisValue(), 0.001);
        // Tab 1's title carries its member count, 2, which the list below must match.
        assertEquals("会员(2)", team.getTabInfoList().get(1).getTitle());

        List<TabDetailInfoDTO> members = Awaited.of(mineService.getMemberGroupList(userId,
                team.getTabInfoList().get(1).getKind())).value().getDetails();
        assertEquals(2, members.size());
        assertEquals("陈晨", members.get(0).getName());
        // The second note line shows the phone masked down to its first three and last four
        // digits.
        assertEquals("手机号：137****3333", members.get(0).getNoteList().get(1));
    }
}
