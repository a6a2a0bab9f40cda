/*
 * Carries one tab's id, display text and default message, and moves them between Android
 * components as a Parcelable. Writing and reading a parcel form a matched pair: writeToParcel and
 * the Parcel constructor must handle the three strings in the same order, or values land in the
 * wrong fields.
 */
package com.callelia.youxuan.member.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class TabDTO implements Parcelable {

    public final static String TYPE_ADVANCED = "ADVANCED";
    public final static String TYPE_PROFESSIONAL = "PROFESSIONAL";
    public final static String TYPE_NEWBIE = "NEWBIE";
    public final static String TYPE_PRODUCT_TRAIN = "PRODUCT_TRAIN";

    private String id;//枚举值
    private String text;//名字
    private String defaultMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDefaultMsg() {
        return defaultMsg;
    }

    public void setDefaultMsg(String defaultMsg) {
        this.defaultMsg = defaultMsg;
    }

    public TabDTO(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public TabDTO() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (id, text, defaultMsg) must match the read order in TabDTO(Parcel);
        // swapping one side swaps the fields when the object is read back.
        dest.writeString(this.id);
        dest.writeString(this.text);
        dest.writeString(this.defaultMsg);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; it is reached only
     * through CREATOR.
     */
    protected TabDTO(Parcel in) {
        this.id = in.readString();
        this.text = in.readString();
        this.defaultMsg = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, for example when a fragment calls
     * getParcelable on its arguments.
     */
    public static final Creator<TabDTO> CREATOR = new Creator<TabDTO>() {
        @Override
        public TabDTO createFromParcel(Parcel source) {
            return new TabDTO(source);
        }

        @Override
        public TabDTO[] newArray(int size) {
            return new TabDTO[size];
        }
    };

    @Override
    public int describeContents() {
        // Only strings are written, so no file descriptors are present and 0 is returned.
        return 0;
    }
}
