/*
 * Holds one service package order as a flat bean; QMallServiceImpl.buyServicePackage turns it into
 * the JSON body with fastjson, so each getter becomes one key of what is posted. Under fastjson's
 * default settings, unset String fields are left out of that body, while weight, height and
 * isUseProfit are always written, as zero when unset. Because the class is Serializable, the whole
 * order can be put into an Intent or Bundle.
 */
package com.callelia.youxuan.qmall.ui.main.pay.vo;

import java.io.Serializable;

/**
 * The order sent when buying a service package (camp).
 */
public class BuyServicePackageVO implements Serializable {

    /**
     * Fixed serial version for Java serialization; changing it makes copies serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The ordering user's id as set by the caller; nothing here reads the signed-in session.
     */
    private String userId;
    private String userName;
    private String userTel;
    /**
     * WeChat id, sent in the QQ field.
     */
    private String userQq;
    private String userAddress;
    private String district;
    /**
     * JSON object text mapping coupon id to coupon type.
     */
    private String customerCouponsIds;
    /**
     * Z for Alipay, W for WeChat pay.
     */
    private String payType;
    /**
     * payFrom, channel and orderChannel are three separate values, each sent under its own key.
     */
    private String payFrom;
    private String channel;
    private String userPic;
    private String userSex;
    private String userCodeId;
    private String birthday;
    /**
     * A double, so a weight like 62.5 keeps its fraction, while height is a whole number.
     */
    private double weight;
    private int height;
    private String nickName;
    /**
     * Kept as text, so fastjson sends it as a JSON string even when it holds a number like 3.
     */
    private String campTypeId;
    private String campRecruitId;
    private String orderChannel;
    private String shareUserId;
    /**
     * An int flag rather than a boolean; its getter getIsUseProfit makes the key isUseProfit.
     */
    private int isUseProfit;
    /**
     * Only for camp type 3, which is delivered.
     */
    private String receivingTime;
    /**
     * Only for camp type 3, which is delivered.
     */
    private String deliveryDate;

    /**
     * Getter names fix the JSON keys: fastjson reads these methods, so renaming one renames the
     * key the server receives.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCustomerCouponsIds() {
        return customerCouponsIds;
    }

    public void setCustomerCouponsIds(String customerCouponsIds) {
        this.customerCouponsIds = customerCouponsIds;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public void setPayFrom(String payFrom) {
        this.payFrom = payFrom;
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

    /**
     * Returns the primitive, so an unset weight is posted as zero rather than left out.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Same for height: an unset value is sent as 0.
     */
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

    public String getCampTypeId() {
        return campTypeId;
    }

    public void setCampTypeId(String campTypeId) {
        this.campTypeId = campTypeId;
    }

    public String getCampRecruitId() {
        return campRecruitId;
    }

    public void setCampRecruitId(String campRecruitId) {
        this.campRecruitId = campRecruitId;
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

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public int getIsUseProfit() {
        return isUseProfit;
    }

    public void setIsUseProfit(int isUseProfit) {
        this.isUseProfit = isUseProfit;
    }

    /**
     * Nothing here checks the camp type; the field is sent whenever it is set.
     */
    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    /**
     * Like receivingTime, it is posted whenever set and left out while null.
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}
