/*
 * A serializable coupon record that fastjson fills from JSON through parseObject or parseArray.
 * The coupon row reads it to draw itself. The four COUPONS_TYPE constants are the values that
 * useType is compared against to choose a price layout. getStatusInfo works out a display status
 * from isUse and isOverdue. The row compares that string with "未使用" to choose between a status
 * label and its selectable states.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.vo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

public class QMallCouponVO implements Serializable {
    /**
     * In the row, 1 shows the price with a minimum-spend line, 3 shows the value divided by ten,
     * and 2 and 4 use the plain price layout.
     */
    public static final int COUPONS_TYPE_QQ = 1;

    public static final int COUPONS_TYPE_HB = 2;

    public static final int COUPONS_TYPE_HD = 3;

    public static final int COUPONS_TYPE_XY = 4;


    private String id;
    private String typeId;   //	优惠券类型id
    private String userId;  //优惠券所属用户id
    private int codeId;    //	优惠券码Id
    private int type;
    private int useType;
    /**
     * condition and value are doubles, so joining them to a string adds a decimal, and 100 becomes
     * "100.0".
     */
    private double condition;
    private double value;
    /**
     * getStatusInfo treats only 0 as used, so any other value counts as not used.
     */
    private int isUse; //是否使用  0 已使用  1  未使用
    private String effectiveStartDate;
    private String effectiveEndDate;
    private String inviteCodeId;
    private String inviteName;
    private String couponsName;
    /**
     * Only the exact string "Y" counts as overdue, and null or any other value does not.
     */
    private String isOverdue;
    private String useMall;
    private String redirectUri;
    private String pic;
    private String remark;
    private int shareAble;

    /**
     * The no-argument constructor lets fastjson create the object and then fill it through the
     * setters.
     */
    public QMallCouponVO() {
    }


    /**
     * This constructor does not set redirectUri, remark or shareAble, so they stay null or 0
     * unless their setters are called.
     */
    public QMallCouponVO(String id, String typeId, String userId, int codeId, int type, int useType, double condition, double value, int isUse, String effectiveStartDate, String effectiveEndDate, String inviteCodeId, String inviteName
            , String couponsName, String isOverdue, String useMall, String pic) {
        this.id = id;
        this.typeId = typeId;
        this.userId = userId;
        this.codeId = codeId;
        this.type = type;
        this.useType = useType;
        this.condition = condition;
        this.value = value;
        this.isUse = isUse;
        this.effectiveStartDate = effectiveStartDate;
        this.effectiveEndDate = effectiveEndDate;
        this.inviteCodeId = inviteCodeId;
        this.inviteName = inviteName;
        this.couponsName = couponsName;
        this.isOverdue = isOverdue;
        this.useMall = useMall;
        this.pic = pic;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCodeId() {
        return codeId;
    }

    public void setCodeId(int codeId) {
        this.codeId = codeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getCondition() {
        return condition;
    }

    public void setCondition(double condition) {
        this.condition = condition;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public String getInviteCodeId() {
        return inviteCodeId;
    }

    public void setInviteCodeId(String inviteCodeId) {
        this.inviteCodeId = inviteCodeId;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    public String getUseMall() {
        return useMall;
    }

    public void setUseMall(String useMall) {
        this.useMall = useMall;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getShareAble() {
        return shareAble;
    }

    public void setShareAble(int shareAble) {
        this.shareAble = shareAble;
    }

    /**
     * fastjson matches the JSON property names to the setters of this class.
     */
    public static QMallCouponVO parseObject(String data) {
        return JSON.parseObject(data, QMallCouponVO.class);
    }

    public static List<QMallCouponVO> parseArray(String data) {
        return JSON.parseArray(data, QMallCouponVO.class);
    }

    /**
     * The checks run in order, so a used coupon reports "已使用" even when it is overdue; isUse 1
     * with isOverdue "Y" gives "已过期", and every branch assigns a value, so the empty start value
     * is never returned.
     */
    public String getStatusInfo() {
        String result = "";
        if (isUse == 0) {
            result = "已使用";
        } else if ("Y".equals(isOverdue)) {
            result = "已过期";
        } else {
            result = "未使用";
        }
        return result;

    }
}
