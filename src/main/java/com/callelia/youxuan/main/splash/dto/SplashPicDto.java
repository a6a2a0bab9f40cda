/*
 * Holds ten string fields and one int type with getters and setters, and makes the set Parcelable
 * so it can travel in a Bundle or Intent. writeToParcel flattens the fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must stay in step.
 */
package com.callelia.youxuan.main.splash.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class SplashPicDto implements Parcelable {

    private String jumpurl;
    private String miospic;
    private String msgurl;
    private String loadingpic;
    private String loadingminpic;
    private String wandroidpic;
    private String wiospic;
    private String mandroidpic;
    private String title;
    private int type;
    private String flag;

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public String getMiospic() {
        return miospic;
    }

    public void setMiospic(String miospic) {
        this.miospic = miospic;
    }

    public String getMsgurl() {
        return msgurl;
    }

    public void setMsgurl(String msgurl) {
        this.msgurl = msgurl;
    }

    public String getLoadingpic() {
        return loadingpic;
    }

    public void setLoadingpic(String loadingpic) {
        this.loadingpic = loadingpic;
    }

    public String getWandroidpic() {
        return wandroidpic;
    }

    public void setWandroidpic(String wandroidpic) {
        this.wandroidpic = wandroidpic;
    }

    public String getWiospic() {
        return wiospic;
    }

    public void setWiospic(String wiospic) {
        this.wiospic = wiospic;
    }

    public String getMandroidpic() {
        return mandroidpic;
    }

    public void setMandroidpic(String mandroidpic) {
        this.mandroidpic = mandroidpic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLoadingminpic() {
        return loadingminpic;
    }

    public void setLoadingminpic(String loadingminpic) {
        this.loadingminpic = loadingminpic;
    }

    /**
     * Public no-argument constructor; the string fields start null and type starts at 0 until the
     * setters are called.
     */
    public SplashPicDto() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: loadingminpic goes fifth here even though its accessors
        // come last, and type is written with writeInt between title and flag. A new field must be
        // added at the same position in the Parcel constructor.
        dest.writeString(this.jumpurl);
        dest.writeString(this.miospic);
        dest.writeString(this.msgurl);
        dest.writeString(this.loadingpic);
        dest.writeString(this.loadingminpic);
        dest.writeString(this.wandroidpic);
        dest.writeString(this.wiospic);
        dest.writeString(this.mandroidpic);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.flag);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading type as a string, or
     * swapping two reads, would shift every later value. The constructor is protected, so outside
     * code builds instances through CREATOR or the public constructor.
     */
    protected SplashPicDto(Parcel in) {
        this.jumpurl = in.readString();
        this.miospic = in.readString();
        this.msgurl = in.readString();
        this.loadingpic = in.readString();
        this.loadingminpic = in.readString();
        this.wandroidpic = in.readString();
        this.wiospic = in.readString();
        this.mandroidpic = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.flag = in.readString();
    }

    /**
     * The Parcel framework looks up this static field to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<SplashPicDto> CREATOR = new Parcelable.Creator<SplashPicDto>() {
        @Override
        public SplashPicDto createFromParcel(Parcel source) {
            return new SplashPicDto(source);
        }

        @Override
        public SplashPicDto[] newArray(int size) {
            return new SplashPicDto[size];
        }
    };
}
