/*
 * Describes one order that contributes growth value, with its type, value, date, number and nested
 * order detail, and makes it Parcelable so it can be carried in GrowthRecordDTO's list. The enum
 * travels as its ordinal, the BigDecimal value through Java serialization, and the detail as a
 * nested Parcelable. writeToParcel and the Parcel constructor share one fixed order for all of
 * these.
 */
package com.callelia.youxuan.mine.earn.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class GrowthOrderDTO implements Parcelable {

    private GrowthOrderTypeEnum growthOrderType;
    private BigDecimal orderValue;
    private String orderDate;
    private String orderNo;
    private DailyEarningOrderDetailDTO orderDetailDTO;

    public GrowthOrderTypeEnum getGrowthOrderType() {
        return growthOrderType;
    }

    public void setGrowthOrderType(GrowthOrderTypeEnum growthOrderType) {
        this.growthOrderType = growthOrderType;
    }

    public BigDecimal getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(BigDecimal orderValue) {
        this.orderValue = orderValue;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public DailyEarningOrderDetailDTO getOrderDetailDTO() {
        return orderDetailDTO;
    }

    public void setOrderDetailDTO(DailyEarningOrderDetailDTO orderDetailDTO) {
        this.orderDetailDTO = orderDetailDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is encoded as -1 and any other value as its ordinal; for example,
        // CONSUMPTION_PROMOTE becomes 1. Reordering the enum constants would change what a stored
        // ordinal decodes to.
        dest.writeInt(this.growthOrderType == null ? -1 : this.growthOrderType.ordinal());
        dest.writeSerializable(this.orderValue);
        dest.writeString(this.orderDate);
        dest.writeString(this.orderNo);
        dest.writeParcelable(this.orderDetailDTO, flags);
    }

    public GrowthOrderDTO() {
    }

    protected GrowthOrderDTO(Parcel in) {
        int tmpGrowthOrderType = in.readInt();
        // -1 maps back to null, and any other int indexes values(), so it must match the ordinal
        // written by writeToParcel.
        this.growthOrderType = tmpGrowthOrderType == -1 ? null : GrowthOrderTypeEnum.values()[tmpGrowthOrderType];
        // writeSerializable keeps a null value as null, so this cast can yield null.
        this.orderValue = (BigDecimal) in.readSerializable();
        this.orderDate = in.readString();
        this.orderNo = in.readString();
        this.orderDetailDTO = in.readParcelable(DailyEarningOrderDetailDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<GrowthOrderDTO> CREATOR = new Parcelable.Creator<GrowthOrderDTO>() {
        @Override
        public GrowthOrderDTO createFromParcel(Parcel source) {
            return new GrowthOrderDTO(source);
        }

        @Override
        public GrowthOrderDTO[] newArray(int size) {
            return new GrowthOrderDTO[size];
        }
    };
}
