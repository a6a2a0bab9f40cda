/*
 * Holds the group-buy section of the mall index: an id, link type and URL, title, subtitle and a
 * nested list of MallSpellGroupDto entries. The list is parcelled as a typed list between the
 * scalar fields. Each element is flattened by its own writeToParcel and rebuilt through
 * MallSpellGroupDto.CREATOR when the Parcel constructor reaches that position.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述:拼团
 */
public class MallViewType19Dto implements Parcelable {

    private String id;
    private int linkType;
    private String linkUrl;
    private List<MallSpellGroupDto> mallSpellGroupDtoList;
    private String title;
    private String subTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes are visible through
     * this object.
     */
    public List<MallSpellGroupDto> getMallSpellGroupDtoList() {
        return mallSpellGroupDtoList;
    }

    /**
     * Stores the given reference without copying it. A null list is accepted and stays null
     * through parcelling.
     */
    public void setMallSpellGroupDtoList(List<MallSpellGroupDto> mallSpellGroupDtoList) {
        this.mallSpellGroupDtoList = mallSpellGroupDtoList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public MallViewType19Dto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.linkType);
        dest.writeString(this.linkUrl);
        // writeTypedList writes the element count and then each element without its class name, or
        // -1 for a null list. That is why the reader must name the element CREATOR.
        dest.writeTypedList(this.mallSpellGroupDtoList);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
    }

    protected MallViewType19Dto(Parcel in) {
        this.id = in.readString();
        this.linkType = in.readInt();
        this.linkUrl = in.readString();
        // createTypedArrayList returns null when -1 was written and otherwise a new ArrayList, so
        // the rebuilt list is a separate instance from the one that was written.
        this.mallSpellGroupDtoList = in.createTypedArrayList(MallSpellGroupDto.CREATOR);
        this.title = in.readString();
        this.subTitle = in.readString();
    }

    public static final Creator<MallViewType19Dto> CREATOR = new Creator<MallViewType19Dto>() {
        @Override
        public MallViewType19Dto createFromParcel(Parcel source) {
            return new MallViewType19Dto(source);
        }

        @Override
        public MallViewType19Dto[] newArray(int size) {
            // Returns a null-filled array of the given size for Parcel array reads.
            return new MallViewType19Dto[size];
        }
    };
}
