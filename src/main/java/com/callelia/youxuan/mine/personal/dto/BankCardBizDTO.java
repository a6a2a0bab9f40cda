package com.callelia.youxuan.mine.personal.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card bound by the user, as listed by the server: the card number and the phone number
 * kept at the bank.
 */
public class BankCardBizDTO implements Parcelable {

    private String cardNo;
    private String phone;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNo);
        dest.writeString(this.phone);
    }

    public BankCardBizDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected BankCardBizDTO(Parcel in) {
        this.cardNo = in.readString();
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<BankCardBizDTO> CREATOR = new Parcelable.Creator<BankCardBizDTO>() {
        @Override
        public BankCardBizDTO createFromParcel(Parcel source) {
            return new BankCardBizDTO(source);
        }

        @Override
        public BankCardBizDTO[] newArray(int size) {
            return new BankCardBizDTO[size];
        }
    };
}
