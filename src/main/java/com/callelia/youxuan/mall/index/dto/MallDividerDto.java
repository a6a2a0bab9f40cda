/*
 * Holds the colour string for one divider strip on the mall home page and parcels it as a single
 * string, which CREATOR rebuilds through the protected Parcel constructor.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商城首页-分隔栏颜色数据类
 */

public class MallDividerDto implements Parcelable{

    private String splitColor;    //颜色值

    public String getSplitColor() {
        return splitColor;
    }

    public void setSplitColor(String splitColor) {
        this.splitColor = splitColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field, so the write side and read side stay in step as long as both
        // handle just this string; a null colour round-trips as null.
        dest.writeString(this.splitColor);
    }

    public MallDividerDto() {
    }

    protected MallDividerDto(Parcel in) {
        this.splitColor = in.readString();
    }

    public static final Parcelable.Creator<MallDividerDto> CREATOR = new Parcelable.Creator<MallDividerDto>() {
        @Override
        public MallDividerDto createFromParcel(Parcel source) {
            return new MallDividerDto(source);
        }

        @Override
        public MallDividerDto[] newArray(int size) {
            return new MallDividerDto[size];
        }
    };
}
