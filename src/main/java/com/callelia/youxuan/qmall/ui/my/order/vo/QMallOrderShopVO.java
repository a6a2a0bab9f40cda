/*
 * Bean for one mall order in the order list, filled from a JSON array by parseArray through
 * fastjson, which binds each JSON key to the setter of the same name. Unlike the camp order, it
 * holds its products as a list of QmallOrderItemVO with a separate count, and it adds the
 * group-buy flag, progress and address. Every method except parseArray only reads or writes its
 * own field.
 */
package com.callelia.youxuan.qmall.ui.my.order.vo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * A mall order in the order list.
 */
public class QMallOrderShopVO implements Serializable {

    /**
     * Fixed at 1, so serialized copies stay readable after compatible field changes.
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
     * Kept as received text; nothing here parses it.
     */
    private String buyDate;
    /**
     * Amount paid.
     */
    private double amonutPrice;
    /**
     * Number of products.
     */
    private int count;
    /**
     * Discount.
     */
    private double rebate;
    /**
     * Stays false when the key is absent; together with campEvaluateId, it is all this order
     * carries about commenting.
     */
    private boolean canEvaluate;
    /**
     * Id of the comment already written; empty when there is none.
     */
    private String campEvaluateId;
    /**
     * Also false when the key is absent.
     */
    private boolean share;
    private String menuUrl;
    /**
     * Null, not empty, when the JSON lacks the key.
     */
    private List<ExpressVO> expressList;
    /**
     * 0 marks a group-buy order.
     */
    private int isGroup;
    /**
     * Group-buy progress: 2 waiting for members, 4 waiting for shipping, 5 shipped, 6 done.
     */
    private int groupOrderStatus;
    /**
     * Kept whatever isGroup holds; nothing here ties the two together.
     */
    private String groupUrl;
    /**
     * Null when the key is missing, and nothing here keeps count equal to the list size.
     */
    private List<QmallOrderItemVO> items;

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
     * The getter keeps the field's spelling, which is the JSON key fastjson binds, so renaming it
     * breaks the mapping.
     */
    public double getAmonutPrice() {
        return amonutPrice;
    }

    public void setAmonutPrice(double amonutPrice) {
        this.amonutPrice = amonutPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    /**
     * An int field takes the get prefix, so the bound key is still isGroup.
     */
    public int getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    public int getGroupOrderStatus() {
        return groupOrderStatus;
    }

    public void setGroupOrderStatus(int groupOrderStatus) {
        this.groupOrderStatus = groupOrderStatus;
    }

    public String getGroupUrl() {
        return groupUrl;
    }

    public void setGroupUrl(String groupUrl) {
        this.groupUrl = groupUrl;
    }

    public List<QmallOrderItemVO> getItems() {
        return items;
    }

    public void setItems(List<QmallOrderItemVO> items) {
        this.items = items;
    }

    /**
     * Returns one bean per array element; fastjson throws on malformed text rather than returning
     * an empty list.
     */
    public static List<QMallOrderShopVO> parseArray(String data) {
        return JSON.parseArray(data, QMallOrderShopVO.class);
    }
}
