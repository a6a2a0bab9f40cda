/*
 * Parcelable pair of an area name and its YouStoreLocationDTO, the same location type
 * StoreMapActivity takes to show a store. It sits inside StoreCityDTO's list of areas, so a city
 * and its areas travel through a parcel together.
 */
package com.callelia.youxuan.mine.store.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreAreaDTO implements Parcelable {

    private String name;

    private YouStoreLocationDTO locationDetail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public YouStoreLocationDTO getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(YouStoreLocationDTO locationDetail) {
        this.locationDetail = locationDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The nested location is written with its class name so readParcelable can rebuild it; a
        // null location is written and read back as null.
        dest.writeParcelable(this.locationDetail, flags);
    }

    public StoreAreaDTO() {
    }

    protected StoreAreaDTO(Parcel in) {
        this.name = in.readString();
        // YouStoreLocationDTO's class loader is needed to find its CREATOR while reading.
        this.locationDetail = in.readParcelable(YouStoreLocationDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<StoreAreaDTO> CREATOR = new Parcelable.Creator<StoreAreaDTO>() {
        @Override
        public StoreAreaDTO createFromParcel(Parcel source) {
            return new StoreAreaDTO(source);
        }

        @Override
        public StoreAreaDTO[] newArray(int size) {
            return new StoreAreaDTO[size];
        }
    };
}
