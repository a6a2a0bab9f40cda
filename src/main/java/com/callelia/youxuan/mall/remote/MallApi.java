/*
 * Retrofit declarations for the mall's HTTP endpoints, each returning an RxJava 1 Observable that
 * does nothing until a caller subscribes to it. Most responses are wrapped in StCoreResponse. The
 * /sytyoumall and /sytyou endpoints (all categories, category products, tab content, tab config,
 * hot search) return bare lists or a Gson JsonObject without that wrapper. GET methods send their
 * arguments as @Query parameters, and POST methods take an okhttp RequestBody that the caller
 * builds. Each path starts with "/", so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
package com.callelia.youxuan.mall.remote;

import com.google.gson.JsonObject;
import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.mall.camp.dto.MallCampDTO;
import com.callelia.youxuan.mall.cart.dto.MallCartListDTO;
import com.callelia.youxuan.mall.cart.dto.MallProductDetailDTO;
import com.callelia.youxuan.mall.cart.dto.MallRecommendDTO;
import com.callelia.youxuan.mall.cart.dto.ProductCommentListDTO;
import com.callelia.youxuan.mall.coupon.dto.CustomerInfoDTO;
import com.callelia.youxuan.mall.index.dto.GiftBagDto;
import com.callelia.youxuan.mall.index.dto.MallDesignTabInfoDto;
import com.callelia.youxuan.mall.index.dto.MallIndexActivityDto;
import com.callelia.youxuan.mall.index.dto.MallNewRecommendDataDto;
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.mall.index.dto.MallTabDto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeDto;
import com.callelia.youxuan.mall.pay.dto.MallPayOrderInfoDTO;
import com.callelia.youxuan.mall.search.dto.SearchResultDto;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Query names go on the wire exactly as annotated, whatever the Java parameter is called. For
 * example, addToCart sends productId as itemId and productType as itemType, and getProductDetail
 * sends lowercase userid and productid while other calls use userId. Renaming a Java parameter
 * changes nothing on the wire; editing an annotation string does. Some pairs play similar roles
 * but differ in shape: getMallTabItems returns a wrapped List<MallTabDto> while getMallTabItemsNew
 * returns a bare List<MallDesignTabInfoDto>, and getMallTabInfosNew adds a page parameter and
 * drops the wrapper that getMallTabInfos has.
 */
public interface MallApi {

    /**
     * 获取用户购物车列表
     * @param userId
     * @return
     */
    @GET("/ws/mall/youxuan/getcart")
    Observable<StCoreResponse<MallCartListDTO>> getCartlist(@Query("userId") String userId);

    /**
     *  修改保存购物车商品
     * @param param
     * @return
     */
    @POST("/ws/mall/youxuan/savecart")
    Observable<StCoreResponse<String>> saveCart(@Body RequestBody param);


    /**
     * 加入购物车
     * @param userId
     * @param productId
     * @param productType
     * @param count
     * @return
     */
    @GET("/mall/youxuan/addtocart")
    Observable<StCoreResponse<String>> addToCart(@Query("userId") String userId,
                                                 @Query("itemId") String productId,
                                                 @Query("itemType") int productType,
                                                 @Query("count") int count);

    /**
     * 获取用户购物车推荐产品列表
     * @param userId
     * @return
     */
    @GET("/ws/mall/v7/recommend/getcartpagerecommendforyouxuan")
    Observable<StCoreResponse<List<MallRecommendDTO>>> getCartRecommend(@Query("userId") String userId);


    /**
     * 获取产品详情
     * @param userId
     * @param productId
     * @param activityId
     * @return
     */
    @GET("/mall/youxuan/getitemdetailbyproductid")
    Observable<StCoreResponse<MallProductDetailDTO>> getProductDetail(@Query("userid") String userId,
                                                                      @Query("productid") String productId,
                                                                      @Query("activityId") String activityId);


    /**
     * 批量获取用户优惠券
     * @param userId
     * @param type
     * @param overdue
     * @param pageNo
     * @return
     */
    @GET("/qm/customer/couponslist")
    Observable<StCoreResponse<List<QMallCouponVO>>> getCouponList(@Query("userid") String userId,
                                                                  @Query("malltype") int type,
                                                                  @Query("overdue") int overdue,
                                                                  @Query("pageno") int pageNo);

    /**
     * 获取商城首页商品activity
     * @param userId
     * @param mallDis
     * @return
     */
    @GET("/ws/mall/v7/orientationactivity/checkisshowactivityicon")
    Observable<StCoreResponse<MallIndexActivityDto>> getMallActivity(@Query("userId") String userId,
                                                                     @Query("type") String mallDis);

    /**
     * 获取优先有礼
     * @param userId
     * @param mallDis
     * @return
     */
    @GET("/ws/mall/v7/orientationactivity/getorientationactivitydata")
    Observable<StCoreResponse<GiftBagDto>> getGiftBag(@Query("userId") String userId,
                                                    @Query("type") String mallDis);
    /**
     * 获取商城所有分类
     * @return
     */
    @GET("/sytyoumall/api/open/exter/yx-category-config/all")
    Observable<List<MallDesignTabInfoDto>> getMallAllCategory();


