/*
 * Holds a list of TabDetailInfoDTO rows together with the emptyNote string, and can be written to
 * and rebuilt from a Parcel. Both directions handle details first and emptyNote second. A null
 * details list round-trips as null, not as an empty list.
 */
package com.callelia.youxuan.mine.group.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeamTabDetailDTO implements Parcelable {


    /**
     * The element type must expose a CREATOR, because the Parcel constructor rebuilds this list
     * with it.
     */
    private List<TabDetailInfoDTO> details;
    private String emptyNote;

    public List<TabDetailInfoDTO> getDetails() {
        return details;
    }

    public void setDetails(List<TabDetailInfoDTO> details) {
        this.details = details;
    }

    public String getEmptyNote() {
        return emptyNote;
    }

    public void setEmptyNote(String emptyNote) {
        this.emptyNote = emptyNote;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before the string, and the reading constructor depends on that
        // order.
        dest.writeTypedList(this.details);
        dest.writeString(this.emptyNote);
    }

    public TeamTabDetailDTO() {
    }

    protected TeamTabDetailDTO(Parcel in) {
        this.details = in.createTypedArrayList(TabDetailInfoDTO.CREATOR);
        this.emptyNote = in.readString();
    }

    @Override
    public int describeContents() {
        // Neither field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<TeamTabDetailDTO> CREATOR = new Parcelable.Creator<TeamTabDetailDTO>() {
        @Override
        public TeamTabDetailDTO createFromParcel(Parcel source) {
            return new TeamTabDetailDTO(source);
        }

        @Override
        public TeamTabDetailDTO[] newArray(int size) {
            return new TeamTabDetailDTO[size];
        }
    };
}
