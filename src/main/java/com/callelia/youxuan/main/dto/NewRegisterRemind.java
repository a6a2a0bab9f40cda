/*
 * Holds a remind flag plus an optional nested NewRegisterWindow, and lets both be passed through
 * an Android Parcel. writeToParcel and the protected Parcel constructor must visit the fields in
 * the same order, window first and then the flag, because a Parcel carries no field names. A null
 * window is written as a null marker and read back as null.
 */
package com.callelia.youxuan.main.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class NewRegisterRemind implements Parcelable {


    private NewRegisterWindow popUpWindowUrlMap;
    private boolean remind;


    public NewRegisterWindow getPopUpWindowUrlMap() {
        return popUpWindowUrlMap;
    }

    public void setPopUpWindowUrlMap(NewRegisterWindow popUpWindowUrlMap) {
        this.popUpWindowUrlMap = popUpWindowUrlMap;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.popUpWindowUrlMap, flags);
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.remind ? (byte) 1 : (byte) 0);
    }

    public NewRegisterRemind() {
    }

    protected NewRegisterRemind(Parcel in) {
        this.popUpWindowUrlMap = in.readParcelable(NewRegisterWindow.class.getClassLoader());
        this.remind = in.readByte() != 0;
    }

    public static final Creator<NewRegisterRemind> CREATOR = new Creator<NewRegisterRemind>() {
        @Override
        public NewRegisterRemind createFromParcel(Parcel source) {
            return new NewRegisterRemind(source);
        }

        @Override
        public NewRegisterRemind[] newArray(int size) {
            return new NewRegisterRemind[size];
        }
    };
}
