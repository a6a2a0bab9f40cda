/*
 * Carries one gift bag activity between Android screens. The setters fill it, writeToParcel
 * flattens it, and the Parcel constructor, reached through CREATOR, rebuilds an equal object on
 * the other side. The nested products travel as a typed list: each product is written by
 * GiftBagProductDto.writeToParcel and read back through GiftBagProductDto.CREATOR, so the two
 * classes must keep their own field orders in step.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A gift bag activity: its banners and products. itemType is passed on to the product detail.
 */
public class GiftBagDto implements Parcelable {

    /**
     * Activity id
     */
    private String id;
    /**
     * A plain int, so an unset value reads as 0 and is parcelled as 0.
     */
    private int itemType;
    private List<String> bannerUrls;
    private List<GiftBagProductDto> productList;

    public GiftBagDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<String> getBannerUrls() {
        return bannerUrls;
    }

    public void setBannerUrls(List<String> bannerUrls) {
        this.bannerUrls = bannerUrls;
    }

    public List<GiftBagProductDto> getProductList() {
        return productList;
    }

    public void setProductList(List<GiftBagProductDto> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.id);
        dest.writeInt(this.itemType);
        // A null list is written as a marker and comes back null rather than empty, so code
        // reading bannerUrls or productList after a round trip must allow for null.
        dest.writeStringList(this.bannerUrls);
        dest.writeTypedList(this.productList);
    }

    protected GiftBagDto(Parcel in) {
        this.id = in.readString();
        this.itemType = in.readInt();
        this.bannerUrls = in.createStringArrayList();
        this.productList = in.createTypedArrayList(GiftBagProductDto.CREATOR);
    }

    public static final Creator<GiftBagDto> CREATOR = new Creator<GiftBagDto>() {
        @Override
        public GiftBagDto createFromParcel(Parcel source) {
            return new GiftBagDto(source);
        }

        @Override
        public GiftBagDto[] newArray(int size) {
            return new GiftBagDto[size];
        }
    };
}
