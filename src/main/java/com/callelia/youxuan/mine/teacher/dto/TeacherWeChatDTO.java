/*
 * Holds a WeChat ID and the address of its QR-code picture, and passes between components as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the two strings in the
 * same order, weChat then weChatPic, or the values come back swapped.
 */
package com.callelia.youxuan.mine.teacher.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherWeChatDTO implements Parcelable {

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    private String weChat;
    private String weChatPic;

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getWeChatPic() {
        return weChatPic;
    }

    public void setWeChatPic(String weChatPic) {
        this.weChatPic = weChatPic;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.weChat);
        dest.writeString(this.weChatPic);
    }

    public TeacherWeChatDTO() {
    }

    protected TeacherWeChatDTO(Parcel in) {
        this.weChat = in.readString();
        this.weChatPic = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TeacherWeChatDTO> CREATOR = new Parcelable.Creator<TeacherWeChatDTO>() {
        @Override
        public TeacherWeChatDTO createFromParcel(Parcel source) {
            return new TeacherWeChatDTO(source);
        }

        @Override
        public TeacherWeChatDTO[] newArray(int size) {
            return new TeacherWeChatDTO[size];
        }
    };
}
