/*
 * Bean for one camp order in the order list, filled from a JSON array by parseArray through
 * fastjson, which binds each JSON key to the setter of the same name. It holds the order state as
 * code, text and colour, the amounts, the single item bought with its price and count, the comment
 * and share flags, the parcel list, and the camp and recruit identifiers. Apart from parseArray,
 * each method only reads or writes its own field, with no checks and nothing derived.
 */
package com.callelia.youxuan.qmall.ui.my.order.vo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * A camp (service package) order in the order list.
 */
public class QMallOrderCampVO implements Serializable {

    /**
     * Fixed at 1, so a serialized copy keeps loading after compatible changes such as an added
     * field.
     */
    private static final long serialVersionUID = 1L;

    private String orderNo;
    /**
     * Order state code: A unpaid, H shipped and waiting for receipt.
     */
    private String status;
    /**
     * The state as text.
     */
    private String statusInfo;
    /**
     * Colour of the state text, as #RRGGBB.
     */
    private String statusColor;
    /**
     * Kept as the text received; nothing here parses it as a date.
     */
    private String buyDate;
    /**
     * Amount paid.
     */
    private double amonutPrice;
    /**
     * The item fields describe a single product, whereas the mall order keeps a list of
     * QmallOrderItemVO instead.
     */
    private String itemName;
    private String itemPic;
    private double itemPrice;
    /**
     * A primitive, so it stays 0 when the JSON has no itemNum key.
     */
    private int itemNum;
    private String redirectUri;
    /**
     * Discount.
     */
    private double rebate;
    /**
     * Stays false when the key is absent, because the setter is then never called; the same holds
     * for share below.
     */
    private boolean canEvaluate;
    /**
     * Id of the comment already written; empty when there is none.
     */
    private String campEvaluateId;
    private boolean share;
    private String menuUrl;
    /**
     * Stays null, not empty, when the JSON has no expressList key, so check it before iterating.
     */
    private List<ExpressVO> expressList;
    private String campEvaluateUrl;
    /**
     * A bare int code that is 0 when absent; nothing in this class gives its values a meaning.
     */
    private int campType;
    /**
     * These four identifiers are passed through as received strings, with no format assumed.
     */
    private String campTypeId;
    private String slimCampId;
    private String recruitCycle;
    private String recruitName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    /**
     * The getter and setter keep the field's spelling, and that spelling is the JSON key fastjson
     * binds, so renaming either breaks the mapping.
     */
    public double getAmonutPrice() {
        return amonutPrice;
    }

    public void setAmonutPrice(double amonutPrice) {
        this.amonutPrice = amonutPrice;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPic() {
        return itemPic;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public boolean isCanEvaluate() {
        return canEvaluate;
    }

    public void setCanEvaluate(boolean canEvaluate) {
        this.canEvaluate = canEvaluate;
    }

    public String getCampEvaluateId() {
        return campEvaluateId;
    }

    public void setCampEvaluateId(String campEvaluateId) {
        this.campEvaluateId = campEvaluateId;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public List<ExpressVO> getExpressList() {
        return expressList;
    }

    public void setExpressList(List<ExpressVO> expressList) {
        this.expressList = expressList;
    }

    public String getCampEvaluateUrl() {
        return campEvaluateUrl;
    }

    public void setCampEvaluateUrl(String campEvaluateUrl) {
        this.campEvaluateUrl = campEvaluateUrl;
    }

    public int getCampType() {
        return campType;
    }

    public void setCampType(int campType) {
        this.campType = campType;
    }

    public String getCampTypeId() {
        return campTypeId;
    }

    public void setCampTypeId(String campTypeId) {
        this.campTypeId = campTypeId;
    }

    public String getSlimCampId() {
        return slimCampId;
    }

    public void setSlimCampId(String slimCampId) {
        this.slimCampId = slimCampId;
    }

    public String getRecruitCycle() {
        return recruitCycle;
    }

    public void setRecruitCycle(String recruitCycle) {
        this.recruitCycle = recruitCycle;
    }

    public String getRecruitName() {
        return recruitName;
    }

    public void setRecruitName(String recruitName) {
        this.recruitName = recruitName;
    }

    /**
     * Returns one bean per array element; fastjson throws on malformed text rather than returning
     * an empty list, unlike ServicePackageItemVO.parse.
     */
    public static List<QMallOrderCampVO> parseArray(String data) {
        return JSON.parseArray(data, QMallOrderCampVO.class);
    }
}
