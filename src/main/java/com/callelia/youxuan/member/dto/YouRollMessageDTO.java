/*
 * Holds one text content for the rolling message bar and moves it through a Parcel as a single
 * string.
 */
package com.callelia.youxuan.member.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message of the rolling message bar.
 */
public class YouRollMessageDTO implements Parcelable {

    private String content;

    public YouRollMessageDTO() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }

    protected YouRollMessageDTO(Parcel in) {
        // Reads back the one string writeToParcel wrote; a null content stays null.
        this.content = in.readString();
    }

    /**
     * Rebuilds instances through the protected constructor.
     */
    public static final Creator<YouRollMessageDTO> CREATOR = new Creator<YouRollMessageDTO>() {
        @Override
        public YouRollMessageDTO createFromParcel(Parcel source) {
            return new YouRollMessageDTO(source);
        }

        @Override
        public YouRollMessageDTO[] newArray(int size) {
            return new YouRollMessageDTO[size];
        }
    };
}
