/*
 * Plain holder for a bank card binding request: the user id, card number, phone number and the SMS
 * code sent to that phone. It has no checks or behaviour. Each field stays null until set, and
 * unlike BankCardBizDTO it is not Parcelable.
 */
package com.callelia.youxuan.mine.validation.dto;

/**
 * Bank card binding request.
 */
public class BankCardDTO {

    private String userId;
    private String cardNo;
    private String phone;
    /**
     * SMS code sent to phone.
     */
    private String code;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