    /**
     * 获取商品下推荐商品
     * @param  categoryId
     * @return
     */
    @GET("/sytyoumall/api/open/exter/yx-category-product-relation")
    Observable<List<MallProductDto>> getMallCategoryProduct(@Query("itemId") String  categoryId,
                                                            @Query("page") int page);

    /**
     * 获取商品下推荐商品
     * @param  categoryId
     * @return
     */
    @GET("/sytyoumall/api/open/exter/yx-category-config/get-content")
    Observable<List<MallViewTypeDto>> getMallTabInfosNew(@Query("itemId") String  categoryId,
                                                               @Query("type") int type,
                                                               @Query("page") int page);
    /**
     * 获取优选tab
     * @return
     */
    @GET("/ws/mall/youxuan/mallclassificationnavigationbars")
    Observable<StCoreResponse<List<MallTabDto>>> getMallTabItems();

    /**
     * 获取商品分类推荐商品
     * @param categoryId
     * @param type
     * @return
     */
    @GET("/ws/mall/youxuan/getclassificationtabinfo")
    Observable<StCoreResponse<List<MallViewTypeDto>>> getMallTabInfos(@Query("itemId") String categoryId,
                                                                               @Query("type") int type);


    /**
     * 获取优选tab
     * @return
     */
    @GET("/sytyoumall/api/open/exter/yx-category-config")
    Observable<List<MallDesignTabInfoDto>> getMallTabItemsNew();

    /**
     * 猜你喜欢产品
     * @param malltype
     * @param mallDis
     * @return
     */
    @GET("/ws/mall/shop/getproductlist")
    Observable<StCoreResponse<MallNewRecommendDataDto>> getRecomendProduct(@Query("mallType") String malltype,
                                                                      @Query("mallDis") String mallDis,
                                                                      @Query("allowhost")String allowhost);
    /**
     * 立即购买获取预览订单信息
     * @return
     */
    @POST("/ws/mall/v1/pay/getprevieworderinfo")
    Observable<StCoreResponse<MallPayOrderInfoDTO>> getPayOrderInfo(@Body RequestBody param);



    /**
     * 搜索
     * @return
     */
    @POST("/ws/mall/v7/main/search")
    Observable<StCoreResponse<List<SearchResultDto>>> search(@Body RequestBody params);

    /**
     * 获取热搜词
     * @param
     * @param mallType
     * @return
     */
    @GET("/search/v1/main/recommend")
    Observable<StCoreResponse<SearchResultDto>> getSearchRecommend(@Query("mallDis") String mallType);


    /**
     * 获取默认搜索词
     * @param
     * @param mallType
     * @return
     */
    @GET("/search/v1/main/defaultname")
    Observable<StCoreResponse<String>> getSearchDefaultName(@Query("mallDis") String mallType);

    /**
     * 获取产品运费
     * @return
     */
    @POST("/ws/mall/v1/pay/getcarriage")
    Observable<StCoreResponse<JsonObject>> getCarriage(@Body RequestBody params);

    /**
     * 领取优惠券
     * @param params
     * @return
     */
    @POST("/ws/qm/coupons/receivecheckcoupon")
    Observable<StCoreResponse<QMallCouponVO>> getSignCoupon(@Body RequestBody params);
    /**
     * 获取用户评论列表
     * @return
     */
    @GET("/ws/mall/youxuan/getevaluations")
    Observable<StCoreResponse<ProductCommentListDTO>> getProductCommentList(@Query("evaluationType") String evaluationType,
                                                                            @Query("mallDis")String mallDis,
                                                                            @Query("productId")String productId,
                                                                            @Query("pageNo")int pageNo);
    /**
     * 体验营展示接口
     * @return
     */
    @GET("/qm/camp/list")
    Observable<StCoreResponse<List<MallCampDTO>>> getMallCamp(@Query("allowhost") int allowhost,
                                                               @Query("mallDis") String mallDis,
                                                               @Query("popuptype") int popuptype,
                                                               @Query("group") int group);





    /**
     * 查询用户是否购买优先有礼
     * @return
     */
    @GET("/ws/mall/v1/pay/isbuyorientationproduct")
    Observable<StCoreResponse<JsonObject>> isBuyGiftBag(@Query("userId") String userId,@Query("type") String mallDis);

    /**
     * 通过userCodeId 查询用户信息
     * @return
     */
    @GET("/ws/qm/customer/getcustomerinfo")
    Observable<StCoreResponse<CustomerInfoDTO>> getUserByCodeId(@Query("userCodeId") String userCodeId);


    /**
     * 分享优惠券
     * @return
     */
    @GET("/ws/qm/coupons/couponsshare")
    Observable<StCoreResponse<String>> shareCouponToUser(@Query("couponId") String couponId,@Query("fromUserId") String fromUserId,@Query("userCodeId") String userCodeId);



    /**
     * Returns a raw Gson JsonObject with no StCoreResponse wrapper, so the caller reads fields by
     * name. Both arguments go out as integer query parameters; type=1 with allowhost=0, for
     * example, is appended as ?type=1&allowhost=0 to /sytyou/api/hotSearch/hot-searches.
     */
    @GET("/sytyou/api/hotSearch/hot-searches")
    Observable<JsonObject> getQMallHotSearch(@Query("type") int type,
                                             @Query("allowhost")int allowhost);
}
