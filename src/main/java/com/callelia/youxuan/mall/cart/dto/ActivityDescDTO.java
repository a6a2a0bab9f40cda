/*
 * Carries one text line, desc, and passes it through a Parcel as a single string.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A line describing an activity of a product.
 */
public class ActivityDescDTO implements Parcelable {

    private String desc;

    public ActivityDescDTO() {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null desc is written as null, and readString in the constructor returns null for it.
        dest.writeString(this.desc);
    }

    protected ActivityDescDTO(Parcel in) {
        // Must read exactly what writeToParcel wrote; a new field has to be added to both methods
        // at the same position.
        this.desc = in.readString();
    }

    public static final Creator<ActivityDescDTO> CREATOR = new Creator<ActivityDescDTO>() {
        @Override
        public ActivityDescDTO createFromParcel(Parcel source) {
            return new ActivityDescDTO(source);
        }

        @Override
        public ActivityDescDTO[] newArray(int size) {
            return new ActivityDescDTO[size];
        }
    };
}
