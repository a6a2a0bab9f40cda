/*
 * Collects everything the pay request for mall items needs: buyer contact and profile, payment
 * choice, coupons and the items themselves. It is a mutable bean with a getter and a setter for
 * each field and no other logic, so callers fill it field by field before sending. Unset strings
 * stay null, numbers stay 0 and fromCart stays false.
 */
package com.callelia.youxuan.mall.pay.vo;

import java.util.List;
import java.util.Map;

/**
 * The order sent when paying for mall items.
 */
public class BuyShopServiceVO {

    private String userId;
    private String userName;
    /**
     * WeChat id, sent in the QQ field
     */
    private String userQq;
    private String userAddress;
    private String userTel;
    private String district;
    /**
     * JSON object text mapping coupon id to coupon type
     */
    private String customerCouponsIds;
    private String payType;
    private String paySystem;
    private String channel;
    private String userPic;
    private String userSex;
    private String userCodeId;
    private String birthday;
    /**
     * Weight is a double but height an int, so a height such as 170.5 must be rounded or truncated
     * by the caller before setHeight.
     */
    private double weight;
    private int height;
    private String nickName;
    /**
     * An int rather than a boolean; if it is never set it is 0.
     */
    private int isUseProfit;
    /**
     * Each item is a loosely typed map from key to value, so neither the keys nor the value types
     * are checked here.
     */
    private List<Map<String, Object>> shopItems;
    /**
     * The boolean getter is named isFromCart, following JavaBean naming; an unset value is false.
     */
    private boolean fromCart;
    private String identity;
    private String body;
    private String exchangeItemIds;
    private String orderChannel;
    private String shareUserId;

    public String getUserId() {
        return userId;
    }

    /**
     * Like every setter here, it overwrites the previous value without any check, so passing null
     * clears the field.
     */
    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCustomerCouponsIds() {
        return customerCouponsIds;
    }

    /**
     * Takes the coupon map already written as JSON object text, for example {"12":"1"}; nothing
     * parses or checks it here, so a malformed string is stored as given.
     */
    public void setCustomerCouponsIds(String customerCouponsIds) {
        this.customerCouponsIds = customerCouponsIds;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPaySystem() {
        return paySystem;
    }

    public void setPaySystem(String paySystem) {
        this.paySystem = paySystem;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserCodeId() {
        return userCodeId;
    }

    public void setUserCodeId(String userCodeId) {
        this.userCodeId = userCodeId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsUseProfit() {
        return isUseProfit;
    }

    public void setIsUseProfit(int isUseProfit) {
        this.isUseProfit = isUseProfit;
    }

    /**
     * Returns the same list that was set, not a copy, so changes made to it change the order being
     * sent.
     */
    public List<Map<String, Object>> getShopItems() {
        return shopItems;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this order.
     */
    public void setShopItems(List<Map<String, Object>> shopItems) {
        this.shopItems = shopItems;
    }

    public boolean isFromCart() {
        return fromCart;
    }

    public void setFromCart(boolean fromCart) {
        this.fromCart = fromCart;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getExchangeItemIds() {
        return exchangeItemIds;
    }

    public void setExchangeItemIds(String exchangeItemIds) {
        this.exchangeItemIds = exchangeItemIds;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    /**
     * Stored as given; when it is never set it stays null.
     */
    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }
}
