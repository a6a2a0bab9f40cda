/*
 * Bean for one order on the detail screen, filled by parseObject through fastjson, which binds
 * each JSON key to the setter of the same name. One class serves mall and camp orders: product
 * lines sit in items and package contents sit in serviceItemDto, and any list stays null when its
 * key is missing. Besides the receiver, payment and amount fields, it carries camp delivery
 * details and group-buy progress, with countdowns in seconds. getStatusIcon is the only derived
 * value; every other method only reads or writes its field.
 */
package com.callelia.youxuan.qmall.ui.my.order.vo;

import com.alibaba.fastjson.JSON;
import com.callelia.youxuan.R;
import com.callelia.youxuan.qmall.ui.main.pay.vo.ServicePackageItemVO;

import java.io.Serializable;
import java.util.List;

/**
 * An order with everything the detail screen shows, for mall and camp orders alike.
 */
public class QMallOrderDetailVO implements Serializable {

    /**
     * Fixed at 1, so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String orderNo;
    /**
     * Order state code: A unpaid, H shipped and waiting for receipt.
     */
    private String status;
    private String statusInfo;
    private String buyDate;
    /**
     * Like buyDate, this is kept as received text; nothing here parses either of them as a date.
     */
    private String payTime;
    /**
     * Z for Alipay, W for WeChat pay.
     */
    private String payType;
    /**
     * Seconds left to pay an unpaid order.
     */
    private int closingTime;
    /**
     * userName, userTel, district and address hold the receiver as sent; none is checked for
     * format or emptiness.
     */
    private String userName;
    private String userTel;
    /**
     * WeChat id of the receiver.
     */
    private String userQq;
    /**
     * Sent as one string; this class does not split it into its parts.
     */
    private String district;
    private String address;
    /**
     * Identity card number, for products that need it.
     */
    private String identity;
    /**
     * paid, rebate, price and deliveryPrice are taken as sent; nothing here checks that they add
     * up, and each stays 0.0 when its key is absent.
     */
    private double paid;
    private double rebate;
    private double price;
    private double deliveryPrice;
    /**
     * A single name and picture kept beside the items list; neither is derived from it.
     */
    private String itemName;
    private String itemPic;
    /**
     * Addresses kept as plain strings; nothing here checks or opens them.
     */
    private String redirectUri;
    private String menuUrl;
    /**
     * fastjson reads the element type from the setter's generic parameter, so each element becomes
     * a QmallOrderItemVO.
     */
    private List<QmallOrderItemVO> items;
    /**
     * Reuses the pay screen's ServicePackageItemVO, filled here by fastjson through its setters
     * rather than by its own parse method, so malformed input fails the whole parseObject call
     * instead of yielding an empty list.
     */
    private List<ServicePackageItemVO> serviceItemDto;
    /**
     * Null rather than empty when the JSON lacks the key, so check it before iterating.
     */
    private List<ExpressVO> expressList;
    /**
     * 3 is a delivered camp, with delivery date and times.
     */
    private int campType;
    /**
     * These four are free text as received; nothing in this class ties them to campType.
     */
    private String deliveryDate;
    private String receivingTime;
    private String consultationInfo;
    private String timeInfo;
    /**
     * 0 marks a group-buy order.
     */
    private int isGroup;
    /**
     * Whether the group-buy progress is shown.
     */
    private boolean scheduleStatus;
    /**
     * Group-buy progress: 2 waiting for members, 4 waiting for shipping, 5 shipped, 6 done.
     */
    private int groupOrderStatus;
    /**
     * Sent separately from groupOrderStatus; nothing here keeps the text and the code in step.
     */
    private String groupStatusInfo;
    /**
     * Seconds left to gather the group.
     */
    private int groupTime;
    /**
     * Members still missing.
     */
    private int groupCount;
    /**
     * A plain string, kept whatever isGroup holds.
     */
    private String groupUrl;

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

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(int closingTime) {
        this.closingTime = closingTime;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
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

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public List<QmallOrderItemVO> getItems() {
        return items;
    }

    public void setItems(List<QmallOrderItemVO> items) {
        this.items = items;
    }

    public List<ServicePackageItemVO> getServiceItemDto() {
        return serviceItemDto;
    }

    public void setServiceItemDto(List<ServicePackageItemVO> serviceItemDto) {
        this.serviceItemDto = serviceItemDto;
    }

    public List<ExpressVO> getExpressList() {
        return expressList;
    }

    public void setExpressList(List<ExpressVO> expressList) {
        this.expressList = expressList;
    }

    public int getCampType() {
        return campType;
    }

    public void setCampType(int campType) {
        this.campType = campType;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getConsultationInfo() {
        return consultationInfo;
    }

    public void setConsultationInfo(String consultationInfo) {
        this.consultationInfo = consultationInfo;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    /**
     * For an int field the getter is getIsGroup, so fastjson still binds it to the key isGroup.
     */
    public int getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    /**
     * The is prefix on a boolean getter makes the bound property scheduleStatus.
     */
    public boolean isScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(boolean scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public int getGroupOrderStatus() {
        return groupOrderStatus;
    }

    public void setGroupOrderStatus(int groupOrderStatus) {
        this.groupOrderStatus = groupOrderStatus;
    }

    public String getGroupStatusInfo() {
        return groupStatusInfo;
    }

    public void setGroupStatusInfo(String groupStatusInfo) {
        this.groupStatusInfo = groupStatusInfo;
    }

    public int getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(int groupTime) {
        this.groupTime = groupTime;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public String getGroupUrl() {
        return groupUrl;
    }

    public void setGroupUrl(String groupUrl) {
        this.groupUrl = groupUrl;
    }

    /**
     * Icon of the order state: closed and completed orders get their own icons, every state in
     * progress the shipping icon. The app knows only the codes A and H, so closed and completed
     * are read from the state text.
     */
    public int getStatusIcon() {
        // A null statusInfo becomes an empty string, which contains none of the keywords below and
        // so yields the shipping icon.
        String info = statusInfo == null ? "" : statusInfo;
        // The closed keywords are tested first, so a text that holds both a closed keyword and a
        // completed keyword gets the closed icon.
        if (info.contains("关闭") || info.contains("取消")) {
            return R.mipmap.shop_ic_closed;
        }
        if (info.contains("完成") || info.contains("成功")) {
            return R.mipmap.shop_ic_success;
        }
        // Every other text lands here, including an empty one; the status code itself is never
        // read.
        return R.mipmap.shop_ic_send;
    }

    /**
     * Maps one JSON object to this class; fastjson throws on malformed text.
     */
    public static QMallOrderDetailVO parseObject(String data) {
        return JSON.parseObject(data, QMallOrderDetailVO.class);
    }
}
