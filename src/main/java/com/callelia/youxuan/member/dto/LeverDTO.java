/*
 * Carries a list of level conditions and a list of strings through a Parcel. writeToParcel writes
 * both lists, and the Parcel constructor that CREATOR calls rebuilds them.
 */
package com.callelia.youxuan.member.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The member levels: their conditions and the pictures describing the privileges.
 */
public class LeverDTO implements Parcelable {

    private List<LevelConditionDTO> levelConditions;
    private List<String> pics;

    public LeverDTO() {
    }

    public List<LevelConditionDTO> getLevelConditions() {
        return levelConditions;
    }

    public void setLevelConditions(List<LevelConditionDTO> levelConditions) {
        this.levelConditions = levelConditions;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeTypedList(this.levelConditions);
        // A null list is written as a marker and read back as null.
        dest.writeStringList(this.pics);
    }

    protected LeverDTO(Parcel in) {
        // Each condition is rebuilt with its own CREATOR; a null list comes back null and an empty
        // one as an empty list.
        this.levelConditions = in.createTypedArrayList(LevelConditionDTO.CREATOR);
        this.pics = in.createStringArrayList();
    }

    public static final Creator<LeverDTO> CREATOR = new Creator<LeverDTO>() {
        @Override
        public LeverDTO createFromParcel(Parcel source) {
            return new LeverDTO(source);
        }

        @Override
        public LeverDTO[] newArray(int size) {
            return new LeverDTO[size];
        }
    };
}
