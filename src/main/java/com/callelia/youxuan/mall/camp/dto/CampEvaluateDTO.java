/*
 * Parcelable without fields: nothing is written to a Parcel and nothing is read back, so each
 * object rebuilt from a Parcel is just a new empty one.
 */
package com.callelia.youxuan.mall.camp.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An evaluation of a camp, listed in MallCampDTO.
 */
public class CampEvaluateDTO implements Parcelable {

    public CampEvaluateDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CampEvaluateDTO(Parcel in) {
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<CampEvaluateDTO> CREATOR = new Creator<CampEvaluateDTO>() {
        @Override
        public CampEvaluateDTO createFromParcel(Parcel source) {
            return new CampEvaluateDTO(source);
        }

        @Override
        public CampEvaluateDTO[] newArray(int size) {
            return new CampEvaluateDTO[size];
        }
    };
}
