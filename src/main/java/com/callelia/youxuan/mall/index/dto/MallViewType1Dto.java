/*
 * Holds a two-column product entry on the mall index: an id plus a nested MallLinkDataDto,
 * parcelled as a string followed by a Parcelable that is rebuilt with that class's loader.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:2栏商品
 */
public class MallViewType1Dto implements Parcelable {

    private String id;
    //商品链接数据
    private MallLinkDataDto linkData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MallLinkDataDto getLinkData() {
        return linkData;
    }

    public void setLinkData(MallLinkDataDto linkData) {
        this.linkData = linkData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeParcelable stores the class name before the content, or a null marker when linkData
        // is null, and passes flags on to the nested write.
        dest.writeParcelable(this.linkData, flags);
    }

    public MallViewType1Dto() {
    }

    protected MallViewType1Dto(Parcel in) {
        this.id = in.readString();
        // The class loader of MallLinkDataDto lets the parcel resolve the stored class name. A
        // null marker gives back null.
        this.linkData = in.readParcelable(MallLinkDataDto.class.getClassLoader());
    }

    public static final Creator<MallViewType1Dto> CREATOR = new Creator<MallViewType1Dto>() {
        @Override
        public MallViewType1Dto createFromParcel(Parcel source) {
            return new MallViewType1Dto(source);
        }

        @Override
        public MallViewType1Dto[] newArray(int size) {
            return new MallViewType1Dto[size];
        }
    };
}
