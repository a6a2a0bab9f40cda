/*
 * Describes one notification record: its owner, message, popup image, type, level and whether it
 * has been shown, all as strings that are passed through a Parcel. The constants list the type and
 * status values this code defines, but the setters accept any string, so other values or null can
 * still appear. MainApi.getNotifyTip and MainService.getNotifyTip return this type for a requested
 * type string.
 */
package com.callelia.youxuan.main.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyRecordDTO implements Parcelable {
    /**
     * Values for notifyType; compare them to getNotifyType with equals on the constant, since the
     * field is a plain String and may be null.
     */
    public static final String NOTIFYTYPE_ADD_WE_CHAT = "ADD_WE_CHAT";
    public static final String NOTIFYTYPE_TEACHER_NEW = "TEACHER_NEW";
    public static final String NOTIFYTYPE_SIGN_IN_RED_PACKET = "SIGN_IN_RED_PACKET";
    /**
     * Values for notifyStatus; as with the type constants, nothing in this class restricts the
     * field to these three.
     */
    public static final String NOTIFYSTATUS_NOT_NOTIFY   = "NOT_NOTIFY";// 未提醒
    public static final String NOTIFYSTATUS_HAD_NOTIFY   = "HAD_NOTIFY";// 已提醒
    public static final String NOTIFYSTATUS_NOT_NEED_NOTIFY = "NOT_NEED_NOTIFY";// 无需提醒

    private String id;
    private String level;
    private String notifyMsg;
    private String notifyStatus;
    private String notifyType;
    private String popupImg;
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNotifyMsg() {
        return notifyMsg;
    }

    public void setNotifyMsg(String notifyMsg) {
        this.notifyMsg = notifyMsg;
    }

    public String getNotifyStatus() {
        return notifyStatus;
    }

    public void setNotifyStatus(String notifyStatus) {
        this.notifyStatus = notifyStatus;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getPopupImg() {
        return popupImg;
    }

    public void setPopupImg(String popupImg) {
        this.popupImg = popupImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, id through userId, and the Parcel constructor
        // reads them back in exactly this order, so a new field has to be added at the same
        // position in both places or every later value shifts into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.level);
        dest.writeString(this.notifyMsg);
        dest.writeString(this.notifyStatus);
        dest.writeString(this.notifyType);
        dest.writeString(this.popupImg);
        dest.writeString(this.userId);
    }

    public NotifyRecordDTO() {
    }

    protected NotifyRecordDTO(Parcel in) {
        this.id = in.readString();
        this.level = in.readString();
        this.notifyMsg = in.readString();
        this.notifyStatus = in.readString();
        this.notifyType = in.readString();
        this.popupImg = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<NotifyRecordDTO> CREATOR = new Creator<NotifyRecordDTO>() {
        @Override
        public NotifyRecordDTO createFromParcel(Parcel source) {
            return new NotifyRecordDTO(source);
        }

        @Override
        public NotifyRecordDTO[] newArray(int size) {
            return new NotifyRecordDTO[size];
        }
    };
}
