/*
 * Holds a lecture's description, title picture and link as plain strings and moves them across a
 * Parcel through writeToParcel and the protected Parcel constructor, which CREATOR calls.
 */
package com.callelia.youxuan.member.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lecture of the business school; a click opens its url.
 */
public class LectureDTO implements Parcelable {

    private String desc;
    private String titlePic;
    private String url;

    public LectureDTO() {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.desc);
        dest.writeString(this.titlePic);
        dest.writeString(this.url);
    }

    /**
     * Reads in the order of writing; a null field comes back as null, since writeString and
     * readString keep null.
     */
    protected LectureDTO(Parcel in) {
        this.desc = in.readString();
        this.titlePic = in.readString();
        this.url = in.readString();
    }

    /**
     * The Parcel machinery looks up this static field to rebuild instances; newArray only makes an
     * array of nulls.
     */
    public static final Creator<LectureDTO> CREATOR = new Creator<LectureDTO>() {
        @Override
        public LectureDTO createFromParcel(Parcel source) {
            return new LectureDTO(source);
        }

        @Override
        public LectureDTO[] newArray(int size) {
            return new LectureDTO[size];
        }
    };
}
