/*
 * Wraps each MineApi endpoint in a method that gets the API from RxService, calls the endpoint and
 * composes RxHelper.rxSchedulerHelper(), so callers receive an Observable they can subscribe to
 * directly. For POST endpoints it first copies fields from a DTO or from its arguments into an
 * org.json JSONObject. It then converts that object to a request body, with toNewRequestBody for
 * the sytyou and sytyoustore endpoints and toRequestBody for the address endpoints. Every endpoint
 * typed StCoreResponse<T> is also composed with RxHelper.handleResult(), which turns the stream
 * into one of T, so the wrapper never leaves this class. The class has no fields; the JSON body is
 * built when a method is called, while the request itself waits for subscription.
 */
package com.callelia.youxuan.mine.remote;

import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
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
import com.callelia.youxuan.mine.validation.dto.BankCardDTO;
import com.callelia.youxuan.mine.validation.dto.ContractSignDTO;
import com.callelia.youxuan.mine.validation.dto.IdentityCardDTO;
import com.callelia.youxuan.mine.validation.dto.SignContractDTO;
import com.callelia.youxuan.mine.validation.dto.WithdrawValidateDTO;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 用户资产业务服务层
 */

@Singleton
public class MineService {

    @Inject
    public MineService() {
    }

    /*****初始化会员信息******/
    public Observable<MineDTO> initMember(String userId) {
        // This is the pattern every plain GET below follows: create the API, call the endpoint,
        // then apply the scheduler transformer. The result is the DTO the endpoint declares, with
        // no unwrapping step.
        return RxService
                .createApi(MineApi.class)
                .initMember(userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****判断是否是会员******/
    public Observable<String> isMember(String userId) {
        // The membership answer is typed as a raw String, so whatever the server returns is handed
        // on without being mapped to a boolean here.
        return RxService
                .createApi(MineApi.class)
                .isMember(userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****获取用户首页信息******/
    public Observable<MineDTO> getMineMain(String userId) {
        return RxService
                .createApi(MineApi.class)
                .getMineMain(userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****
     * 获取优女首页信息
     *****/
    public Observable<ServantHomeDTO> getStoreMain() {
        return RxService
                .createApi(MineApi.class)
                .getStoreMain()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****
     * 获取我的优选中心
     *****/
    public Observable<List<YouStoreLocationDTO>> getMyStores() {
        return RxService
                .createApi(MineApi.class)
                .getMyStores()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****
     * 获取附近优选中心
     *****/
    public Observable<List<YouStoreLocationDTO>> getNearStores(String area, String city,
                                                               double latitude, double longitude,
                                                               String province) {
        // The five arguments go straight into query parameters. Retrofit writes latitude and
        // longitude with Double's string form, so 31.2 is sent as "31.2".
        return RxService
                .createApi(MineApi.class)
                .getNearStores(area,city,latitude,longitude,province)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****
     * 获取我的盈利收益
     *****/
    public Observable<StoreEarnProfitPageDTO> getStoreProfit(String month,String serviceCenterId) {
        // month and serviceCenterId are forwarded unchanged as query parameters; no format or
        // emptiness check happens in this method.
        return RxService
                .createApi(MineApi.class)
                .getStoreProfit(month,serviceCenterId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****
     * 获取服务区域
     *****/
    public Observable<List<StoreCityDTO>> getStoreCitys() {
        return RxService
                .createApi(MineApi.class)
                .getStoreCitys()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****
     * 判断是否已经提交过优女注册信息
     *****/
    public Observable<Boolean> isSubmitStoreInfo() {
        // Unlike isMember, this flag is typed Boolean and the call carries no userId at all.
        return RxService
                .createApi(MineApi.class)
                .isSubmitStoreInfo()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /******
     * 提交成为优女
     ******/
    public Observable<StoreInfoDTO> submitStoreInfo(StoreInfoDTO dto) {
        // dto must not be null, because each getter is called on it directly. Only the five listed
        // fields are copied, so any other data the DTO holds is not sent.
        JSONObject bodyJson = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a null field is left out of the
            // body rather than sent as null. The same holds for every body built in this class
            // except the empty-string checks in saveAddress.
            bodyJson.put("address", dto.getAddress());
            bodyJson.put("phone", dto.getPhone());
            bodyJson.put("realName", dto.getRealName());
            bodyJson.put("verifyCode", dto.getVerifyCode());
            bodyJson.put("weChat", dto.getWeChat());
        } catch (JSONException e) {
            // A JSONException is only logged. The request still goes out, carrying just the keys
            // added before the failure.
            e.printStackTrace();
        }
        return RxService
                .createApi(MineApi.class)
                .submitStoreInfo(RxService.toNewRequestBody(bodyJson))
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****获取用户团队信息******/
    public Observable<TeamInfoDTO> getMemberGroup(String userId) {
        return RxService
                .createApi(MineApi.class)
                .getMemberGroup(userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****获取用户团队Tab内列表信息******/
    public Observable<TeamTabDetailDTO> getMemberGroupList(String userId, String kind) {
        return RxService
                .createApi(MineApi.class)
                .getMemberGroupList(userId,kind)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****获取用户成长记录******/
    public Observable<GrowthRecordDTO> getGrowthRecord(String userId) {
        return RxService
                .createApi(MineApi.class)
                .getGrowthRecord(userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****获取用户收益记录******/
    public Observable<MonthEarningSumDTO> getEarnRecord(String userId, String time) {
        return RxService
                .createApi(MineApi.class)
                .getEarnRecord(userId,time)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****获取用户收益记录流水******/
    public Observable<DailyFrameworkDTO> getEarnRecordDay(String userId, String time) {
        return RxService
                .createApi(MineApi.class)
                .getEarnRecordDay(userId,time)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****获取用户收益记录流水内容*****/
    public Observable<List<DailyEarningDetailDTO>> getEarnRecordDayItem(String userId,
                                                                        String typeCode,
                                                                        String time,
                                                                        int page) {
        // page is forwarded as an int query parameter exactly as given. There is no bounds check
        // here, so the caller decides which page comes first.
        return RxService
                .createApi(MineApi.class)
                .getEarnRecordDayItem(userId,typeCode,time,page)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*****提现首页*****/
    public Observable<AccountDTO> getWithdrawMain(String id) {
        // The id goes into the URL path, not a query string, so it becomes part of the address
        // itself.
        return RxService
                .createApi(MineApi.class)
                .getWithdrawMain(id)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /********验证是否可以进行提现**********/
    public Observable<WithdrawValidateDTO> withdrawValidate(String userId) {
        return RxService
                .createApi(MineApi.class)
                .withdrawValidate(userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /****获取验证码****/
    public Observable<String> memberValidateCode(String account) {
        // from and allowhost are fixed to "0" and "5" for every account. handleResult then turns
        // StCoreResponse<String> into the String payload returned to the caller.
        return RxService
                .createApi(MineApi.class)
                .memberValidateCode(account,"0","5")
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /****身份认证****/
    public Observable<String> validateIdCard(IdentityCardDTO dto) {
        // Seven fields are sent in one JSON body, including the front and rear ID photo values
        // under frontPic and rearPic, together with the phone and validateCode.
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("cardName", dto.getCardName());
            bodyJson.put("cardNo", dto.getCardNo());
            bodyJson.put("frontPic", dto.getFrontPic());
            bodyJson.put("phone", dto.getPhone());
            bodyJson.put("rearPic", dto.getRearPic());
            bodyJson.put("validateCode", dto.getValidateCode());
            bodyJson.put("userId", dto.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RxService
                .createApi(MineApi.class)
                .validateIdCard(RxService.toNewRequestBody(bodyJson))
                .compose(RxHelper.rxSchedulerHelper());
    }

    /****获取协议内容****/
    public Observable<ContractSignDTO> getConsultanContract(String userId) {
        return RxService
                .createApi(MineApi.class)
                .getConsultanContract(userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /****签署契约****/
    public Observable<String> signContract(SignContractDTO dto) {
        // Both contract parties are sent, each as an Id, Name and No triple under the userA and
        // userB prefixes, together with contractId.
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("contractId", dto.getContractId());
            bodyJson.put("userAId", dto.getUserAId());
            bodyJson.put("userAName", dto.getUserAName());
            bodyJson.put("userANo", dto.getUserANo());
            bodyJson.put("userBId", dto.getUserBId());
            bodyJson.put("userBName", dto.getUserBName());
            bodyJson.put("userBNo", dto.getUserBNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService
                .createApi(MineApi.class)
                .signContract(RxService.toNewRequestBody(bodyJson))
                .compose(RxHelper.rxSchedulerHelper());
    }

    /****保存绑定的银行卡****/
    public Observable<String> saveBankCard(BankCardDTO dto) {
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("cardNo", dto.getCardNo());
            bodyJson.put("code", dto.getCode());
            bodyJson.put("phone", dto.getPhone());
            bodyJson.put("userId", dto.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService
                .createApi(MineApi.class)
                .saveBankCard(RxService.toNewRequestBody(bodyJson))
                .compose(RxHelper.rxSchedulerHelper());
    }


    /****查询银行卡****/
    public Observable<List<BankCardBizDTO>> getBankCard(String userId) {
        return RxService
                .createApi(MineApi.class)
                .getBankCard(userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /******设置为默认地址******/
    public Observable<String> setDefaultAddress(String userId, String id) {
        // Setting the default sends only the address id and the userId.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The address endpoints build their body with toRequestBody rather than toNewRequestBody.
        // handleResult unwraps their StCoreResponse<String>, so subscribers receive the inner
        // String.
        return RxService.createApi(MineApi.class).setDefaultAddress(RxService.toRequestBody(json))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /******获取地址数量******/
    public Observable<Integer> getAddressCount(String userId) {
        // The count is unwrapped to a plain Integer before it reaches the caller.
        return RxService.createApi(MineApi.class).getAddressCount(userId)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /******删除地址******/
    public Observable<String> deleteAddress(String userId, String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService.createApi(MineApi.class).deleteAddress(RxService.toRequestBody(json))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /******获取地址选择控件的数据******/
    public Observable<List<AreasDTO>> getAreas(String id) {
        // The id is passed as the "id" query parameter for the area picker data, and handleResult
        // strips the StCoreResponse wrapper from the list.
        return RxService.createApi(MineApi.class).getAreas(id)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /******添加编辑地址******/
    public Observable<String> saveAddress(OrderAddressDTO params) {
        // This builds a sparse body: each string field is added only when StringUtils.isEmpty
        // finds it neither null nor zero-length. For example, with district "" and id null, the
        // body holds neither a district nor an id key.
        JSONObject json = new JSONObject();
        try {
            String address = params.getAddress();
            String district = params.getDistrict();
            String id = params.getId();
            int isDefault =  params.getIsDefault();
            String name = params.getName();
            String phone = params.getPhone();
            String userId = params.getUserId();
            if (!StringUtils.isEmpty(address)) {
                json.put("address", address);
            }
            if (!StringUtils.isEmpty(district)) {
                json.put("district", district);
            }
            if (!StringUtils.isEmpty(id)) {
                json.put("id", id);
            }
            // isDefault is an int and is always put, so a value of 0 is still sent rather than
            // dropped like an empty string.
            json.put("isDefault", isDefault);
            if (!StringUtils.isEmpty(name)) {
                json.put("name", name);
            }
            if (!StringUtils.isEmpty(phone)) {
                json.put("phone", phone);
            }
            if (!StringUtils.isEmpty(userId)) {
                json.put("userId", userId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService.createApi(MineApi.class).saveAddress(RxService.toRequestBody(json))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /******获取收货地址列表******/
    public Observable<List<OrderAddressDTO>> getAddressList(String userId) {
        return RxService.createApi(MineApi.class).getAddressList(userId)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    // 客服中心首页
    public Observable<CustomerServiceDTO> getCshCenterMain() {
        // This endpoint and getCshQuestions are the only calls built with
        // createApiWithoutEncryption. The device query is fixed to the constant "YXAPP" for every
        // call.
        return RxService
                .createApiWithoutEncryption(MineApi.class)
                .getCshCenterMain("YXAPP")
                .compose(RxHelper.rxSchedulerHelper());
    }

    // 问题列表
    public Observable<List<QuestionInfoDTO>> getCshQuestions(String category) {
        // The category argument is sent under the query key "categoryId"; the API comes from
        // createApiWithoutEncryption, as in getCshCenterMain.
        return RxService
                .createApiWithoutEncryption(MineApi.class)
                .getCshQuestions(category)
                .compose(RxHelper.rxSchedulerHelper());
    }

    // 保存微信信息
    public Observable<MineDTO> saveWechatInfo(String weChat, String weChatPic) {
        // Only weChat and weChatPic go into the body. No userId is added, unlike validateIdCard
        // and saveBankCard.
        JSONObject json = new JSONObject();

        try {
            json.put("weChat",weChat);
            json.put("weChatPic",weChatPic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService
                .createApi(MineApi.class)
                .saveWechatInfo(RxService.toNewRequestBody(json))
                .compose(RxHelper.rxSchedulerHelper());
    }
}
