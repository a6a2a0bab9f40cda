/*
 * Represents one line of an order under payment and offers three ways to move it. parse builds a
 * list from the shopItemList JSON text. Parcelable lets MallPayOrderInfoDTO carry items inside its
 * own parcel, and Serializable lets the ArrayList returned by parse go into a Bundle. parse fills
 * each item through the setters with defaults for absent keys, so parsed items always have a
 * non-null name, icon and attributes list, while items built by hand or unparcelled may hold
 * nulls.
 */
package com.callelia.youxuan.mall.pay.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An item of an order being paid. Parcelable inside MallPayOrderInfoDTO and Serializable for the
 * item list screen.
 */
public class MallShopItemDTO implements Parcelable, Serializable {

    private String itemName;
    private String iconUrl;
    /**
     * 1 shows the type label
     */
    private int itemType;
    private int count;
    private double price;
    /**
     * Member price
     */
    private double privilegePrice;
    private List<String> attributes;

    public MallShopItemDTO() {
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    /**
     * Parses the shopItemList JSON array of the order preview. Empty or malformed text gives an
     * empty list; the list is an ArrayList, so it can be put in a Bundle as Serializable.
     */
    public static ArrayList<MallShopItemDTO> parse(String json) {
        ArrayList<MallShopItemDTO> list = new ArrayList<>();
        // Null and empty text return before any parsing; for example, "" yields a list of size 0.
        if (json == null || json.length() == 0) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for elements that are not objects, so [1,
                // {"itemName":"A"}] yields one item and the number is skipped.
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                MallShopItemDTO item = new MallShopItemDTO();
                // Absent keys fall back to defaults: optString gives an empty string, optInt gives
                // 0, and the doubles use the explicit 0. So {"count":2} becomes an item with an
                // empty name and icon, type 0, count 2 and both prices 0.0.
                item.setItemName(object.optString("itemName"));
                item.setIconUrl(object.optString("iconUrl"));
                item.setItemType(object.optInt("itemType"));
                item.setCount(object.optInt("count"));
                item.setPrice(object.optDouble("price", 0));
                item.setPrivilegePrice(object.optDouble("privilegePrice", 0));
                ArrayList<String> attributes = new ArrayList<>();
                // A missing or non-array attributes key leaves the list empty, so getAttributes is
                // never null for parsed items.
                JSONArray attributeArray = object.optJSONArray("attributes");
                if (attributeArray != null) {
                    for (int j = 0; j < attributeArray.length(); j++) {
                        attributes.add(attributeArray.optString(j));
                    }
                }
                item.setAttributes(attributes);
                list.add(item);
            }
        } catch (JSONException e) {
            // Only the JSONArray constructor above can throw here, because the opt methods return
            // defaults instead of throwing. Malformed text such as "[{" is therefore logged, and
            // the empty list is returned.
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.itemName);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.itemType);
        dest.writeInt(this.count);
        dest.writeDouble(this.price);
        dest.writeDouble(this.privilegePrice);
        dest.writeStringList(this.attributes);
    }

    protected MallShopItemDTO(Parcel in) {
        this.itemName = in.readString();
        this.iconUrl = in.readString();
        this.itemType = in.readInt();
        this.count = in.readInt();
        this.price = in.readDouble();
        this.privilegePrice = in.readDouble();
        // An attributes list that was null when written comes back null here, unlike the empty
        // list that parse sets.
        this.attributes = in.createStringArrayList();
    }

    public static final Creator<MallShopItemDTO> CREATOR = new Creator<MallShopItemDTO>() {
        @Override
        public MallShopItemDTO createFromParcel(Parcel source) {
            return new MallShopItemDTO(source);
        }

        @Override
        public MallShopItemDTO[] newArray(int size) {
            return new MallShopItemDTO[size];
        }
    };
}
