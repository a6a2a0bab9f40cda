/*
 * Carries one home-page banner: its image, two ids and a nested MallLinkDataDto that says where a
 * tap leads. When parcelled, the link object and the product inside it are written into this
 * banner's parcel, so the whole tree travels together and CREATOR rebuilds it in one pass.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商城首页-banner数据实体类
 */

public class MallBannerDto  implements Parcelable{

    private String id;
    private String eventId;
    private MallLinkDataDto linkData;
    private String squarePic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public MallLinkDataDto getLinkData() {
        return linkData;
    }

    public void setLinkData(MallLinkDataDto linkData) {
        this.linkData = linkData;
    }

    public String getSquarePic() {
        return squarePic;
    }

    public void setSquarePic(String squarePic) {
        this.squarePic = squarePic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.eventId);
        // writeParcelable stores the concrete class name before the object's own fields, so a null
        // linkData is written as a null marker and comes back as null.
        dest.writeParcelable(this.linkData, flags);
        dest.writeString(this.squarePic);
    }

    public MallBannerDto() {
    }

    protected MallBannerDto(Parcel in) {
        this.id = in.readString();
        this.eventId = in.readString();
        // The class loader resolves the class name that writeParcelable stored. This read must sit
        // between eventId and squarePic to match the write order.
        this.linkData = in.readParcelable(MallLinkDataDto.class.getClassLoader());
        this.squarePic = in.readString();
    }

    /**
     * The static creator that the Parcel framework finds by name.
     */
    public static final Parcelable.Creator<MallBannerDto> CREATOR = new Parcelable.Creator<MallBannerDto>() {
        @Override
        public MallBannerDto createFromParcel(Parcel source) {
            return new MallBannerDto(source);
        }

        @Override
        public MallBannerDto[] newArray(int size) {
            return new MallBannerDto[size];
        }
    };
}
