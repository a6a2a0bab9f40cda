/*
 * Holds an aggregate of earnings for a period and makes it Parcelable: totals, a withdrawal
 * amount, level text and a list of DailyEarningSumDTO entries. The two string constants name
 * period types; they are not used inside this class and are not parceled. writeToParcel writes the
 * list first and then the scalar fields, and the Parcel constructor must mirror that sequence
 * exactly.
 */
package com.callelia.youxuan.mine.earn.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MonthEarningSumDTO implements Parcelable {

    public static final String TYPE_MONTH = "month";

    public static final String TYPE_YEAR = "year";

    private List<DailyEarningSumDTO> dailyEarningSums;
    private double earning;
    /**
     * higherLevel and needEarning are strings while the other amounts are doubles, so they are
     * parceled with writeString and default to null rather than 0.
     */
    private String higherLevel;
    private String needEarning;
    private double redPackets;
    private double salesAward;
    private double totalEarning;
    private double withdrawalAmount;

    public List<DailyEarningSumDTO> getDailyEarningSums() {
        return dailyEarningSums;
    }

    public void setDailyEarningSums(List<DailyEarningSumDTO> dailyEarningSums) {
        this.dailyEarningSums = dailyEarningSums;
    }

    public double getEarning() {
        return earning;
    }

    public void setEarning(double earning) {
        this.earning = earning;
    }

    public String getHigherLevel() {
        return higherLevel;
    }

    public void setHigherLevel(String higherLevel) {
        this.higherLevel = higherLevel;
    }

    public String getNeedEarning() {
        return needEarning;
    }

    public void setNeedEarning(String needEarning) {
        this.needEarning = needEarning;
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

    public double getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(double totalEarning) {
        this.totalEarning = totalEarning;
    }

    public double getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(double withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    /**
     * No-argument constructor for building an empty instance and filling it through the setters.
     * Numeric fields start at 0.0 and the others at null.
     */
    public MonthEarningSumDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first, so createTypedArrayList in the constructor must also run first, or
        // the doubles that follow would be read from the list's bytes.
        dest.writeTypedList(this.dailyEarningSums);
        dest.writeDouble(this.earning);
        dest.writeString(this.higherLevel);
        dest.writeString(this.needEarning);
        dest.writeDouble(this.redPackets);
        dest.writeDouble(this.salesAward);
        dest.writeDouble(this.totalEarning);
        dest.writeDouble(this.withdrawalAmount);
    }

    protected MonthEarningSumDTO(Parcel in) {
        // A null list written by writeTypedList comes back as null, so callers of
        // getDailyEarningSums must handle null as well as an empty list.
        this.dailyEarningSums = in.createTypedArrayList(DailyEarningSumDTO.CREATOR);
        this.earning = in.readDouble();
        this.higherLevel = in.readString();
        this.needEarning = in.readString();
        this.redPackets = in.readDouble();
        this.salesAward = in.readDouble();
        this.totalEarning = in.readDouble();
        this.withdrawalAmount = in.readDouble();
    }

    public static final Parcelable.Creator<MonthEarningSumDTO> CREATOR = new Parcelable.Creator<MonthEarningSumDTO>() {
        @Override
        public MonthEarningSumDTO createFromParcel(Parcel source) {
            return new MonthEarningSumDTO(source);
        }

        @Override
        public MonthEarningSumDTO[] newArray(int size) {
            return new MonthEarningSumDTO[size];
        }
    };
}
