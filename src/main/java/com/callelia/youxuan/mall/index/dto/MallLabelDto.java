package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A label drawn on a product card: its type picks the style, content is the text.
 */
public class MallLabelDto implements Parcelable {

    private int type;
    private String content;

    public MallLabelDto() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeInt(this.type);
        dest.writeString(this.content);
    }

    protected MallLabelDto(Parcel in) {
        this.type = in.readInt();
        this.content = in.readString();
    }

    public static final Creator<MallLabelDto> CREATOR = new Creator<MallLabelDto>() {
        @Override
        public MallLabelDto createFromParcel(Parcel source) {
            return new MallLabelDto(source);
        }

        @Override
        public MallLabelDto[] newArray(int size) {
            return new MallLabelDto[size];
        }
    };
}
