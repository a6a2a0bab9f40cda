/*
 * Describes one party of a contract by user id, name and identity card number, and can be passed
 * through a Parcel. writeToParcel writes the three strings in that order. The protected
 * constructor, reached through CREATOR, reads them back in the same order, so a field added on one
 * side must be added at the same place on the other.
 */
package com.callelia.youxuan.mine.validation.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One party of a contract.
 */
public class ContractUserDTO implements Parcelable {

    private String userId;
    private String userName;
    /**
     * Identity card number.
     */
    private String cardNumbers;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardNumbers() {
        return cardNumbers;
    }

    public void setCardNumbers(String cardNumbers) {
        this.cardNumbers = cardNumbers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip as null, so an unset cardNumbers arrives as null,
        // not as an empty string.
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.cardNumbers);
    }

    public ContractUserDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected ContractUserDTO(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.cardNumbers = in.readString();
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<ContractUserDTO> CREATOR = new Parcelable.Creator<ContractUserDTO>() {
        @Override
        public ContractUserDTO createFromParcel(Parcel source) {
            return new ContractUserDTO(source);
        }

        @Override
        public ContractUserDTO[] newArray(int size) {
            return new ContractUserDTO[size];
        }
    };
}
