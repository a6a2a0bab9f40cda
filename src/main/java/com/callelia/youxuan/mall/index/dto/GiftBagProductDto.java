/*
 * Holds one product of a gift bag and lets it cross screen boundaries as a Parcelable. GiftBagDto
 * writes a list of these with writeTypedList, which calls writeToParcel for each element. It reads
 * them back through CREATOR, which passes the Parcel to the protected constructor.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product of a gift bag.
 */
public class GiftBagProductDto implements Parcelable {

    private String productId;
    private String name;
    private String describe;
    private String productPicUrl;
    /**
     * A double, so an amount such as 19.9 is stored as the nearest binary value, not as an exact
     * decimal; any rounding for display is left to callers.
     */
    private double price;

    public GiftBagProductDto() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public void setProductPicUrl(String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.productId);
        dest.writeString(this.name);
        dest.writeString(this.describe);
        dest.writeString(this.productPicUrl);
        dest.writeDouble(this.price);
    }

    /**
     * Reads four strings and then one double. A Parcel carries no field names, so swapping two of
     * the string reads would, for example, put the picture url into describe without any error.
     */
    protected GiftBagProductDto(Parcel in) {
        this.productId = in.readString();
        this.name = in.readString();
        this.describe = in.readString();
        this.productPicUrl = in.readString();
        this.price = in.readDouble();
    }

    public static final Creator<GiftBagProductDto> CREATOR = new Creator<GiftBagProductDto>() {
        @Override
        public GiftBagProductDto createFromParcel(Parcel source) {
            return new GiftBagProductDto(source);
        }

        @Override
        public GiftBagProductDto[] newArray(int size) {
            return new GiftBagProductDto[size];
        }
    };
}
