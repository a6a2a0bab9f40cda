/*
 * Describes one sort option tab: an id and name, an int sortable value, an int sort kind and
 * whether the tab is currently checked. The checked state is included in the parcel, so a
 * selection is kept when the object is parcelled and rebuilt.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class MallOrderTabInfoDto implements Parcelable{

    /**
     * 排序字段项id
     */
    private String id;

    /**
     * 排序字段项名称
     */
    private String name;

    /**
     * Kept and parcelled as a plain int; the code places no range on it.
     */
    private int sortable;

    /**
     * 是否选中
     */
    private boolean isChecked;

    /**
     * 排序方式
     */
    private int sortKind;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortable() {
        return sortable;
    }

    public void setSortable(int sortable) {
        this.sortable = sortable;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The boolean bean pair is isChecked and setChecked. The assignment needs no this. prefix
     * because the parameter is named checked rather than isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getSortKind() {
        return sortKind;
    }

    public void setSortKind(int sortKind) {
        this.sortKind = sortKind;
    }

    public MallOrderTabInfoDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sortable);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sortKind);
    }

    /**
     * Reads in write order: id, name, sortable, the checked byte, then sortKind.
     */
    protected MallOrderTabInfoDto(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.sortable = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.sortKind = in.readInt();
    }

    public static final Parcelable.Creator<MallOrderTabInfoDto> CREATOR = new Parcelable.Creator<MallOrderTabInfoDto>() {
        @Override
        public MallOrderTabInfoDto createFromParcel(Parcel source) {
            return new MallOrderTabInfoDto(source);
        }

        @Override
        public MallOrderTabInfoDto[] newArray(int size) {
            return new MallOrderTabInfoDto[size];
        }
    };
}
