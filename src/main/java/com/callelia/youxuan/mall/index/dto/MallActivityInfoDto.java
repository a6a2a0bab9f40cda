/*
 * Wraps the activity type of a product so it can be parcelled with the product: writeToParcel
 * writes the single string and the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The activity a product takes part in. activityType "1" marks the directed activity.
 */
public class MallActivityInfoDto implements Parcelable {

    /**
     * Kept as text, so comparing it with "1" needs equals, and a null value stays null through
     * parsing and parcelling and matches no type.
     */
    private String activityType;

    public MallActivityInfoDto() {
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityType);
    }

    protected MallActivityInfoDto(Parcel in) {
        this.activityType = in.readString();
    }

    public static final Creator<MallActivityInfoDto> CREATOR = new Creator<MallActivityInfoDto>() {
        @Override
        public MallActivityInfoDto createFromParcel(Parcel source) {
            return new MallActivityInfoDto(source);
        }

        @Override
        public MallActivityInfoDto[] newArray(int size) {
            return new MallActivityInfoDto[size];
        }
    };
}
