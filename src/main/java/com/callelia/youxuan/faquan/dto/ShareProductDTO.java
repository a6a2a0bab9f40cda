/*
 * Describes one product inside a shared material: description, name, picture list, a privilege
 * price and a source price, product, shop item and SKU identifiers, a spc value, and a camp type
 * and camp id. It is parcelled field by field: writeToParcel writes eleven values and the
 * protected Parcel constructor reads them in the same order. CREATOR builds instances from a
 * Parcel, and ShareMaterialDTO uses it to rebuild its product list.
 */
package com.callelia.youxuan.faquan.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareProductDTO implements Parcelable {

    private String desc;
    private String name;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so after unparcelling
     * it is an ArrayList or null.
     */
    private List<String> pics;
    /**
     * Both prices are primitive doubles, so an unset price reads back as 0.0 rather than null.
     */
    private double privilegePrice;
    private String productId;
    private String shopItemId;
    private String sku;
    private double sourcePrice;
    private String spc;

    /**
     * campType and campId are the last two values in both writeToParcel and the Parcel
     * constructor; new fields appended after them keep the earlier layout unchanged.
     */
    private String campType;
    private String campId;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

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

    public double getSourcePrice() {
        return sourcePrice;
    }

    public void setSourcePrice(double sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public String getSpc() {
        return spc;
    }

    public void setSpc(String spc) {
        this.spc = spc;
    }

    public String getCampType() {
        return campType;
    }

    public void setCampType(String campType) {
        this.campType = campType;
    }

    public String getCampId() {
        return campId;
    }

    public void setCampId(String campId) {
        this.campId = campId;
    }

    public ShareProductDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write must have a matching read at the same position in the Parcel constructor; the two
     * doubles sit third and eighth, so moving either shifts every later String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeString(this.name);
        // Writes the list's size and then each String, or a null marker when the list is null.
        dest.writeStringList(this.pics);
        dest.writeDouble(this.privilegePrice);
        dest.writeString(this.productId);
        dest.writeString(this.shopItemId);
        dest.writeString(this.sku);
        dest.writeDouble(this.sourcePrice);
        dest.writeString(this.spc);
        dest.writeString(this.campType);
        dest.writeString(this.campId);
    }

    /**
     * Reads in the same order as writeToParcel.
     */
    protected ShareProductDTO(Parcel in) {
        this.desc = in.readString();
        this.name = in.readString();
        this.pics = in.createStringArrayList();
        this.privilegePrice = in.readDouble();
        this.productId = in.readString();
        this.shopItemId = in.readString();
        this.sku = in.readString();
        this.sourcePrice = in.readDouble();
        this.spc = in.readString();
        this.campType = in.readString();
        this.campId = in.readString();
    }

    public static final Creator<ShareProductDTO> CREATOR = new Creator<ShareProductDTO>() {
        @Override
        public ShareProductDTO createFromParcel(Parcel source) {
            return new ShareProductDTO(source);
        }

        @Override
        public ShareProductDTO[] newArray(int size) {
            return new ShareProductDTO[size];
        }
    };
}
