/*
 * Parcelable city entry holding a name and its list of StoreAreaDTO areas, forming a city, area
 * and location tree that can be passed whole through a parcel.
 */
package com.callelia.youxuan.mine.store.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StoreCityDTO implements Parcelable {

    private String name;

    private List<StoreAreaDTO> areas;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StoreAreaDTO> getAreas() {
        return areas;
    }

    public void setAreas(List<StoreAreaDTO> areas) {
        this.areas = areas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeTypedList writes the element count, then each area through its own writeToParcel
        // without class names; a null list is written as count -1.
        dest.writeTypedList(this.areas);
    }

    public StoreCityDTO() {
    }

    protected StoreCityDTO(Parcel in) {
        this.name = in.readString();
        // createTypedArrayList rebuilds each area with StoreAreaDTO.CREATOR and returns null for a
        // -1 count, so a null list survives the round trip.
        this.areas = in.createTypedArrayList(StoreAreaDTO.CREATOR);
    }

    public static final Parcelable.Creator<StoreCityDTO> CREATOR = new Parcelable.Creator<StoreCityDTO>() {
        @Override
        public StoreCityDTO createFromParcel(Parcel source) {
            return new StoreCityDTO(source);
        }

        @Override
        public StoreCityDTO[] newArray(int size) {
            return new StoreCityDTO[size];
        }
    };
}
