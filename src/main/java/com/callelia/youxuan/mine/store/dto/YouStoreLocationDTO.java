/*
 * Bundles a store's id, name, address text, map position, picture list, keeper name, phone and
 * introduction, and can be sent through a Parcel. writeToParcel writes the fields in declaration
 * order, nesting the position as an AddressDTO and the pictures as a string list. The Parcel
 * constructor, reached through CREATOR, reads them back in the same order, so any new field must
 * go at the same position on both sides.
 */
package com.callelia.youxuan.mine.store.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A store with its address, position, pictures and keeper. Parcelable so the detail and map screens
 * can receive it.
 */
public class YouStoreLocationDTO implements Parcelable {

    private String id;
    private String youStoreName;
    private String address;
    /**
     * May be null. writeParcelable then writes a null marker and readParcelable returns null.
     */
    private AddressDTO addressDTO;
    /**
     * Comes back from a Parcel as an ArrayList, or as null if it was null when written.
     */
    private List<String> images;
    private String userName;
    private String phone;
    private String introduction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYouStoreName() {
        return youStoreName;
    }

    public void setYouStoreName(String youStoreName) {
        this.youStoreName = youStoreName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AddressDTO getAddressDTO() {
        return addressDTO;
    }

    public void setAddressDTO(AddressDTO addressDTO) {
        this.addressDTO = addressDTO;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.youStoreName);
        dest.writeString(this.address);
        // writeParcelable also records the class name so the reader can find AddressDTO.CREATOR.
        // The flags are passed on so the nested write sees the same context.
        dest.writeParcelable(this.addressDTO, flags);
        dest.writeStringList(this.images);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.introduction);
    }

    public YouStoreLocationDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected YouStoreLocationDTO(Parcel in) {
        this.id = in.readString();
        this.youStoreName = in.readString();
        this.address = in.readString();
        // This class loader resolves the class name that writeParcelable recorded. Android's
        // default loader may not find app classes, and unparceling then fails.
        this.addressDTO = in.readParcelable(AddressDTO.class.getClassLoader());
        this.images = in.createStringArrayList();
        this.userName = in.readString();
        this.phone = in.readString();
        this.introduction = in.readString();
    }

    public static final Parcelable.Creator<YouStoreLocationDTO> CREATOR = new Parcelable.Creator<YouStoreLocationDTO>() {
        @Override
        public YouStoreLocationDTO createFromParcel(Parcel source) {
            return new YouStoreLocationDTO(source);
        }

        @Override
        public YouStoreLocationDTO[] newArray(int size) {
            return new YouStoreLocationDTO[size];
        }
    };
}
