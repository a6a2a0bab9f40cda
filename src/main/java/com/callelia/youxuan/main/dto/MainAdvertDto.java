/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance rebuilt from a Parcel is a new empty object.
 */
package com.callelia.youxuan.main.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One popup advert of the main screen, as listed by MainApi.getMainAdverts.
 */
public class MainAdvertDto implements Parcelable {

    public MainAdvertDto() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MainAdvertDto(Parcel in) {
    }

    public static final Creator<MainAdvertDto> CREATOR = new Creator<MainAdvertDto>() {
        @Override
        public MainAdvertDto createFromParcel(Parcel source) {
            return new MainAdvertDto(source);
        }

        @Override
        public MainAdvertDto[] newArray(int size) {
            return new MainAdvertDto[size];
        }
    };
}
