package com.callelia.youxuan.mall.search.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a search result.
 */
public class SearchItemDto implements Parcelable {

    public SearchItemDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected SearchItemDto(Parcel in) {
    }

    public static final Creator<SearchItemDto> CREATOR = new Creator<SearchItemDto>() {
        @Override
        public SearchItemDto createFromParcel(Parcel source) {
            return new SearchItemDto(source);
        }

        @Override
        public SearchItemDto[] newArray(int size) {
            return new SearchItemDto[size];
        }
    };
}
