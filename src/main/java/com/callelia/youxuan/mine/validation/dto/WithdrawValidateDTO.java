/*
 * Holds the result of a wallet withdrawal check as a status code and a message, and passes them
 * through a Parcel. memberStatus is compared against the STATUS_ constants: 0 means the check
 * passed, 1 to 3 name the missing step, and -1 means the check itself failed.
 */
package com.callelia.youxuan.mine.validation.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钱包提现校验
 */
public class WithdrawValidateDTO implements Parcelable {
    private int memberStatus;// 1 ：未认证 ; 2:未签合同 ; 3:未填写银行信息
    private String msg;

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A freshly constructed object has memberStatus 0, which equals STATUS_SUCCESS, so an instance
     * whose status was never set reads as passed.
     */
    public static final int STATUS_SUCCESS = 0;// 校验通过
    public static final int STATUS_IDCARD  = 1;// 未验证身份信息
    public static final int STATUS_CONTRACT = 2;// 未签署合同
    public static final int STATUS_BANKCOUNT = 3;// 未添加银行卡
    public static final int STATUS_ERROR = -1;// 校验失败

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written before the string, and the Parcel constructor reads them in that same
        // order.
        dest.writeInt(this.memberStatus);
        dest.writeString(this.msg);
    }

    public WithdrawValidateDTO() {
    }

    protected WithdrawValidateDTO(Parcel in) {
        this.memberStatus = in.readInt();
        this.msg = in.readString();
    }

    public static final Creator<WithdrawValidateDTO> CREATOR = new Creator<WithdrawValidateDTO>() {
        @Override
        public WithdrawValidateDTO createFromParcel(Parcel source) {
            return new WithdrawValidateDTO(source);
        }

        @Override
        public WithdrawValidateDTO[] newArray(int size) {
            return new WithdrawValidateDTO[size];
        }
    };
}
