/*
 * Groups the new-arrivals section of the mall home page: a background image, background text and a
 * list of MallNewRecommendDto groups, each with its own product list. Parcelling walks this tree
 * level by level. The list is written with writeTypedList and rebuilt with createTypedArrayList,
 * using the element type's CREATOR.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商城首页-新品推荐数据实体按
 */

public class MallNewRecommendDataDto implements Parcelable{

    private String bgImg;
    private String bgContent;
    /**
     * May be null: a null list round-trips as null, and an empty list as an empty list.
     */
    private List<MallNewRecommendDto> data;

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getBgContent() {
        return bgContent;
    }

    public void setBgContent(String bgContent) {
        this.bgContent = bgContent;
    }

    public List<MallNewRecommendDto> getData() {
        return data;
    }

    public void setData(List<MallNewRecommendDto> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bgImg);
        dest.writeString(this.bgContent);
        // writeTypedList writes the element count (or -1 for null) and then calls each element's
        // writeToParcel. It stores no class names, so the reader must already know the element
        // type.
        dest.writeTypedList(this.data);
    }

    public MallNewRecommendDataDto() {
    }

    protected MallNewRecommendDataDto(Parcel in) {
        this.bgImg = in.readString();
        this.bgContent = in.readString();
        // Rebuilds an ArrayList of the size written above, creating each element with
        // MallNewRecommendDto.CREATOR.
        this.data = in.createTypedArrayList(MallNewRecommendDto.CREATOR);
    }

    public static final Parcelable.Creator<MallNewRecommendDataDto> CREATOR = new Parcelable.Creator<MallNewRecommendDataDto>() {
        @Override
        public MallNewRecommendDataDto createFromParcel(Parcel source) {
            return new MallNewRecommendDataDto(source);
        }

        @Override
        public MallNewRecommendDataDto[] newArray(int size) {
            return new MallNewRecommendDataDto[size];
        }
    };
}
