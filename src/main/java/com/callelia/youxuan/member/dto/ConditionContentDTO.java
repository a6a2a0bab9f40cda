/*
 * Holds the product behind a level condition: product, shop item and sku ids, name, spc,
 * description, price and privilege price. All eight fields are parcelled, with the write and read
 * orders matching field for field. MemberPrivilegeAdapter reads only the product id, which it uses
 * to open the product detail screen.
 */
package com.callelia.youxuan.member.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ConditionContentDTO implements Parcelable {

    private String productId;

    private String shopItemId;

    private String sku;

    private String name;

    private String spc;

    private String desc;

    /**
     * Both prices are doubles that default to 0.0 when unset. They are parcelled with writeDouble
     * and read back unchanged.
     */
    private double price;

    private double privilegePrice;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getShopItemId() {
        return shopItemId;
    }

    public void setShopItemId(String shopItemId) {
        this.shopItemId = shopItemId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpc() {
        return spc;
    }

    public void setSpc(String spc) {
        this.spc = spc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written first, then the two doubles. The Parcel constructor reads in the
        // same order, so a new field goes at the same spot in both.
        dest.writeString(this.productId);
        dest.writeString(this.shopItemId);
        dest.writeString(this.sku);
        dest.writeString(this.name);
        dest.writeString(this.spc);
        dest.writeString(this.desc);
        dest.writeDouble(this.price);
        dest.writeDouble(this.privilegePrice);
    }

    /**
     * Leaves the strings null and both prices at 0.0.
     */
    public ConditionContentDTO() {
    }

    protected ConditionContentDTO(Parcel in) {
        // A null string written with writeString comes back as null.
        this.productId = in.readString();
        this.shopItemId = in.readString();
        this.sku = in.readString();
        this.name = in.readString();
        this.spc = in.readString();
        this.desc = in.readString();
        this.price = in.readDouble();
        this.privilegePrice = in.readDouble();
    }

    /**
     * Found through the class name that writeParcelable stores when LevelConditionDTO parcels its
     * content.
     */
    public static final Parcelable.Creator<ConditionContentDTO> CREATOR = new Parcelable.Creator<ConditionContentDTO>() {
        @Override
        public ConditionContentDTO createFromParcel(Parcel source) {
            return new ConditionContentDTO(source);
        }

        @Override
        public ConditionContentDTO[] newArray(int size) {
            return new ConditionContentDTO[size];
        }
    };
}
