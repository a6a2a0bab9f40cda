/*
 * Describes one popup configuration attached to a camp product: link, image, enable flag, open
 * mode, name, parameter, popup type and sort position. Every field is a string except the int
 * sort, and none is checked or converted here. MallCampDTO carries a list of these through
 * writeTypedList and rebuilds it with CREATOR, so the field order in writeToParcel and the Parcel
 * constructor must stay in step.
 */
package com.callelia.youxuan.mall.camp.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 弹出框
 */
public class PopupInfoDTO implements Parcelable{

    //弹出框链接地址
    private String clickUrl;

    //跳转图片地址
    private String imgUrl;

    //0不使用、1使用（默认）
    private String isUse;

    //1浏览器打开、2应用内打开
    private String jumpType;

    //弹框名称
    private String name;

    //参数
    private String param;

    //弹出类型（1新品首发，2、整点秒杀，3、搜索框，4、购物车等...）
    private String popupType;

    //序号
    private int sort;

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * isUse is a string, so a test against the codes listed above has to compare text such as "1",
     * not numbers.
     */
    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    /**
     * sort is a plain int that defaults to 0 when unset. Nothing in this class orders a list by
     * it.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clickUrl);
        dest.writeString(this.imgUrl);
        dest.writeString(this.isUse);
        dest.writeString(this.jumpType);
        dest.writeString(this.name);
        dest.writeString(this.param);
        dest.writeString(this.popupType);
        // sort is written last as an int, so the reader must call readInt at that same final
        // position.
        dest.writeInt(this.sort);
    }

    public PopupInfoDTO() {
    }

    protected PopupInfoDTO(Parcel in) {
        this.clickUrl = in.readString();
        this.imgUrl = in.readString();
        this.isUse = in.readString();
        this.jumpType = in.readString();
        this.name = in.readString();
        this.param = in.readString();
        this.popupType = in.readString();
        this.sort = in.readInt();
    }

    public static final Parcelable.Creator<PopupInfoDTO> CREATOR = new Parcelable.Creator<PopupInfoDTO>() {
        @Override
        public PopupInfoDTO createFromParcel(Parcel source) {
            return new PopupInfoDTO(source);
        }

        @Override
        public PopupInfoDTO[] newArray(int size) {
            return new PopupInfoDTO[size];
        }
    };
}
