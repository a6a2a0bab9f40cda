/*
 * Bean for one product line, used by both the mall list bean and the detail bean and filled by
 * fastjson through the setters; it keeps the id, name, picture, price, quantity, type and state
 * codes, attributes and a redirect address, with no logic of its own.
 */
package com.callelia.youxuan.qmall.ui.my.order.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One product line of a mall order.
 */
public class QmallOrderItemVO implements Serializable {

    /**
     * Fixed at 1, so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String itemId;
    private String itemName;
    private String itemPic;
    /**
     * Price and quantity are kept apart; no line total is computed here.
     */
    private double itemPrice;
    /**
     * A primitive, so it is 0 when the key is missing.
     */
    private int itemNum;
    /**
     * 0 for an ordinary product; other values show a type label.
     */
    private int itemType;
    /**
     * C shows the item state label.
     */
    private String itemStatus;
    /**
     * Each attribute is its own string; the list is null when the key is missing.
     */
    private List<String> attributes;
    private String redirectUri;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPic() {
        return itemPic;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }
}
