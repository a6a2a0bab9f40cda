package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A slimming-service card of view types 23, 24 and 27; a click opens the camp of its type.
 */
public class MallThinServiceDto implements Parcelable {

    private String imgUrl;
    /**
     * Camp type
     */
    private int type;

    public MallThinServiceDto() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.imgUrl);
        dest.writeInt(this.type);
    }

    protected MallThinServiceDto(Parcel in) {
        this.imgUrl = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<MallThinServiceDto> CREATOR = new Creator<MallThinServiceDto>() {
        @Override
        public MallThinServiceDto createFromParcel(Parcel source) {
            return new MallThinServiceDto(source);
        }

        @Override
        public MallThinServiceDto[] newArray(int size) {
            return new MallThinServiceDto[size];
        }
    };
}
