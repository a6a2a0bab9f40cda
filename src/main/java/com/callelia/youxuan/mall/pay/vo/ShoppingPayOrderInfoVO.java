/*
 * Holds the buy-now preview-order data and builds it from a JSONObject in parse. parse copies
 * scalar fields with the opt* getters, so missing keys become defaults rather than errors. It
 * passes the raw shopItemList text to MallShopItemDTO.parse and builds each QMallCouponVO field by
 * field from canUseCoupons. The class is Serializable, so a whole instance can go through Java
 * serialization.
 */
package com.callelia.youxuan.mall.pay.vo;

import com.blankj.utilcode.util.ObjectUtils;
import com.callelia.youxuan.mall.pay.dto.MallShopItemDTO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 立即购买产品 信息页 值对象
 */

public class ShoppingPayOrderInfoVO implements Serializable {

    /**
     * Fixed so that data serialized earlier stays readable after compatible field changes;
     * changing this value makes earlier data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3001431231719609726L;
    // 默认地址
    private String address;
    // 价格
    private String price;
    // 优签金额
    private String privilegePrice;
    // 手机号
    private String userTel;
    // 联系人姓名
    private String userName;
    // 联系人QQ
    private String userQq;
    // 商家数组
    private List<MallShopItemDTO> shopItemListVO;
    // 行政区划Code
    private String district;
    // 当前这个商品可赚
    private double profitNum;
    //优惠券列表
    private List<QMallCouponVO> canUseCoupons;
    //体验营类型
    private int campType;
    // 接收地址提示信息
    private List<String> receivingDesc;

    /**
     * In parse, a missing or non-numeric deliveryPrice becomes NaN through optDouble, not 0, so a
     * check such as deliveryPrice > 0 is false for it.
     */
    private double deliveryPrice;
    private String deliveryPriceDesc;

    private int outSeaType;
    private String identity;

    //是否能聊天
    private int isChat;

    //是否有优签优惠
    private int privilegeScheme;

    public int getPrivilegeScheme() {
        return privilegeScheme;
    }

