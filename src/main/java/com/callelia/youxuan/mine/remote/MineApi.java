/*
 * Declares the Retrofit endpoints behind the member, store, earnings, withdrawal, verification,
 * bank card, address and customer-service features, each returning an RxJava 1 Observable. Two
 * response shapes coexist. The sytyou, sytyoustore and sytcss endpoints return their DTO directly,
 * while the /ws and /wsbyte endpoints return an StCoreResponse wrapper that MineService removes
 * with RxHelper.handleResult before callers see it. Path variables such as userId, time and
 * typeCode are substituted into the URL and query parameters are appended. POST methods take a
 * ready-built okhttp3 RequestBody, so the JSON shape of each request is decided in MineService.
 * The interface holds no state; an implementation comes from RxService.createApi or
 * createApiWithoutEncryption, and a request is sent only once the returned Observable is
 * subscribed.
 */
package com.callelia.youxuan.mine.remote;

import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.mine.address.dto.AreasDTO;
import com.callelia.youxuan.mine.address.dto.OrderAddressDTO;
import com.callelia.youxuan.mine.cshcenter.dto.CustomerServiceDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionInfoDTO;
import com.callelia.youxuan.mine.earn.dto.AccountDTO;
import com.callelia.youxuan.mine.earn.dto.DailyEarningDetailDTO;
import com.callelia.youxuan.mine.earn.dto.DailyFrameworkDTO;
import com.callelia.youxuan.mine.earn.dto.GrowthRecordDTO;
import com.callelia.youxuan.mine.earn.dto.MonthEarningSumDTO;
import com.callelia.youxuan.mine.group.dto.TeamInfoDTO;
import com.callelia.youxuan.mine.group.dto.TeamTabDetailDTO;
import com.callelia.youxuan.mine.personal.dto.BankCardBizDTO;
import com.callelia.youxuan.mine.personal.dto.MineDTO;
import com.callelia.youxuan.mine.store.dto.ServantHomeDTO;
import com.callelia.youxuan.mine.store.dto.StoreCityDTO;
import com.callelia.youxuan.mine.store.dto.StoreEarnProfitPageDTO;
import com.callelia.youxuan.mine.store.dto.StoreInfoDTO;
import com.callelia.youxuan.mine.store.dto.YouStoreLocationDTO;
import com.callelia.youxuan.mine.validation.dto.ContractSignDTO;
import com.callelia.youxuan.mine.validation.dto.WithdrawValidateDTO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit reads each method's annotations to build its request. A path that starts with "/"
 * replaces any path part of the base URL. The two sytcss paths, written without a leading slash,
 * are resolved relative to the base URL instead, so adding or removing that slash changes the
 * final address.
 */
public interface MineApi {

    /**
     * 判断是否会员
     * */
    @GET("/sytyou/api/v1/member/is-member")
    Observable<String> isMember(@Query("userId") String userId);

    /**
     * 初始化会员信息
     * */
    @GET("/sytyou/api/v1/member/{userId}")
    Observable<MineDTO> initMember(@Path("userId") String userId);

    /**
     * 获取我的首页信息
     * */
    @GET("/sytyou/api/v1/member/home/{userId}")
    Observable<MineDTO> getMineMain(@Path("userId") String userId);

    /**
     * 获取优女首页信息
     * */
    @GET("/sytyoustore/api/v1/you-store/get-home")
    Observable<ServantHomeDTO> getStoreMain();

    /**
     * 获取我的中心列表
     * */
    @GET("/sytyoustore/api/v1/you-store/get-my-center")
    Observable<List<YouStoreLocationDTO>> getMyStores();

    /**
     * 获取我的盈利明细接口
     * @param month 月份
     * @param serviceCenterId 优女中心ID
     * */
    @GET("/sytyoustore/api/v1/you-store/get-profit-records")
    Observable<StoreEarnProfitPageDTO> getStoreProfit(@Query("month") String month,
                                                        @Query("serviceCenterId") String serviceCenterId);

    /**
     * 获取附近的服务中心列表
     * @param latitude 纬度
     * @param longitude 经度
     * @param province 省
     * */
    @GET("/sytyoustore/api/v1/you-store/get-near-you-store")
    Observable<List<YouStoreLocationDTO>> getNearStores(@Query("area") String area,
                                                          @Query("city") String city,
                                                          @Query("latitude") double latitude,
                                                          @Query("longitude") double longitude,
                                                          @Query("province") String province);

    /**
     * 获取业务区域地址
     * */
    @GET("/sytyoustore/api/v1/you-store/get-center-location")
    Observable<List<StoreCityDTO>> getStoreCitys();

    /**
     * 提交优女服务中心店口等信息
     * */
    @POST("/sytyoustore/api/v1/you-store/submit-data")
    Observable<StoreInfoDTO> submitStoreInfo(@Body okhttp3.RequestBody requestBody);

    /**
     * 判断是否已经提交了优女服务中心信息
     * @return  true 表示已经提交过信息  false 代表没有提交过信息
     * */
    @GET("/sytyoustore/api/v1/you-store/have-submit-before")
    Observable<Boolean> isSubmitStoreInfo();

    /**
     * 获取团队首页信息
     * */
    @GET("/sytyou/api/v1/member/group")
    Observable<TeamInfoDTO> getMemberGroup(@Query("userId") String userId);

