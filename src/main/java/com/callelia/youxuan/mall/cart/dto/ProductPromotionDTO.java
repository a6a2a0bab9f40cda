/*
 * A Parcelable promotion entry shown with a product: display text, an int jump type, a parameter
 * string, an icon and an int sort key. writeToParcel writes the five fields in a fixed order that
 * the Parcel constructor, called through CREATOR, reads back in the same order.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPromotionDTO implements Parcelable {
    /**
     * 内容
     */
    private String desc;
    /**
     * 跳转类型
     */
    private int jumpType;
    /**
     * 传参
     */
    private String params;
    /**
     * 图标
     */
    private String pic;
    /**
     * 排序
     */
    private int sort;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints are interleaved (string, int, string, string, int); the constructor
        // must keep exactly this pattern, since reading an int where a string was written shifts
        // every later field.
        dest.writeString(this.desc);
        dest.writeInt(this.jumpType);
        dest.writeString(this.params);
        dest.writeString(this.pic);
        dest.writeInt(this.sort);
    }

    public ProductPromotionDTO() {}

    protected ProductPromotionDTO(Parcel in) {
        // Mirrors writeToParcel field for field; ProductDTO rebuilds its promotion list through
        // CREATOR, which ends up here once per element.
        this.desc = in.readString();
        this.jumpType = in.readInt();
        this.params = in.readString();
        this.pic = in.readString();
        this.sort = in.readInt();
    }

    /**
     * Looked up by this exact name when a Parcel holds ProductPromotionDTO objects, including
     * ProductDTO's createTypedArrayList call.
     */
    public static final Parcelable.Creator<ProductPromotionDTO> CREATOR = new Parcelable.Creator<ProductPromotionDTO>() {
        @Override
        public ProductPromotionDTO createFromParcel(Parcel source) {
            return new ProductPromotionDTO(source);
        }

        @Override
        public ProductPromotionDTO[] newArray(int size) {
            return new ProductPromotionDTO[size];
        }
    };
}
