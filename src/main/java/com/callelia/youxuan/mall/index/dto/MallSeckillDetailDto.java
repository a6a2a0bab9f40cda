/*
 * Holds one flash-sale item for the mall index: identifiers, display text and picture, several
 * prices, counts and a start time, each with a plain getter and setter. Instances cross Android
 * component boundaries as a Parcelable. writeToParcel flattens the fields in a fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * MallViewType22Dto holds a list of these items and rebuilds them through this CREATOR.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:秒杀详情
 */
public class MallSeckillDetailDto implements Parcelable {

    private String id;
    private String linkUrl;
    private String name;
    /**
     * The sale price is a double and is parcelled with writeDouble, so the exact binary value
     * survives the round trip.
     */
    private double price;
    private String productId;
    /**
     * This is an int with no range check, so any value set is stored and parcelled as given; the
     * same holds for subscribe.
     */
    private int remindMe;
    private int salesCount;
    private String seckillType;
    private String showPic;
    private int sort;
    private double sourcePrice;
    /**
     * The start time is kept as text and nothing here parses or validates it, so its format is
     * whatever the caller sets.
     */
    private String startTime;
    private String subTitle;
    private int subscribe;
    private int totalCount;
    //优享价
    private double privilegePrice;
    //优享划线价
    private double privilegeSourcePrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getRemindMe() {
        return remindMe;
    }

    public void setRemindMe(int remindMe) {
        this.remindMe = remindMe;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public String getSeckillType() {
        return seckillType;
    }

    public void setSeckillType(String seckillType) {
        this.seckillType = seckillType;
    }

    public String getShowPic() {
        return showPic;
    }

    public void setShowPic(String showPic) {
        this.showPic = showPic;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public double getSourcePrice() {
        return sourcePrice;
    }

    public void setSourcePrice(double sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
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

    /**
     * The no-argument constructor leaves strings null and numbers zero until the setters fill
     * them.
     */
    public MallSeckillDetailDto() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches the strings and
        // primitives written below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values without field names, so this write sequence is the format itself.
        // The Parcel constructor must read the same types in exactly this sequence, or every later
        // field is misread.
        dest.writeString(this.id);
        dest.writeString(this.linkUrl);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeString(this.productId);
        dest.writeInt(this.remindMe);
        dest.writeInt(this.salesCount);
        dest.writeString(this.seckillType);
        dest.writeString(this.showPic);
        dest.writeInt(this.sort);
        dest.writeDouble(this.sourcePrice);
        // The two privilege prices are written right after sourcePrice and before startTime, not
        // in the order the fields are declared. The reader uses the same placement, so any new
        // field must go at the matching position in both methods.
        dest.writeDouble(this.privilegePrice);
        dest.writeDouble(this.privilegeSourcePrice);
        dest.writeString(this.startTime);
        dest.writeString(this.subTitle);
        dest.writeInt(this.subscribe);
        dest.writeInt(this.totalCount);
    }

    protected MallSeckillDetailDto(Parcel in) {
        // Each read matches one write in writeToParcel. A null string written with writeString
        // comes back here as null.
        this.id = in.readString();
        this.linkUrl = in.readString();
        this.name = in.readString();
        this.price = in.readDouble();
        this.productId = in.readString();
        this.remindMe = in.readInt();
        this.salesCount = in.readInt();
        this.seckillType = in.readString();
        this.showPic = in.readString();
        this.sort = in.readInt();
        this.sourcePrice = in.readDouble();
        this.privilegePrice = in.readDouble();
        this.privilegeSourcePrice = in.readDouble();
        this.startTime = in.readString();
        this.subTitle = in.readString();
        this.subscribe = in.readInt();
        this.totalCount = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances. MallViewType22Dto
     * also passes it directly when it reads its typed list.
     */
    public static final Creator<MallSeckillDetailDto> CREATOR = new Creator<MallSeckillDetailDto>() {
        @Override
        public MallSeckillDetailDto createFromParcel(Parcel source) {
            return new MallSeckillDetailDto(source);
        }

        @Override
        public MallSeckillDetailDto[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Parcel array reads to
            // fill in.
            return new MallSeckillDetailDto[size];
        }
    };
}
