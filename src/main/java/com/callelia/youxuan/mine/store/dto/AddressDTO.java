/*
 * Holds a latitude and longitude pair and parcels it as two doubles, latitude first. The Parcel
 * constructor behind CREATOR reads them in the same order. YouStoreLocationDTO nests it with
 * writeParcelable, so this format also travels inside that class's Parcel.
 */
package com.callelia.youxuan.mine.store.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Map position of a store.
 */
public class AddressDTO implements Parcelable {

    /**
     * Primitive, so an unset position reads as 0 rather than null. No range is checked here.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two lines without swapping the reads would exchange latitude and
        // longitude with no error.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public AddressDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected AddressDTO(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<AddressDTO> CREATOR = new Parcelable.Creator<AddressDTO>() {
        @Override
        public AddressDTO createFromParcel(Parcel source) {
            return new AddressDTO(source);
        }

        @Override
        public AddressDTO[] newArray(int size) {
            return new AddressDTO[size];
        }
    };
}
