/*
 * Groups search items under a numeric searchType and carries them as a Parcelable, writing the
 * type first and then the list.
 */
package com.callelia.youxuan.mall.search.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A group of search results; searchType 4 holds the mall items.
 */
public class SearchResultDto implements Parcelable {

    private int searchType;
    /**
     * This list may be null. writeTypedList then writes a length of -1, and createTypedArrayList
     * reads that back as null, not as an empty list.
     */
    private List<SearchItemDto> items;

    public SearchResultDto() {
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public List<SearchItemDto> getItems() {
        return items;
    }

    public void setItems(List<SearchItemDto> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeInt(this.searchType);
        dest.writeTypedList(this.items);
    }

    protected SearchResultDto(Parcel in) {
        this.searchType = in.readInt();
        // Each element is rebuilt with SearchItemDto.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        this.items = in.createTypedArrayList(SearchItemDto.CREATOR);
    }

    public static final Creator<SearchResultDto> CREATOR = new Creator<SearchResultDto>() {
        @Override
        public SearchResultDto createFromParcel(Parcel source) {
            return new SearchResultDto(source);
        }

        @Override
        public SearchResultDto[] newArray(int size) {
            return new SearchResultDto[size];
        }
    };
}
