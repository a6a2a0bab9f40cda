/*
 * Holds the values of one banner entry and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same thirteen values in the same
 * order. They start with the column list even though it is declared last, so a new field must be
 * placed at the same spot in both. The CREATOR lets typed lists of banners, such as those in the
 * home page data, be rebuilt from a parcel.
 */
package com.callelia.youxuan.member.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 广告实体包含: banner, 顶部固定图
 */
public class BannerDTO implements Parcelable {

    /**
     * Kept apart from column and parcelled separately, and neither is derived from the other in
     * this class.
     */
    private String columnStr;

    private String desc;

    /**
     * Start and end times are plain strings, and nothing here parses or compares them.
     */
    private String effectiveEndTime;

    private String effectiveStartTime;

    private String eventId;

    /**
     * The int values isLogin, isUse and jumpType are stored and parcelled as given, and this class
     * gives them no meaning.
     */
    private int isLogin;

    private int isUse;

    private int jumpType;

    private String params;

    private String parentId;

    private String pic;

    /**
     * Parcelled as an int, and this class does no ordering itself.
     */
    private int sort;


    /**
     * May be null, because writeStringList records a null list and createStringArrayList returns
     * null for it.
     */
    private List<String> column;


    public List<String> getColumn() {
        return column;
    }

    public void setColumn(List<String> column) {
        this.column = column;
    }


    public String getColumnStr() {
        return columnStr;
    }

    public void setColumnStr(String columnStr) {
        this.columnStr = columnStr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. A read must consume the same types in the same order,
        // or every later field shifts.
        dest.writeStringList(this.column);
        dest.writeString(this.columnStr);
        dest.writeString(this.desc);
        dest.writeString(this.effectiveEndTime);
        dest.writeString(this.effectiveStartTime);
        dest.writeString(this.eventId);
        dest.writeInt(this.isLogin);
        dest.writeInt(this.isUse);
        dest.writeInt(this.jumpType);
        dest.writeString(this.params);
        dest.writeString(this.parentId);
        dest.writeString(this.pic);
        dest.writeInt(this.sort);
    }

    /**
     * Leaves every field at its default, which is null for references and 0 for ints.
     */
    public BannerDTO() {
    }

    protected BannerDTO(Parcel in) {
        // Reads back in exactly the order written, list first, so a mismatch would misalign every
        // later value.
        this.column = in.createStringArrayList();
        this.columnStr = in.readString();
        this.desc = in.readString();
        this.effectiveEndTime = in.readString();
        this.effectiveStartTime = in.readString();
        this.eventId = in.readString();
        this.isLogin = in.readInt();
        this.isUse = in.readInt();
        this.jumpType = in.readInt();
        this.params = in.readString();
        this.parentId = in.readString();
        this.pic = in.readString();
        this.sort = in.readInt();
    }

    /**
     * Lets Android rebuild banners from a parcel, singly or as arrays and typed lists.
     */
    public static final Parcelable.Creator<BannerDTO> CREATOR = new Parcelable.Creator<BannerDTO>() {
        @Override
        public BannerDTO createFromParcel(Parcel source) {
            return new BannerDTO(source);
        }

        @Override
        public BannerDTO[] newArray(int size) {
            return new BannerDTO[size];
        }
    };
}
