/*
 * Describes one large picture-article block on the mall index: name, category, introduction,
 * picture, a link type and two 0/1 display switches. Parcelling writes four strings and then three
 * ints, and the protected constructor that CREATOR calls reads them back in the same order.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:大图文章
 */
public class MallViewType0Dto implements Parcelable {

    //大图文名称
    private String name;
    //大图文种类
    private String category;
    //大图文说明
    private String introduce;
    //大图文图片
    private String squarePic;
    //大图文类型
    private int linkType;
    //是否显示右侧标志0：不显示，1：显示
    private int arrow;
    //是否为白色背景0：否，1：是
    private int whileBg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSquarePic() {
        return squarePic;
    }

    public void setSquarePic(String squarePic) {
        this.squarePic = squarePic;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getArrow() {
        return arrow;
    }

    public void setArrow(int arrow) {
        this.arrow = arrow;
    }

    /**
     * The setter does not check the value, so numbers other than 0 and 1 are stored and parcelled
     * unchanged.
     */
    public int getWhileBg() {
        return whileBg;
    }

    public void setWhileBg(int whileBg) {
        this.whileBg = whileBg;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written, which fits the plain strings and ints
        // parcelled here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings come first and then the three ints. The Parcel constructor relies on this
        // exact sequence because the Parcel records no field names.
        dest.writeString(this.name);
        dest.writeString(this.category);
        dest.writeString(this.introduce);
        dest.writeString(this.squarePic);
        dest.writeInt(this.linkType);
        dest.writeInt(this.arrow);
        dest.writeInt(this.whileBg);
    }

    /**
     * Leaves every string null and every int zero until the setters fill them.
     */
    public MallViewType0Dto() {
    }

    /**
     * Reads back in the write order. Strings written as null return as null, and the ints return
     * exactly as written.
     */
    protected MallViewType0Dto(Parcel in) {
        this.name = in.readString();
        this.category = in.readString();
        this.introduce = in.readString();
        this.squarePic = in.readString();
        this.linkType = in.readInt();
        this.arrow = in.readInt();
        this.whileBg = in.readInt();
    }

    public static final Creator<MallViewType0Dto> CREATOR = new Creator<MallViewType0Dto>() {
        @Override
        public MallViewType0Dto createFromParcel(Parcel source) {
            return new MallViewType0Dto(source);
        }

        @Override
        public MallViewType0Dto[] newArray(int size) {
            // Returns a null-filled array of the given size for Parcel array reads.
            return new MallViewType0Dto[size];
        }
    };
}
