/*
 * Holds one cart line and moves it between Android components through a Parcel. writeToParcel and
 * the Parcel constructor handle all thirteen fields in one fixed order: five strings, four ints,
 * two doubles, the attribute list, then the check flag as a byte. Getters and setters store and
 * return values unchanged, with no range checks, and status and itemType values are not checked
 * here either.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A cart line. status: 0 on sale, 1 off the shelf, 2 out of stock; itemType 1 shows the type
 * label. check is the local selection state and is not sent.
 */
public class MallCartDTO implements Parcelable {

    private String itemId;
    private String productId;
    private String itemName;
    private String iconUrl;
    private String itemUrl;
    private int itemType;
    private int status;
    private int count;
    /**
     * Nothing here ties count to maxCount; setCount accepts any value, so a caller that caps the
     * quantity must compare the two itself.
     */
    private int maxCount;
    /**
     * Held as a double, so sums over several lines carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;
    /**
     * Member price
     */
    private double privilegePrice;
    /**
     * May be null; writeStringList and createStringArrayList carry a null list through the Parcel
     * as null.
     */
    private List<String> attributes;
    private boolean check;

    public MallCartDTO() {
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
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

    public List<String> getAttributes() {
        return attributes;
    }

    /**
     * Keeps a reference to the given list, so later changes to that list show through
     * getAttributes.
     */
    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.itemId);
        dest.writeString(this.productId);
        dest.writeString(this.itemName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.itemUrl);
        dest.writeInt(this.itemType);
        dest.writeInt(this.status);
        dest.writeInt(this.count);
        dest.writeInt(this.maxCount);
        dest.writeDouble(this.price);
        dest.writeDouble(this.privilegePrice);
        dest.writeStringList(this.attributes);
        // The boolean goes out as one byte, 1 or 0; the constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in write order; reading one value out of place would shift the values around it, e.g.
     * reading count before status would swap the two.
     */
    protected MallCartDTO(Parcel in) {
        this.itemId = in.readString();
        this.productId = in.readString();
        this.itemName = in.readString();
        this.iconUrl = in.readString();
        this.itemUrl = in.readString();
        this.itemType = in.readInt();
        this.status = in.readInt();
        this.count = in.readInt();
        this.maxCount = in.readInt();
        this.price = in.readDouble();
        this.privilegePrice = in.readDouble();
        // Builds a new list from the parcel, so the rebuilt object shares no list with the one
        // that was written.
        this.attributes = in.createStringArrayList();
        this.check = in.readByte() != 0;
    }

    public static final Creator<MallCartDTO> CREATOR = new Creator<MallCartDTO>() {
        @Override
        public MallCartDTO createFromParcel(Parcel source) {
            return new MallCartDTO(source);
        }

        @Override
        public MallCartDTO[] newArray(int size) {
            return new MallCartDTO[size];
        }
    };
}
