/*
 * Holds the title row of a mall index section: title, subtitle, picture, a "more" text and a link
 * type, all plain bean properties. Parcelling writes four strings and then one int, and the Parcel
 * constructor used by CREATOR reads them back in the same sequence.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:标题
 */
public class MallViewType13Dto implements Parcelable {

    private String title;
    private String subTitle;
    private String squarePic;
    /**
     * This is text, not a flag. Whatever string is set, null included, is parcelled unchanged.
     */
    private String more;
    private int linkType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSquarePic() {
        return squarePic;
    }

    public void setSquarePic(String squarePic) {
        this.squarePic = squarePic;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader expects the strings first and the int last. Moving linkType earlier would
        // make the reader take string data as the int.
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.squarePic);
        dest.writeString(this.more);
        dest.writeInt(this.linkType);
    }

    public MallViewType13Dto() {
    }

    /**
     * The reads mirror writeToParcel one for one, so a field added to one method must be added at
     * the same position in the other.
     */
    protected MallViewType13Dto(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.squarePic = in.readString();
        this.more = in.readString();
        this.linkType = in.readInt();
    }

    public static final Creator<MallViewType13Dto> CREATOR = new Creator<MallViewType13Dto>() {
        @Override
        public MallViewType13Dto createFromParcel(Parcel source) {
            return new MallViewType13Dto(source);
        }

        @Override
        public MallViewType13Dto[] newArray(int size) {
            // Returns a null-filled array sized for Parcel array reads.
            return new MallViewType13Dto[size];
        }
    };
}
