/*
 * Holds an amount goal as a double current value and a double target, plus a title and a unit. It
 * can be written to an Android Parcel and rebuilt from one. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel holds values without names. CREATOR
 * is the hook Parcel uses to rebuild an instance, as TeamInfoDTO does when it reads one back.
 */
package com.callelia.youxuan.mine.group.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class AmountTargetDTO implements Parcelable {

    /**
     * Target amount; GroupMemberActivity divides thisValue by it to size its progress bar.
     */
    private double targetVue;
    private double thisValue;
    private String title;
    private String unit;

    public double getTargetVue() {
        return targetVue;
    }

    public void setTargetVue(double targetVue) {
        this.targetVue = targetVue;
    }

    public double getThisValue() {
        return thisValue;
    }

    public void setThisValue(double thisValue) {
        this.thisValue = thisValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order targetVue, thisValue, title, unit must match the reading constructor exactly,
        // or values land in the wrong fields.
        dest.writeDouble(this.targetVue);
        dest.writeDouble(this.thisValue);
        dest.writeString(this.title);
        dest.writeString(this.unit);
    }

    public AmountTargetDTO() {
    }

    protected AmountTargetDTO(Parcel in) {
        this.targetVue = in.readDouble();
        this.thisValue = in.readDouble();
        this.title = in.readString();
        this.unit = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<AmountTargetDTO> CREATOR = new Parcelable.Creator<AmountTargetDTO>() {
        @Override
        public AmountTargetDTO createFromParcel(Parcel source) {
            return new AmountTargetDTO(source);
        }

        @Override
        public AmountTargetDTO[] newArray(int size) {
            return new AmountTargetDTO[size];
        }
    };
}
