/*
 * Carries one selectable item of a product (its attribute values, count, icon, item ids and name,
 * price, privilege price and SKU) and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor move the same ten fields in the same order, and CREATOR
 * is the entry point Android uses to rebuild an instance. The nested AttributeValueDTO list is
 * written and read through that class's own parcel code.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AttributeDTO implements Parcelable {
    /**
     * attributeValueDto : []
     * count : 0
     * iconUrl :
     * isChoose :
     * itemEventId :
     * itemId :
     * itemName :
     * price : 0
     * privilegePrice : 0
     * sku :
     */

    private List<AttributeValueDTO> attributeValueDto;
    private int count;
    private String iconUrl;
    /**
     * Held as a String rather than a boolean, and parcelled as text.
     */
    private String isChoose;
    private String itemEventId;
    private String itemId;
    private String itemName;
    /**
     * Prices are doubles and go through writeDouble and readDouble, so a value such as 12.5 comes
     * back bit for bit.
     */
    private double price;
    private double privilegePrice;
    private String sku;

    private double sourcePrice;
    private String activityType;
    private String seckillDetailId;
    private String startTime;
    private String endTime;
    private int totalCount;
    private int salesCount;

    public List<AttributeValueDTO> getAttributeValueDto() {
        return attributeValueDto;
    }

    public void setAttributeValueDto(List<AttributeValueDTO> attributeValueDto) {
        this.attributeValueDto = attributeValueDto;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(String isChoose) {
        this.isChoose = isChoose;
    }

    public String getItemEventId() {
        return itemEventId;
    }

    public void setItemEventId(String itemEventId) {
        this.itemEventId = itemEventId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size first, or -1 for a null list, so createTypedArrayList in
        // the constructor gives back null for null and an empty list for empty.
        dest.writeTypedList(this.attributeValueDto);
        dest.writeInt(this.count);
        dest.writeString(this.iconUrl);
        dest.writeString(this.isChoose);
        dest.writeString(this.itemEventId);
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
        dest.writeDouble(this.price);
        dest.writeDouble(this.privilegePrice);
        dest.writeString(this.sku);
    }

    /**
     * Leaves each field at its default, null for references and 0 for numbers, until the setters
     * fill it.
     */
    public AttributeDTO() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving a line in one method without the
     * other shifts every later read, for example reading the count int out of bytes written for a
     * string.
     */
    protected AttributeDTO(Parcel in) {
        this.attributeValueDto = in.createTypedArrayList(AttributeValueDTO.CREATOR);
        this.count = in.readInt();
        this.iconUrl = in.readString();
        this.isChoose = in.readString();
        this.itemEventId = in.readString();
        this.itemId = in.readString();
        this.itemName = in.readString();
        this.price = in.readDouble();
        this.privilegePrice = in.readDouble();
        this.sku = in.readString();
    }

    /**
     * Android finds this static field by name to build instances from a Parcel; newArray supplies
     * typed arrays when a parcel holds several of them.
     */
    public static final Parcelable.Creator<AttributeDTO> CREATOR = new Parcelable.Creator<AttributeDTO>() {
        @Override
        public AttributeDTO createFromParcel(Parcel source) {
            return new AttributeDTO(source);
        }

        @Override
        public AttributeDTO[] newArray(int size) {
            return new AttributeDTO[size];
        }
    };
}
