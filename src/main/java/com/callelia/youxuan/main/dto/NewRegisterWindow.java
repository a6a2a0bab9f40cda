/*
 * Carries two strings, coupon and redPack, and flattens them into a Parcel so that
 * NewRegisterRemind can embed it with writeParcelable and rebuild it with readParcelable.
 */
package com.callelia.youxuan.main.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class NewRegisterWindow implements Parcelable {

    private String coupon;
    private String redPack;


    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getRedPack() {
        return redPack;
    }

    public void setRedPack(String redPack) {
        this.redPack = redPack;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order coupon then redPack must match the read order in the Parcel constructor;
        // swapping either side would silently exchange the two values.
        dest.writeString(this.coupon);
        dest.writeString(this.redPack);
    }

    public NewRegisterWindow() {
    }

    protected NewRegisterWindow(Parcel in) {
        this.coupon = in.readString();
        this.redPack = in.readString();
    }

    /**
     * readParcelable in NewRegisterRemind finds this static CREATOR through the class loader to
     * rebuild instances.
     */
    public static final Creator<NewRegisterWindow> CREATOR = new Creator<NewRegisterWindow>() {
        @Override
        public NewRegisterWindow createFromParcel(Parcel source) {
            return new NewRegisterWindow(source);
        }

        @Override
        public NewRegisterWindow[] newArray(int size) {
            return new NewRegisterWindow[size];
        }
    };
}
