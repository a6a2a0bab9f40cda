/*
 * Checks that a user database opened through UserDaoHelper starts with a guest user, and that
 * fields saved through IUserDao come back when the current user is read again. The test opens a
 * named database, reads the guest, changes several fields, saves them and then reads the user
 * again. tearDown closes the helper and clears the one UserDBOpenHelper holds, so a later test
 * does not reuse it.
 */
package com.callelia.youxuan.dao;

import com.callelia.youxuan.db.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The local user store: a fresh database holds the seeded guest, and an update made through the
 * user DAO is what the next DAO reads back as the current user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {

    /**
     * Kept in a field so tearDown can close what the test opened; it stays null if the test fails
     * before opening it.
     */
    private UserDaoHelper daoHelper;

    @Test
    public void storesUpdatesAndReadsTheCurrentUser() {
        daoHelper = UserDaoHelper.getReleaseInstance(RuntimeEnvironment.getApplication(), "user-dao-test.db");
        IUserDao userDao = daoHelper.getUserDao();

        UserModel guest = userDao.getCurrentUser();
        assertEquals("游客", guest.getNickName());
        assertEquals(160, guest.getHeight());
        assertFalse(guest.isMember());

        guest.setServerId("10086");
        guest.setNickName("小林");
        guest.setMemberCode("MEMBER");
        guest.setCurrentWeight(58.5d);
        assertTrue(userDao.updateUser(guest));

        // Fetched through a new getUserDao() call rather than the userDao already held, so the
        // values come from a fresh read.
        UserModel current = daoHelper.getUserDao().getCurrentUser();
        assertEquals(guest.getId(), current.getId());
        assertEquals("10086", current.getServerId());
        assertEquals("小林", current.getNickName());
        assertEquals(58.5d, current.getCurrentWeight(), 0.001d);
        // Membership now reads true because a member code was set above; the guest read earlier
        // had none.
        assertTrue(current.isMember());
    }

    @After
    public void tearDown() {
        if (daoHelper != null && daoHelper.getUserHelper() != null) {
            daoHelper.getUserHelper().close();
        }
        // Called through the class, so it resets a static helper that would otherwise carry over
        // to the next test.
        UserDBOpenHelper.setHelper(null);
    }
}
