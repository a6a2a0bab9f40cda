/*
 * Supplies activities, fragments, two order list view holders and an address dialog with service
 * objects that it pulls from an ApplicationComponent. A caller gets a Builder from builder(),
 * gives it both an ActivityModule and an ApplicationComponent, and calls build(), which refuses to
 * build until both are present. The private constructor then runs initialize and initialize1 in
 * that order. Together they first create one Provider per service, each asking the application
 * component for its service on every get() and throwing if the answer is null, and then create one
 * MembersInjector per target type from those providers. Each inject overload hands its argument to
 * the matching injector, or to MembersInjectors.noOp() for types that get no services here.
 */
package com.callelia.youxuan.injection.component;

import com.callelia.youxuan.community.CommunityMainFragment;
import com.callelia.youxuan.community.CommunityMainFragment_MembersInjector;
import com.callelia.youxuan.community.ExpertRecommendFragment;
import com.callelia.youxuan.community.ExpertRecommendFragment_MembersInjector;
import com.callelia.youxuan.community.FeedDetailActivity;
import com.callelia.youxuan.community.FeedDetailActivity_MembersInjector;
import com.callelia.youxuan.community.SelectRecommendFragment;
import com.callelia.youxuan.community.SelectRecommendFragment_MembersInjector;
import com.callelia.youxuan.community.remote.CommunityService;
import com.callelia.youxuan.faquan.FaquanFragment;
import com.callelia.youxuan.faquan.FaquanFragment_MembersInjector;
import com.callelia.youxuan.faquan.fragment.FaquanAllFragment;
import com.callelia.youxuan.faquan.fragment.FaquanAllFragment_MembersInjector;
import com.callelia.youxuan.faquan.fragment.FaquanListFragment;
import com.callelia.youxuan.faquan.fragment.FaquanListFragment_MembersInjector;
import com.callelia.youxuan.faquan.remote.FaquanService;
import com.callelia.youxuan.injection.module.ActivityModule;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.main.MainActivity_MembersInjector;
import com.callelia.youxuan.main.MainFragment;
import com.callelia.youxuan.main.auth.LoginActvity;
import com.callelia.youxuan.main.auth.LoginActvity_MembersInjector;
import com.callelia.youxuan.main.auth.remote.AuthService;
import com.callelia.youxuan.main.remote.MainService;
import com.callelia.youxuan.main.splash.SplashActivity;
import com.callelia.youxuan.main.splash.SplashActivity_MembersInjector;
import com.callelia.youxuan.mall.MallFragment;
import com.callelia.youxuan.mall.MallFragment_MembersInjector;
import com.callelia.youxuan.mall.camp.MallCampDetailActivity;
import com.callelia.youxuan.mall.camp.MallCampDetailActivity_MembersInjector;
import com.callelia.youxuan.mall.cart.MallCartActivity;
import com.callelia.youxuan.mall.cart.MallCartActivity_MembersInjector;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity_MembersInjector;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailCommentFragment;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailCommentFragment_MembersInjector;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailDescFragment;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailServiceFragment;
import com.callelia.youxuan.mall.coupon.CouponActivity;
import com.callelia.youxuan.mall.coupon.CouponGiveActivity;
import com.callelia.youxuan.mall.coupon.CouponGiveActivity_MembersInjector;
import com.callelia.youxuan.mall.coupon.fragment.CouponListFragment;
import com.callelia.youxuan.mall.coupon.fragment.CouponListFragment_MembersInjector;
import com.callelia.youxuan.mall.index.MallAllProductsFragment;
import com.callelia.youxuan.mall.index.MallAllProductsFragment_MembersInjector;
import com.callelia.youxuan.mall.index.MallCategoryActivity;
import com.callelia.youxuan.mall.index.MallCategoryActivity_MembersInjector;
import com.callelia.youxuan.mall.index.MallCategoryProductActivity;
import com.callelia.youxuan.mall.index.MallCategoryProductActivity_MembersInjector;
import com.callelia.youxuan.mall.index.MallListFragment;
import com.callelia.youxuan.mall.index.MallListFragment_MembersInjector;
import com.callelia.youxuan.mall.index.MallNewRecommendActivity;
import com.callelia.youxuan.mall.index.MallNewRecommendActivity_MembersInjector;
import com.callelia.youxuan.mall.index.NewGiftBagActivity;
import com.callelia.youxuan.mall.index.NewGiftBagActivity_MembersInjector;
import com.callelia.youxuan.mall.index.ShareGiftBagActivity;
import com.callelia.youxuan.mall.index.ShareGiftBagActivity_MembersInjector;
import com.callelia.youxuan.mall.index.SignGiftBagActivity;
import com.callelia.youxuan.mall.index.SignGiftBagActivity_MembersInjector;
import com.callelia.youxuan.mall.pay.ui.QMallShoppingPayActivity;
import com.callelia.youxuan.mall.pay.ui.QMallShoppingPayActivity_MembersInjector;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mall.search.MallSearchActvity;
import com.callelia.youxuan.mall.search.MallSearchActvity_MembersInjector;
import com.callelia.youxuan.member.MemberFragment;
import com.callelia.youxuan.member.MemberFragment_MembersInjector;
import com.callelia.youxuan.member.MemberLeverConditionActivity;
import com.callelia.youxuan.member.MemberLeverConditionActivity_MembersInjector;
import com.callelia.youxuan.member.MemberShareActivity;
import com.callelia.youxuan.member.MemberShareActivity_MembersInjector;
import com.callelia.youxuan.member.fragment.MemberInvateNewFragment;
import com.callelia.youxuan.member.fragment.MemberInvateNewFragment_MembersInjector;
import com.callelia.youxuan.member.fragment.MemberLectureListFragment;
import com.callelia.youxuan.member.fragment.MemberLectureListFragment_MembersInjector;
import com.callelia.youxuan.member.fragment.MemberPrivilegeFragment;
import com.callelia.youxuan.member.fragment.MemberSchoolFragment;
import com.callelia.youxuan.member.fragment.MemberSchoolFragment_MembersInjector;
import com.callelia.youxuan.member.fragment.MortalGreenFragment;
import com.callelia.youxuan.member.fragment.MortalGreenFragment_MembersInjector;
import com.callelia.youxuan.member.fragment.MortalGrowthFragment;
import com.callelia.youxuan.member.fragment.MortalGrowthFragment_MembersInjector;
import com.callelia.youxuan.member.fragment.MortalPrivilegeFragment;
import com.callelia.youxuan.member.remote.MemberService;
import com.callelia.youxuan.mine.MineFragment;
import com.callelia.youxuan.mine.MineFragment_MembersInjector;
import com.callelia.youxuan.mine.address.AddressEditActivity;
import com.callelia.youxuan.mine.address.AddressEditActivity_MembersInjector;
import com.callelia.youxuan.mine.address.AddressListManageActivity;
import com.callelia.youxuan.mine.address.AddressListManageActivity_MembersInjector;
import com.callelia.youxuan.mine.bankcard.BankcardListActivity;
import com.callelia.youxuan.mine.bankcard.BindBankcardActivity;
import com.callelia.youxuan.mine.cshcenter.CshCenterMainActivity;
import com.callelia.youxuan.mine.cshcenter.CshCenterMainActivity_MembersInjector;
import com.callelia.youxuan.mine.cshcenter.fragment.CshQuestionListFragment;
import com.callelia.youxuan.mine.cshcenter.fragment.CshQuestionListFragment_MembersInjector;
import com.callelia.youxuan.mine.earn.CommissionOrderActivity;
import com.callelia.youxuan.mine.earn.EarnDayRecordActivity;
import com.callelia.youxuan.mine.earn.EarnDayRecordActivity_MembersInjector;
import com.callelia.youxuan.mine.earn.EarnMonthRecordActivity;
import com.callelia.youxuan.mine.earn.EarnMonthRecordActivity_MembersInjector;
import com.callelia.youxuan.mine.earn.GrowthRecordActivity;
import com.callelia.youxuan.mine.earn.GrowthRecordActivity_MembersInjector;
import com.callelia.youxuan.mine.earn.WithdrawalActivity;
import com.callelia.youxuan.mine.earn.WithdrawalActivity_MembersInjector;
import com.callelia.youxuan.mine.earn.fragment.CommissionListFragment;
import com.callelia.youxuan.mine.earn.fragment.CommissionListFragment_MembersInjector;
import com.callelia.youxuan.mine.earn.fragment.EarnDayRecordTabFragment;
import com.callelia.youxuan.mine.group.GroupConsultantActivity;
import com.callelia.youxuan.mine.group.GroupConsultantActivity_MembersInjector;
import com.callelia.youxuan.mine.group.GroupExpertActivity;
import com.callelia.youxuan.mine.group.GroupExpertActivity_MembersInjector;
import com.callelia.youxuan.mine.group.GroupMemberActivity;
import com.callelia.youxuan.mine.group.GroupMemberActivity_MembersInjector;
import com.callelia.youxuan.mine.group.fragment.GroupListFragment;
import com.callelia.youxuan.mine.group.fragment.GroupListFragment_MembersInjector;
import com.callelia.youxuan.mine.personal.PersonalInfoActivity;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.store.MyStoreCenterActivity;
import com.callelia.youxuan.mine.store.MyStoreCenterActivity_MembersInjector;
import com.callelia.youxuan.mine.store.NearStoreCenterActivity;
import com.callelia.youxuan.mine.store.NearStoreCenterActivity_MembersInjector;
import com.callelia.youxuan.mine.store.OpenStoreActivity;
import com.callelia.youxuan.mine.store.OpenStoreActivity_MembersInjector;
import com.callelia.youxuan.mine.store.StoreCityActivity;
import com.callelia.youxuan.mine.store.StoreCityActivity_MembersInjector;
import com.callelia.youxuan.mine.store.StoreDetailActivity;
import com.callelia.youxuan.mine.store.StoreEarnActivity;
import com.callelia.youxuan.mine.store.StoreEarnActivity_MembersInjector;
import com.callelia.youxuan.mine.teacher.TeacherMainActivity;
import com.callelia.youxuan.mine.teacher.TeacherMainActivity_MembersInjector;
import com.callelia.youxuan.mine.teacher.fragment.MyWechatFragment;
import com.callelia.youxuan.mine.teacher.fragment.MyWechatFragment_MembersInjector;
import com.callelia.youxuan.mine.validation.ConsultantValidationActivity;
import com.callelia.youxuan.mine.validation.ConsultantValidationActivity_MembersInjector;
import com.callelia.youxuan.mine.validation.MemberValidationActivity;
import com.callelia.youxuan.mine.validation.MemberValidationActivity_MembersInjector;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayResultActivity;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayResultActivity_MembersInjector;
import com.callelia.youxuan.qmall.ui.my.order.MallOrderCommentActivity;
import com.callelia.youxuan.qmall.ui.my.order.MallOrderCommentActivity_MembersInjector;
import com.callelia.youxuan.qmall.ui.my.order.OrderCommentShowActivity;
import com.callelia.youxuan.qmall.ui.my.order.OrderCommentShowActivity_MembersInjector;
import com.callelia.youxuan.qmall.ui.my.order.OrderDetailActivity;
import com.callelia.youxuan.qmall.ui.my.order.OrderDetailActivity_MembersInjector;
import com.callelia.youxuan.qmall.ui.my.order.viewholder.MyOrderCampViewHolder;
import com.callelia.youxuan.qmall.ui.my.order.viewholder.MyOrderCampViewHolder_MembersInjector;
import com.callelia.youxuan.qmall.ui.my.order.viewholder.MyOrderViewHolder;
import com.callelia.youxuan.qmall.ui.my.order.viewholder.MyOrderViewHolder_MembersInjector;
import com.callelia.youxuan.vipserve.CustomServeActivity;
import com.callelia.youxuan.vipserve.CustomServeActivity_MembersInjector;
import com.callelia.youxuan.vipserve.VipServeFragment;
import com.callelia.youxuan.vipserve.VipServeFragment_MembersInjector;
import com.callelia.youxuan.vipserve.fatscale.BodyWeightRecordActivity;
import com.callelia.youxuan.vipserve.fatscale.BodyWeightRecordActivity_MembersInjector;
import com.callelia.youxuan.vipserve.fatscale.FatScaleConnectActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleDataPKActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleDataPKActivity_MembersInjector;
import com.callelia.youxuan.vipserve.fatscale.FatScaleHistoryActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleHistoryActivity_MembersInjector;
import com.callelia.youxuan.vipserve.fatscale.FatScaleMainActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleResultsActivity;
import com.callelia.youxuan.vipserve.fatscale.fragment.BodyTrendDataFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.BodyTrendDataFragment_MembersInjector;
import com.callelia.youxuan.vipserve.fatscale.fragment.BodyTrendFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.FatScaleFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.FatScaleFragment_MembersInjector;
import com.callelia.youxuan.vipserve.fatscale.fragment.FatScaleMainFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.QJScaleConnectFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.QJScaleConnectFragment_MembersInjector;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;
import com.callelia.youxuan.vipserve.remote.VipServeService;
import com.callelia.youxuan.vipserve.teacher.TeacherGuidanceActivity;
import com.callelia.youxuan.vipserve.teacher.TeacherGuidanceActivity_MembersInjector;
import com.callelia.youxuan.webview.WebViewFragment;
import com.callelia.youxuan.widget.dialog.JDAddressDialog;
import com.callelia.youxuan.widget.dialog.JDAddressDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with two kinds of fields: one Provider per service and one
 * MembersInjector per target type that has injected members. Every field is assigned exactly once
 * during construction and never reassigned, so once the constructor returns, each inject overload
 * can read its field without a null check. Instances come only from Builder.build(), because the
 * constructor is private.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Shared by the SplashActivity and MainActivity injectors. It is assigned before either of them
   * is created in initialize. That order is required because create receives the field's value at
   * the moment of the call, so an injector created earlier would hold null.
   */
  private Provider<MainService> mainServiceProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Provider for AuthService that reads applicationComponent.suthService(). The LoginActvity
   * injector is its only reader in this class.
   */
  private Provider<AuthService> suthServiceProvider;

  private MembersInjector<LoginActvity> loginActvityMembersInjector;

  /**
   * Built from three providers, main, mall and mine, so one inject(MainActivity) call gives the
   * activity a service from each of three application-component methods.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Shared by many injectors: the mall screens and fragments, the coupon, gift-bag and
   * new-recommend screens, MainActivity, QMallPayResultActivity, MemberFragment,
   * MemberInvateNewFragment and MortalGrowthFragment all take their MallService through this one
   * provider.
   */
  private Provider<MallService> mallServiceProvider;

  /**
   * Read by MainActivity, QMallPayResultActivity, the earnings, group, validation, address, store
   * and customer-centre screens, the teacher screens and JDAddressDialog. It is assigned before
   * mainActivityMembersInjector, which is the first of its readers to be created.
   */
  private Provider<MineService> mineServiceProvider;

  private MembersInjector<MallFragment> mallFragmentMembersInjector;

  private MembersInjector<MallSearchActvity> mallSearchActvityMembersInjector;

  private MembersInjector<MallListFragment> mallListFragmentMembersInjector;

  private MembersInjector<MallAllProductsFragment> mallAllProductsFragmentMembersInjector;

  private MembersInjector<MallCampDetailActivity> mallCampDetailActivityMembersInjector;

  private MembersInjector<MallCategoryActivity> mallCategoryActivityMembersInjector;

  private MembersInjector<MallCategoryProductActivity>
      mallCategoryProductActivityMembersInjector;

  private MembersInjector<MallProductDetailActivity> mallProductDetailActivityMembersInjector;

  private MembersInjector<MallProductDetailCommentFragment>
      mallProductDetailCommentFragmentMembersInjector;

  private MembersInjector<MallCartActivity> mallCartActivityMembersInjector;

  /**
   * Declared ahead of qMallServiceProvider but assigned after it in initialize. Field declaration
   * order has no effect here; only the order of the assignments inside initialize matters.
   */
  private MembersInjector<QMallPayResultActivity> qMallPayResultActivityMembersInjector;

  /**
   * QMallService provider, read by the shopping pay and pay result activities, both order view
   * holders, and the order detail, comment and comment-show activities.
   */
  private Provider<QMallService> qMallServiceProvider;

  private MembersInjector<QMallShoppingPayActivity> qMallShoppingPayActivityMembersInjector;

  private MembersInjector<MyOrderCampViewHolder> myOrderCampViewHolderMembersInjector;

  private MembersInjector<MyOrderViewHolder> myOrderViewHolderMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<OrderCommentShowActivity> orderCommentShowActivityMembersInjector;

  private MembersInjector<MallOrderCommentActivity> mallOrderCommentActivityMembersInjector;

  /**
   * FaquanService provider. Only the three Faquan fragment injectors read it.
   */
  private Provider<FaquanService> faquanServiceProvider;

  private MembersInjector<FaquanFragment> faquanFragmentMembersInjector;

  private MembersInjector<FaquanListFragment> faquanListFragmentMembersInjector;

  private MembersInjector<FaquanAllFragment> faquanAllFragmentMembersInjector;

  /**
   * MemberService provider. Assigned in initialize before MemberFragment's injector, which also
   * takes mallServiceProvider.
   */
  private Provider<MemberService> memberServiceProvider;

  private MembersInjector<MemberFragment> memberFragmentMembersInjector;

  private MembersInjector<MemberShareActivity> memberShareActivityMembersInjector;

  private MembersInjector<MemberLectureListFragment> memberLectureListFragmentMembersInjector;

  private MembersInjector<MemberInvateNewFragment> memberInvateNewFragmentMembersInjector;

  private MembersInjector<MortalGrowthFragment> mortalGrowthFragmentMembersInjector;

  private MembersInjector<MortalGreenFragment> mortalGreenFragmentMembersInjector;

  private MembersInjector<MemberSchoolFragment> memberSchoolFragmentMembersInjector;

  private MembersInjector<TeacherMainActivity> teacherMainActivityMembersInjector;

  private MembersInjector<MyWechatFragment> myWechatFragmentMembersInjector;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<EarnMonthRecordActivity> earnMonthRecordActivityMembersInjector;

  private MembersInjector<EarnDayRecordActivity> earnDayRecordActivityMembersInjector;

  private MembersInjector<WithdrawalActivity> withdrawalActivityMembersInjector;

  private MembersInjector<CommissionListFragment> commissionListFragmentMembersInjector;

  private MembersInjector<GroupMemberActivity> groupMemberActivityMembersInjector;

  private MembersInjector<GroupConsultantActivity> groupConsultantActivityMembersInjector;

  private MembersInjector<GroupExpertActivity> groupExpertActivityMembersInjector;

  private MembersInjector<GroupListFragment> groupListFragmentMembersInjector;

  private MembersInjector<MemberValidationActivity> memberValidationActivityMembersInjector;

  private MembersInjector<ConsultantValidationActivity>
      consultantValidationActivityMembersInjector;

  private MembersInjector<CouponGiveActivity> couponGiveActivityMembersInjector;

  private MembersInjector<GrowthRecordActivity> growthRecordActivityMembersInjector;

  private MembersInjector<CouponListFragment> couponListFragmentMembersInjector;

  private MembersInjector<AddressListManageActivity> addressListManageActivityMembersInjector;

  private MembersInjector<AddressEditActivity> addressEditActivityMembersInjector;

  private MembersInjector<JDAddressDialog> jDAddressDialogMembersInjector;

  private MembersInjector<NearStoreCenterActivity> nearStoreCenterActivityMembersInjector;

  private MembersInjector<MyStoreCenterActivity> myStoreCenterActivityMembersInjector;

  private MembersInjector<OpenStoreActivity> openStoreActivityMembersInjector;

  private MembersInjector<StoreEarnActivity> storeEarnActivityMembersInjector;

  private MembersInjector<StoreCityActivity> storeCityActivityMembersInjector;

  private MembersInjector<CshCenterMainActivity> cshCenterMainActivityMembersInjector;

  private MembersInjector<CshQuestionListFragment> cshQuestionListFragmentMembersInjector;

  private MembersInjector<NewGiftBagActivity> newGiftBagActivityMembersInjector;

  private MembersInjector<SignGiftBagActivity> signGiftBagActivityMembersInjector;

  private MembersInjector<ShareGiftBagActivity> shareGiftBagActivityMembersInjector;

  private MembersInjector<MemberLeverConditionActivity> memberLeverConditionActivityMembersInjector;

  private MembersInjector<MallNewRecommendActivity> mallNewRecommendActivityMembersInjector;

  /**
   * Assigned as the very last step of initialize and first read at the start of initialize1, so
   * the four community injectors depend on initialize having finished before initialize1 begins.
   */
  private Provider<CommunityService> communityServiceProvider;

  private MembersInjector<CommunityMainFragment> communityMainFragmentMembersInjector;

  private MembersInjector<SelectRecommendFragment> selectRecommendFragmentMembersInjector;

  private MembersInjector<ExpertRecommendFragment> expertRecommendFragmentMembersInjector;

  private MembersInjector<FeedDetailActivity> feedDetailActivityMembersInjector;

  /**
   * VipServeService provider, created inside initialize1 before VipServeFragment,
   * TeacherGuidanceActivity and CustomServeActivity have their injectors built.
   */
  private Provider<VipServeService> vipServeServiceProvider;

  private MembersInjector<VipServeFragment> vipServeFragmentMembersInjector;

  /**
   * MyDeviceService provider for the scale, trend and weight-record screens and fragments. It is
   * created inside initialize1 just before the first of them.
   */
  private Provider<MyDeviceService> myDeviceServiceProvider;

  private MembersInjector<QJScaleConnectFragment> qJScaleConnectFragmentMembersInjector;

  private MembersInjector<FatScaleDataPKActivity> fatScaleDataPKActivityMembersInjector;

  private MembersInjector<FatScaleHistoryActivity> fatScaleHistoryActivityMembersInjector;

  private MembersInjector<FatScaleFragment> fatScaleFragmentMembersInjector;

  private MembersInjector<BodyTrendDataFragment> bodyTrendDataFragmentMembersInjector;

  private MembersInjector<TeacherGuidanceActivity> teacherGuidanceActivityMembersInjector;

  private MembersInjector<CustomServeActivity> customServeActivityMembersInjector;

  private MembersInjector<BodyWeightRecordActivity> bodyWeightRecordActivityMembersInjector;

  /**
   * Runs initialize before initialize1. Reversing them would give the four community injectors a
   * null communityServiceProvider, because that field is only assigned at the end of initialize.
   * Both steps read the same builder, whose applicationComponent build() has already checked for
   * null.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for creating the component. Callers set both dependencies on the returned Builder
   * and then call build(), which throws IllegalStateException if either is still missing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First half of construction. It creates the main, auth, mall, mine, qMall, faquan, member and
   * community providers and every injector that reads them, except the community injectors. Within
   * it, each provider assignment comes before the first injector that reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // An anonymous Factory rather than a stored service. Each get() calls
    // applicationComponent.mainService() again, so this class never keeps a MainService itself,
    // and whether repeated calls yield the same object is decided by the application component.
    this.mainServiceProvider =
        new Factory<MainService>() {
          // Copied from the builder when the Factory object is created, so a later
          // applicationComponent(...) call on the same Builder cannot change which component this
          // provider reads.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MainService get() {
            MainService provided = applicationComponent.mainService();
            // A null from the application component is caught only when get() runs, not during
            // build(). The resulting NullPointerException therefore surfaces later, from the work
            // that asked this provider for its service.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The first argument, MembersInjectors.noOp(), fills the supertype-injector slot of create, so
    // nothing is injected into SplashActivity's superclasses. Every injector below follows the
    // same pattern.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            MembersInjectors.noOp(), mainServiceProvider);
    // Same shape as mainServiceProvider but reads suthService(). A null result throws
    // NullPointerException when get() runs.
    this.suthServiceProvider =
        new Factory<AuthService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AuthService get() {
            AuthService provided = applicationComponent.suthService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Depends on suthServiceProvider, which is assigned just before it. Moving this statement
    // above that assignment would hand create a null provider.
    this.loginActvityMembersInjector =
        LoginActvity_MembersInjector.create(
            MembersInjectors.noOp(), suthServiceProvider);
    // MallService provider. It must exist before mainActivityMembersInjector and before the run of
    // mall injectors that follows.
    this.mallServiceProvider =
        new Factory<MallService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MallService get() {
            MallService provided = applicationComponent.mallService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // MineService provider, assigned here because the very next injector, MainActivity's, needs it
    // alongside the main and mall providers.
    this.mineServiceProvider =
        new Factory<MineService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MineService get() {
            MineService provided = applicationComponent.mineService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Arguments follow the parameter order of MainActivity_MembersInjector.create: main, mall,
    // mine. All three providers are already assigned at this point in initialize.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            mainServiceProvider,
            mallServiceProvider,
            mineServiceProvider);
    // Starts a run of single-provider injectors that all take mallServiceProvider. Each target
    // type still gets its own MembersInjector, although all of them read the same provider.
    this.mallFragmentMembersInjector =
        MallFragment_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mallSearchActvityMembersInjector =
        MallSearchActvity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mallListFragmentMembersInjector =
        MallListFragment_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mallAllProductsFragmentMembersInjector =
        MallAllProductsFragment_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mallCampDetailActivityMembersInjector =
        MallCampDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mallCategoryActivityMembersInjector =
        MallCategoryActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mallCategoryProductActivityMembersInjector =
        MallCategoryProductActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mallProductDetailActivityMembersInjector =
        MallProductDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mallProductDetailCommentFragmentMembersInjector =
        MallProductDetailCommentFragment_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mallCartActivityMembersInjector =
        MallCartActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    // QMallService provider, created only after the mall injectors, yet before the six injectors
    // that read it, starting with the next statement.
    this.qMallServiceProvider =
        new Factory<QMallService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public QMallService get() {
            QMallService provided = applicationComponent.qMallService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // First reader of qMallServiceProvider, which the previous statement assigned.
    this.qMallShoppingPayActivityMembersInjector =
        QMallShoppingPayActivity_MembersInjector.create(
            MembersInjectors.noOp(), qMallServiceProvider);
    // Takes the qMall, mine and mall providers in that order. Mine and mall were assigned much
    // earlier in this method, so all three are non-null here.
    this.qMallPayResultActivityMembersInjector =
        QMallPayResultActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            qMallServiceProvider,
            mineServiceProvider,
            mallServiceProvider);
    // The two order view holders are injected through the same component as the screens.
    // inject(MyOrderCampViewHolder) and inject(MyOrderViewHolder) pass each holder to these
    // injectors.
    this.myOrderCampViewHolderMembersInjector =
        MyOrderCampViewHolder_MembersInjector.create(
            MembersInjectors.noOp(), qMallServiceProvider);
    this.myOrderViewHolderMembersInjector =
        MyOrderViewHolder_MembersInjector.create(
            MembersInjectors.noOp(), qMallServiceProvider);
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), qMallServiceProvider);
    this.orderCommentShowActivityMembersInjector =
        OrderCommentShowActivity_MembersInjector.create(
            MembersInjectors.noOp(), qMallServiceProvider);
    this.mallOrderCommentActivityMembersInjector =
        MallOrderCommentActivity_MembersInjector.create(
            MembersInjectors.noOp(), qMallServiceProvider);
    // FaquanService provider, read by the three Faquan fragment injectors created immediately
    // after it.
    this.faquanServiceProvider =
        new Factory<FaquanService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public FaquanService get() {
            FaquanService provided = applicationComponent.faquanService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.faquanFragmentMembersInjector =
        FaquanFragment_MembersInjector.create(
            MembersInjectors.noOp(), faquanServiceProvider);
    this.faquanListFragmentMembersInjector =
        FaquanListFragment_MembersInjector.create(
            MembersInjectors.noOp(), faquanServiceProvider);
    this.faquanAllFragmentMembersInjector =
        FaquanAllFragment_MembersInjector.create(
            MembersInjectors.noOp(), faquanServiceProvider);
    // MemberService provider, created before the member-area injectors that read it.
    this.memberServiceProvider =
        new Factory<MemberService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MemberService get() {
            MemberService provided = applicationComponent.memberService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Combines memberServiceProvider with mallServiceProvider, so MemberFragment receives services
    // from two different application-component methods.
    this.memberFragmentMembersInjector =
        MemberFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            memberServiceProvider,
            mallServiceProvider);
    this.memberShareActivityMembersInjector =
        MemberShareActivity_MembersInjector.create(
            MembersInjectors.noOp(), memberServiceProvider);
    this.memberLectureListFragmentMembersInjector =
        MemberLectureListFragment_MembersInjector.create(
            MembersInjectors.noOp(), memberServiceProvider);
    // Takes mallServiceProvider rather than memberServiceProvider even though it sits among the
    // member fragments. The same holds for MortalGrowthFragment two statements down, while
    // MortalGreenFragment and MemberSchoolFragment take memberServiceProvider.
    this.memberInvateNewFragmentMembersInjector =
        MemberInvateNewFragment_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mortalGrowthFragmentMembersInjector =
        MortalGrowthFragment_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.mortalGreenFragmentMembersInjector =
        MortalGreenFragment_MembersInjector.create(
            MembersInjectors.noOp(), memberServiceProvider);
    this.memberSchoolFragmentMembersInjector =
        MemberSchoolFragment_MembersInjector.create(
            MembersInjectors.noOp(), memberServiceProvider);
    // From here through the customer-centre question list, every injector takes
    // mineServiceProvider. The two exceptions are CouponGiveActivity and CouponListFragment, which
    // take mallServiceProvider.
    this.teacherMainActivityMembersInjector =
        TeacherMainActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.myWechatFragmentMembersInjector =
        MyWechatFragment_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.earnMonthRecordActivityMembersInjector =
        EarnMonthRecordActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.earnDayRecordActivityMembersInjector =
        EarnDayRecordActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.withdrawalActivityMembersInjector =
        WithdrawalActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.commissionListFragmentMembersInjector =
        CommissionListFragment_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.groupMemberActivityMembersInjector =
        GroupMemberActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.groupConsultantActivityMembersInjector =
        GroupConsultantActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.groupExpertActivityMembersInjector =
        GroupExpertActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.groupListFragmentMembersInjector =
        GroupListFragment_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.memberValidationActivityMembersInjector =
        MemberValidationActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.consultantValidationActivityMembersInjector =
        ConsultantValidationActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    // One of the two coupon injectors in this stretch. Like CouponListFragment below, it reads
    // mallServiceProvider.
    this.couponGiveActivityMembersInjector =
        CouponGiveActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.growthRecordActivityMembersInjector =
        GrowthRecordActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.couponListFragmentMembersInjector =
        CouponListFragment_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.addressListManageActivityMembersInjector =
        AddressListManageActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.addressEditActivityMembersInjector =
        AddressEditActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    // JDAddressDialog is a dialog rather than an activity or fragment, but it is wired the same
    // way, with the no-op supertype injector and mineServiceProvider.
    this.jDAddressDialogMembersInjector =
        JDAddressDialog_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.nearStoreCenterActivityMembersInjector =
        NearStoreCenterActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.myStoreCenterActivityMembersInjector =
        MyStoreCenterActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.openStoreActivityMembersInjector =
        OpenStoreActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.storeEarnActivityMembersInjector =
        StoreEarnActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.storeCityActivityMembersInjector =
        StoreCityActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.cshCenterMainActivityMembersInjector =
        CshCenterMainActivity_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    this.cshQuestionListFragmentMembersInjector =
        CshQuestionListFragment_MembersInjector.create(
            MembersInjectors.noOp(), mineServiceProvider);
    // The three gift-bag activities here all take mallServiceProvider.
    this.newGiftBagActivityMembersInjector =
        NewGiftBagActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.signGiftBagActivityMembersInjector =
        SignGiftBagActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    this.shareGiftBagActivityMembersInjector =
        ShareGiftBagActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    // MemberLeverConditionActivity takes memberServiceProvider. MallNewRecommendActivity, the next
    // injector, goes back to mallServiceProvider.
    this.memberLeverConditionActivityMembersInjector =
        MemberLeverConditionActivity_MembersInjector.create(
            MembersInjectors.noOp(), memberServiceProvider);
    this.mallNewRecommendActivityMembersInjector =
        MallNewRecommendActivity_MembersInjector.create(
            MembersInjectors.noOp(), mallServiceProvider);
    // Last assignment in initialize. initialize1 reads this field immediately, which is why the
    // constructor has to call initialize first.
    this.communityServiceProvider =
        new Factory<CommunityService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public CommunityService get() {
            CommunityService provided = applicationComponent.communityService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
  }

  /**
   * Second half of construction. It builds the community injectors from the provider that
   * initialize left behind, then creates the vipServe and myDevice providers, each just before its
   * first reader. Every injector built here reads one of those three providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    // Reads communityServiceProvider, assigned at the end of initialize. It would be null if
    // initialize1 ran first.
    this.communityMainFragmentMembersInjector =
        CommunityMainFragment_MembersInjector.create(
            MembersInjectors.noOp(), communityServiceProvider);
    this.selectRecommendFragmentMembersInjector =
        SelectRecommendFragment_MembersInjector.create(
            MembersInjectors.noOp(), communityServiceProvider);
    this.expertRecommendFragmentMembersInjector =
        ExpertRecommendFragment_MembersInjector.create(
            MembersInjectors.noOp(), communityServiceProvider);
    this.feedDetailActivityMembersInjector =
        FeedDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), communityServiceProvider);
    // VipServeService provider. It is assigned before VipServeFragment's injector on the next
    // statement and before the teacher-guidance and custom-serve injectors at the end of this
    // method.
    this.vipServeServiceProvider =
        new Factory<VipServeService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public VipServeService get() {
            VipServeService provided = applicationComponent.vipServeService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.vipServeFragmentMembersInjector =
        VipServeFragment_MembersInjector.create(
            MembersInjectors.noOp(), vipServeServiceProvider);
    // MyDeviceService provider, read by the QJScaleConnectFragment, FatScaleDataPKActivity,
    // FatScaleHistoryActivity, FatScaleFragment, BodyTrendDataFragment and
    // BodyWeightRecordActivity injectors.
    this.myDeviceServiceProvider =
        new Factory<MyDeviceService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MyDeviceService get() {
            MyDeviceService provided = applicationComponent.myDeviceService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.qJScaleConnectFragmentMembersInjector =
        QJScaleConnectFragment_MembersInjector.create(
            MembersInjectors.noOp(), myDeviceServiceProvider);
    this.fatScaleDataPKActivityMembersInjector =
        FatScaleDataPKActivity_MembersInjector.create(
            MembersInjectors.noOp(), myDeviceServiceProvider);
    this.fatScaleHistoryActivityMembersInjector =
        FatScaleHistoryActivity_MembersInjector.create(
            MembersInjectors.noOp(), myDeviceServiceProvider);
    this.fatScaleFragmentMembersInjector =
        FatScaleFragment_MembersInjector.create(
            MembersInjectors.noOp(), myDeviceServiceProvider);
    this.bodyTrendDataFragmentMembersInjector =
        BodyTrendDataFragment_MembersInjector.create(
            MembersInjectors.noOp(), myDeviceServiceProvider);
    // Reads vipServeServiceProvider even though it comes after the device injectors. That provider
    // was assigned near the top of this method, so the order here poses no problem.
    this.teacherGuidanceActivityMembersInjector =
        TeacherGuidanceActivity_MembersInjector.create(
            MembersInjectors.noOp(), vipServeServiceProvider);
    this.customServeActivityMembersInjector =
        CustomServeActivity_MembersInjector.create(
            MembersInjectors.noOp(), vipServeServiceProvider);
    // Last field set during construction. Once this statement runs, every injector field used by
    // an inject overload is non-null.
    this.bodyWeightRecordActivityMembersInjector =
        BodyWeightRecordActivity_MembersInjector.create(
            MembersInjectors.noOp(), myDeviceServiceProvider);
  }

  /**
   * Delegates to the injector built in initialize. The constructor has already assigned it, so the
   * field is never null here. The wiring of SplashActivity's service happens inside injectMembers.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActvity actvity) {
    loginActvityMembersInjector.injectMembers(actvity);
  }

  /**
   * MainActivity gets three services in this one call, through the injector built from the main,
   * mall and mine providers.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MainFragment has no injector field. MembersInjectors.noOp() leaves the fragment as it is, so
   * this call sets no service on it.
   */
  @Override
  public void inject(MainFragment fragment) {
    MembersInjectors.<MainFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(MallFragment fragment) {
    mallFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MallSearchActvity actvity) {
    mallSearchActvityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(MallListFragment fragment) {
    mallListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MallAllProductsFragment fragment) {
    mallAllProductsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MallCampDetailActivity activity) {
    mallCampDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MallCategoryActivity activity) {
    mallCategoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MallCategoryProductActivity activity) {
    mallCategoryProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MallProductDetailActivity activity) {
    mallProductDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The product description fragment gets the no-op injector, as does the service fragment below,
   * while the comment fragment gets mallServiceProvider through its own injector.
   */
  @Override
  public void inject(MallProductDetailDescFragment fragment) {
    MembersInjectors.<MallProductDetailDescFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(MallProductDetailServiceFragment fragment) {
    MembersInjectors.<MallProductDetailServiceFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(MallProductDetailCommentFragment fragment) {
    mallProductDetailCommentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MallCartActivity activity) {
    mallCartActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QMallShoppingPayActivity activity) {
    qMallShoppingPayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The pay result activity receives three services, qMall, mine and mall, through one injector.
   */
  @Override
  public void inject(QMallPayResultActivity activity) {
    qMallPayResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Receives a list view holder rather than a screen. The holder gets QMallService through the
   * injector built from qMallServiceProvider.
   */
  @Override
  public void inject(MyOrderCampViewHolder holder) {
    myOrderCampViewHolderMembersInjector.injectMembers(holder);
  }

  @Override
  public void inject(MyOrderViewHolder holder) {
    myOrderViewHolderMembersInjector.injectMembers(holder);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderCommentShowActivity activity) {
    orderCommentShowActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MallOrderCommentActivity activity) {
    mallOrderCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FaquanFragment fragment) {
    faquanFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FaquanListFragment fragment) {
    faquanListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FaquanAllFragment fragment) {
    faquanAllFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * MemberFragment receives both a MemberService and a MallService through the same injector.
   */
  @Override
  public void inject(MemberFragment fragment) {
    memberFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MemberShareActivity activity) {
    memberShareActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MemberLectureListFragment fragment) {
    memberLectureListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MemberInvateNewFragment fragment) {
    memberInvateNewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * MemberPrivilegeFragment and MortalPrivilegeFragment, just below it, both use the no-op
   * injector, so neither gets a service from this component.
   */
  @Override
  public void inject(MemberPrivilegeFragment fragment) {
    MembersInjectors.<MemberPrivilegeFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(MortalPrivilegeFragment fragment) {
    MembersInjectors.<MortalPrivilegeFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(MortalGrowthFragment fragment) {
    mortalGrowthFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MortalGreenFragment fragment) {
    mortalGreenFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MemberSchoolFragment fragment) {
    memberSchoolFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TeacherMainActivity activity) {
    teacherMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyWechatFragment fragment) {
    myWechatFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EarnMonthRecordActivity activity) {
    earnMonthRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EarnDayRecordActivity activity) {
    earnDayRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The day-record tab fragment uses the no-op injector, while EarnDayRecordActivity above
   * receives MineService.
   */
  @Override
  public void inject(EarnDayRecordTabFragment fragment) {
    MembersInjectors.<EarnDayRecordTabFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(WithdrawalActivity activity) {
    withdrawalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommissionListFragment fragment) {
    commissionListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * CommissionOrderActivity uses the no-op injector, while CommissionListFragment above gets
   * mineServiceProvider.
   */
  @Override
  public void inject(CommissionOrderActivity activity) {
    MembersInjectors.<CommissionOrderActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(GroupMemberActivity activity) {
    groupMemberActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupConsultantActivity activity) {
    groupConsultantActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupExpertActivity activity) {
    groupExpertActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupListFragment fragment) {
    groupListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MemberValidationActivity activity) {
    memberValidationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConsultantValidationActivity activity) {
    consultantValidationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * CouponActivity uses the no-op injector. CouponGiveActivity and CouponListFragment each receive
   * MallService.
   */
  @Override
  public void inject(CouponActivity activity) {
    MembersInjectors.<CouponActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(CouponGiveActivity activity) {
    couponGiveActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The bank-card list, bind-bank-card and personal-info overloads all pass their activity to the
   * no-op injector and set nothing.
   */
  @Override
  public void inject(BankcardListActivity activity) {
    MembersInjectors.<BankcardListActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(BindBankcardActivity activity) {
    MembersInjectors.<BindBankcardActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    MembersInjectors.<PersonalInfoActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(GrowthRecordActivity activity) {
    growthRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CouponListFragment fragment) {
    couponListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddressListManageActivity activity) {
    addressListManageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressEditActivity activity) {
    addressEditActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The dialog's injector reads mineServiceProvider, so the dialog gets a MineService just as the
   * address screens do.
   */
  @Override
  public void inject(JDAddressDialog dialog) {
    jDAddressDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * WebViewFragment gets the no-op injector and receives no service here.
   */
  @Override
  public void inject(WebViewFragment fragment) {
    MembersInjectors.<WebViewFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(NearStoreCenterActivity activity) {
    nearStoreCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyStoreCenterActivity activity) {
    myStoreCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OpenStoreActivity activity) {
    openStoreActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The only store screen here that uses the no-op injector. The other store screens receive
   * MineService.
   */
  @Override
  public void inject(StoreDetailActivity activity) {
    MembersInjectors.<StoreDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(StoreEarnActivity activity) {
    storeEarnActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StoreCityActivity activity) {
    storeCityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CshCenterMainActivity activity) {
    cshCenterMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CshQuestionListFragment fragment) {
    cshQuestionListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewGiftBagActivity activity) {
    newGiftBagActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignGiftBagActivity activity) {
    signGiftBagActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareGiftBagActivity activity) {
    shareGiftBagActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MemberLeverConditionActivity activity) {
    memberLeverConditionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MallNewRecommendActivity activity) {
    mallNewRecommendActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommunityMainFragment fragment) {
    communityMainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectRecommendFragment fragment) {
    selectRecommendFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExpertRecommendFragment fragment) {
    expertRecommendFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FeedDetailActivity activity) {
    feedDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VipServeFragment fragment) {
    vipServeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * FatScaleConnectActivity uses the no-op injector, while QJScaleConnectFragment below receives
   * MyDeviceService.
   */
  @Override
  public void inject(FatScaleConnectActivity activity) {
    MembersInjectors.<FatScaleConnectActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(QJScaleConnectFragment fragment) {
    qJScaleConnectFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FatScaleDataPKActivity activity) {
    fatScaleDataPKActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FatScaleHistoryActivity activity) {
    fatScaleHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The results activity, the main activity and main fragment, and BodyTrendFragment, across the
   * next four overloads, all use the no-op injector.
   */
  @Override
  public void inject(FatScaleResultsActivity activity) {
    MembersInjectors.<FatScaleResultsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(FatScaleMainActivity activity) {
    MembersInjectors.<FatScaleMainActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(FatScaleMainFragment fragment) {
    MembersInjectors.<FatScaleMainFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(FatScaleFragment fragment) {
    fatScaleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BodyTrendFragment fragment) {
    MembersInjectors.<BodyTrendFragment>noOp().injectMembers(fragment);
  }

  /**
   * BodyTrendDataFragment, unlike BodyTrendFragment above, receives MyDeviceService through its
   * own injector.
   */
  @Override
  public void inject(BodyTrendDataFragment fragment) {
    bodyTrendDataFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TeacherGuidanceActivity activity) {
    teacherGuidanceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CustomServeActivity activity) {
    customServeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Last overload. The weight-record activity receives MyDeviceService through the injector
   * created at the end of initialize1.
   */
  @Override
  public void inject(BodyWeightRecordActivity activity) {
    bodyWeightRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies. Each setter rejects null immediately and can be called
   * again to replace the value, and build() checks that both have been set before creating a
   * component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    /**
     * Read by every provider Factory during construction. Each one copies this value into its own
     * final field when it is created.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Each call creates a new component with its own providers and injectors. Two build() calls on
     * one Builder give two independent components that read the same application component.
     */
    public ActivityComponent build() {
      // The setters reject null, so these fields are null only when the matching setter was never
      // called. An IllegalStateException here therefore means missing setup rather than a null
      // argument.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Passes this builder to the constructor. initialize and initialize1 read only its
      // applicationComponent field.
      return new DaggerActivityComponent(this);
    }

    /**
     * Throws NullPointerException carrying the parameter name when given null. Otherwise it stores
     * the module and returns this so calls can be chained, and a second call replaces the earlier
     * value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same null rule as activityModule. Replacing the value after build() leaves components
     * already built unchanged, because their Factory objects copied the old value when they were
     * created.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
