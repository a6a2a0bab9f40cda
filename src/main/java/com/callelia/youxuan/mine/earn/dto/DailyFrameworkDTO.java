/*
 * Bundles a DailyEarningSumDTO summary with two lists of TabDTO tabs and makes the bundle
 * Parcelable. The summary is written as a nested Parcelable and each tab list as a typed list. The
 * Parcel constructor reads them back in that same order, using TabDTO.CREATOR for both lists.
 */
package com.callelia.youxuan.mine.earn.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.callelia.youxuan.member.dto.TabDTO;

import java.util.List;

public class DailyFrameworkDTO implements Parcelable {

    private DailyEarningSumDTO dailyEarningSumDTO;
    private List<TabDTO> redPacketsTabs;
    private List<TabDTO> salesAwardTabs;

    public DailyEarningSumDTO getDailyEarningSumDTO() {
        return dailyEarningSumDTO;
    }

    public void setDailyEarningSumDTO(DailyEarningSumDTO dailyEarningSumDTO) {
        this.dailyEarningSumDTO = dailyEarningSumDTO;
    }

    public List<TabDTO> getRedPacketsTabs() {
        return redPacketsTabs;
    }

    public void setRedPacketsTabs(List<TabDTO> redPacketsTabs) {
        this.redPacketsTabs = redPacketsTabs;
    }

    public List<TabDTO> getSalesAwardTabs() {
        return salesAwardTabs;
    }

    public void setSalesAwardTabs(List<TabDTO> salesAwardTabs) {
        this.salesAwardTabs = salesAwardTabs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the summary's class name before its fields, which is why the
        // reader needs a class loader that can find DailyEarningSumDTO.
        dest.writeParcelable(this.dailyEarningSumDTO, flags);
        dest.writeTypedList(this.redPacketsTabs);
        dest.writeTypedList(this.salesAwardTabs);
    }

    public DailyFrameworkDTO() {
    }

    protected DailyFrameworkDTO(Parcel in) {
        this.dailyEarningSumDTO = in.readParcelable(DailyEarningSumDTO.class.getClassLoader());
        // Both lists use the same reader, so only their position tells the red-packet tabs from
        // the sales-award tabs. Swapping these two lines would silently swap the lists.
        this.redPacketsTabs = in.createTypedArrayList(TabDTO.CREATOR);
        this.salesAwardTabs = in.createTypedArrayList(TabDTO.CREATOR);
    }

    public static final Parcelable.Creator<DailyFrameworkDTO> CREATOR = new Parcelable.Creator<DailyFrameworkDTO>() {
        @Override
        public DailyFrameworkDTO createFromParcel(Parcel source) {
            return new DailyFrameworkDTO(source);
        }

        @Override
        public DailyFrameworkDTO[] newArray(int size) {
            return new DailyFrameworkDTO[size];
        }
    };
}