    public void setPrivilegeScheme(int privilegeScheme) {
        this.privilegeScheme = privilegeScheme;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(String privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserQq() {
        return userQq;
    }

    public void setUserQq(String userQq) {
        this.userQq = userQq;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public double getProfitNum() {
        return profitNum;
    }

    public void setProfitNum(double profitNum) {
        this.profitNum = profitNum;
    }

    public List<MallShopItemDTO> getShopItemListVO() {
        return shopItemListVO;
    }

    public void setShopItemListVO(List<MallShopItemDTO> shopItemListVO) {
        this.shopItemListVO = shopItemListVO;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<QMallCouponVO> getCanUseCoupons() {
        return canUseCoupons;
    }

    public void setCanUseCoupons(List<QMallCouponVO> canUseCoupons) {
        this.canUseCoupons = canUseCoupons;
    }

    public int getCampType() {
        return campType;
    }

    public void setCampType(int campType) {
        this.campType = campType;
    }

    public List<String> getReceivingDesc() {
        return receivingDesc;
    }

    public void setReceivingDesc(List<String> receivingDesc) {
        this.receivingDesc = receivingDesc;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getDeliveryPriceDesc() {
        return deliveryPriceDesc;
    }

    public void setDeliveryPriceDesc(String deliveryPriceDesc) {
        this.deliveryPriceDesc = deliveryPriceDesc;
    }

    public int getOutSeaType() {
        return outSeaType;
    }

    public void setOutSeaType(int outSeaType) {
        this.outSeaType = outSeaType;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getIsChat() {
        return isChat;
    }

    public void setIsChat(int isChat) {
        this.isChat = isChat;
    }

    /**
     * Never returns null: a JSONException stops parsing partway, and the instance filled so far is
     * returned. Example: {"price":"9.9"} gives price "9.9"; address and the other optString fields
     * give ""; profitNum and deliveryPrice give NaN; privilegeScheme and isChat give 0; identity
     * and canUseCoupons stay null. A null object throws NullPointerException on the first read,
     * and this method does not catch it.
     */
    public static ShoppingPayOrderInfoVO parse(JSONObject object) {
        ShoppingPayOrderInfoVO instance = new ShoppingPayOrderInfoVO();
        try {
            // optString turns the nested value into its JSON text, or "" when the key is absent,
            // so MallShopItemDTO.parse works from that text rather than from a JSONArray.
            instance.setShopItemListVO(MallShopItemDTO.parse(object.optString("shopItemList")));
            instance.setAddress(object.optString("address"));
            instance.setPrice(object.optString("price"));
            instance.setPrivilegePrice(object.optString("privilegePrice"));
            instance.setUserName(object.optString("userName"));
            instance.setUserQq(object.optString("userQq"));
            instance.setUserTel(object.optString("userTel"));
            instance.setDistrict(object.optString("district"));
            instance.setProfitNum(object.optDouble("profitNum"));
            instance.setDeliveryPrice(object.optDouble("deliveryPrice"));
            instance.setDeliveryPriceDesc(object.optString("deliveryPriceDesc"));
            instance.setPrivilegeScheme(object.optInt("privilegeScheme"));
            // The has check leaves outSeaType at its default 0 when the key is absent, the same
            // value optInt would give.
            if (object.has("outSeaType")) {
                instance.setOutSeaType(object.optInt("outSeaType"));
            }
            // Guarding with has keeps identity null when the key is absent, where optString would
            // give an empty string.
            if (object.has("identity")) {
                instance.setIdentity(object.optString("identity"));
            }
            instance.setIsChat(object.optInt("isChat"));
            // canUseCoupons is set only inside the non-empty branch, so an absent, non-array or
            // empty value leaves the field null rather than an empty list; callers must check for
            // null.
            List<QMallCouponVO> allCoupon = new ArrayList<>();
            JSONArray jsonArray = object.optJSONArray("canUseCoupons");
            if (!ObjectUtils.isEmpty(jsonArray)) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object. That
                    // jumps to the catch, so no coupons are stored and campType and receivingDesc
                    // are not parsed either.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String id = jsonObject.optString("id");
                    String typeId = jsonObject.optString("typeId");
                    String userId = jsonObject.optString("userId");
                    int codeId = jsonObject.optInt("codeId");
                    int type = jsonObject.optInt("type");
                    int useType = jsonObject.optInt("useType");
                    // condition and value use optDouble, so a missing amount becomes NaN, while
                    // the missing int fields become 0 and the strings become empty.
                    double condition = jsonObject.optDouble("condition");
                    double value = jsonObject.optDouble("value");
                    int isUse = jsonObject.optInt("isUse");
                    String effectiveStartDate = jsonObject.optString("effectiveStartDate");
                    String effectiveEndDate = jsonObject.optString("effectiveEndDate");
                    String inviteCodeId = jsonObject.optString("inviteCodeId");
                    String inviteName = jsonObject.optString("inviteName");
                    String couponsName = jsonObject.optString("couponsName");
                    String isOverdue = jsonObject.optString("isOverdue");
                    String useMall = jsonObject.optString("useMall");
                    String pic = jsonObject.optString("pic");
                    allCoupon.add(new QMallCouponVO(
                            id,
                            typeId,
                            userId,
                            codeId,
                            type,
                            useType,
                            condition,
                            value,
                            isUse,
                            effectiveStartDate,
                            effectiveEndDate,
                            inviteCodeId,
                            inviteName,
                            couponsName,
                            isOverdue,
                            useMall,
                            pic));
                }
                instance.setCanUseCoupons(allCoupon);
            }

            if (object.has("campType")) {
                instance.setCampType(object.optInt("campType"));
            }
            // receivingDesc is read as text and then parsed again. For an array value, optString
            // returns its serialized form, which new JSONArray turns back into an array. A plain
            // string that is not array text throws JSONException, which the catch below handles.
            if (object.has("receivingDesc")) {
                String receivingDescStr = object.optString("receivingDesc");
                JSONArray receivingDescArray = new JSONArray(receivingDescStr);
                List<String> receivingDescList = new ArrayList<>();
                for (int i = 0; i < receivingDescArray.length(); i++) {
                    // The cast expects string elements. A number or JSON null element throws
                    // ClassCastException, which the JSONException catch does not handle, so the
                    // error leaves parse.
                    receivingDescList.add((String) receivingDescArray.get(i));
                }
                instance.setReceivingDesc(receivingDescList);
            }
            if (object.has("deliveryPrice")) {

            }
        } catch (JSONException e) {
            // Fields assigned before the failure stay set; the error is only printed and is not
            // reported to the caller.
            e.printStackTrace();
        }
        return instance;
    }
}