    /**
     * 获取团队列表
     * */
    @GET("/sytyou/api/v1/member/group/tab")
    Observable<TeamTabDetailDTO> getMemberGroupList(@Query("userId") String userId,
                                                    @Query("kind") String kind);

    /**
     * 获取成长记录
     * */
    @GET("/sytyou/api/v1/growth/record")
    Observable<GrowthRecordDTO> getGrowthRecord(@Query("userId") String userId);

    /*
    * 获取收益记录
    * @param time 查询时间
    * */
    @GET("/sytyou/api/v1/member-account/member/{userId}/time/{time}")
    Observable<MonthEarningSumDTO> getEarnRecord(@Path("userId") String userId,
                                                 @Path("time") String time);

    /**
     * 获取每天的基本信息(流水)
     * @param time 时间
     * */
    @GET("/sytyou/api/v1/member-account/day/{userId}/{time}")
    Observable<DailyFrameworkDTO> getEarnRecordDay(@Path("userId") String userId,
                                                   @Path("time") String time);
    /**
     * 获取某一流水项的详细信息
     * @param typeCode 项目编码
     * @param time 时间
     * @param page 页码
     * */
    @GET("/sytyou/api/v1/commission-log/{userId}/{typeCode}")
    Observable<List<DailyEarningDetailDTO>> getEarnRecordDayItem(@Path("userId") String userId,
                                                        @Path("typeCode") String typeCode,
                                                        @Query("time") String time,
                                                        @Query("page") int page );

    /**
     * 获取用户账户信息
     * @param id 用户ID
     * */
    @GET("/sytyou/api/v1/member-account/{id}")
    Observable<AccountDTO> getWithdrawMain(@Path("id") String id);

    /**
     * 提现申请，验证是否能进入提现审核
     * */
    @GET("/sytyou/api/v1/member-account/withdraw-validate")
    Observable<WithdrawValidateDTO> withdrawValidate(@Query("userId") String userId);

    /**
     * 获取验证码
     * */
    @GET("/wsbyte/fit/v4/sms/yanxuan/validatorcode")
    Observable<StCoreResponse<String>> memberValidateCode(@Query("account") String account,
                                                          @Query("from") String from,
                                                          @Query("allowhost") String allowHost);

    /**
     * 身份证正反面照片认证
     *
     * */
    @POST("/sytyou/api/v1/identity-card/identity-cards")
    Observable<String> validateIdCard(@Body okhttp3.RequestBody requestBody);

    /**
     * 获得会员服务协议实体
     * */
    @GET("/sytyou/api/v1/contracts/consultant-expert/last")
    Observable<ContractSignDTO> getConsultanContract(@Query("userId") String userId);

    /**
     * 保存协议
     *
     * */
    @POST("/sytyou/api/v1/contracts/sign")
    Observable<String> signContract(@Body okhttp3.RequestBody requestBody);

    /**保存银行卡&查询绑定的卡*/
    @POST("/sytyou/api/v1/bank-card/save")
    Observable<String> saveBankCard(@Body okhttp3.RequestBody requestBody);

    /**
     * This is the query half of the bank-card pair described above: it lists the cards bound to
     * userId as BankCardBizDTO. The list arrives unwrapped, unlike the address endpoints below, so
     * MineService passes it on without handleResult.
     */
    @GET("/sytyou/api/v1/bank-card/list")
    Observable<List<BankCardBizDTO>> getBankCard(@Query("userId") String userId);

    // 我的收货地址
    @POST("/ws/qm/customer/defaultcustomeraddress")
    Observable<StCoreResponse<String>> setDefaultAddress(@Body okhttp3.RequestBody requestBody);

    /**
     * The qm customer endpoints spell the query key "userid" in lower case, as getAddressList
     * below also does, while the sytyou endpoints use "userId". Renaming it changes the key the
     * server receives. The count arrives inside StCoreResponse<Integer> and is unwrapped by
     * MineService.
     */
    @GET("/ws/qm/customer/getcustomeraddresscount")
    Observable<StCoreResponse<Integer>> getAddressCount(@Query("userid") String userId);

    /**
     * Deletion is a POST whose body MineService fills with the same two keys, id and userId, that
     * it sends to setDefaultAddress; only the path differs.
     */
    @POST("/ws/qm/customer/deletecustomeraddress")
    Observable<StCoreResponse<String>> deleteAddress(@Body okhttp3.RequestBody requestBody);

    //获取地址选择控件的数据
    @GET("/ws/mall/v7/area/getareas")
    Observable<StCoreResponse<List<AreasDTO>>> getAreas(@Query("id") String id);

    // 添加&修改地址
    @POST("/ws/qm/customer/savecustomeraddress")
    Observable<StCoreResponse<String>> saveAddress(@Body okhttp3.RequestBody requestBody);

    // 获取收货地址列表
    @GET("/ws/qm/customer/getcustomeraddresslist")
    Observable<StCoreResponse<List<OrderAddressDTO>>> getAddressList(@Query("userid") String userId);

    // 客服中心首页
    @GET("sytcss/api/customerservice/home")
    Observable<CustomerServiceDTO> getCshCenterMain(@Query("device") String device);

    // 问题列表
    @GET("sytcss/api/customerservice/questions")
    Observable<List<QuestionInfoDTO>> getCshQuestions(@Query("categoryId") String category);

    // 微信绑定
    @POST("/sytyou/api/v1/member/upload-we-chat-info")
    Observable<MineDTO> saveWechatInfo(@Body okhttp3.RequestBody requestBody);
}
