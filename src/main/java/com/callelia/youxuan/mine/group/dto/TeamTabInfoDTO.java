package com.callelia.youxuan.mine.group.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tab of the group screen.
 */
public class TeamTabInfoDTO implements Parcelable {

    private String title;
    /**
     * Sent back to the server to load the rows of this tab.
     */
    private String kind;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.kind);
    }

    public TeamTabInfoDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected TeamTabInfoDTO(Parcel in) {
        this.title = in.readString();
        this.kind = in.readString();
    }

    public static final Parcelable.Creator<TeamTabInfoDTO> CREATOR = new Parcelable.Creator<TeamTabInfoDTO>() {
        @Override
        public TeamTabInfoDTO createFromParcel(Parcel source) {
            return new TeamTabInfoDTO(source);
        }

        @Override
        public TeamTabInfoDTO[] newArray(int size) {
            return new TeamTabInfoDTO[size];
        }
    };
}
