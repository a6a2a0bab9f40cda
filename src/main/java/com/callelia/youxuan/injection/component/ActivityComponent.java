/*
 * Declares the per-screen injector. For each inject call, the Dagger-generated implementation
 * fills the @Inject members of the object passed in. It draws on ActivityModule bindings and on
 * the objects that ApplicationComponent exposes. Activities, fragments, two view holders and a
 * dialog from every feature area are registered here. A caller needs an ApplicationComponent to
 * build this component, and must call inject with itself before it reads any injected field.
 * Bindings scoped @PerActivity are kept once per ActivityComponent instance. Objects injected by
 * the same instance share them, and a new instance gets fresh ones.
 */
package com.callelia.youxuan.injection.component;

import com.callelia.youxuan.community.CommunityMainFragment;
import com.callelia.youxuan.community.ExpertRecommendFragment;
import com.callelia.youxuan.community.FeedDetailActivity;
import com.callelia.youxuan.community.SelectRecommendFragment;
import com.callelia.youxuan.faquan.FaquanFragment;
import com.callelia.youxuan.faquan.fragment.FaquanAllFragment;
import com.callelia.youxuan.faquan.fragment.FaquanListFragment;
import com.callelia.youxuan.injection.PerActivity;
import com.callelia.youxuan.injection.module.ActivityModule;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.main.MainFragment;
import com.callelia.youxuan.main.auth.LoginActvity;
import com.callelia.youxuan.main.splash.SplashActivity;
import com.callelia.youxuan.mall.MallFragment;
import com.callelia.youxuan.mall.camp.MallCampDetailActivity;
import com.callelia.youxuan.mall.cart.MallCartActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailCommentFragment;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailDescFragment;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailServiceFragment;
import com.callelia.youxuan.mall.coupon.CouponActivity;
import com.callelia.youxuan.mall.coupon.CouponGiveActivity;
import com.callelia.youxuan.mall.coupon.fragment.CouponListFragment;
import com.callelia.youxuan.mall.index.MallAllProductsFragment;
import com.callelia.youxuan.mall.index.MallCategoryActivity;
import com.callelia.youxuan.mall.index.MallCategoryProductActivity;
import com.callelia.youxuan.mall.index.MallListFragment;
import com.callelia.youxuan.mall.index.MallNewRecommendActivity;
import com.callelia.youxuan.mall.index.NewGiftBagActivity;
import com.callelia.youxuan.mall.index.ShareGiftBagActivity;
import com.callelia.youxuan.mall.index.SignGiftBagActivity;
import com.callelia.youxuan.mall.pay.ui.QMallShoppingPayActivity;
import com.callelia.youxuan.mall.search.MallSearchActvity;
import com.callelia.youxuan.member.MemberFragment;
import com.callelia.youxuan.member.MemberLeverConditionActivity;
import com.callelia.youxuan.member.MemberShareActivity;
import com.callelia.youxuan.member.fragment.MemberInvateNewFragment;
import com.callelia.youxuan.member.fragment.MemberLectureListFragment;
import com.callelia.youxuan.member.fragment.MemberPrivilegeFragment;
import com.callelia.youxuan.member.fragment.MemberSchoolFragment;
import com.callelia.youxuan.member.fragment.MortalGreenFragment;
import com.callelia.youxuan.member.fragment.MortalGrowthFragment;
import com.callelia.youxuan.member.fragment.MortalPrivilegeFragment;
import com.callelia.youxuan.mine.MineFragment;
import com.callelia.youxuan.mine.address.AddressEditActivity;
import com.callelia.youxuan.mine.address.AddressListManageActivity;
import com.callelia.youxuan.mine.bankcard.BankcardListActivity;
import com.callelia.youxuan.mine.bankcard.BindBankcardActivity;
import com.callelia.youxuan.mine.cshcenter.CshCenterMainActivity;
import com.callelia.youxuan.mine.cshcenter.fragment.CshQuestionListFragment;
import com.callelia.youxuan.mine.earn.CommissionOrderActivity;
import com.callelia.youxuan.mine.earn.EarnDayRecordActivity;
import com.callelia.youxuan.mine.earn.EarnMonthRecordActivity;
import com.callelia.youxuan.mine.earn.GrowthRecordActivity;
import com.callelia.youxuan.mine.earn.WithdrawalActivity;
import com.callelia.youxuan.mine.earn.fragment.CommissionListFragment;
import com.callelia.youxuan.mine.earn.fragment.EarnDayRecordTabFragment;
import com.callelia.youxuan.mine.group.GroupConsultantActivity;
import com.callelia.youxuan.mine.group.GroupExpertActivity;
import com.callelia.youxuan.mine.group.GroupMemberActivity;
import com.callelia.youxuan.mine.group.fragment.GroupListFragment;
import com.callelia.youxuan.mine.personal.PersonalInfoActivity;
import com.callelia.youxuan.mine.store.MyStoreCenterActivity;
import com.callelia.youxuan.mine.store.NearStoreCenterActivity;
import com.callelia.youxuan.mine.store.OpenStoreActivity;
import com.callelia.youxuan.mine.store.StoreCityActivity;
import com.callelia.youxuan.mine.store.StoreDetailActivity;
import com.callelia.youxuan.mine.store.StoreEarnActivity;
import com.callelia.youxuan.mine.teacher.TeacherMainActivity;
import com.callelia.youxuan.mine.teacher.fragment.MyWechatFragment;
import com.callelia.youxuan.mine.validation.ConsultantValidationActivity;
import com.callelia.youxuan.mine.validation.MemberValidationActivity;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayResultActivity;
import com.callelia.youxuan.qmall.ui.my.order.MallOrderCommentActivity;
import com.callelia.youxuan.qmall.ui.my.order.OrderCommentShowActivity;
import com.callelia.youxuan.qmall.ui.my.order.OrderDetailActivity;
import com.callelia.youxuan.qmall.ui.my.order.viewholder.MyOrderCampViewHolder;
import com.callelia.youxuan.qmall.ui.my.order.viewholder.MyOrderViewHolder;
import com.callelia.youxuan.vipserve.CustomServeActivity;
import com.callelia.youxuan.vipserve.VipServeFragment;
import com.callelia.youxuan.vipserve.fatscale.BodyWeightRecordActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleConnectActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleDataPKActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleHistoryActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleMainActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleResultsActivity;
import com.callelia.youxuan.vipserve.fatscale.fragment.BodyTrendDataFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.BodyTrendFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.FatScaleFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.FatScaleMainFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.QJScaleConnectFragment;
import com.callelia.youxuan.vipserve.teacher.TeacherGuidanceActivity;
import com.callelia.youxuan.webview.WebViewFragment;
import com.callelia.youxuan.widget.dialog.JDAddressDialog;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(CommunityMainFragment fragment);

    /**
     * A new screen needs its own overload here. Without one, its inject call fails to compile,
     * unless it extends a listed type; in that case the supertype overload runs and the new
     * class's fields stay null.
     */
    void inject(ExpertRecommendFragment fragment);




    void inject(FeedDetailActivity activity);

    void inject(SelectRecommendFragment fragment);





    //--------------------------faquan------------------------

    void inject(FaquanFragment fragment);

    void inject(FaquanAllFragment fragment);

    void inject(FaquanListFragment fragment);
