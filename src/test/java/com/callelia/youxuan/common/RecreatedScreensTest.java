package com.callelia.youxuan.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailDescFragment;
import com.callelia.youxuan.mall.coupon.CouponActivity;
import com.callelia.youxuan.mall.index.MallCategoryActivity;
import com.callelia.youxuan.mall.index.dto.MallDesignTabInfoDto;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.MemberLectureActivity;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.mine.cshcenter.CshQuestionCategoryActivity;
import com.callelia.youxuan.mine.group.GroupConsultantActivity;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screens whose pages are fragments made for one tab, against the backend stand-in: when the
 * system re-creates such a screen (a rotation, or the app's process coming back), each page shows
 * its tab's rows again.
 */
@RunWith(RobolectricTestRunner.class)
public class RecreatedScreensTest {

    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @After
    public void tearDown() throws Exception {
        MainLooper.settle();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theCouponPageListsItsCouponsAgain() throws Exception {
        SignedIn.as(SignedIn.SEEDED_PHONE, "CONSULTANT");
        showsAgainWhenRecreated(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class), "训练营满500减50");
    }

    @Test
    public void theTeamPageListsItsMembersAgain() throws Exception {
        SignedIn.synced(SignedIn.SEEDED_PHONE);
        showsAgainWhenRecreated(new Intent(RuntimeEnvironment.getApplication(), GroupConsultantActivity.class), "赵敏");
    }

    @Test
    public void aQuestionCategoryListsItsQuestionsAgain() throws Exception {
        SignedIn.as("13900000401", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CshQuestionCategoryActivity.class)
                .putExtra("questionCategoryRsDTO", Awaited.of(new MineService().getCshCenterMain()).value()
                        .getQuestionCategoryRsDTOS().get(1))
                .putExtra("postion", 1);
        showsAgainWhenRecreated(intent, "收益多久可以提现？");
    }

    @Test
    public void theBusinessSchoolListsItsLecturesAgain() throws Exception {
        SignedIn.as("13900000401", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberLectureActivity.class)
                .putParcelableArrayListExtra("tabDTOList", new ArrayList<>(Arrays.asList(new TabDTO("NEWBIE", "新手入门"))));
        showsAgainWhenRecreated(intent, "第1课：认识优选店长");
    }

    @Test
    public void theCategoriesOfTheMallShowAgain() throws Exception {
        SignedIn.as("13900000401", null);
        MallDesignTabInfoDto first = Awaited.of(new MallService().getMallAllCategory()).value().get(0);
        showsAgainWhenRecreated(new Intent(RuntimeEnvironment.getApplication(), MallCategoryActivity.class),
                first.getSecondItems().get(0).getName());
    }

    @Test
    public void theMallsFirstTabShowsItsProductsAgain() throws Exception {
        SignedIn.synced(SignedIn.SEEDED_PHONE);
        showsAgainWhenRecreated(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), "新品上架");
    }

    @Test
    public void aProductsDescriptionShowsAgain() throws Exception {
        SignedIn.as("13900000401", null);
        controller = Robolectric.buildActivity(MallProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MallProductDetailActivity.class).putExtra("productId", "p1001").putExtra("activityId", "")).setup();
        MainLooper.until("the description shows", () -> descriptionRows() > 0);

        controller.recreate();
        MainLooper.until("the description shows again", () -> descriptionRows() > 0);
    }

    private int descriptionRows() {
        for (Fragment page : ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments()) {
            if (page instanceof MallProductDetailDescFragment && page.getView() != null) {
                return ((RecyclerView) page.getView().findViewById(R.id.epoxy_recycler)).getChildCount();
            }
        }
        return 0;
    }

    private void showsAgainWhenRecreated(Intent intent, String text) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(screen, intent).setup();
        MainLooper.until(text + " shows", () -> Views.withText(controller.get().getWindow().getDecorView(), text) != null);

        controller.recreate();
        MainLooper.until(text + " shows again", () -> Views.withText(controller.get().getWindow().getDecorView(), text) != null);
    }
}
