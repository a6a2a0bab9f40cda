/*
 * Carries one topic between Android components as a Parcel: its icon, name, picture, id, and two
 * 0/1 flags for visibility and the user's subscription. writeToParcel and the Parcel constructor
 * handle the six fields in the same order, four strings and then two ints, so they must be changed
 * together.
 */
package com.callelia.youxuan.community.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeDTO implements Parcelable {

    private String icon;
    private String name;
    private String pic;
    private String themeId;
    /**
     * 话题开关。1：显示，0：隐藏
     */
    private int isShow;
    /**
     * 该话题用户是否订阅。1：订阅，0：未订阅
     */
    private int isSubscribe;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.themeId);
        dest.writeInt(this.isShow);
        dest.writeInt(this.isSubscribe);
    }

    public ThemeDTO() {
    }

    protected ThemeDTO(Parcel in) {
        this.icon = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.themeId = in.readString();
        this.isShow = in.readInt();
        this.isSubscribe = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ThemeDTO> CREATOR = new Parcelable.Creator<ThemeDTO>() {
        @Override
        public ThemeDTO createFromParcel(Parcel source) {
            return new ThemeDTO(source);
        }

        @Override
        public ThemeDTO[] newArray(int size) {
            return new ThemeDTO[size];
        }
    };
}
