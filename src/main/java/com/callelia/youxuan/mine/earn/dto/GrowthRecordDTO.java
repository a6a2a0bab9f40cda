/*
 * Holds a growth summary and makes it Parcelable: current, self, promote and target values as
 * BigDecimal, a description, and the list of contributing GrowthOrderDTO orders. The four
 * BigDecimal values are written through Java serialization, then the description string, then the
 * order list as a typed list whose elements use GrowthOrderDTO's own parcel format. The Parcel
 * constructor reads the same sequence back.
 */
package com.callelia.youxuan.mine.earn.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class GrowthRecordDTO implements Parcelable {

    /**
     * BigDecimal fields keep exact decimal values, unlike the double fields of the earning DTOs,
     * and stay null until set.
     */
    private BigDecimal currentValue;
    private BigDecimal selfValue;
    private BigDecimal promoteValue;
    private BigDecimal targetValue;
    private String growthDesc;
    private List<GrowthOrderDTO> growthOrderDTOS;

    public BigDecimal getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(BigDecimal currentValue) {
        this.currentValue = currentValue;
    }

    public BigDecimal getSelfValue() {
        return selfValue;
    }

    public void setSelfValue(BigDecimal selfValue) {
        this.selfValue = selfValue;
    }

    public BigDecimal getPromoteValue() {
        return promoteValue;
    }

    public void setPromoteValue(BigDecimal promoteValue) {
        this.promoteValue = promoteValue;
    }

    public BigDecimal getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(BigDecimal targetValue) {
        this.targetValue = targetValue;
    }

    public String getGrowthDesc() {
        return growthDesc;
    }

    public void setGrowthDesc(String growthDesc) {
        this.growthDesc = growthDesc;
    }

    public List<GrowthOrderDTO> getGrowthOrderDTOS() {
        return growthOrderDTOS;
    }

    public void setGrowthOrderDTOS(List<GrowthOrderDTO> growthOrderDTOS) {
        this.growthOrderDTOS = growthOrderDTOS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeSerializable stores a serialized BigDecimal or a null marker. The reader casts
        // in the same order, so swapping two of these lines would not fail but would exchange two
        // values.
        dest.writeSerializable(this.currentValue);
        dest.writeSerializable(this.selfValue);
        dest.writeSerializable(this.promoteValue);
        dest.writeSerializable(this.targetValue);
        dest.writeString(this.growthDesc);
        dest.writeTypedList(this.growthOrderDTOS);
    }

    public GrowthRecordDTO() {
    }

    protected GrowthRecordDTO(Parcel in) {
        this.currentValue = (BigDecimal) in.readSerializable();
        this.selfValue = (BigDecimal) in.readSerializable();
        this.promoteValue = (BigDecimal) in.readSerializable();
        this.targetValue = (BigDecimal) in.readSerializable();
        this.growthDesc = in.readString();
        // Each element is rebuilt by GrowthOrderDTO.CREATOR, which in turn reads its enum ordinal,
        // value and nested detail.
        this.growthOrderDTOS = in.createTypedArrayList(GrowthOrderDTO.CREATOR);
    }

    public static final Parcelable.Creator<GrowthRecordDTO> CREATOR = new Parcelable.Creator<GrowthRecordDTO>() {
        @Override
        public GrowthRecordDTO createFromParcel(Parcel source) {
            return new GrowthRecordDTO(source);
        }

        @Override
        public GrowthRecordDTO[] newArray(int size) {
            return new GrowthRecordDTO[size];
        }
    };
}
