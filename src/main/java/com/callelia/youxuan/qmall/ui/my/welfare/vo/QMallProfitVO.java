/*
 * Holds one dividend record of the user, which fastjson fills through the setters. The record
 * carries its type, amount, review status and buy time, plus the ordered steps of its history as
 * ProfitLogVO items. parseArray is the entry point that turns a server JSON array into these
 * records.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.vo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * A dividend record of the user.
 */
public class QMallProfitVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String name;
    private String pic;
    /**
     * 1 dividend, 2 spent as a deduction.
     */
    private int type;
    private double price;
    /**
     * 1 while the dividend is being reviewed.
     */
    private int giveStatus;
    private String buyTime;
    /**
     * Each step carries its own status code and date. The list stays null when the JSON has no
     * such key, so check for null before iterating.
     */
    private List<ProfitLogVO> profitLogList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getGiveStatus() {
        return giveStatus;
    }

    public void setGiveStatus(int giveStatus) {
        this.giveStatus = giveStatus;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public List<ProfitLogVO> getProfitLogList() {
        return profitLogList;
    }

    public void setProfitLogList(List<ProfitLogVO> profitLogList) {
        this.profitLogList = profitLogList;
    }

    /**
     * fastjson matches JSON keys to the bean's property names. For example,
     * [{"type":1,"price":5.5}] gives one record with type 1 and price 5.5; keys the JSON lacks
     * keep their defaults.
     */
    public static List<QMallProfitVO> parseArray(String data) {
        return JSON.parseArray(data, QMallProfitVO.class);
    }
}
