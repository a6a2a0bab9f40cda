/*
 * Holds two review counts as strings, the total and the positive ones, and moves them through an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same order, all then
 * best.
 */
package com.callelia.youxuan.mall.camp.dto;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 评论数量
 */
public class CampEvaluateInfoDTO implements Parcelable{

    //所有
    private String all;

    //好评
    private String best;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getBest() {
        return best;
    }

    public void setBest(String best) {
        this.best = best;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format, and the constructor reads the same
        // sequence, so reordering one side swaps the two counts.
        dest.writeString(this.all);
        dest.writeString(this.best);
    }

    public CampEvaluateInfoDTO() {
    }

    protected CampEvaluateInfoDTO(Parcel in) {
        this.all = in.readString();
        this.best = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when MallCampDTO reads the review summary with
     * readParcelable.
     */
    public static final Parcelable.Creator<CampEvaluateInfoDTO> CREATOR = new Parcelable.Creator<CampEvaluateInfoDTO>() {
        @Override
        public CampEvaluateInfoDTO createFromParcel(Parcel source) {
            return new CampEvaluateInfoDTO(source);
        }

        @Override
        public CampEvaluateInfoDTO[] newArray(int size) {
            return new CampEvaluateInfoDTO[size];
        }
    };
}