//-------------------------- main------------------------

    void inject(MainActivity activity);

    /**
     * Injecting an activity sets only the activity's own fields. Each fragment it shows must call
     * its own overload, or that fragment's fields stay null.
     */
    void inject(MainFragment fragment);




    void inject(LoginActvity activity);

    void inject(SplashActivity activity);





    //--------------------------mall------------------------

    void inject(MallFragment fragment);

    void inject(MallCampDetailActivity activity);

    void inject(MallCartActivity activity);

    void inject(MallProductDetailActivity activity);

    /**
     * The three product detail fragments each need their own overload even when
     * MallProductDetailActivity hosts them, because injecting the activity does not reach into its
     * fragments.
     */
    void inject(MallProductDetailCommentFragment fragment);

    void inject(MallProductDetailDescFragment fragment);

    void inject(MallProductDetailServiceFragment fragment);

    void inject(CouponActivity activity);

    void inject(CouponGiveActivity activity);

    void inject(CouponListFragment fragment);

    void inject(MallAllProductsFragment fragment);

    void inject(MallCategoryActivity activity);

    void inject(MallCategoryProductActivity activity);

    void inject(MallListFragment fragment);

    void inject(MallNewRecommendActivity activity);

    void inject(NewGiftBagActivity activity);

    void inject(ShareGiftBagActivity activity);

    void inject(SignGiftBagActivity activity);

    /**
     * The separator comments are plain comments and mean nothing to Dagger. Which section an
     * overload sits in, and the order of the overloads, do not change the generated code.
     */
    void inject(QMallShoppingPayActivity activity);

    void inject(MallSearchActvity activity);


    //--------------------------member------------------------


    void inject(MemberFragment fragment);


    void inject(MemberLeverConditionActivity activity);

    void inject(MemberShareActivity activity);

    void inject(MemberInvateNewFragment fragment);

    void inject(MemberLectureListFragment fragment);

    void inject(MemberPrivilegeFragment fragment);

    void inject(MemberSchoolFragment fragment);

    void inject(MortalGreenFragment fragment);

    void inject(MortalGrowthFragment fragment);

    void inject(MortalPrivilegeFragment fragment);


    //--------------------------mine------------------------

    void inject(MineFragment fragment);

    /**
     * Overloads differ only in parameter type, so two classes with the same simple name from
     * different packages can both be listed as long as their imports do not clash.
     */
    void inject(AddressEditActivity activity);

    void inject(AddressListManageActivity activity);

    void inject(BankcardListActivity activity);

    void inject(BindBankcardActivity activity);

    void inject(CshCenterMainActivity activity);

    void inject(CshQuestionListFragment fragment);

    void inject(CommissionOrderActivity activity);

    void inject(EarnDayRecordActivity activity);

    void inject(EarnMonthRecordActivity activity);

    void inject(GrowthRecordActivity activity);

    void inject(WithdrawalActivity activity);

    void inject(CommissionListFragment fragment);

    void inject(EarnDayRecordTabFragment fragment);

    void inject(GroupConsultantActivity activity);

    void inject(GroupExpertActivity activity);

    void inject(GroupMemberActivity activity);

    void inject(GroupListFragment fragment);

    void inject(PersonalInfoActivity activity);

    void inject(MyStoreCenterActivity activity);

    void inject(NearStoreCenterActivity activity);

    void inject(OpenStoreActivity activity);

    void inject(StoreCityActivity activity);

    void inject(StoreDetailActivity activity);

    void inject(StoreEarnActivity activity);

    void inject(TeacherMainActivity activity);

    void inject(MyWechatFragment fragment);

    void inject(ConsultantValidationActivity activity);

    void inject(MemberValidationActivity activity);

    //--------------------------qmall------------------------

    void inject(QMallPayResultActivity activity);

    void inject(MallOrderCommentActivity activity);

    void inject(OrderCommentShowActivity activity);

    void inject(OrderDetailActivity activity);

    void inject(MyOrderCampViewHolder holder);

    /**
     * Each holder class needs its own line even if it shares a base class with
     * MyOrderCampViewHolder, for the same static-type reason as the other overloads.
     */
    void inject(MyOrderViewHolder holder);


    //--------------------------vipserve------------------------

    void inject(CustomServeActivity activity);

    void inject(VipServeFragment fragment);

    void inject(BodyWeightRecordActivity activity);

    void inject(FatScaleConnectActivity activity);

    void inject(FatScaleDataPKActivity activity);

    void inject(FatScaleHistoryActivity activity);

    void inject(FatScaleMainActivity activity);

    void inject(FatScaleResultsActivity activity);

    /**
     * The fat-scale fragments are injected separately from FatScaleMainActivity and the other
     * fat-scale activities. Any scoped object they share comes only from injection by one
     * component instance.
     */
    void inject(BodyTrendDataFragment fragment);

    void inject(BodyTrendFragment fragment);

    void inject(FatScaleFragment fragment);

    void inject(FatScaleMainFragment fragment);

    void inject(QJScaleConnectFragment fragment);

    void inject(TeacherGuidanceActivity activity);

    /**
     * WebViewFragment sits after the vipserve separator but belongs to no feature group. Its
     * fields come from the same bindings as every other screen.
     */
    void inject(WebViewFragment fragment);

    /**
     * A dialog can be injected too. Its scoped dependencies are shared with every other object
     * that the same component instance injected.
     */
    void inject(JDAddressDialog dialog);

}
