package com.callelia.youxuan.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailDescFragment;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailServiceFragment;
import com.callelia.youxuan.mall.coupon.CouponActivity;
import com.callelia.youxuan.mall.index.MallCategoryActivity;
import com.callelia.youxuan.mall.index.dto.MallDesignTabInfoDto;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.MemberLectureActivity;
import com.callelia.youxuan.member.MemberShareActivity;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.mine.cshcenter.CshQuestionCategoryActivity;
import com.callelia.youxuan.mine.group.GroupConsultantActivity;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.qmall.service.QMallServiceImpl;
import com.callelia.youxuan.qmall.ui.my.order.MyOrderLogisticsInfoListActivity;
import com.callelia.youxuan.qmall.ui.my.order.OrderLogisticsInfoFragment;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderDetailVO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.Replied;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.testing.Views;
import com.callelia.youxuan.widget.bottombar.BottomBar;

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

import static org.junit.Assert.assertNull;

/**
 * Screens whose pages are fragments made for one tab, against the backend stand-in: when the
 * system re-creates such a screen (a rotation, or the app's process coming back), each page shows
 * its tab's rows again. The screenshot share dialog, whose picture can't be kept, closes.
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
    public void aProductsDescriptionShowsAgain() throws Exception {
        SignedIn.as("13900000401", null);
        rowsAgainWhenRecreated(new Intent(RuntimeEnvironment.getApplication(), MallProductDetailActivity.class)
                .putExtra("productId", "p1001").putExtra("activityId", ""), MallProductDetailDescFragment.class, R.id.epoxy_recycler);
    }

    @Test
    public void aProductsPrivilegeServicesShowAgain() throws Exception {
        SignedIn.as("13900000401", null);
        rowsAgainWhenRecreated(new Intent(RuntimeEnvironment.getApplication(), MallProductDetailActivity.class)
                .putExtra("productId", "p1009").putExtra("activityId", ""), MallProductDetailServiceFragment.class, R.id.epoxy_recycler);
    }

    @Test
    public void aParcelsTrackingShowsAgain() throws Exception {
        SignedIn.synced(SignedIn.SEEDED_PHONE);
        QMallOrderDetailVO order = QMallOrderDetailVO.parseObject(Replied.validated(handler -> QMallServiceImpl
                .getInstance(ApplicationEx.getInstance()).getOrderShopDetailInfo("QM2025022200002", handler)).data());
        rowsAgainWhenRecreated(new Intent(RuntimeEnvironment.getApplication(), MyOrderLogisticsInfoListActivity.class)
                .putExtra("expressList", new ArrayList<>(order.getExpressList())).putExtra("buyDate", "2025-02-22"),
                OrderLogisticsInfoFragment.class, R.id.logistics_info_list);
    }

    @Test
    public void theMainScreensTabsShowTheirPagesAgain() throws Exception {
        SignedIn.synced(SignedIn.SEEDED_PHONE);
        showsAgainWhenRecreated(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), "新品上架");
        tapTab(3);
        MainLooper.until("the school shows", () -> Views.withText(screen(), "分享销售一套开店礼包立赚100元") != null);
        controller.recreate();
        MainLooper.until("the school shows again", () -> Views.withText(screen(), "分享销售一套开店礼包立赚100元") != null);

        tapTab(1);
        MainLooper.until("the community shows", () -> Views.withText(screen(), "减脂日记") != null);
        Views.withText(screen(), "减脂日记").performClick();
        MainLooper.until("a diary shows", () -> Views.withText(screen(), "第二周体重记录") != null);
        controller.recreate();
        MainLooper.until("the community shows again", () -> Views.withText(screen(), "减脂日记") != null);
        Views.withText(screen(), "减脂日记").performClick();
        MainLooper.until("the diary shows again", () -> Views.withText(screen(), "第二周体重记录") != null);
    }

    @Test
    public void theScreenshotShareDialogClosesWhenRecreatedWithoutItsPicture() throws Exception {
        SignedIn.as("13900000401", null);
        open(new Intent(RuntimeEnvironment.getApplication(), MemberShareActivity.class));
        controller.get().findViewById(R.id.member_share_button).performClick();
        MainLooper.until("the share dialog shows", () -> shareDialog() != null);

        controller.recreate();
        MainLooper.settle();
        assertNull(shareDialog());
    }

    private Fragment shareDialog() {
        return ((FragmentActivity) controller.get()).getSupportFragmentManager().findFragmentByTag("ScreenShotShareDialog");
    }

    private void tapTab(int position) {
        Views.ofType(screen(), BottomBar.class).getChildAt(position).performClick();
    }

    private View screen() {
        return controller.get().getWindow().getDecorView();
    }

    private void rowsAgainWhenRecreated(Intent intent, Class<? extends Fragment> page, int list) throws Exception {
        open(intent);
        MainLooper.until("the page's rows show", () -> rows(page, list) > 0);

        controller.recreate();
        MainLooper.until("they show again", () -> rows(page, list) > 0);
    }

    private int rows(Class<? extends Fragment> page, int list) {
        for (Fragment shown : ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(shown) && shown.getView() != null) {
                RecyclerView.Adapter rows = ((RecyclerView) shown.getView().findViewById(list)).getAdapter();
                return rows == null ? 0 : rows.getItemCount();
            }
        }
        return 0;
    }

    private void showsAgainWhenRecreated(Intent intent, String text) throws Exception {
        open(intent);
        MainLooper.until(text + " shows", () -> Views.withText(screen(), text) != null);

        controller.recreate();
        MainLooper.until(text + " shows again", () -> Views.withText(screen(), text) != null);
    }

    private void open(Intent intent) throws Exception {
        controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }
}
