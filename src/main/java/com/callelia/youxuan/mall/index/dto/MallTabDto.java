/*
 * Gives a mall product tab a Parcelable form so it can be put in an Intent or Bundle; the class
 * declares no fields, so writeToParcel writes nothing.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tab of the mall product list, as returned by MallApi.getMallTabItems.
 */
public class MallTabDto implements Parcelable {

    public MallTabDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, so CREATOR hands back a fresh default instance.
     */
    protected MallTabDto(Parcel in) {
    }

    public static final Creator<MallTabDto> CREATOR = new Creator<MallTabDto>() {
        @Override
        public MallTabDto createFromParcel(Parcel source) {
            return new MallTabDto(source);
        }

        @Override
        public MallTabDto[] newArray(int size) {
            return new MallTabDto[size];
        }
    };
}
