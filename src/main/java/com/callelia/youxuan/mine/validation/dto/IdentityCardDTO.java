/*
 * Carries one identity validation request as a plain bean: who asks, the card's name and number,
 * the two uploaded card pictures, and a phone with the SMS code sent to it. All seven fields are
 * Strings that start as null and are only read or replaced through their getters and setters, with
 * no checks or trimming here.
 */
package com.callelia.youxuan.mine.validation.dto;

/**
 * Identity validation request.
 */
public class IdentityCardDTO {

    private String userId;
    /**
     * Name on the identity card.
     */
    private String cardName;
    private String cardNo;
    /**
     * Uploaded picture of the front side.
     */
    private String frontPic;
    /**
     * Uploaded picture of the back side.
     */
    private String rearPic;
    /**
     * Set apart from validateCode; nothing in this bean ties the code to this number.
     */
    private String phone;
    /**
     * SMS code sent to phone.
     */
    private String validateCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public String getRearPic() {
        return rearPic;
    }

    public void setRearPic(String rearPic) {
        this.rearPic = rearPic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
