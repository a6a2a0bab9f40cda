/*
 * Holds the content of a category tab as three lists: banners, second-level categories and
 * products. Each list is parcelled as a typed list, one after another. The Parcel constructor
 * rebuilds them in the same order, using each element type's CREATOR.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述:类目页签
 */
public class MallViewType25Dto implements Parcelable {

    private List<MallBannerDto> bannerList;
    private List<MallCategoryDto> yxCategoryLevel2DtoList;
    private List<MallProductDto> productList;

    public List<MallBannerDto> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<MallBannerDto> bannerList) {
        this.bannerList = bannerList;
    }

    public List<MallCategoryDto> getYxCategoryLevel2DtoList() {
        return yxCategoryLevel2DtoList;
    }

    public void setYxCategoryLevel2DtoList(List<MallCategoryDto> yxCategoryLevel2DtoList) {
        this.yxCategoryLevel2DtoList = yxCategoryLevel2DtoList;
    }

    public List<MallProductDto> getProductList() {
        return productList;
    }

    public void setProductList(List<MallProductDto> productList) {
        this.productList = productList;
    }

    /**
     * Leaves all three lists null until the setters supply them.
     */
    public MallViewType25Dto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three typed lists are written back to back. Each carries its own count, so the
        // reader knows where one ends and the next begins, as long as it uses the CREATOR of the
        // type written at each position.
        dest.writeTypedList(this.bannerList);
        dest.writeTypedList(this.yxCategoryLevel2DtoList);
        dest.writeTypedList(this.productList);
    }

    protected MallViewType25Dto(Parcel in) {
        // Swapping two of these reads would give a list to the wrong element type. Lists written
        // as null come back null.
        this.bannerList = in.createTypedArrayList(MallBannerDto.CREATOR);
        this.yxCategoryLevel2DtoList = in.createTypedArrayList(MallCategoryDto.CREATOR);
        this.productList = in.createTypedArrayList(MallProductDto.CREATOR);
    }

    public static final Creator<MallViewType25Dto> CREATOR = new Creator<MallViewType25Dto>() {
        @Override
        public MallViewType25Dto createFromParcel(Parcel source) {
            return new MallViewType25Dto(source);
        }

        @Override
        public MallViewType25Dto[] newArray(int size) {
            // Returns a null-filled array of the given size.
            return new MallViewType25Dto[size];
        }
    };
}
