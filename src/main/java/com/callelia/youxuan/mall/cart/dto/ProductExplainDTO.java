/*
 * A Parcelable pair of strings, an icon and its explanation text, kept in ProductDTO's explain
 * list and written and read back in the fixed order icon, then explain.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductExplainDTO implements Parcelable {
    /**
     * 图标
     */
    private String icon;

    /**
     * 说明
     */
    private String explain;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor below; swapping one
        // without the other would exchange icon and explain.
        dest.writeString(this.icon);
        dest.writeString(this.explain);
    }

    public ProductExplainDTO() {}

    protected ProductExplainDTO(Parcel in) {
        // Reads icon first and explain second to match writeToParcel; CREATOR calls this
        // constructor for each element of a typed list.
        this.icon = in.readString();
        this.explain = in.readString();
    }

    public static final Parcelable.Creator<ProductExplainDTO> CREATOR = new Parcelable.Creator<ProductExplainDTO>() {
        @Override
        public ProductExplainDTO createFromParcel(Parcel source) {
            return new ProductExplainDTO(source);
        }

        @Override
        public ProductExplainDTO[] newArray(int size) {
            return new ProductExplainDTO[size];
        }
    };
}
