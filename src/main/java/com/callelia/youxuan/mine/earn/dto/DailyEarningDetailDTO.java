/*
 * Holds one earning detail entry and carries it across Android component boundaries as a
 * Parcelable. writeToParcel writes the eight fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the entry point the platform calls to rebuild
 * instances, and the nested order detail travels as its own Parcelable.
 */
package com.callelia.youxuan.mine.earn.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyEarningDetailDTO implements Parcelable {

    private String desc;
    private String earning;
    /**
     * This nested order detail may be null, and writeParcelable and readParcelable carry a null
     * through as null.
     */
    private DailyEarningOrderDetailDTO orderDetailDTO;
    private String orderNo;
    private String remainTime;
    private String time;
    private String title;
    /**
     * Primitive int, so it defaults to 0 when never set.
     */
    private int type;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEarning() {
        return earning;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    public DailyEarningOrderDetailDTO getOrderDetailDTO() {
        return orderDetailDTO;
    }

    public void setOrderDetailDTO(DailyEarningOrderDetailDTO orderDetailDTO) {
        this.orderDetailDTO = orderDetailDTO;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeString(this.earning);
        dest.writeParcelable(this.orderDetailDTO, flags);
        dest.writeString(this.orderNo);
        dest.writeString(this.remainTime);
        dest.writeString(this.time);
        dest.writeString(this.title);
        dest.writeInt(this.type);
    }

    public DailyEarningDetailDTO() {
    }

    protected DailyEarningDetailDTO(Parcel in) {
        this.desc = in.readString();
        this.earning = in.readString();
        // The class loader of DailyEarningOrderDetailDTO lets the Parcel find that class's CREATOR
        // when it unmarshals the nested object.
        this.orderDetailDTO = in.readParcelable(DailyEarningOrderDetailDTO.class.getClassLoader());
        this.orderNo = in.readString();
        this.remainTime = in.readString();
        this.time = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<DailyEarningDetailDTO> CREATOR = new Parcelable.Creator<DailyEarningDetailDTO>() {
        @Override
        public DailyEarningDetailDTO createFromParcel(Parcel source) {
            return new DailyEarningDetailDTO(source);
        }

        @Override
        public DailyEarningDetailDTO[] newArray(int size) {
            return new DailyEarningDetailDTO[size];
        }
    };
}
