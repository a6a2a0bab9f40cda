/*
 * Wraps each mall endpoint of MallApi in an RxJava Observable, creating the API proxy through
 * RxService.createApi on every call. Methods that post a body first assemble an org.json
 * JSONObject and turn it into the request body with RxService.toRequestBody, while the rest pass
 * their arguments straight to the API method. Every chain composes RxHelper.rxSchedulerHelper, and
 * most compose RxHelper.handleResult after it. The class has no instance fields, only a static
 * constant, so calls share no state and may come in any order.
 */
package com.callelia.youxuan.mall.remote;

import com.google.gson.JsonObject;
import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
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
import com.callelia.youxuan.utils.QJUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Injected as a singleton; since it holds no instance fields, one shared instance carries no
 * per-caller state.
 */
@Singleton
public class MallService {

    /**
     * Empty injectable constructor, also called directly by MallService_Factory.
     */
    @Inject
    public MallService() {

    }

    public Observable<String> getSearchDefaultName(){
        // The literal "youxuan", also sent as mallDis in the JSON bodies below, is fixed here, so
        // callers cannot choose another value.
        return RxService.createApi(MallApi.class).getSearchDefaultName("youxuan")
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.<String>handleResult());
    }


    public Observable<JsonObject> getQMallHotSearch() {
        // Both numeric arguments are fixed, and unlike most methods here no handleResult step
        // follows, so subscribers get the JsonObject as the scheduler transformer passes it on.
        return RxService.createApi(MallApi.class).getQMallHotSearch(1,5)
                .compose(RxHelper.<JsonObject>rxSchedulerHelper());
    }

    public Observable<MallIndexActivityDto> getMallActivity(String activityType) {
        // The second argument is always the string "1"; only the activity type comes from the
        // caller.
        return RxService.createApi(MallApi.class).getMallActivity(activityType, "1")
                .compose(RxHelper.<MallIndexActivityDto>rxSchedulerHelper())
                .compose(RxHelper.<MallIndexActivityDto>handleResult());
    }

    public Observable<List<SearchResultDto>> search(String key, int type, int page, String userid) {

        JSONObject object = new JSONObject();

        // Keys are put one at a time; if a put throws, the stack trace is printed and the request
        // is still sent with whatever keys were added before the failure.
        try {
            object.put("key",key);
            object.put("type",type);
            object.put("page",page);
            object.put("mallDis","youxuan");
            // The user id goes under the lowercase key "userid" here, while getPayOrderInfo uses
            // "userId" and saveCart writes both.
            object.put("userid", userid);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The assembled JSONObject becomes the POST body through toRequestBody.
        return RxService.createApi(MallApi.class).search(RxService.toRequestBody(object))
                .compose(RxHelper.<List<SearchResultDto>>rxSchedulerHelper())
                .compose(RxHelper.<List<SearchResultDto>>handleResult());
    }

    public Observable<SearchResultDto> getSearchRecommend() {

        return RxService.createApi(MallApi.class).getSearchRecommend("youxuan")
                .compose(RxHelper.<SearchResultDto>rxSchedulerHelper())
                .compose(RxHelper.<SearchResultDto>handleResult());
    }


    public Observable<GiftBagDto> getGiftBag(String activityId, String userid) {

        return RxService.createApi(MallApi.class).getGiftBag(activityId, userid)
                .compose(RxHelper.<GiftBagDto>rxSchedulerHelper())
                .compose(RxHelper.<GiftBagDto>handleResult());
    }

    public Observable<JsonObject> isBuyGiftBag(String activityId, String userid) {

        return RxService.createApi(MallApi.class).isBuyGiftBag(activityId, userid)
                .compose(RxHelper.<JsonObject>rxSchedulerHelper())
                .compose(RxHelper.<JsonObject>handleResult());
    }

    public Observable<List<MallTabDto>> getMallTabItems() {

        return RxService.createApi(MallApi.class).getMallTabItems()
                .compose(RxHelper.<List<MallTabDto>>rxSchedulerHelper())
                .compose(RxHelper.<List<MallTabDto>>handleResult());
    }

    /**
     * 商城首页TAB
     * @return
     */
    public Observable<List<MallDesignTabInfoDto>> getMallTabItemsNew() {
        // Like getMallAllCategory, getMallCategoryProduct and getMallTabInfosNew, this chain skips
        // handleResult and relays the API's list directly.
        return RxService.createApi(MallApi.class).getMallTabItemsNew()
                .compose(RxHelper.<List<MallDesignTabInfoDto>>rxSchedulerHelper());
    }

    /**
     * 全部商品
     * @return
     */
    public Observable<List<MallDesignTabInfoDto>> getMallAllCategory() {
        return RxService.createApi(MallApi.class).getMallAllCategory()
                .compose(RxHelper.<List<MallDesignTabInfoDto>>rxSchedulerHelper());
    }

    /**
     * 获取分类商品
     * @param categoryId
     * @return
     */
    public Observable<List<MallProductDto>> getMallCategoryProduct(String categoryId, int type) {
        return RxService.createApi(MallApi.class).getMallCategoryProduct(categoryId, type)
                .compose(RxHelper.<List<MallProductDto>>rxSchedulerHelper());
    }

    public Observable<List<MallViewTypeDto>> getMallTabInfos(String tabId, int page) {

        // This older variant applies handleResult, whereas getMallTabInfosNew below adds a size
        // argument and leaves handleResult out.
        return RxService.createApi(MallApi.class).getMallTabInfos(tabId, page)
                .compose(RxHelper.<List<MallViewTypeDto>>rxSchedulerHelper())
                .compose(RxHelper.<List<MallViewTypeDto>>handleResult());
    }

    public Observable<List<MallViewTypeDto>> getMallTabInfosNew(String tabId, int page, int size) {

        return RxService.createApi(MallApi.class).getMallTabInfosNew(tabId, page, size)
                .compose(RxHelper.<List<MallViewTypeDto>>rxSchedulerHelper());
    }

    public Observable<String> addToCart(String pid,String channel,int num,int skuid){

        // Product id, channel, quantity and sku id go to the API as separate arguments rather than
        // as a JSON body.
        return RxService.createApi(MallApi.class).addToCart(pid,channel,num,skuid)
                .compose(RxHelper.<String>rxSchedulerHelper())
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * 保存购物车
     * @param userId
     * @param items
     * @return
     */
    public Observable<String> saveCart(String userId,List<Map<String,Object>> items) {
        // Items are converted from a list of maps to a JSON array by QJUtils.parseListToJA, and
        // the user id is written twice, under "userId" and "userid".
        JSONObject object = new JSONObject();

        try {
            object.put("userId",userId);
            object.put("items",QJUtils.parseListToJA(items));
            object.put("mallDis", "youxuan");
            object.put("userid", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService.createApi(MallApi.class).saveCart(RxService.toRequestBody(object))
                .compose(RxHelper.<String>rxSchedulerHelper())
                .compose(RxHelper.<String>handleResult());
    }

    public Observable<MallCartListDTO> getCartlist(String userid){
        return RxService.createApi(MallApi.class).getCartlist(userid)
                .compose(RxHelper.<MallCartListDTO>rxSchedulerHelper())
                .compose(RxHelper.<MallCartListDTO>handleResult());
    }


    public Observable<List<MallRecommendDTO>> getCartRecommend(String userid){
        return RxService.createApi(MallApi.class).getCartRecommend(userid)
                .compose(RxHelper.<List<MallRecommendDTO>>rxSchedulerHelper())
                .compose(RxHelper.<List<MallRecommendDTO>>handleResult());
    }

    public Observable<MallProductDetailDTO> getProductDetail(String pid,String channel,String userid){
        return RxService.createApi(MallApi.class).getProductDetail(pid,channel,userid)
                .compose(RxHelper.<MallProductDetailDTO>rxSchedulerHelper())
                .compose(RxHelper.<MallProductDetailDTO>handleResult());
    }

    public Observable<MallPayOrderInfoDTO> getPayOrderInfo(List<Map<String,Object>> items, String userid){

        // Same body shape as saveCart, but with only the "userId" key for the user.
        JSONObject object = new JSONObject();

        try {
            object.put("items",QJUtils.parseListToJA(items));
            object.put("mallDis", "youxuan");
            object.put("userId", userid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService.createApi(MallApi.class).getPayOrderInfo(RxService.toRequestBody(object))
                .compose(RxHelper.<MallPayOrderInfoDTO>rxSchedulerHelper())
                .compose(RxHelper.<MallPayOrderInfoDTO>handleResult());
    }

    public Observable<JsonObject> getCarriage(String postcode, String itemsjsonstr, String userId, List<Map<String,Object>> items){
        // As elsewhere, a JSONException only prints its trace and the partly filled body is still
        // posted.
        JSONObject object = new JSONObject();
        try {
            // The items travel twice: once as the caller's pre-serialized string under "body" and
            // once as an array built from the map list; no mallDis key is added to this body.
            object.put("body",itemsjsonstr);
            // The postcode argument is sent under the key "district".
            object.put("district",postcode);
            object.put("userId",userId);

            object.put("items",QJUtils.parseListToJA(items));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RxService.createApi(MallApi.class).getCarriage(RxService.toRequestBody(object))
                .compose(RxHelper.<JsonObject>rxSchedulerHelper())
                .compose(RxHelper.<JsonObject>handleResult());
    }

    /**
     * Fixed value sent in the second position of every coupon-list request.
     */
    private static final int COUPON_CHANNEL = 5;

    /**
     * 获取优惠券列表
     *
     * @param userid
     * @return
     */
    public Observable<List<QMallCouponVO>> getCouponList(String userid,int status,int page,int pageSize){
        // Only userid, COUPON_CHANNEL, page and pageSize reach the API, in that order.
        return RxService.createApi(MallApi.class).getCouponList(userid,COUPON_CHANNEL,page,pageSize)
                .compose(RxHelper.<List<QMallCouponVO>>rxSchedulerHelper())
                .compose(RxHelper.<List<QMallCouponVO>>handleResult());
    }

    public Observable<CustomerInfoDTO> getUserByCodeId(String codeId) {

        return RxService.createApi(MallApi.class).getUserByCodeId(codeId)
                .compose(RxHelper.<CustomerInfoDTO>rxSchedulerHelper())
                .compose(RxHelper.<CustomerInfoDTO>handleResult());
    }

    public Observable<String> shareCouponToUser(String couponId, String touserId,String userid) {

        // The three ids are passed positionally in the order couponId, touserId, userid, so
        // swapping the method's arguments changes their meaning at the API.
        return RxService.createApi(MallApi.class).shareCouponToUser(couponId,touserId,userid)
                .compose(RxHelper.<String>rxSchedulerHelper())
                .compose(RxHelper.<String>handleResult());
    }

    public Observable<ProductCommentListDTO> getProductCommentList(String pid,String cursor,int action){
        // The fixed "youxuan" tag is inserted after pid, and cursor and action are passed through
        // unchanged for paging the comment list.
        return RxService.createApi(MallApi.class).getProductCommentList(pid, "youxuan",cursor,action)
                .compose(RxHelper.<ProductCommentListDTO>rxSchedulerHelper())
                .compose(RxHelper.<ProductCommentListDTO>handleResult());
    }

    public Observable<List<MallCampDTO>> getMallCamp(int type,int pageSize,int cursor){
        // The API receives type, the fixed tag, then pageSize before cursor, matching the method's
        // own parameter order after the tag.
        return RxService.createApi(MallApi.class).getMallCamp(type, "youxuan",pageSize,cursor)
                .compose(RxHelper.<List<MallCampDTO>>rxSchedulerHelper())
                .compose(RxHelper.<List<MallCampDTO>>handleResult());
    }

    /**
     * 签到奖励优惠券
     * @param userid
     * @return
     */
    public Observable<QMallCouponVO> getSignCoupon(String userid){

        // The body carries only the "userId" key, with no mallDis entry.
        JSONObject object = new JSONObject();

        try {
            // If this put fails, the trace is printed and an empty body is posted.
            object.put("userId",userid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService.createApi(MallApi.class).getSignCoupon(RxService.toRequestBody(object))
                .compose(RxHelper.<QMallCouponVO>rxSchedulerHelper())
                .compose(RxHelper.<QMallCouponVO>handleResult());
    }

    /**
     * 获取推荐商品
     * @return
     */
    public Observable<MallNewRecommendDataDto> getRecomendProduct() {
        // All three arguments are fixed strings, so the request is identical on every call.
        return RxService.createApi(MallApi.class).getRecomendProduct("16", "youxuan", "5")
                .compose(RxHelper.<MallNewRecommendDataDto>rxSchedulerHelper())
                .compose(RxHelper.<MallNewRecommendDataDto>handleResult());
    }
}
