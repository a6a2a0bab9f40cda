/*
 * Carries a contract's id, title and HTML content and can be passed between components through a
 * Parcel. The three strings are written in that order, and the Parcel constructor behind CREATOR
 * reads them in the same order.
 */
package com.callelia.youxuan.mine.validation.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contract to sign.
 */
public class ContractDTO implements Parcelable {

    private String id;
    private String title;
    /**
     * HTML text of the contract.
     */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        // The content is written whole as one string, so a long contract makes the Parcel large.
        // Android limits how much data one transaction between components can carry.
        dest.writeString(this.content);
    }

    public ContractDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected ContractDTO(Parcel in) {
        // A null content arrives as null, not as an empty page.
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<ContractDTO> CREATOR = new Parcelable.Creator<ContractDTO>() {
        @Override
        public ContractDTO createFromParcel(Parcel source) {
            return new ContractDTO(source);
        }

        @Override
        public ContractDTO[] newArray(int size) {
            return new ContractDTO[size];
        }
    };
}
