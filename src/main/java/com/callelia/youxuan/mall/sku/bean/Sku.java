/*
 * Holds the data of one selectable item entry (prices, stock and sales counts, time window, ids
 * and attribute values) and lets it travel between Android components as a Parcelable.
 * getAttributes derives a flat key/value attribute list from the nested attributeValueDto list
 * whenever itemId is non-empty; otherwise it hands back whatever setAttributes or the parcel
 * stored. writeToParcel and the Parcel constructor move every field in one fixed order, which the
 * CREATOR relies on to rebuild an equal object.
 */
package com.callelia.youxuan.mall.sku.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.mall.cart.dto.AttributeValueDTO;

import java.util.ArrayList;
import java.util.List;

public class Sku implements Parcelable {

    /**
     * Source for the derived attributes list; each entry supplies an attribute name plus a nested
     * list whose first element holds the chosen value.
     */
    private List<AttributeValueDTO> attributeValueDto;
    /**
     * Overwritten by every getAttributes call while itemId is non-empty, so a value given through
     * setAttributes only survives when itemId is null or empty.
     */
    private List<SkuAttribute> attributes;
    private String activityType;
    private int count;
    private String endTime;
    private String startTime;
    private String iconUrl;
    private String isChoose;
    private String itemEventId;
    private String itemId;
    private String itemName;
    private double price;
    private double sourcePrice;
    private double privilegePrice;          //优惠价
    private double privilegeSourcePrice;    //优惠前原价
    private int salesCount;
    private String seckillDetailId;
    private int totalCount;
    private String sku;

    public String getCampRecruitId() {
        return campRecruitId;
    }

    public void setCampRecruitId(String campRecruitId) {
        this.campRecruitId = campRecruitId;
    }

    public String getCampTypeId() {
        return campTypeId;
    }

    public void setCampTypeId(String campTypeId) {
        this.campTypeId = campTypeId;
    }

    private String campRecruitId;    //营销门店ID

    private String campTypeId;       //营销门店类型

    public List<AttributeValueDTO> getAttributeValueDto() {
        return attributeValueDto;
    }

    public void setAttributeValueDto(List<AttributeValueDTO> attributeValueDto) {
        this.attributeValueDto = attributeValueDto;
    }

    /**
     * Builds a new list on each call when itemId is non-empty, pairing each DTO's name with the
     * name of its first nested value. Example: DTOs "Color" with first value "Red" and "Size" with
     * first value "L" give [Color=Red, Size=L]. A null or empty attributeValueDto then yields an
     * empty list, not null. With an empty itemId the stored field is returned unchanged and may be
     * null.
     */
    public List<SkuAttribute> getAttributes() {
        if(!StringUtils.isEmpty(itemId)){
            attributes = new ArrayList<>();
            if(attributeValueDto != null && attributeValueDto.size() > 0){
                for (AttributeValueDTO valueDTO : attributeValueDto){
                    SkuAttribute skuAttribute = new SkuAttribute();
                    skuAttribute.setKey(valueDTO.getName());
                    // Each DTO must carry at least one nested value; an empty nested list makes
                    // get(0) throw, and any further values are ignored.
                    skuAttribute.setValue(valueDTO.getAttributeValueDto().get(0).getName());
                    attributes.add(skuAttribute);
                }
            }
        }
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public double getPrivilegeSourcePrice() {
        return privilegeSourcePrice;
    }

    public void setPrivilegeSourcePrice(double privilegeSourcePrice) {
        this.privilegeSourcePrice = privilegeSourcePrice;
    }

    public double getSourcePrice() {
        return sourcePrice;
    }

    public void setSourcePrice(double sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public String getSeckillDetailId() {
        return seckillDetailId;
    }

    public void setSeckillDetailId(String seckillDetailId) {
        this.seckillDetailId = seckillDetailId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Leaves every string and list null and every number zero until setters run.
     */
    public Sku() {
    }

    /**
     * Zero signals that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the stored attributes field, not the result of getAttributes. The write order here
     * must match the read order in the Parcel constructor exactly; a new field has to go into both
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.attributeValueDto);
        dest.writeTypedList(this.attributes);
        dest.writeString(this.activityType);
        dest.writeInt(this.count);
        dest.writeString(this.endTime);
        dest.writeString(this.startTime);
        dest.writeString(this.iconUrl);
        dest.writeString(this.isChoose);
        dest.writeString(this.itemEventId);
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
        dest.writeDouble(this.price);
        dest.writeDouble(this.sourcePrice);
        dest.writeDouble(this.privilegePrice);
        dest.writeDouble(this.privilegeSourcePrice);
        dest.writeInt(this.salesCount);
        dest.writeString(this.seckillDetailId);
        dest.writeInt(this.totalCount);
        dest.writeString(this.sku);
        dest.writeString(this.campRecruitId);
        dest.writeString(this.campTypeId);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; a single mismatch would shift
     * every later value into the wrong field or wrong type.
     */
    protected Sku(Parcel in) {
        this.attributeValueDto = in.createTypedArrayList(AttributeValueDTO.CREATOR);
        this.attributes = in.createTypedArrayList(SkuAttribute.CREATOR);
        this.activityType = in.readString();
        this.count = in.readInt();
        this.endTime = in.readString();
        this.startTime = in.readString();
        this.iconUrl = in.readString();
        this.isChoose = in.readString();
        this.itemEventId = in.readString();
        this.itemId = in.readString();
        this.itemName = in.readString();
        this.price = in.readDouble();
        this.sourcePrice = in.readDouble();
        this.privilegePrice = in.readDouble();
        this.privilegeSourcePrice = in.readDouble();
        this.salesCount = in.readInt();
        this.seckillDetailId = in.readString();
        this.totalCount = in.readInt();
        this.sku = in.readString();
        this.campRecruitId = in.readString();
        this.campTypeId = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to unparcel; it hands each parcel to the protected
     * constructor.
     */
    public static final Creator<Sku> CREATOR = new Creator<Sku>() {
        @Override
        public Sku createFromParcel(Parcel source) {
            return new Sku(source);
        }

        @Override
        public Sku[] newArray(int size) {
            return new Sku[size];
        }
    };
}
