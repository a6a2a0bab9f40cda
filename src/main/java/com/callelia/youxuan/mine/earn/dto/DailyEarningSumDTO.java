/*
 * Holds earning, red-packet and sales-award totals as doubles together with a time string, and
 * makes them Parcelable so they can be parceled in lists inside MonthEarningSumDTO and singly
 * inside DailyFrameworkDTO. The three doubles and the string are written and read back in one
 * fixed order.
 */
package com.callelia.youxuan.mine.earn.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyEarningSumDTO implements Parcelable {

    private double earning;
    private double redPackets;
    private double salesAward;
    private String time;

    public double getEarning() {
        return earning;
    }

    public void setEarning(double earning) {
        this.earning = earning;
    }

    public double getRedPackets() {
        return redPackets;
    }

    public void setRedPackets(double redPackets) {
        this.redPackets = redPackets;
    }

    public double getSalesAward() {
        return salesAward;
    }

    public void setSalesAward(double salesAward) {
        this.salesAward = salesAward;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three doubles, then one string. The Parcel constructor must read the same types in the
        // same order, since a mismatch shifts every later read.
        dest.writeDouble(this.earning);
        dest.writeDouble(this.redPackets);
        dest.writeDouble(this.salesAward);
        dest.writeString(this.time);
    }

    public DailyEarningSumDTO() {
    }

    protected DailyEarningSumDTO(Parcel in) {
        this.earning = in.readDouble();
        this.redPackets = in.readDouble();
        this.salesAward = in.readDouble();
        this.time = in.readString();
    }

    public static final Parcelable.Creator<DailyEarningSumDTO> CREATOR = new Parcelable.Creator<DailyEarningSumDTO>() {
        @Override
        public DailyEarningSumDTO createFromParcel(Parcel source) {
            return new DailyEarningSumDTO(source);
        }

        @Override
        public DailyEarningSumDTO[] newArray(int size) {
            return new DailyEarningSumDTO[size];
        }
    };
}
