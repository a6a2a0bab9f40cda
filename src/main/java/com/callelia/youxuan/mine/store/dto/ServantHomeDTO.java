/*
 * Parcelable holder for a servant's level and slogan, both plain strings. The two constants give
 * the level values ORDINARY and MANAGER, but nothing here checks that servantLevel holds one of
 * them. writeToParcel and the Parcel constructor write and read the two strings in the same order,
 * and CREATOR is what Android uses to rebuild single instances and arrays from a parcel.
 */
package com.callelia.youxuan.mine.store.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ServantHomeDTO implements Parcelable {

    public static final String SERVANT_LEVER_ORDINARY = "ORDINARY";//普通客服
    public static final String SERVANT_LEVER_MANAGER = "MANAGER";//客户经理


    public String getServantLevel() {
        return servantLevel;
    }

    public void setServantLevel(String servantLevel) {
        this.servantLevel = servantLevel;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    private String servantLevel;

    private String slogan;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor; swapping the two writes would swap level
     * and slogan on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.servantLevel);
        dest.writeString(this.slogan);
    }

    public ServantHomeDTO() {
    }

    protected ServantHomeDTO(Parcel in) {
        this.servantLevel = in.readString();
        this.slogan = in.readString();
    }

    public static final Parcelable.Creator<ServantHomeDTO> CREATOR = new Parcelable.Creator<ServantHomeDTO>() {
        @Override
        public ServantHomeDTO createFromParcel(Parcel source) {
            return new ServantHomeDTO(source);
        }

        @Override
        public ServantHomeDTO[] newArray(int size) {
            return new ServantHomeDTO[size];
        }
    };
}
