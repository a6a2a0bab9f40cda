package com.callelia.youxuan.member;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The business-school tab of the main screen against the backend stand-in: a plain user (member
 * code MORTAL) is shown the growth tip and the ways up, a member the shop's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest {

    private static int sUser = 300;

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @Test
    public void aPlainUserIsShownTheWaysUp() throws Exception {
        final MemberFragment member = open("MORTAL");

        assertEquals(View.VISIBLE, member.member_growth_tip_tv.getVisibility());
        assertEquals(Arrays.asList("直升通道", "成长通道"), texts(member.tabLayout));
        // the user's growth, the rolling messages and the first ad banner
        assertEquals(3, member.member_recycler.getAdapter().getItemCount());
    }

    @Test
    public void aMemberIsShownTheShop() throws Exception {
        final MemberFragment member = open("MEMBER");

        assertEquals(View.GONE, member.member_growth_tip_tv.getVisibility());
        assertEquals(Arrays.asList("开店礼包", "邀新专区", "商学院"), texts(member.tabLayout));
        // the top banners in use, the rolling messages and the first ad banner
        assertEquals(3, member.member_recycler.getAdapter().getItemCount());
    }

    /** A new user with that member code signed in, the main screen opened; its business-school tab once loaded. */
    private static MemberFragment open(String memberCode) throws Exception {
        SignedIn.as("13700137" + (sUser++), memberCode);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MemberFragment[] member = new MemberFragment[1];
        MainLooper.until("the business school loads", () -> {
            member[0] = find(activity.getSupportFragmentManager());
            return member[0] != null && member[0].tabLayout != null && !texts(member[0].tabLayout).isEmpty();
        });
        return member[0];
    }

    private static MemberFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MemberFragment) {
                return (MemberFragment) fragment;
            }
            MemberFragment child = fragment == null ? null : find(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
