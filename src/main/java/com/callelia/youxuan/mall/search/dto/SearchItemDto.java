/*
 * Holds one product of a search result: its id, name, introduction, square picture, shown price
 * and member price. SearchResultItemModel reads these through the getters to fill one row and
 * opens the detail page with the id. The class is a Parcelable, so it can be carried inside
 * SearchResultDto between Android components.
 */
package com.callelia.youxuan.mall.search.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a search result.
 */
public class SearchItemDto implements Parcelable {

    /**
     * Product id, opens the product detail page.
     */
    private String productId;
    private String name;
    private String introduce;
    private String squarePic;
    /**
     * SearchResultItemModel shows this value in mall_product_price01_tv.
     */
    private double showPrice;
    /**
     * SearchResultItemModel shows this value in mall_product_price02_tv.
     */
    private double privilegePrice;

    /**
     * This constructor leaves the strings null and both prices at 0.0 until the setters fill them.
     */
    public SearchItemDto() {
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

    public double getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(double showPrice) {
        this.showPrice = showPrice;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.productId);
        dest.writeString(this.name);
        dest.writeString(this.introduce);
        dest.writeString(this.squarePic);
        dest.writeDouble(this.showPrice);
        dest.writeDouble(this.privilegePrice);
    }

    /**
     * The constructor must read the fields in the order writeToParcel wrote them. A field added to
     * only one side shifts every later value, so a string would then be read as a price.
     */
    protected SearchItemDto(Parcel in) {
        this.productId = in.readString();
        this.name = in.readString();
        this.introduce = in.readString();
        this.squarePic = in.readString();
        this.showPrice = in.readDouble();
        this.privilegePrice = in.readDouble();
    }

    /**
     * SearchResultDto passes this CREATOR to createTypedArrayList to rebuild its items.
     */
    public static final Creator<SearchItemDto> CREATOR = new Creator<SearchItemDto>() {
        @Override
        public SearchItemDto createFromParcel(Parcel source) {
            return new SearchItemDto(source);
        }

        @Override
        public SearchItemDto[] newArray(int size) {
            // The new array holds only nulls until the Parcel fills it.
            return new SearchItemDto[size];
        }
    };
}
