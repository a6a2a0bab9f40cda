/*
 * Holds the flash-sale section of the mall index: title, session and next-time text, a link type
 * and URL, and the MallSeckillDetailDto items shown in the section. Parcelling writes the five
 * scalar fields first and the typed list last. The Parcel constructor reads them in the same
 * sequence and rebuilds each item through MallSeckillDetailDto.CREATOR, which reads that item's
 * fields in its own fixed sequence.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述:秒杀
 */
public class MallViewType22Dto implements Parcelable {

    private String title;
    /**
     * Session and next time are strings that nothing here parses, so any format set is carried
     * through unchanged.
     */
    private String session;
    private String nextTime;
    private int linkType;
    private String linkUrl;
    private List<MallSeckillDetailDto> seckillDetailDtoList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Returns the stored list reference, so the caller shares it with this object; it may be null.
     */
    public List<MallSeckillDetailDto> getSeckillDetailDtoList() {
        return seckillDetailDtoList;
    }

    public void setSeckillDetailDtoList(List<MallSeckillDetailDto> seckillDetailDtoList) {
        this.seckillDetailDtoList = seckillDetailDtoList;
    }

    public MallViewType22Dto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.session);
        dest.writeString(this.nextTime);
        dest.writeInt(this.linkType);
        dest.writeString(this.linkUrl);
        // The typed list goes last. A count comes first, then each element through
        // MallSeckillDetailDto.writeToParcel, with -1 marking a null list.
        dest.writeTypedList(this.seckillDetailDtoList);
    }

    protected MallViewType22Dto(Parcel in) {
        this.title = in.readString();
        this.session = in.readString();
        this.nextTime = in.readString();
        this.linkType = in.readInt();
        this.linkUrl = in.readString();
        // A null list written comes back null, and an empty list comes back as an empty ArrayList.
        this.seckillDetailDtoList = in.createTypedArrayList(MallSeckillDetailDto.CREATOR);
    }

    public static final Creator<MallViewType22Dto> CREATOR = new Creator<MallViewType22Dto>() {
        @Override
        public MallViewType22Dto createFromParcel(Parcel source) {
            return new MallViewType22Dto(source);
        }

        @Override
        public MallViewType22Dto[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new MallViewType22Dto[size];
        }
    };
}
