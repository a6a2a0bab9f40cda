/*
 * Gathers one home page's data: three banner lists, a level object, rolling messages, tabs, a
 * growth note and the current and target growth values. It passes this data across components as a
 * Parcelable. Nested lists go through each element type's CREATOR, the level object goes through
 * writeParcelable, and the two BigDecimal values travel as Serializable objects. writeToParcel and
 * the Parcel constructor must keep the same nine steps in the same order.
 */
package com.callelia.youxuan.member.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class BusinessSchoolHomePageDTO implements Parcelable {

    /**
     * adBanners, banners and topBanners share the BannerDTO type. They are kept as separate lists
     * and parcelled in their declared order.
     */
    private List<BannerDTO> adBanners;

    private List<BannerDTO> banners;
    private LeverDTO levelDto;
    private List<YouRollMessageDTO> messages;
    private List<TabDTO> tabs;
    private List<BannerDTO> topBanners;

    private String growthNote;
    /**
     * BigDecimal is not Parcelable, so both growth values are written with writeSerializable. A
     * null value is written and read back as null.
     */
    private BigDecimal currentGrowthValue;
    private BigDecimal targetGrowthValue;

    /**
     * Leaves all references null, so the getters return null until the setters run.
     */
    public BusinessSchoolHomePageDTO(){}

    public List<BannerDTO> getAdBanners() {
        return adBanners;
    }

    public void setAdBanners(List<BannerDTO> adBanners) {
        this.adBanners = adBanners;
    }

    public List<BannerDTO> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerDTO> banners) {
        this.banners = banners;
    }

    public LeverDTO getLevelDto() {
        return levelDto;
    }

    public void setLevelDto(LeverDTO levelDto) {
        this.levelDto = levelDto;
    }

    public List<YouRollMessageDTO> getMessages() {
        return messages;
    }

    public void setMessages(List<YouRollMessageDTO> messages) {
        this.messages = messages;
    }

    public List<TabDTO> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabDTO> tabs) {
        this.tabs = tabs;
    }

    public List<BannerDTO> getTopBanners() {
        return topBanners;
    }

    public void setTopBanners(List<BannerDTO> topBanners) {
        this.topBanners = topBanners;
    }

    public String getGrowthNote() {
        return growthNote;
    }

    public void setGrowthNote(String growthNote) {
        this.growthNote = growthNote;
    }

    public BigDecimal getCurrentGrowthValue() {
        return currentGrowthValue;
    }

    public void setCurrentGrowthValue(BigDecimal currentGrowthValue) {
        this.currentGrowthValue = currentGrowthValue;
    }

    public BigDecimal getTargetGrowthValue() {
        return targetGrowthValue;
    }

    public void setTargetGrowthValue(BigDecimal targetGrowthValue) {
        this.targetGrowthValue = targetGrowthValue;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element of a typed list must be a Parcelable whose class provides the CREATOR used
        // on read. A null list is written as a marker and read back as null.
        dest.writeTypedList(this.adBanners);
        dest.writeTypedList(this.banners);
        // writeParcelable records the class name first, so the reader can find the concrete class
        // through the given class loader.
        dest.writeParcelable(this.levelDto, flags);
        dest.writeTypedList(this.messages);
        dest.writeTypedList(this.tabs);
        dest.writeTypedList(this.topBanners);
        dest.writeString(this.growthNote);
        dest.writeSerializable(this.currentGrowthValue);
        dest.writeSerializable(this.targetGrowthValue);
    }

    protected BusinessSchoolHomePageDTO(Parcel in) {
        this.adBanners = in.createTypedArrayList(BannerDTO.CREATOR);
        this.banners = in.createTypedArrayList(BannerDTO.CREATOR);
        // The class loader of LeverDTO resolves the class name that writeParcelable stored.
        this.levelDto = in.readParcelable(LeverDTO.class.getClassLoader());
        this.messages = in.createTypedArrayList(YouRollMessageDTO.CREATOR);
        this.tabs = in.createTypedArrayList(TabDTO.CREATOR);
        this.topBanners = in.createTypedArrayList(BannerDTO.CREATOR);
        this.growthNote = in.readString();
        // The cast is required because readSerializable returns a plain Serializable.
        this.currentGrowthValue = (BigDecimal) in.readSerializable();
        this.targetGrowthValue = (BigDecimal) in.readSerializable();
    }

    /**
     * Rebuilds home page data from a parcel, and newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<BusinessSchoolHomePageDTO> CREATOR = new Parcelable.Creator<BusinessSchoolHomePageDTO>() {
        @Override
        public BusinessSchoolHomePageDTO createFromParcel(Parcel source) {
            return new BusinessSchoolHomePageDTO(source);
        }

        @Override
        public BusinessSchoolHomePageDTO[] newArray(int size) {
            return new BusinessSchoolHomePageDTO[size];
        }
    };
}
