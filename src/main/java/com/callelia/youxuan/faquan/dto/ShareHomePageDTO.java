/*
 * Carries the share home page data, two banner lists and one tab list, so it can be passed through
 * an Android Parcel. writeToParcel writes the three lists in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR passes each incoming Parcel to that
 * constructor. Adding a field means adding it at the same position in both methods, or every later
 * list is read from the wrong bytes.
 */
package com.callelia.youxuan.faquan.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.member.dto.TabDTO;

import java.util.List;

public class ShareHomePageDTO implements Parcelable{

    /**
     * Written and read first, so it must stay first in both writeToParcel and the Parcel
     * constructor.
     */
    private List<BannerDTO> materialBanners;

    private List<BannerDTO> recommendBanners;

    private List<TabDTO> tabs;

    public List<BannerDTO> getMaterialBanners() {
        return materialBanners;
    }

    public void setMaterialBanners(List<BannerDTO> materialBanners) {
        this.materialBanners = materialBanners;
    }

    public List<BannerDTO> getRecommendBanners() {
        return recommendBanners;
    }

    public void setRecommendBanners(List<BannerDTO> recommendBanners) {
        this.recommendBanners = recommendBanners;
    }

    public List<TabDTO> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabDTO> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, material then recommend then tabs, must match the reads in the Parcel
        // constructor; a null list is written as a marker and comes back as null.
        dest.writeTypedList(this.materialBanners);
        dest.writeTypedList(this.recommendBanners);
        dest.writeTypedList(this.tabs);
    }

    public ShareHomePageDTO() {
    }

    /**
     * Rebuilds each list with its element type's CREATOR, in the exact order writeToParcel used.
     */
    protected ShareHomePageDTO(Parcel in) {
        this.materialBanners = in.createTypedArrayList(BannerDTO.CREATOR);
        this.recommendBanners = in.createTypedArrayList(BannerDTO.CREATOR);
        this.tabs = in.createTypedArrayList(TabDTO.CREATOR);
    }

    public static final Creator<ShareHomePageDTO> CREATOR = new Creator<ShareHomePageDTO>() {
        @Override
        public ShareHomePageDTO createFromParcel(Parcel source) {
            return new ShareHomePageDTO(source);
        }

        @Override
        public ShareHomePageDTO[] newArray(int size) {
            return new ShareHomePageDTO[size];
        }
    };
}
