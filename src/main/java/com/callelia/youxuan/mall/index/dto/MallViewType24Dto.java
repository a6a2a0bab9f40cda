/*
 * Holds a titled block of slimming-service cards, with an optional "more" target, and parcels the
 * whole block at once. writeToParcel writes the three strings and passes qActivityInfos to
 * writeTypedList, which calls MallThinServiceDto.writeToParcel for each card. The Parcel
 * constructor reads everything back in that order, rebuilding the cards through
 * MallThinServiceDto.CREATOR.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A titled group of slimming-service cards (view type 23).
 */
public class MallViewType24Dto implements Parcelable {

    private String title;
    private String subTitle;
    /**
     * Target of the "more" link
     */
    private String linkUrl;
    /**
     * writeTypedList and createTypedArrayList keep the cards in the order they were set.
     */
    private List<MallThinServiceDto> qActivityInfos;

    public MallViewType24Dto() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object and in
     * whatever it parcels next.
     */
    public List<MallThinServiceDto> getqActivityInfos() {
        return qActivityInfos;
    }

    public void setqActivityInfos(List<MallThinServiceDto> qActivityInfos) {
        this.qActivityInfos = qActivityInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.linkUrl);
        dest.writeTypedList(this.qActivityInfos);
    }

    protected MallViewType24Dto(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.linkUrl = in.readString();
        // A null card list round-trips as null, not as an empty list.
        this.qActivityInfos = in.createTypedArrayList(MallThinServiceDto.CREATOR);
    }

    public static final Creator<MallViewType24Dto> CREATOR = new Creator<MallViewType24Dto>() {
        @Override
        public MallViewType24Dto createFromParcel(Parcel source) {
            return new MallViewType24Dto(source);
        }

        @Override
        public MallViewType24Dto[] newArray(int size) {
            return new MallViewType24Dto[size];
        }
    };
}
