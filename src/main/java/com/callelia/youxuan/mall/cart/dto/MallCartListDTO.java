/*
 * Bundles a user id with the list of MallCartDTO items in that user's cart and makes the pair
 * Parcelable. The list is written before the id, and the Parcel constructor reads in that same
 * order, not in field declaration order.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MallCartListDTO implements Parcelable {

    private String userId;
    private List<MallCartDTO> items;

    public List<MallCartDTO> getItems() {
        return items;
    }

    public void setItems(List<MallCartDTO> items) {
        this.items = items;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null items list is written as -1 and read back as null.
        dest.writeTypedList(this.items);
        dest.writeString(this.userId);
    }

    public MallCartListDTO() {
    }

    protected MallCartListDTO(Parcel in) {
        // Must stay first to match writeToParcel: items, then userId.
        this.items = in.createTypedArrayList(MallCartDTO.CREATOR);
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<MallCartListDTO> CREATOR = new Parcelable.Creator<MallCartListDTO>() {
        @Override
        public MallCartListDTO createFromParcel(Parcel source) {
            return new MallCartListDTO(source);
        }

        @Override
        public MallCartListDTO[] newArray(int size) {
            return new MallCartListDTO[size];
        }
    };
}
