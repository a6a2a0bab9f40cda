/*
 * Carries the same signing data as flat strings: the contract id plus an id, a name and a "No"
 * value for each of user A and user B, so it can be passed through a Parcel. writeToParcel and the
 * Parcel constructor share a fixed order of seven strings, and CREATOR rebuilds the object from
 * that sequence. The setters and getters do no checking, so any field can be null or empty.
 */
package com.callelia.youxuan.mine.validation.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同签署信息
 */
public class SignContractDTO implements Parcelable {

    private String contractId;

    private String userAId;

    private String userAName;

    private String userANo;

    private String userBId;

    private String userBName;

    private String userBNo;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getUserAId() {
        return userAId;
    }

    public void setUserAId(String userAId) {
        this.userAId = userAId;
    }

    public String getUserAName() {
        return userAName;
    }

    public void setUserAName(String userAName) {
        this.userAName = userAName;
    }

    public String getUserANo() {
        return userANo;
    }

    public void setUserANo(String userANo) {
        this.userANo = userANo;
    }

    public String getUserBId() {
        return userBId;
    }

    public void setUserBId(String userBId) {
        this.userBId = userBId;
    }

    public String getUserBName() {
        return userBName;
    }

    public void setUserBName(String userBName) {
        this.userBName = userBName;
    }

    public String getUserBNo() {
        return userBNo;
    }

    public void setUserBNo(String userBNo) {
        this.userBNo = userBNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven strings go out in this exact order; the Parcel constructor must read them back
        // in the same order, because a Parcel keeps no field names and a swapped pair of lines
        // would silently exchange values, for example userAName landing in userANo.
        dest.writeString(this.contractId);
        dest.writeString(this.userAId);
        dest.writeString(this.userAName);
        dest.writeString(this.userANo);
        dest.writeString(this.userBId);
        dest.writeString(this.userBName);
        dest.writeString(this.userBNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SignContractDTO() {
    }

    /**
     * writeString accepts null and readString returns it as null, so unset fields survive the
     * round trip unchanged.
     */
    protected SignContractDTO(Parcel in) {
        this.contractId = in.readString();
        this.userAId = in.readString();
        this.userAName = in.readString();
        this.userANo = in.readString();
        this.userBId = in.readString();
        this.userBName = in.readString();
        this.userBNo = in.readString();
    }

    public static final Parcelable.Creator<SignContractDTO> CREATOR = new Parcelable.Creator<SignContractDTO>() {
        @Override
        public SignContractDTO createFromParcel(Parcel source) {
            return new SignContractDTO(source);
        }

        @Override
        public SignContractDTO[] newArray(int size) {
            return new SignContractDTO[size];
        }
    };
}
