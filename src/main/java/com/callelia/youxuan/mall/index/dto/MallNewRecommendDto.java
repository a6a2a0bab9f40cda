/*
 * Represents one group within the new-arrivals section: its id, name, sort and type ints, a
 * display flag kept as a string, and the MallNewRecommendProductDto items in the group. It is an
 * element of MallNewRecommendDataDto's list and parcels its own product list as a typed list. A
 * whole section is therefore written and rebuilt recursively through each level's CREATOR.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商城首页-新品推荐数据实体按
 */

public class MallNewRecommendDto implements Parcelable{

    private String displayOnWap;
    private String id;
    private String name;
    private int sort;
    private int type;
    private List<MallNewRecommendProductDto> qMallProductDtoList;

    public String getDisplayOnWap() {
        return displayOnWap;
    }

    public void setDisplayOnWap(String displayOnWap) {
        this.displayOnWap = displayOnWap;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MallNewRecommendProductDto> getqMallProductDtoList() {
        return qMallProductDtoList;
    }

    public void setqMallProductDtoList(List<MallNewRecommendProductDto> qMallProductDtoList) {
        this.qMallProductDtoList = qMallProductDtoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is displayOnWap, id, name, sort, type, then the product list. The Parcel
        // constructor reads the same sequence, and any mismatch makes every later read return
        // misaligned data.
        dest.writeString(this.displayOnWap);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        // Elements are written without class names, so each one is read back as a plain
        // MallNewRecommendProductDto through that class's CREATOR.
        dest.writeTypedList(this.qMallProductDtoList);
    }

    public MallNewRecommendDto() {
    }

    protected MallNewRecommendDto(Parcel in) {
        this.displayOnWap = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.sort = in.readInt();
        this.type = in.readInt();
        // A null list is written as a count of -1 and comes back as null, so code that iterates
        // this list must expect null as well as empty.
        this.qMallProductDtoList = in.createTypedArrayList(MallNewRecommendProductDto.CREATOR);
    }

    public static final Parcelable.Creator<MallNewRecommendDto> CREATOR = new Parcelable.Creator<MallNewRecommendDto>() {
        @Override
        public MallNewRecommendDto createFromParcel(Parcel source) {
            return new MallNewRecommendDto(source);
        }

        @Override
        public MallNewRecommendDto[] newArray(int size) {
            return new MallNewRecommendDto[size];
        }
    };
}
