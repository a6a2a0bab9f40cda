/*
 * Plain holder for the fields of a store-opening form: real name, address, phone, the code sent to
 * that phone and a WeChat id. It does no checks. Every field starts null and stays so until its
 * setter is called. It is not Parcelable, so it cannot be put into a Bundle as it stands.
 */
package com.callelia.youxuan.mine.store.dto;

/**
 * Application for opening a store.
 */
public class StoreInfoDTO {

    private String realName;
    private String address;
    private String phone;
    /**
     * SMS code sent to phone.
     */
    private String verifyCode;
    private String weChat;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }
}
