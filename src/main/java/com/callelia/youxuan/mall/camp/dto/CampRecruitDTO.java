/*
 * Describes one camp opening slot: ids, cycle length, sign-up window, opening time and a display
 * name, all kept as strings exactly as received, with no parsing or checks. Instances travel
 * inside MallCampDTO's campRecruits list, which writes them with writeTypedList and reads them
 * back through CREATOR. writeToParcel and the Parcel constructor must list the seven fields in the
 * same order.
 */
package com.callelia.youxuan.mall.camp.dto;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 开营时间
 */
public class CampRecruitDTO implements Parcelable{

    //训练营招募ID
    private String campRecruitId;

    //训练营类型ID
    private String campTypeId;

    //周期（天）
    private String cycle;

    //报名开始时间
    private String startDate;

    //报名结束时间
    private String endDate;

    //开营时间
    private String opencamptime;

    //开营时间名称
    private String name;

    public String getCampRecruitId() {
        return campRecruitId;
    }

    public void setCampRecruitId(String campRecruitId) {
        this.campRecruitId = campRecruitId;
    }

    public String getCampTypeId() {
        return campTypeId;
    }

    public void setCampTypeId(String campTypeId) {
        this.campTypeId = campTypeId;
    }

    /**
     * cycle is stored as a string, so any caller that needs a day count has to parse it.
     */
    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOpencamptime() {
        return opencamptime;
    }

    public void setOpencamptime(String opencamptime) {
        this.opencamptime = opencamptime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are fine here: writeString records null and readString returns null, so an
        // unset field survives the round trip as null rather than an empty string.
        dest.writeString(this.campRecruitId);
        dest.writeString(this.campTypeId);
        dest.writeString(this.cycle);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.opencamptime);
        dest.writeString(this.name);
    }

    public CampRecruitDTO() {
    }

    /**
     * Reads in exactly the write order. A new field has to be added at the same position in both
     * methods, otherwise every later string shifts into the wrong field.
     */
    protected CampRecruitDTO(Parcel in) {
        this.campRecruitId = in.readString();
        this.campTypeId = in.readString();
        this.cycle = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.opencamptime = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<CampRecruitDTO> CREATOR = new Parcelable.Creator<CampRecruitDTO>() {
        @Override
        public CampRecruitDTO createFromParcel(Parcel source) {
            return new CampRecruitDTO(source);
        }

        @Override
        public CampRecruitDTO[] newArray(int size) {
            return new CampRecruitDTO[size];
        }
    };
}
