/*
 * Holds one full-screen advert for the mall home page and lets it be passed as an Android Parcel.
 * Callers either use the no-argument constructor and setters, or let CREATOR rebuild the object
 * through the protected Parcel constructor. writeToParcel and that constructor must handle the
 * five fields in the same order and with the same types.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商城首页-全屏广告的数据类
 */

public class MallAdvertDto implements Parcelable{

    private String id;
    private int openPopup;
    private String linkUrl;
    private int linkType;
    private String squarePic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOpenPopup() {
        return openPopup;
    }

    public void setOpenPopup(int openPopup) {
        this.openPopup = openPopup;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getSquarePic() {
        return squarePic;
    }

    public void setSquarePic(String squarePic) {
        this.squarePic = squarePic;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the parcel needs no special
        // content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as id, openPopup, linkUrl, linkType, then squarePic. A Parcel
        // stores no field names, so adding a field here without the matching read in the
        // constructor misaligns every read after it.
        dest.writeString(this.id);
        dest.writeInt(this.openPopup);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.linkType);
        dest.writeString(this.squarePic);
    }

    public MallAdvertDto() {
    }

    /**
     * Reads back in exactly the writeToParcel order; a string that was null when written comes
     * back as null.
     */
    protected MallAdvertDto(Parcel in) {
        this.id = in.readString();
        this.openPopup = in.readInt();
        this.linkUrl = in.readString();
        this.linkType = in.readInt();
        this.squarePic = in.readString();
    }

    /**
     * Parcelable requires this static field, and the framework looks it up by name to rebuild
     * single instances and arrays.
     */
    public static final Parcelable.Creator<MallAdvertDto> CREATOR = new Parcelable.Creator<MallAdvertDto>() {
        @Override
        public MallAdvertDto createFromParcel(Parcel source) {
            return new MallAdvertDto(source);
        }

        @Override
        public MallAdvertDto[] newArray(int size) {
            return new MallAdvertDto[size];
        }
    };
}
