/*
 * One key/value pair of a SKU. SkuSelectScrollView collects the keys of all SKUs, lists each key's
 * values in the order they first appear, and builds a new SkuAttribute for the listener on each
 * tap. The class is a Parcelable, written key first and then value.
 */
package com.callelia.youxuan.mall.sku.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chosen attribute of a SKU, e.g. key "颜色" and value "红".
 */
public class SkuAttribute implements Parcelable {

    private String key;
    /**
     * Values are compared with equals, so SKUs that share a key and value show a single button.
     */
    private String value;

    public SkuAttribute() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    /**
     * This constructor reads key then value, the order writeToParcel used.
     */
    protected SkuAttribute(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<SkuAttribute> CREATOR = new Creator<SkuAttribute>() {
        @Override
        public SkuAttribute createFromParcel(Parcel source) {
            return new SkuAttribute(source);
        }

        @Override
        public SkuAttribute[] newArray(int size) {
            return new SkuAttribute[size];
        }
    };
}
