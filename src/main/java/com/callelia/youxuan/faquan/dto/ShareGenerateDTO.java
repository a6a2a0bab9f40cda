/*
 * Carries one string, key, in a Parcelable so it can travel in an Intent or Bundle between
 * screens. writeToParcel writes the key and the Parcel constructor reads it back, so the two must
 * stay in step.
 */
package com.callelia.youxuan.faquan.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The share link made for a product; key asks for its mini-program QR code.
 */
public class ShareGenerateDTO implements Parcelable {

    private String key;

    public ShareGenerateDTO() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
    }

    protected ShareGenerateDTO(Parcel in) {
        this.key = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects from a
     * Parcel; renaming or removing it makes unparcelling fail.
     */
    public static final Creator<ShareGenerateDTO> CREATOR = new Creator<ShareGenerateDTO>() {
        @Override
        public ShareGenerateDTO createFromParcel(Parcel source) {
            return new ShareGenerateDTO(source);
        }

        @Override
        public ShareGenerateDTO[] newArray(int size) {
            return new ShareGenerateDTO[size];
        }
    };
}
