/*
 * Holds a count goal as an int current value and an int target, plus a title and a unit, with a
 * Parcel round trip. GroupMemberActivity shows the title, current value and target in one header
 * panel. The field order in writeToParcel must match the Parcel constructor, and CREATOR lets
 * TeamInfoDTO rebuild each list element.
 */
package com.callelia.youxuan.mine.group.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class NumTargetDTO implements Parcelable {

    /**
     * Counts are ints, unlike the doubles in AmountTargetDTO, so they display without a decimal
     * part.
     */
    private int targetValue;
    private int thisValue;
    private String title;
    private String unit;

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public int getThisValue() {
        return thisValue;
    }

    public void setThisValue(int thisValue) {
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
        // Written as targetValue, thisValue, title, unit; the constructor below reads them back in
        // that same order.
        dest.writeInt(this.targetValue);
        dest.writeInt(this.thisValue);
        dest.writeString(this.title);
        dest.writeString(this.unit);
    }

    public NumTargetDTO() {
    }

    protected NumTargetDTO(Parcel in) {
        this.targetValue = in.readInt();
        this.thisValue = in.readInt();
        this.title = in.readString();
        this.unit = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createTypedArrayList in TeamInfoDTO calls this once per element to rebuild the list.
     */
    public static final Parcelable.Creator<NumTargetDTO> CREATOR = new Parcelable.Creator<NumTargetDTO>() {
        @Override
        public NumTargetDTO createFromParcel(Parcel source) {
            return new NumTargetDTO(source);
        }

        @Override
        public NumTargetDTO[] newArray(int size) {
            return new NumTargetDTO[size];
        }
    };
}
