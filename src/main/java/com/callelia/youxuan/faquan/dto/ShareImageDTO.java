/*
 * Pairs a SKU with an image url in a Parcelable object that can be passed in an Intent or Bundle.
 * writeToParcel writes both strings and the protected Parcel constructor reads them back; either
 * field may be null on both sides.
 */
package com.callelia.youxuan.faquan.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of a share material, with the SKU of the product it shows.
 */
public class ShareImageDTO implements Parcelable {

    private String sku;
    private String imageUrl;

    public ShareImageDTO() {
    }

    /**
     * Fills both fields at once; the no-argument constructor leaves both null until the setters
     * are called.
     */
    public ShareImageDTO(String sku, String imageUrl) {
        this.sku = sku;
        this.imageUrl = imageUrl;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.sku);
        dest.writeString(this.imageUrl);
    }

    protected ShareImageDTO(Parcel in) {
        this.sku = in.readString();
        this.imageUrl = in.readString();
    }

    /**
     * Android finds this field by its exact name when reading the objects back; newArray lets
     * whole arrays of them be restored from a Parcel.
     */
    public static final Creator<ShareImageDTO> CREATOR = new Creator<ShareImageDTO>() {
        @Override
        public ShareImageDTO createFromParcel(Parcel source) {
            return new ShareImageDTO(source);
        }

        @Override
        public ShareImageDTO[] newArray(int size) {
            return new ShareImageDTO[size];
        }
    };
}
