/*
 * Parcelable page model pairing a StoreEarnTopBannerDTO, with the service center's name and total
 * earning, and a StoreEarnMainBannerDTO, with one month's earning and its items. Both halves are
 * written as nested parcelables, so either may be null and each is rebuilt independently through
 * its own CREATOR.
 */
package com.callelia.youxuan.mine.store.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreEarnProfitPageDTO implements Parcelable {

    private StoreEarnMainBannerDTO mainBanner;

    private StoreEarnTopBannerDTO topBanner;

    public StoreEarnMainBannerDTO getMainBanner() {
        return mainBanner;
    }

    public void setMainBanner(StoreEarnMainBannerDTO mainBanner) {
        this.mainBanner = mainBanner;
    }

    public StoreEarnTopBannerDTO getTopBanner() {
        return topBanner;
    }

    public void setTopBanner(StoreEarnTopBannerDTO topBanner) {
        this.topBanner = topBanner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each banner's class name before its fields; mainBanner goes first
        // and must be read first.
        dest.writeParcelable(this.mainBanner, flags);
        dest.writeParcelable(this.topBanner, flags);
    }

    public StoreEarnProfitPageDTO() {
    }

    protected StoreEarnProfitPageDTO(Parcel in) {
        // Each banner class's own class loader locates its CREATOR while reading.
        this.mainBanner = in.readParcelable(StoreEarnMainBannerDTO.class.getClassLoader());
        this.topBanner = in.readParcelable(StoreEarnTopBannerDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<StoreEarnProfitPageDTO> CREATOR = new Parcelable.Creator<StoreEarnProfitPageDTO>() {
        @Override
        public StoreEarnProfitPageDTO createFromParcel(Parcel source) {
            return new StoreEarnProfitPageDTO(source);
        }

        @Override
        public StoreEarnProfitPageDTO[] newArray(int size) {
            return new StoreEarnProfitPageDTO[size];
        }
    };
}
