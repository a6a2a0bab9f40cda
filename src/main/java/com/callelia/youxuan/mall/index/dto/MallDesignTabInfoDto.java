/*
 * Describes one tab of a mall page and carries its categories with it when parcelled.
 * writeToParcel writes the id, name and type, then passes secondItems to writeTypedList, which
 * calls MallCategoryDto.writeToParcel for each entry. The Parcel constructor reads in the same
 * order and rebuilds the list through MallCategoryDto.CREATOR.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A tab of the mall home or of the category page. type 0 is a single page of view types,
 * other types page further; secondItems holds the tab's categories.
 */
public class MallDesignTabInfoDto implements Parcelable {

    private String itemId;
    private String itemName;
    /**
     * An int that defaults to 0, so a tab whose type was never set counts as the single-page kind.
     */
    private int type;
    private List<MallCategoryDto> secondItems;

    public MallDesignTabInfoDto() {
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MallCategoryDto> getSecondItems() {
        return secondItems;
    }

    public void setSecondItems(List<MallCategoryDto> secondItems) {
        this.secondItems = secondItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
        dest.writeInt(this.type);
        dest.writeTypedList(this.secondItems);
    }

    protected MallDesignTabInfoDto(Parcel in) {
        this.itemId = in.readString();
        this.itemName = in.readString();
        this.type = in.readInt();
        // A secondItems that was null when written is restored as null, not as an empty list, so
        // code that loops over the categories after unparcelling needs a null check.
        this.secondItems = in.createTypedArrayList(MallCategoryDto.CREATOR);
    }

    public static final Creator<MallDesignTabInfoDto> CREATOR = new Creator<MallDesignTabInfoDto>() {
        @Override
        public MallDesignTabInfoDto createFromParcel(Parcel source) {
            return new MallDesignTabInfoDto(source);
        }

        @Override
        public MallDesignTabInfoDto[] newArray(int size) {
            return new MallDesignTabInfoDto[size];
        }
    };
}
