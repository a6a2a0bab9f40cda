/*
 * Holds the floating-window settings for the mall index: button text, an open-popup int, a link
 * URL, a link type and a popup image. In the parcel the fields alternate between strings and ints,
 * so writeToParcel and the Parcel constructor must keep exactly the same interleaving.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:浮动窗
 */
public class MallViewType16Dto implements Parcelable {

    private String btnText;
    /**
     * This int switch has no range check, so any value is stored and parcelled as given.
     */
    private int openPopup;
    private String linkUrl;
    private int linkType;
    private String popupImg;

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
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

    public String getPopupImg() {
        return popupImg;
    }

    public void setPopupImg(String popupImg) {
        this.popupImg = popupImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is string, int, string, int, string. Swapping two neighbours would make the
        // reader pull an int where a string was written and corrupt every field after it.
        dest.writeString(this.btnText);
        dest.writeInt(this.openPopup);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.linkType);
        dest.writeString(this.popupImg);
    }

    /**
     * Leaves the strings null and the ints zero until the setters are called.
     */
    public MallViewType16Dto() {
    }

    /**
     * Reads in the same alternating sequence as writeToParcel. A null string comes back null.
     */
    protected MallViewType16Dto(Parcel in) {
        this.btnText = in.readString();
        this.openPopup = in.readInt();
        this.linkUrl = in.readString();
        this.linkType = in.readInt();
        this.popupImg = in.readString();
    }

    public static final Creator<MallViewType16Dto> CREATOR = new Creator<MallViewType16Dto>() {
        @Override
        public MallViewType16Dto createFromParcel(Parcel source) {
            return new MallViewType16Dto(source);
        }

        @Override
        public MallViewType16Dto[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new MallViewType16Dto[size];
        }
    };
}
