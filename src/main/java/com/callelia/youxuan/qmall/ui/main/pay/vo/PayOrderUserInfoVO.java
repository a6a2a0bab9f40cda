package com.callelia.youxuan.qmall.ui.main.pay.vo;

import java.io.Serializable;

/**
 * Receiver of an order, chosen on the address list and returned to the pay screens in the result
 * Intent.
 */
public class PayOrderUserInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String userPhone;
    /**
     * WeChat id of the receiver (kept in the QQ field, as in the order).
     */
    private String userQq;
    /**
     * Province, city and area joined by commas.
     */
    private String district;
    private String userAddress;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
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

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }
}
