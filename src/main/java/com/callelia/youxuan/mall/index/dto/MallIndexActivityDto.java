package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The mall home activity icon. status "0" shows the icon, which opens the new-user gift bag.
 */
public class MallIndexActivityDto implements Parcelable {

    private String status;
    /**
     * Icon url, may be a gif
     */
    private String icon;

    public MallIndexActivityDto() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.status);
        dest.writeString(this.icon);
    }

    protected MallIndexActivityDto(Parcel in) {
        this.status = in.readString();
        this.icon = in.readString();
    }

    public static final Creator<MallIndexActivityDto> CREATOR = new Creator<MallIndexActivityDto>() {
        @Override
        public MallIndexActivityDto createFromParcel(Parcel source) {
            return new MallIndexActivityDto(source);
        }

        @Override
        public MallIndexActivityDto[] newArray(int size) {
            return new MallIndexActivityDto[size];
        }
    };
}
